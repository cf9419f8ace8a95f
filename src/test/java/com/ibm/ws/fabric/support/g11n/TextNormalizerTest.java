/*
 * Checks that text normalisation recognises Unicode Normal Form C, that a plain lexical value
 * refuses text outside it, and that a URI value is normalised before it is stored.
 */
package com.ibm.ws.fabric.support.g11n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

import org.junit.Test;

public class TextNormalizerTest {

    /**
     * An "e" followed by a combining acute accent: two code points, not in Form C.
     */
    private static final String DECOMPOSED = "caf\u0065\u0301";
    /**
     * The same word with the single precomposed code point, which is Form C.
     */
    private static final String COMPOSED = "caf\u00e9";

    /** Typed lexical values accept Normal Form C only; forUri normalizes first. */
    @Test
    public void lexicalValuesMustBeInNormalFormC() throws Exception {
        assertFalse(TextNormalizer.isNormalized(DECOMPOSED));
        assertTrue(TextNormalizer.isNormalized(COMPOSED));
        try {
            // forString does not normalise; decomposed input throws IllegalStateException.
            TypedLexicalValue.forString(DECOMPOSED);
            fail();
        } catch (IllegalStateException expected) {
            // expected
        }
        // forUri composes the decomposed path, so its lexical form equals the composed text.
        assertEquals("http://x/" + COMPOSED,
                TypedLexicalValue.forUri(new URI("http://x/" + DECOMPOSED)).getLexicalForm());
    }
}
