/*
 * Checks the value objects handed to plug-ins. One test promotes a policy built by the composer's
 * CompositePolicyImpl into this package's CompositePolicyImpl and inspects the copy. The other
 * checks the natural ordering of CostImpl. The composed helper builds composer-side assertions
 * whose filled-from-context flag should come back as isAutomatic after promotion.
 */
package com.ibm.ws.fabric.da.sca.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.fabric.da.PolicyAssertion;
import com.ibm.websphere.fabric.da.types.TypedValue;
import com.ibm.websphere.fabric.types.PropertyMap;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The stock value objects that plug-ins are handed: policies of the policy composer
 * promoted to the plug-in types, costs in order.
 */
public class StockTest {

    /**
     * Type URI of the tested assertion; with Value appended, it is also the name of the one
     * property each helper assertion carries.
     */
    private static final String SPEED = "urn:assertion#Speed";

    /**
     * Builds a composer-side assertion of the given type with empty type annotations and one speed
     * property holding the string 10; fromContext marks it as filled from context.
     */
    private static com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl composed(String type, boolean fromContext) {
        com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl a = new com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl();
        a.setTypeUri(type);
        a.setFilledFromContext(fromContext);
        PropertyMap properties = new PropertyMap();
        properties.addOneValue(SPEED + "Value", com.ibm.websphere.fabric.types.TypedValue.createStringTyped("10"));
        a.setInstanceProperties(properties);
        a.setTypeAnnotations(new PropertyMap());
        return a;
    }

    @Test
    public void composedPoliciesArePromotedForPlugIns() {
        com.ibm.ws.fabric.policy.impl.CompositePolicyImpl policy = new com.ibm.ws.fabric.policy.impl.CompositePolicyImpl();
        policy.setEffectiveDate(1000L);
        policy.setExpiration(2000L);
        policy.addAssertion(composed("urn:assertion#Other", false));
        policy.addAssertion(composed(SPEED, true));

        // The source policy holds two assertions, Other and then Speed, and an effective date and
        // expiration of 1000 and 2000 milliseconds.
        CompositePolicyImpl promoted = CompositePolicyImpl.promote(policy);
        // Promoting an already promoted policy returns that same object rather than wrapping it
        // again.
        assertSame(promoted, CompositePolicyImpl.promote(promoted));
        // The expiration survives promotion as a calendar whose time is still 2000 ms.
        assertEquals(2000L, promoted.getExpiration().getTimeInMillis());
        assertEquals(2, promoted.getAssertionCount());
        PolicyAssertion speed = promoted.getAssertionsForType(SPEED).iterator().next();
        assertTrue(speed.isAutomatic());
        // Index 0 holds Other, which was added first and not filled from context, so promotion
        // keeps the assertion order as well as the flag.
        assertFalse(promoted.getAssertionAt(0).isAutomatic());
        // The promoted property is read as the plug-in TypedValue type, and its value is still the
        // string 10.
        TypedValue value = (TypedValue) speed.getInstanceProperties().getValues(SPEED + "Value").getOne();
        assertEquals("10", value.getValue());
        // A type with no assertions yields an empty iterable rather than null.
        assertFalse(promoted.getAssertionsForType("urn:assertion#None").iterator().hasNext());
    }

    @Test
    public void lowerCostsOrderFirst() {
        CostImpl low = new CostImpl(0.5f);
        CostImpl mid = new CostImpl(2f);
        CostImpl high = new CostImpl(10f);
        // Arrays.asList gives a fixed-size list that Collections.sort can still reorder in place;
        // sorting costs 10, 0.5 and 2 must give 0.5, 2, 10.
        List<CostImpl> costs = Arrays.asList(high, low, mid);
        java.util.Collections.sort(costs);
        assertEquals(Arrays.asList(low, mid, high), costs);
    }
}
