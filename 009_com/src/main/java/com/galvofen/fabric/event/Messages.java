package com.galvofen.fabric.event;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the management event model, read from the bundle
 * <code>com.galvofen.fabric.event.messages</code>.
 * <p>
 * A missing key yields "!message-key!".
 */
public final class Messages {
    private static final String BUNDLE_NAME = "com.galvofen.fabric.event.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    /**
     * Based on {@link java.text.MessageFormat} rules for format strings.
     */
    public static String getString(String key, Object arg0, Object arg1) {
        return getString(key, new Object[] {arg0, arg1});
    }

    public static String getString(String key, Object[] params) {
        String fmtString = getString(key);
        if (params == null || params.length == 0) {
            return fmtString;
        }
        return MessageFormat.format(fmtString, params);
    }
}
