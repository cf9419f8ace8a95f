/*
 * Exercises how Globalization gathers registered resource bundles into a Translations snapshot,
 * how keys are looked up across those bundles, and how MLMessage holds a key with its arguments
 * and formats them only when it is rendered, in the locale of the current thread. It also checks
 * that federation SPI classes raise exceptions whose texts come from their own bundle. The thread
 * locale set by some tests is cleared after each one.
 */
package com.ibm.ws.fabric.support.g11n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.util.MissingResourceException;

import org.junit.After;
import org.junit.Test;

public class TranslationsTest {

    private static final String FEDERATION = "com.ibm.ws.catalog.federation.g11n.federationspimsgs";
    private static final String TEST = "com.ibm.ws.fabric.support.g11n.testmsgs";

    @After
    public void clearThreadLocale() {
        // The thread locale is per thread, and JUnit may run every test on one thread; clearing it
        // stops a German context leaking into the next test.
        ThreadLocalLocator.unprotectedSetThreadContext(null, null);
    }

    /** The federation SPI reports its errors with the texts of its registered bundle. */
    @Test
    public void federationSpiMessagesComeFromItsBundle() {
        final SimpleResult result = new SimpleResult();
        // Once the result is marked complete, adding an id must fail with the bundle's text as its
        // message.
        result.markComplete();
        try {
            result.addObjectId(new LocalId("type", "id"));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("The result set is marked complete; no more object ids can be added to it.",
                    expected.getMessage());
        }
        try {
            // The cast selects the TypedLexicalValue overload of addProperty; passing null makes
            // it throw with the translated text.
            new FederatedObject(new LocalId("type", "id")).addProperty("p", (TypedLexicalValue) null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("A federated object property needs a value; the value was null.", expected.getMessage());
        }
    }

    @Test
    public void keysAreLookedUpAcrossBundlesInRegistrationOrder() {
        final Globalization g11n = Globalization.newInstance();
        // A bundle name that cannot be found does not break registration; later lookups still
        // succeed through the other bundles.
        g11n.registerTranslationBundle("no.such.bundle");
        g11n.registerTranslationBundle(FEDERATION);
        // A Translations taken here sees only the bundles registered so far; the one registered
        // next stays invisible to it, as the check below shows.
        final Translations before = g11n.getTranslations();
        g11n.registerTranslationBundle(TEST);
        final Translations tlns = g11n.getTranslations();

        // The key lives only in the federation bundle, yet the combined Translations finds it.
        assertEquals("A federated object property needs a value; the value was null.",
                tlns.getSnippet("spi.common.non-null-value"));
        assertEquals("Hello {0}, you have {1} messages.", tlns.getSnippet("test.greeting"));
        try {
            before.getSnippet("test.greeting");
            fail("a bundle registered after getTranslations() must not be seen");
        } catch (MissingResourceException expected) {
            // expected
        }
        try {
            // getMessage formats at once and throws MissingResourceException for an unknown key.
            tlns.getMessage("test.missing", new Object[0]);
            fail();
        } catch (MissingResourceException expected) {
            // expected
        }
        // getMLMessage does not check the key; rendering a missing key gives the key followed by
        // its arguments in brackets, here "test.missing [a]".
        final MLMessage missing = tlns.getMLMessage("test.missing");
        missing.addArgument("a");
        assertEquals("test.missing [a]", missing.toString());
    }

    @Test
    public void messagesAreFormattedWithTheirArgumentsInTheThreadLocale() {
        final Globalization g11n = Globalization.newInstance();
        g11n.registerTranslationBundle(TEST);
        final Translations tlns = g11n.getTranslations();
        final MLMessage msg = tlns.getMLMessage("test.greeting");
        msg.addArgument("Ann");
        msg.addArgument(Integer.valueOf(3));

        // The same message object renders in English here and in German below, so the text is
        // chosen at toString, not when the message was made.
        ThreadLocalLocator.unprotectedSetThreadContext(ULocale.ENGLISH, TimeZone.getDefault());
        assertEquals("Hello Ann, you have 3 messages.", msg.toString());
        ThreadLocalLocator.unprotectedSetThreadContext(ULocale.GERMAN, TimeZone.getDefault());
        assertEquals("Hallo Ann, Sie haben 3 Nachrichten.", msg.toString());
        // getCurrentLocale reports the thread's locale, not a locale held by the Globalization
        // instance.
        assertEquals(ULocale.GERMAN, g11n.getCurrentLocale());
        // The count is substituted as given; the German text does not change form for one message.
        assertEquals("Hallo Bo, Sie haben 1 Nachrichten.",
                tlns.getMessage("test.greeting", new Object[] { "Bo", Integer.valueOf(1) }));
    }
}
