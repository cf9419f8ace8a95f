/*
 * Static helpers for DAO code in this package. They convert query results to lists, sets and
 * Integers, clamp list slices, read the first number from an OJB report query iterator, and check
 * for null or empty values. Each failed check throws an unchecked exception instead of returning a
 * flag.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static utility methods for processing things inside this package.
 */
public final class DaoUtils {

    /**
     * Coerces given raw string uri value to a CUri instance.
     *
     * @param uri String containing a Uri value
     * @return A Curi representation of the input string.
     */
    public static CUri toUri(String uri) {
        if (null == uri) {
            throw new IllegalArgumentException("Caller used null for uri value");
        } else {
            return CUri.create(uri);
        }
    }

    /**
     * Coerce a given {@link Collection} to a {@link Set}.
     */
    public static Set coerceToSet(Collection collection) {
        Set returnVal;
        // A Set is returned as the same instance. Any other collection is copied into a HashSet,
        // which drops duplicates and does not keep order.
        if (Set.class.isAssignableFrom(collection.getClass())) {
            returnVal = (Set) collection;
        } else {
            returnVal = new HashSet(collection);
        }
        return returnVal;
    }

    /**
     * Coerce a given Object to a list.
     *
     * @param result The object to be coerced
     * @return The resulting list.
     */
    public static List coerceToList(Object result) {
        List finalResult;
        if (null == result) {
            // Null gives the shared immutable empty list, so callers must not add to the result.
            finalResult = Collections.EMPTY_LIST;
        } else if (result.getClass().isArray()) {
            // Only object arrays work here; casting a primitive array to Object[] throws
            // ClassCastException. The list is fixed-size and backed by the array.
            finalResult = Arrays.asList((Object[]) result);
        } else if (List.class.isAssignableFrom(result.getClass())) {
            // Lists are returned as the same instance. Other collections are copied into a new
            // ArrayList in iteration order.
            finalResult = (List) result;
        } else if (result instanceof Collection) {
            finalResult = new ArrayList((Collection) result);
        } else {
            throw new IllegalArgumentException("Can't coerce to list: " + result);
        }
        return finalResult;
    }

    public static Integer coerceToInteger(long longValue) {
        // Only the upper bound is checked. For example, 2147483648L throws, while 2147483647L
        // becomes an Integer.
        if (longValue > Integer.MAX_VALUE) {
            String exceptionText = "Won't coerce long that exceeds Integer.MAX_VALUE: " + longValue;
            throw new IllegalStateException(exceptionText);
        } else {
            return new Integer((int)longValue);
        }
    }

    public static void ensureNotNull(Object object) {
        if (null == object) {
            throw new IllegalStateException(
                    "Pre- or post-condition failure: object was incorrectly null");
        }
    }

    public static List subList(List goRound, int startIndex, int numberToReturn) {
        int suggestedEnd = startIndex + numberToReturn;
        // The end is clamped to the list size. For a list of size 5, start 3 and count 10 give an
        // end of min(13, 5) = 5, so elements 3 and 4 are returned. startIndex itself must still be
        // no greater than the size, or List.subList throws.
        int safeEnd = Math.min(suggestedEnd, goRound.size());
        return goRound.subList(startIndex, safeEnd);
    }

    static void ensureNotEmpty(Collection coll) {
        if (coll.isEmpty()) {
            throw new IllegalStateException(
                    "Pre- or post-condition failure: Collection was empty!");
        }
    }

    private DaoUtils() {
    }

    /**
     * Each row of a report query comes back as an Object[]. This method returns the first column
     * of the first row as an Integer, or null when there are no rows or that column is null.
     */
    static Integer getFirstIntegerFromReportQueryResult(Iterator iterator){
        if (!iterator.hasNext()) {
            return null;
        } else {
            Object[] result = (Object[]) iterator.next();
            Number number = (Number) result[0];

            // consume the rest of the iterator
            while (iterator.hasNext()) {
                iterator.next();
            }

            // The number goes through coerceToInteger, so a value above Integer.MAX_VALUE throws
            // instead of wrapping.
            return (null == number)
            ? null
                    : coerceToInteger(number.longValue());
        }
    }

    static Long longOrZero(Integer nullable) {
        // Null becomes 0, and any other value is widened to a Long.
        return (null == nullable) 
        ? new Long(0)
                : new Long(nullable.longValue());
    }

}
