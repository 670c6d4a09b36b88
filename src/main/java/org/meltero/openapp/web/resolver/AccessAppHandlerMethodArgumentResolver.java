/*
 * Supplies handler parameters marked with AccessApp from the request-scoped attribute named
 * AppAccessInterceptor.APP_VARIABLES_ATTRIBUTE, wrapping the value in Optional when the parameter
 * is declared as Optional.
 */
package org.meltero.openapp.web.resolver;

import java.util.Optional;
import org.meltero.openapp.web.AppAccessInterceptor;
import org.meltero.openapp.web.annotation.AccessApp;
import org.springframework.core.MethodParameter;
import org.springframework.lang.Nullable;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * the resolver for {@link AccessApp}
 */
public class AccessAppHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Only the annotation matters here; the parameter's declared type is not checked.
        return parameter.hasParameterAnnotation(AccessApp.class);
    }

    @Nullable
    @Override
    public Object resolveArgument(MethodParameter parameter, @Nullable ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, @Nullable WebDataBinderFactory binderFactory) throws Exception {
        // nestedIfOptional returns a different MethodParameter only when the declared type is
        // java.util.Optional, so the identity comparison below detects that case.
        MethodParameter nested = parameter.nestedIfOptional();
        // Null if nothing was stored; wrapped for an Optional parameter.
        Object value = webRequest.getAttribute(AppAccessInterceptor.APP_VARIABLES_ATTRIBUTE, NativeWebRequest.SCOPE_REQUEST);
        return nested != parameter ? Optional.ofNullable(value) : value;
    }


}
