package com.galvofen.fabric.engine.extension;

/**
 * The response listeners of one request.
 */
public interface ResponseListeners {

    void addResponseListener(ResponseListener listener);
}
