package com.ibm.ws.fabric.support.exec.report;

/**
 * Represents an object that is just a value.  This value might actually
 * be an identifier abstracted from more complex object or value, depending
 * on the domain.  This class is equivalent to a scalar string, but
 * provides a way to indicate that the string is meant to be an
 * alphanumeric identifier, opaque string or formatted value rather
 * than free-form, perhaps international, text.
 */
public class RSimpleValue extends RValueObject {

    /**
     * Substituted for a null type URI, so a simple value's getTypeUri never returns null.
     */
    private static final String UNTYPED = "untyped";
    private final String _lexicalForm;

    /**
     * Creates a new value instance.
     * @param lexicalForm The encoded form of the value.
     * @param typeUri The type of the value.
     */
    public RSimpleValue(String lexicalForm, String typeUri) {
        super(maskNull(typeUri));
        _lexicalForm = lexicalForm;
    }

    /**
     * The encoded form of the value.
     * @return The encoded value.
     */
    public String getValue() {
        return _lexicalForm;
    }

    public String prettyString() {
        String typeUri = this.getTypeUri();
        // For these XML Schema types only the lexical form is shown. Other types fall back to
        // toString, e.g. "42" with type urn:t gives "\"42\"^urn:t".
        if ("http://www.w3.org/2001/XMLSchema#string".equals(typeUri) ||
                "http://www.w3.org/2001/XMLSchema#int".equals(typeUri) ||
                "http://www.w3.org/2001/XMLSchema#integer".equals(typeUri) ||
                "http://www.w3.org/2001/XMLSchema#short".equals(typeUri) ||
                "http://www.w3.org/2001/XMLSchema#long".equals(typeUri)) {
            return _lexicalForm;
        }
        else {
            return super.prettyString();
        }
    }

    public String toString() {
        // A null lexical form prints as "null" between the quotes.
        return '"'+_lexicalForm+'"'+super.toString();
    }

    void callback(ReportHandler handler) {
        // The default handleSimple forwards to handleGeneric.
        handler.handleSimple(this);
    }

    private static String maskNull(String typeUri) {
        return (null == typeUri) ? UNTYPED : typeUri;
    }
}
