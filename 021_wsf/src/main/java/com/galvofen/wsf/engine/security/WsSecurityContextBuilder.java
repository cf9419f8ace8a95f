/*
 * Turns a ws-security header element into SecurityDetails and stores them in the session under
 * SecurityDetails.CONTEXT_KEY, where the request guard later checks them against policy. The
 * header element that triggers it is the parser's Security element name.
 */
package com.galvofen.wsf.engine.security;

import com.galvofen.fabric.engine.extension.ContextBuilder;
import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.wsf.engine.context.ContextException;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Interprets ws-security headers, and adds them to the context.
 * 
 */
public class WsSecurityContextBuilder implements ContextBuilder {

    private static final Log LOG = LogFactory.getLog(WsSecurityContextBuilder.class);

    /**
     * The parser keeps no instance fields, so every build shares this single instance.
     */
    private static final WsSecurityParser PARSER = new WsSecurityParser();

    public QName getTriggerElementInHeader() {
        return PARSER.getRootElementName();
    }

    public void buildContext(XmlElement root, SessionAccess target) throws ContextException {
        LOG.error("In security context builder");
        SecurityDetails details = PARSER.parse(root);
        LOG.info("Processed ws-security header; got details " + details);
        // The details are set as a transient property, under the same key the guard reads.
        target.setTransientProperty(SecurityDetails.CONTEXT_KEY, details);
    }

}
