/*
 * Drives RetrofitSupport through a subclass that turns every object into a string value and counts
 * the conversions. The support builds a report tree of nested operations with their inputs and
 * outputs, which the tests print and walk with a ReportHandler. Other tests cover the pretty form
 * of a composite object, a null input, and the errors the operation stack raises.
 */
package com.ibm.ws.fabric.support.exec.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Building an execution report tree and walking/printing it. */
public class RetrofitSupportTest {

    private static class Support extends RetrofitSupport {
        /**
         * Incremented on each toRObject call, so a test can tell whether a source object seen
         * before was converted again.
         */
        int _conversions;

        Support(String reportType) {
            super(reportType);
        }

        /**
         * Leaves the support without a report, as stackErrors checks.
         */
        Support() {
        }

        protected RObject toRObject(Object object) {
            _conversions++;
            // Every object, null included, becomes a simple value of type urn:string holding
            // String.valueOf of it.
            return new RSimpleValue(String.valueOf(object), "urn:string");
        }
    }

    @Test
    public void pushPopAndBindingsBuildTheTreeThatIsPrinted() {
        final Support support = new Support("urn:report");
        final RCompositeOperation report = support.getReport();
        final String request = "request";
        // No operation has been pushed yet, so this input is bound on the root report.
        support.addInput("urn:in", request);
        support.pushOperation("urn:step");
        // The same request object passed again returns the RObject made for the first input,
        // without a new conversion.
        final RObject bound = support.addInput("urn:x", request);
        // doReturn records the result as an output of the current operation and hands back the
        // value it was given.
        assertEquals("result", support.doReturn("urn:y", "result"));
        // The printout shows urn:out at the report level, so the operation pushed for urn:step is
        // no longer current after doReturn.
        support.addOutput("urn:out", "response");

        assertSame(report, support.getReport());
        // The report holds the single child operation urn:step.
        assertEquals(1, report.size());
        final ROperation step = report.getOperation("urn:step");
        assertSame(bound, report.getInput("urn:in").getObject());
        assertSame(bound, step.getInput("urn:x").getObject());
        assertEquals("\"result\"^urn:string", step.getOutput("urn:y").getObject().toString());
        // the same source object is converted once
        assertEquals(3, support._conversions);

        final StringWriter out = new StringWriter();
        ((RReport) report).writeAll(new PrintWriter(out));
        // The expected lines are compared with the output split on the platform line separator.
        assertEquals(Arrays.asList(
            "  urn:report",
            "    input urn:in",
            "    \"request\"^urn:string",
            "    output urn:out",
            "    \"response\"^urn:string",
            "    urn:step",
            "      input urn:x",
            "      \"request\"^urn:string",
            "      output urn:y",
            "      \"result\"^urn:string"),
            Arrays.asList(out.toString().split(System.getProperty("line.separator"))));
    }

    @Test
    public void handlersWalkObjectsReferencesAndMessages() {
        final RCompositeObject order = new RCompositeObject("urn:Order");
        order.add("urn:item", new RSimpleValue("a", null));
        order.add("urn:item", new RSimpleValue("b", null));
        order.add("urn:customer", new RReference("urn:c1", "urn:Customer"));
        // getOne gives the first value added for a property.
        assertEquals("a", ((RSimpleValue) order.getOne("urn:item")).getValue());
        assertEquals(2, order.getAll("urn:item").size());
        // An absent property gives null from getAll, not an empty list.
        assertNull(order.getAll("urn:none"));

        final RReport report = new RReport("urn:report");
        report.addInput("urn:order", order);
        report.addOutput("urn:note", new RMessage("done"));
        final RCompositeOperation skipped = new RCompositeOperation("urn:skipped");
        skipped.addInput("urn:hidden", new RSimpleValue("h", null));
        report.addOperation(skipped);

        final List<String> seen = new ArrayList<String>();
        // Returning false from startOperation skips that operation's contents, so urn:skipped is
        // listed but its hidden input is not.
        report.callback(new ReportHandler() {
            protected boolean startOperation(ROperation operation) {
                seen.add("op " + operation.getTypeUri());
                return !"urn:skipped".equals(operation.getTypeUri());
            }
            protected boolean startProperty(String propertyUri) {
                seen.add(propertyUri);
                return true;
            }
            protected void handleGeneric(RObject object) {
                seen.add(object.toString());
            }
            protected void handleReference(RReference reference) {
                seen.add("@" + reference.getReference());
            }
            protected void handleMessage(RMessage message) {
                seen.add(message.prettyString());
            }
        });
        // A simple value without a type prints as untyped, the reference comes through
        // handleReference as @ and its id, and the message comes through handleMessage as its
        // plain text.
        assertEquals(Arrays.asList("op urn:report", "urn:item", "\"a\"^untyped", "\"b\"^untyped",
                                   "urn:customer", "@urn:c1", "done", "op urn:skipped"), seen);
    }

    @Test
    public void prettyStringShowsRepeatedPropertiesAndPlainLongs() {
        final RCompositeObject order = new RCompositeObject("urn:Order");
        order.add("urn:item", new RSimpleValue("a", "http://www.w3.org/2001/XMLSchema#string"));
        order.add("urn:item", new RSimpleValue("b", "http://www.w3.org/2001/XMLSchema#string"));
        order.add("urn:count", new RSimpleValue("5000000000", "http://www.w3.org/2001/XMLSchema#long"));
        final String pretty = order.prettyString();
        // Repeated properties print as a bracketed list, and 5000000000, beyond int range, prints
        // with every digit.
        assertTrue(pretty, pretty.endsWith(" {urn:item=[a, b],urn:count=5000000000}"));
    }

    @Test
    public void aNullInputIsRecorded() {
        final Support support = new Support("urn:report");
        final RObject bound = support.addInput("urn:in", null);
        // A null input is still converted, into the text null, and recorded on the report.
        assertEquals("\"null\"^urn:string", bound.toString());
        assertSame(bound, support.getReport().getInput("urn:in").getObject());
    }

    @Test
    public void stackErrors() {
        final Support empty = new Support();
        // Without a report type there is no root operation, so binding an input fails.
        assertNull(empty.getReport());
        try {
            empty.addInput("urn:in", "x");
            fail();
        } catch (IllegalStateException expected) {
            // no current operation
        }
        final Support support = new Support("urn:report");
        final ROperation child = support.pushOperation("urn:child");
        // The first pop closes urn:child and the second closes the root report, so a third has
        // nothing left to pop.
        support.popOperation();
        support.popOperation();
        try {
            support.popOperation();
            fail();
        } catch (IllegalStateException expected) {
            // popped past the root
        }
        try {
            // child keeps its original parent after being popped, so attaching it to another
            // operation fails.
            new RCompositeOperation("urn:other").addOperation(child);
            fail();
        } catch (IllegalStateException expected) {
            // an operation has one parent
        }
    }
}
