package com.galvofen.fabric.engine.extension;

/**
 * Plug-in called with the response of a request that completed.
 */
public interface ResponseListener {

    /**
     * @param session the completed request
     * @param response changes to make to the response message
     */
    void handleResponse(SessionAccess session, MessageTransform response);
}
