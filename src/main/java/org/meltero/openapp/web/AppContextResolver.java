/*
 * Contract for deriving an application context object from a servlet request and response.
 */
package org.meltero.openapp.web;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public interface AppContextResolver {
    Object resolve(HttpServletRequest request, HttpServletResponse response);
}
