package com.ibm.websphere.fabric.da.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.util.List;

import org.junit.Test;

/**
 * F-J9: XPath over the data objects of an SDO implementation (order.xsd: an order with a region,
 * items and a customer).
 */
public class SdoXPathUtilTest {

    @Test
    public void dataObjectsAreSearchedByXPath() {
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
        assertEquals("item[2]=b", items.get(1).getName() + "=" + items.get(1).getValue());
        assertEquals(2, items.size());
        XPathSearchResult customer = SdoXPathUtil.getViaXpath(order, "customer");
        assertFalse(customer.isString());
        assertSame(order.getDataObject("customer"), customer.getValue());
        assertEquals("/customer/name", SdoXPathUtil.getFullXpath(order, "*/name"));

        assertNull(SdoXPathUtil.getViaXpath(order, "shipRegion/none"));
        assertNull(SdoXPathUtil.getFullXpath(order, "none"));
        assertTrue(SdoXPathUtil.getListViaXpath(order, "item[").isEmpty());
    }
}
