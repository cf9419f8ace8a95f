/*
 * Holds what one email needs (plugin, template name, model, recipient and optional MIME parts) and
 * passes it to EmailPlugin in a single send call. Callers set these fields first.
 * AbstractEmail.send rewrites the recipient for each comma-separated address before each call to
 * send.
 */
package com.galvofen.wsf.governance.support.email.common;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.jigsaw.email.SimplePreparator;

import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

public class EmailDelegate {

    private EmailPlugin _emailPlugin;
    private String _toAddress;
    private String _templateName;
    private Map _model;
    private MimeBodyPart[] _bodyParts;

    /**
     * Picks the SimplePreparator constructor by whether body parts were set. The plugin must be
     * set first, because a null _emailPlugin makes this throw NullPointerException.
     */
    public void send() throws MessagingException {
        if (getBodyParts() == null) {
            _emailPlugin.sendEmailMessage(getTemplateName(),
                    getModel(), new SimplePreparator(getToAddress()));
        } else {
            _emailPlugin.sendEmailMessage(getTemplateName(),
                    getModel(), new SimplePreparator(getToAddress(), getBodyParts()));
        }
    }

    /*
    Optional
     */
    public MimeBodyPart[] getBodyParts() {
        return _bodyParts;
    }

    /*
    Optional
     */
    public void setBodyParts(MimeBodyPart[] bodyParts) {
        _bodyParts = bodyParts;
    }

    /*
     Required
    */
    public EmailPlugin getEmailPlugin() {
        return _emailPlugin;
    }

    public void setEmailPlugin(EmailPlugin emailPlugin) {
        _emailPlugin = emailPlugin;
    }

    /*
    Optional
     */
    public Map getModel() {
        return _model;
    }

    public void setModel(Map model) {
        _model = model;
    }

    /*
    Required
     */
    public String getTemplateName() {
        return _templateName;
    }

    public void setTemplateName(String templateName) {
        _templateName = templateName;
    }

    /*
   Required
    */
    public String getToAddress() {
        return _toAddress;
    }

    /**
     * At send time this holds a single recipient: AbstractEmail.send splits its list and stores
     * each entry here in turn.
     */
    public void setToAddress(String toAddress) {
        _toAddress = toAddress;
    }
}
