package com.galvofen.fabric.engine.gateway.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Takes the HTTP requests that {@link EngineHttpServlet} receives and writes their responses.
 */
public interface HttpBinding {

    void process(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;
}
