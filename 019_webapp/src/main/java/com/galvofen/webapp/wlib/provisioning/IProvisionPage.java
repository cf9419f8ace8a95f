package com.galvofen.webapp.wlib.provisioning;

import org.apache.tapestry.callback.ICallback;

/**
 * Implemented by pages that send the user on through a callback once provisioning completes.
 */
public interface IProvisionPage {
    /**
     * <p>
     * Return the callback used to redirect the user after this page completes.
     */
    public ICallback getCallback();

    /**
     * <p>
     * Sets the callback used to redirect the user after this page completes.
     */
    public void setCallback(ICallback callback);
}
