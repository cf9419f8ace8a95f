package com.galvofen.fabric.event;

/**
 * A text with its language (xml:lang), as in a situation's message.
 */
public final class LangString {

    /** Language of a text given without one. */
    public static final String DEFAULT_LANG = "en";

    private final String _xmlLang;
    private final String _value;

    public LangString(String xmlLang, String value) {
        _xmlLang = xmlLang;
        _value = value;
    }

    public LangString(String value) {
        this(DEFAULT_LANG, value);
    }

    public String getXmlLang() {
        return _xmlLang;
    }

    public String getValue() {
        return _value;
    }

    public String toString() {
        return _value;
    }
}
