/*
 * Checks the helpers of the testing package. Asserts is run on inputs that pass and, through
 * assertFails, on inputs that must fail with AssertionFailedError. Proxies.implement gets an
 * interface and an object with only some of its members: getters and setters reach public fields,
 * methods of the same name are called, and members with no match throw. RandomSif must give URIs
 * and identifiers that differ from call to call.
 */
package com.galvofen.wsf.support.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Arrays;

import junit.framework.AssertionFailedError;

import org.junit.Test;

/** The testing helpers (Asserts, Proxies, RandomSif). */
public class TestingHelpersTest {

    @Test
    public void assertsPassAndFail() {
        Asserts.assertContains("a", Arrays.asList("a", "b"));
        // A null collection passes both assertNotContains and assertEmpty.
        Asserts.assertNotContains("c", null);
        Asserts.assertEmpty((Object[]) null);
        // The range is inclusive at both ends, so 5 lies in 1..5, while 6 fails below.
        Asserts.assertWithinRangeInclusive(new Integer(1), new Integer(5), new Integer(5));
        // The expected text matches regardless of case: "not FOUND" is found in "Key not found
        // here".
        Asserts.assertMessage("not FOUND", new IllegalStateException("Key not found here"));
        Asserts.assertInstanceOf(Number.class, new Integer(1));
        // assertNotEquals treats two nulls as equal, so it fails.
        assertFails(new Runnable() { public void run() { Asserts.assertNotEquals(null, null); } });
        // Unlike assertNotContains, assertContains fails on a null collection.
        assertFails(new Runnable() { public void run() { Asserts.assertContains("a", null); } });
        assertFails(new Runnable() { public void run() { Asserts.assertNotEmpty(null); } });
        assertFails(new Runnable() {
            public void run() {
                Asserts.assertWithinRangeInclusive(new Integer(1), new Integer(5), new Integer(6));
            }
        });
        assertFails(new Runnable() {
            public void run() { Asserts.assertMessage("absent", new RuntimeException("present")); }
        });
    }

    /**
     * Interface to implement; PartialAccount supplies only the owner and balance fields and
     * describe.
     */
    public interface Account {
        String getOwner();
        void setBalance(Integer balance);
        Integer getBalance();
        String describe(String prefix);
        void close();
    }

    /**
     * The public fields back getOwner, setBalance and getBalance through the proxy.
     */
    public static class PartialAccount {
        public String owner = "ann";
        public Integer balance;

        public String describe(String prefix) {
            return prefix + owner + ":" + balance;
        }
    }

    /**
     * describe has the right name and parameter but returns Integer instead of String.
     */
    public static class WrongAccount {
        public Integer describe(String prefix) {
            return new Integer(0);
        }
    }

    @Test
    public void proxiesImplementAnInterfaceFromAPartialObject() {
        final Account account = (Account) Proxies.implement(Account.class, new PartialAccount());
        assertEquals("ann", account.getOwner());
        account.setBalance(new Integer(7));
        assertEquals(new Integer(7), account.getBalance());
        // describe is passed to the object: "> " + "ann" + ":" + 7 gives "> ann:7".
        assertEquals("> ann:7", account.describe("> "));
        try {
            account.close();
            fail();
        } catch (UnsupportedOperationException expected) {
            // nothing implements close()
        }
        try {
            ((Account) Proxies.implement(Account.class, new WrongAccount())).describe("x");
            fail();
        } catch (IllegalStateException expected) {
            // a method of the name with the wrong return type
        }
    }

    public interface Counter {
        void setCount(int count);
        int getCount();
        void check();
    }

    /**
     * count is a primitive int, so setCount(3) through the proxy must store the argument into an
     * int field.
     */
    public static class PartialCounter {
        public int count;

        public void check() {
            throw new IllegalArgumentException("count " + count);
        }
    }

    @Test
    public void proxiesSetPrimitiveFieldsAndPassOnTheImplementationsException() {
        final Counter counter = (Counter) Proxies.implement(Counter.class, new PartialCounter());
        counter.setCount(3);
        assertEquals(3, counter.getCount());
        try {
            // The object's own exception reaches the caller with its type and message, not
            // wrapped.
            counter.check();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("count 3", expected.getMessage());
        }
    }

    @Test
    public void randomSifMakesUniqueCanonicalUris() {
        final RandomSif random = new RandomSif();
        final URI ns = random.uniqueNamespace();
        final URI a = random.uniqueUri(ns);
        final URI b = random.uniqueUri(ns);
        assertFalse(a.equals(b));
        // A URI made in a namespace splits back into that namespace through CUri.
        assertEquals(ns.toString(), CUri.create(a.toString()).getNamespace());
        assertTrue(random.uniqueFragment().startsWith("u"));
        assertFalse(random.createUuid().equals(random.createUuid()));
        // Two URIs made without a namespace get different namespaces.
        assertFalse(CUri.create(random.uniqueUri().toString()).getNamespace()
            .equals(CUri.create(random.uniqueUri().toString()).getNamespace()));
    }

    /**
     * Passes only when the assertion throws AssertionFailedError; any other exception propagates,
     * and a normal return fails the test.
     */
    private static void assertFails(Runnable assertion) {
        try {
            assertion.run();
        } catch (AssertionFailedError expected) {
            return;
        }
        fail("assertion passed");
    }
}
