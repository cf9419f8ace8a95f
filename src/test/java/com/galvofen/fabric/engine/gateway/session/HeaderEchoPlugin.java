package com.galvofen.fabric.engine.gateway.session;

import com.galvofen.fabric.engine.extension.ContextBuilder;
import com.galvofen.fabric.engine.extension.MessageTransform;
import com.galvofen.fabric.engine.extension.ResponseListener;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * A gateway plug-in of the tests (context-builders of src/test/resources): each request header
 * element {urn:test:gateway}Echo comes back in the header of the response, through a response
 * listener of the session.
 */
public class HeaderEchoPlugin implements ContextBuilder {

    public static final QName ECHO = new QName("urn:test:gateway", "Echo");

    public QName getTriggerElementInHeader() {
        return ECHO;
    }

    public void buildContext(final XmlElement element, SessionAccess session) {
        session.getResponseListeners().addResponseListener(new ResponseListener() {
            public void handleResponse(SessionAccess s, MessageTransform response) {
                response.appendHeaderElement(element);
            }
        });
    }
}
