package com.galvofen.framework.i18n;

import com.galvofen.wsf.support.collections.PropertyUtils;

import java.text.MessageFormat;
import java.util.Properties;

/**
 * A class to access customizable messages, based on the 
 * {@link PropertyUtils#combineAllFromClasspath(String, ClassLoader, Properties)}
 * basename convention.
 * <p>
 * If the messages are not found, a warning value is returned instead, of the
 * form "!message-key!".
 * 
 */
public final class CustomizableMessages {
    /**
     * Uses this class's own loader, so message files visible only to a caller's loader are not
     * found; use the two-argument form for those.
     */
    public static CustomizableMessages messagesFor(String basename) {
        return messagesFor(basename, CustomizableMessages.class.getClassLoader());
    }

    public static CustomizableMessages messagesFor(String basename, ClassLoader loader) {
        Properties props = new Properties();
        PropertyUtils.combineAllFromClasspath(basename, loader, props);
        return new CustomizableMessages(props);
    }

    private final Properties _messages;

    private CustomizableMessages(Properties messages) {
        _messages = messages;
    }

    public String getString(String key) {
        String val = _messages.getProperty(key);
        // A missing key yields "!key!" rather than null; ModelQuery treats a value wrapped in '!'
        // as a missing query.
        return val != null ? val : '!' + key + '!';
    }

    /**
     * Based on {@link java.text.MessageFormat} rules for format strings.
     */
    public String getString(String key, Object[] params) {
        String fmtString = _messages.getProperty(key);
        if (fmtString == null) {
            return '!' + key + '!';
        }
        // Missing keys return the marker unformatted. Example: "Found {0} items" with {3} gives
        // "Found 3 items".
        MessageFormat fmt = new MessageFormat("");
        fmt.applyPattern(fmtString);
        return fmt.format(params);
    }
}
