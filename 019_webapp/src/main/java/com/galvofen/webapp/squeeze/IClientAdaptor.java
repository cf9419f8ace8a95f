/*
 * Squeeze adaptor that must be given a ClientQueryAdmin so it can look objects up.
 */
package com.galvofen.webapp.squeeze;

import com.galvofen.wsf.client.query.ClientQueryAdmin;

import org.apache.tapestry.util.io.SqueezeAdaptor;

public interface IClientAdaptor extends SqueezeAdaptor {
    void setAdmin(ClientQueryAdmin obj);
}
