package com.galvofen.wsf.support.testing;

import java.util.Arrays;
import java.util.Collection;

import junit.framework.Assert;

/**
 * Collection of useful assertion methods for testing.
 *
 */
public final class Asserts extends Assert {

    private Asserts() {
    }

    // == assertions ==

    /**
     * @param expected the value that actual must not equal; may be null.
     * @param actual do not want actual equal expected.
     */
    public static void assertNotEquals(final Object expected, final Object actual) {
        if (equal(expected, actual)) {
            fail("Should not be equal, but shared value '" + expected + "'.");
        }
    }

    /**
     * Asserts the given collection "contains" the specified element.
     * Uses java.util.Collection.contains
     *
     * @param expected the element we expect to be in the collection.
     * @param actual the collection being checked.
     */
    public static void assertContains(final Object expected, final Collection actual) {
        if (null == actual) {
            fail("Collection expected to contain '" + expected + "', but was null");
        } else if (!actual.contains(expected))  {
            fail("Collection expected to contain \n element: '" + expected + "', \n was: " + actual);
        }
    }

    /**
     * Asserts the given collection does not contain the specified element.
     * Uses java.util.Collection.contains
     *
     * @param expected the element we expect to not be in the collection.
     * @param actual the collection being checked.
     */
    public static void assertNotContains(final Object expected, final Collection actual) {
        // A null collection passes here because it contains nothing, while assertContains fails on
        // null.
        if (actual == null) {
            return;
        }

        if (actual.contains(expected))  {
            fail("Collection should not contain \n element: '" + expected + "', \n had: " + actual);
        }
    }

    public static void assertEmpty(final Object[] array) {
        // Null counts as empty.
        if (array == null || array.length == 0) {
            return;
        }
        fail("Array should have been empty; found " + array.length + " elements: " + Arrays.asList(array));
    }

    public static void assertEmpty(final Collection collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        fail("Collection should have been empty; found " + collection.size() + " elements: " + collection);
    }

    public static void assertNotEmpty(final Collection collection) {
        // A null collection fails, unlike in assertEmpty, where null passes.
        assertNotNull("Collection should not have been empty", collection);
        assertFalse("Collection should not have been empty", collection.isEmpty());
    }

    /**
     * @param begin range start
     * @param end range end
     * @param actual value that must lie within [begin, end]
     */
    public static void assertWithinRangeInclusive(final Comparable begin, final Comparable end, final Comparable actual) {
        // Both bounds are inclusive, since only strictly less or strictly greater fails: with
        // [1,5], both 1 and 5 pass and 6 fails. compareTo is called on actual, so a null actual
        // throws NullPointerException instead of failing.
        if (lessThan(actual, begin)) {
            fail(actual + " appears behind range [" + begin + "," + end + "]");
        }
        if (greaterThan(actual, end)) {
            fail(actual + " appears after range [" + begin + "," + end + "]");
        }
    }

    /**
     * The match ignores case and only needs a substring. For example, "not found" matches the
     * message "Key NOT FOUND here". An exception with a null message throws NullPointerException
     * instead of failing.
     */
    public static void assertMessage(final String expectedSnippet, final Throwable actualException) {
        final String expectedUpper = expectedSnippet.toUpperCase();
        final String actualUpper = actualException.getMessage().toUpperCase();
        if (actualUpper.indexOf(expectedUpper) < 0) {
            fail("Expected exception to contain snippet '" + expectedSnippet + "'; it did not. Was " + actualException.getMessage());
        }
    }

    public static void assertInstanceOf(final Class expectedType, final Object actualInstance) {
        // A null instance fails here before getClass is reached.
        assertNotNull(actualInstance);
        assertTrue("Expected type " + expectedType + ", got " + actualInstance.getClass(), expectedType.isInstance(actualInstance));
    }

    // == operation helpers ==

    private static boolean equal(final Object expected, final Object actual) {
        // Two nulls count as equal, so assertNotEquals(null, null) fails.
        return (expected == null) ? (actual == null) : (expected.equals(actual));
    }

    private static boolean lessThan(final Comparable left, final Comparable right) {
        return left.compareTo(right) < 0;
    }

    private static boolean greaterThan(final Comparable left, final Comparable right) {
        return left.compareTo(right) > 0;
    }

}
