/*
 * Defines SDO types from a schema and builds a data object with the SDO helper singletons. It then
 * checks how SdoXPathUtil resolves paths against that object: a string property, the entries of a
 * many-valued list, a nested data object, a wildcard step expanded to a full path, and null or
 * empty results for paths that match nothing or do not parse. A second test reads a dateTime value
 * through the util's FACTORY context as a GregorianCalendar. It also expects an
 * IllegalArgumentException for a lexical form that lacks seconds.
 */
package com.ibm.websphere.fabric.da.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * XPath over the data objects of an SDO implementation (order.xsd: an order with a region,
 * items and a customer).
 */
public class SdoXPathUtilTest {

    @Test
    public void dataObjectsAreSearchedByXPath() {
        // The types must be defined before DataFactory can create "Order"; the null second
        // argument is the schema location.
        XSDHelper.INSTANCE.define(getClass().getResourceAsStream("order.xsd"), null);
        DataObject order = DataFactory.INSTANCE.create("http://da.example/msg", "Order");
        order.setString("region", "EU");
        order.getList("item").add("a");
        order.getList("item").add("b");
        order.createDataObject("customer").setString("name", "ann");

        XPathSearchResult region = SdoXPathUtil.getViaXpath(order, "region");
        assertTrue(region.isString());
        assertEquals("region=EU", region.getName() + "=" + region.getValue());
        List<XPathSearchResult> items = SdoXPathUtil.getListViaXpath(order, "item");
        // Entries are named with one-based XPath positions, so the entry at Java index 1 is
        // "item[2]".
        assertEquals("item[2]=b", items.get(1).getName() + "=" + items.get(1).getValue());
        assertEquals(2, items.size());
        XPathSearchResult customer = SdoXPathUtil.getViaXpath(order, "customer");
        assertFalse(customer.isString());
        // The result holds the child data object itself, as assertSame shows.
        assertSame(order.getDataObject("customer"), customer.getValue());
        // The "*" step matches the customer child, and the expanded path comes back with a leading
        // slash.
        assertEquals("/customer/name", SdoXPathUtil.getFullXpath(order, "*/name"));

        // A path through a property that does not exist yields null rather than an exception.
        assertNull(SdoXPathUtil.getViaXpath(order, "shipRegion/none"));
        assertNull(SdoXPathUtil.getFullXpath(order, "none"));
        // A path that does not parse gives an empty list instead of throwing.
        assertTrue(SdoXPathUtil.getListViaXpath(order, "item[").isEmpty());
    }

    @Test
    public void dateTimeValuesAreReadAsCalendars() {
        // The String overload of define takes the schema text inline; Stamp has one dateTime
        // element "at".
        XSDHelper.INSTANCE.define("<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
                + " targetNamespace='http://da.example/stamp'><xsd:complexType name='Stamp'><xsd:sequence>"
                + "<xsd:element name='at' type='xsd:dateTime'/></xsd:sequence></xsd:complexType></xsd:schema>");
        DataObject stamp = DataFactory.INSTANCE.create("http://da.example/stamp", "Stamp");

        // A negative year is a year BC; the time of day is the same as for any other date.
        stamp.setString("at", "-0045-01-01T10:20:30Z");
        // getValue returns a Calendar; the cast to GregorianCalendar allows the ERA to be compared
        // with BC.
        GregorianCalendar at = (GregorianCalendar) SdoXPathUtil.FACTORY.newContext(null, stamp).getValue("at");
        // For "-0045-01-01T10:20:30Z" the expected text is "BC 45 10:20:30": the era is BC, YEAR
        // counts within that era, and the time fields are unchanged.
        assertEquals("BC 45 10:20:30", (at.get(Calendar.ERA) == GregorianCalendar.BC ? "BC " : "AD ")
                + at.get(Calendar.YEAR) + " " + at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE)
                + ":" + at.get(Calendar.SECOND));

        // A time part without seconds is not a dateTime.
        stamp.setString("at", "2008-05-12T10:20");
        try {
            SdoXPathUtil.FACTORY.newContext(null, stamp).getValue("at");
            fail("time part without seconds was read");
        } catch (IllegalArgumentException expected) {
            // The exception message is the rejected lexical form itself.
            assertEquals("2008-05-12T10:20", expected.getMessage());
        }
    }
}
