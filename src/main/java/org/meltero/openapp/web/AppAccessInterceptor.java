/*
 * Puts a per-request app context into request scope before each handler runs. The interceptor asks
 * its resolver for a value and stores it under one fixed attribute key, so later components can
 * read it back from the request.
 */
package org.meltero.openapp.web;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Stores the {@link AppContextResolver}'s context for each request in request scope.
 */
public class AppAccessInterceptor implements HandlerInterceptor {

    /**
     * The key is prefixed with the class name so it is unlikely to clash with other request
     * attributes.
     */
    public static final String APP_VARIABLES_ATTRIBUTE = AppAccessInterceptor.class.getName() + ".APP_VARIABLES";

    private final AppContextResolver resolver;

    public AppAccessInterceptor(AppContextResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        request.setAttribute(APP_VARIABLES_ATTRIBUTE, resolver.resolve(request, response));
        // Always returning true means this interceptor never stops the handler chain.
        return true;
    }
}
