/*
 * Shows one setup of the interceptor and argument resolver in a single Spring Boot app that also
 * serves a test endpoint. The interceptor stores the X-App-Id header value per request, and the
 * argument resolver hands it to the handler as an Optional.
 */
package org.meltero.openapp.web.example;

import java.util.List;
import java.util.Optional;
import org.meltero.openapp.web.AppAccessInterceptor;
import org.meltero.openapp.web.annotation.AccessApp;
import org.meltero.openapp.web.resolver.AccessAppHandlerMethodArgumentResolver;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Example: the app id comes from the X-App-Id header.
 */
@SpringBootApplication
@RestController
public class ExampleApplication implements WebMvcConfigurer {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The resolver lambda ignores the response and returns the raw header; the servlet API
        // gives null when the header is absent.
        registry.addInterceptor(new AppAccessInterceptor((request, response) -> request.getHeader("X-App-Id")));
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        // This resolver is registered so that handler parameters marked @AccessApp can be filled
        // in.
        resolvers.add(new AccessAppHandlerMethodArgumentResolver());
    }

    @GetMapping("/app")
    public String app(@AccessApp Optional<String> appId) {
        // When the Optional is empty, the literal text "null" is returned, so a missing id still
        // gives a readable body.
        return appId.orElse("null");
    }
}
