/*
 * Covers the federation SPI's stock value types: FederatedQuery parameters, SimpleResult,
 * FederatedObject, and the series classes. The assertions spell out their rules. Parameter names
 * gain a "?" prefix but can be looked up with or without it, results can be iterated more than
 * once, and objects hold each property's values as a set and compare by id and properties. Series
 * keep the first occurrence of each value and refuse removal.
 */
package com.galvofen.fabric.catalog.federation.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.galvofen.fabric.catalog.federation.ExpiringContent;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/** The federation SPI's queries, stock results and series. */
public class FederationStockTest {

    private static final TypedLexicalValue A = TypedLexicalValue.forString("a");
    private static final TypedLexicalValue B = TypedLexicalValue.forString("b");

    @Test
    public void queryResultAndObjectsAsASourceHandsThemOver() {
        final FederatedQuery query = new FederatedQuery("usersByName");
        // Stored under "?name": the names list shows the prefix and keeps insertion order, and the
        // lookups below succeed with either form.
        query.setParameter("name", A);
        query.setParameter("?groups", new CollectionAsSeries(Arrays.asList(A, B)));
        assertEquals(Arrays.asList("?name", "?groups"), new ArrayList(query.getParameterNames()));
        assertSame(A, query.getParameterValue("?name"));
        assertEquals(Arrays.asList(A, B), toList(query.getParameterValues("groups")));
        // An unknown parameter gives null rather than throwing.
        assertNull(query.getParameterValue("missing"));

        final SimpleResult result = new SimpleResult();
        // A new result never expires until an expiration is set.
        assertEquals(ExpiringContent.NEVER_EXPIRES, result.getExpiration());
        result.addObjectId(new LocalId("User", "u1"));
        result.addObjectId(new LocalId("User", "u2"));
        result.markComplete();
        result.setExpiration(1000L);
        // Ids come back in the order they were added.
        assertEquals(Arrays.asList(new LocalId("User", "u1"), new LocalId("User", "u2")), toList(result));
        // reading does not consume
        assertEquals(2, toList(result).size());

        final FederatedObject user = new FederatedObject(new LocalId("User", "u1"));
        user.addProperty("name", A);
        // Adding the same value twice keeps one copy, so "name" ends with a single value.
        user.addProperty("name", A);
        user.addProperty("group", B);
        assertEquals("User", user.getType());
        assertEquals(1, user.getValues("name").size());
        // One map entry per property name, "name" and "group", regardless of how many values each
        // holds.
        assertEquals(2, user.toMap().size());
        final FederatedObject same = new FederatedObject(new LocalId("User", "u1"));
        same.addProperty("group", B);
        // Equal ids are not enough: the properties must match too, while the order in which they
        // were added does not matter.
        assertFalse(user.equals(same));
        same.addProperty("name", A);
        assertEquals(user, same);
        // Equal objects must also hash alike, so they behave in hash sets.
        assertEquals(user.hashCode(), same.hashCode());
    }

    @Test
    public void stockSeries() {
        final SimpleSeries series = new SimpleSeries();
        // Adding B, A, B iterates as B, A: the first occurrence keeps its place and the repeat is
        // dropped.
        series.addValue(B);
        series.addValue(A);
        series.addValue(B);
        assertEquals(Arrays.asList(B, A), toList(series));
        try {
            final Iterator i = series.iterator();
            i.next();
            // remove on a series iterator throws UnsupportedOperationException.
            i.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
            // read-only
        }

        // Each element passes through convertToTypedLexical while iterating, so "x" becomes "x!".
        final ValueSeries converted = new CollectionAsSeries(Arrays.asList("x", "y")) {
            protected TypedLexicalValue convertToTypedLexical(Object element) {
                return TypedLexicalValue.forString(element + "!");
            }
        };
        assertEquals(Arrays.asList(TypedLexicalValue.forString("x!"), TypedLexicalValue.forString("y!")),
                     toList(converted));

        // forValue yields exactly one value, so a second next throws NoSuchElementException.
        final Iterator single = SeriesUtils.forValue(A).iterator();
        assertSame(A, single.next());
        try {
            single.next();
            fail();
        } catch (NoSuchElementException expected) {
            // one value only
        }
        assertFalse(SeriesUtils.emptySeries().iterator().hasNext());
    }

    /**
     * Separate overloads, since ValueSeries and SimpleResult are distinct types, each with its own
     * iterator().
     */
    private static List toList(ValueSeries series) {
        return toList(series.iterator());
    }

    private static List toList(SimpleResult result) {
        return toList(result.iterator());
    }

    private static List toList(Iterator i) {
        final List list = new ArrayList();
        while (i.hasNext()) {
            list.add(i.next());
        }
        return list;
    }
}
