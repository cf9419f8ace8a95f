package com.galvofen.wsf.governance.support.email.common;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractEmail {
    private static final Log LOG = LogFactory.getLog(AbstractEmail.class);

    private final EmailDelegate _emailDelegate = new EmailDelegate();

    public EmailDelegate getEmailDelegate() {
        return _emailDelegate;
    }

    /**
     * Returns true only when every address was sent. It returns false when the address is null or
     * blank, or when any single send threw. didAnyFail starts true and is set false on the first
     * failure.
     */
    public boolean send() {
        final String toAddress = _emailDelegate.getToAddress();
        //support comma separated list of Email addresses

        if (toAddress == null || "".equals(toAddress.trim())) {
            LOG.error("TO Address is set to '" + toAddress + "'");
            return false;
        }

        boolean didAnyFail = true;
        // Each comma-separated entry is sent as its own message through the shared delegate. After
        // the loop, the delegate's toAddress holds the last entry, not the original list.
        String[] toAddresses = toAddress.split(",");
        for (int i = 0; i < toAddresses.length; i++) {
            String address = toAddresses[i];
            // set toAddress in EmailDelegate to be one address we've broken out from list
            getEmailDelegate().setToAddress(address);
            try {
                _emailDelegate.send();
            } catch (Exception e) { // MessagingException, or the plugin's MailException
                final String template = _emailDelegate.getTemplateName();
                final Class klass = _emailDelegate.getClass();
                final Map model = _emailDelegate.getModel();


                // Instead of bailing, try the remaining Emails, but return false to indicate failure
                LOG.error("Error sending mail: " +
                        "toAddress=[" + address + "], " +
                        "template=[" + template + "], " +
                        "class=[" + klass + "], " +
                        "model=[" + model + "]", e);
                // The remaining addresses are still tried after a failure.
                didAnyFail = false;
            }
        }
        return didAnyFail;
    }
}
