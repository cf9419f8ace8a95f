/*
 * Converts the Namespace URI form field between java.net.URI and text. format renders a URI with
 * toString and a null value as null. parse rejects input that is empty, does not end in '#', lacks
 * '://' after at least one character, or starts with a reserved prefix. It then builds the URI,
 * turning syntax errors into a ValidatorException.
 */
package com.galvofen.wsf.governance.portal.component;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.FormComponentContributorContext;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.ValidationMessages;
import org.apache.tapestry.form.translator.Translator;
import org.apache.tapestry.valid.ValidatorException;

/**
 * Translator for Namespace URI (with validation)
 */
public class UriTranslator implements Translator {

    private static final Log log = LogFactory.getLog(UriTranslator.class);

    /**
     * Prefixes parse refuses; each is three characters long.
     */
    private static final String[] RESERVED_PREFIXES =
                { "ns:", "fd:", "fc:", "fs:" };

    public String format(IFormComponent field, Locale locale, Object objectValue) {

        if (objectValue != null) {
            URI uri = (URI) objectValue;

            return uri.toString();
        }
        return null;

    }



    public Object parse(IFormComponent field, ValidationMessages messages, String inputValue) throws ValidatorException {

        if (inputValue == null || inputValue.length() == 0)
            throw new ValidatorException("You must enter a value for Namespace URI.");

        // take the last char
        if ('#' != inputValue.charAt(inputValue.length() - 1))
            throw new ValidatorException("Illegal format for Namespace URI. For example: http://example.com/ns1#");

        // indexOf below 1 rejects both a missing '://' and one at position 0, as in '://x#', which
        // gives 0.
        if (inputValue.indexOf("://") < 1)
            throw new ValidatorException("Illegal format for Namespace URI. For example: http://example.com/ns1#");


        for (int i = 0; i < RESERVED_PREFIXES.length; i++) {
            log.info(inputValue + " - " + RESERVED_PREFIXES[i] + " = " + inputValue.substring(0, RESERVED_PREFIXES[i].length()));

            if (inputValue.substring( 0, RESERVED_PREFIXES[i].length()).equals(RESERVED_PREFIXES[i]))
            {
                throw new ValidatorException(
                        "Illegal format for Namespace URI. Prefix \"" + RESERVED_PREFIXES[i]
                        + "\" is reserved. Try \"http:\" instead, for example: http://example.com/ns1#");
            }
        }

        try {

            return new URI(inputValue);

        } catch (URISyntaxException ex) {
            throw new ValidatorException(ex.getMessage());
        }

    }

    /**
     * Writes no client-side script, so every check runs in parse on the server.
     */
    public void renderContribution(IMarkupWriter writer, IRequestCycle cycle, FormComponentContributorContext context, IFormComponent component) {

        // no client-side contribution

    }


}
