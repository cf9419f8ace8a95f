/*
 * Root composite operation that can print its whole tree as indented text: writeAll walks the tree
 * with a private handler that writes one line per operation, input, output, property and leaf
 * value, each level two spaces deeper. callback swaps in the report start and end hooks but reuses
 * the inherited inner walk, so contents are visited as for any composite operation.
 */
package com.ibm.ws.fabric.support.exec.report;

import java.io.PrintWriter;

public class RReport extends RCompositeOperation {
    public RReport(String typeUri) {
        super(typeUri);
    }

    public void writeAll(PrintWriter out) {

        RReport.this.callback(new WritingHandler(out));

        // Flushes once, after the whole walk, so every printed line reaches the underlying writer.
        out.flush();
    }

    public void callback(ReportHandler handler) {
        if (handler.startReport(this)) {
            // Runs the composite inner walk: the middle operation hook, the inputs, the outputs,
            // the composite middle hook, then each child's callback. If startReport returns false
            // none of this runs and endReport is skipped.
            super.callbackInner(handler);

            handler.endReport(this);
        }
    }

    private static final class WritingHandler extends ReportHandler {
        private final PrintWriter _out;

        /**
         * Current left padding in spaces; indent and unindent move it by two and padLeft prints
         * it.
         */
        private int _indent = 0;

        WritingHandler(PrintWriter out) {
            _out = out;
        }

        protected boolean startReport(RReport report) {
            indent();
            println(report.getTypeUri());
            return true;
        }

        protected void endReport(RReport report) {
            unindent();
            super.endReport(report);
        }

        protected boolean startOperation(ROperation operation) {
            indent();

            println(operation.getTypeUri());
            return true;
        }

        protected void endOperation(ROperation operation) {
            unindent();
        }

        protected boolean startInput(String role) {
            indent();
            println("input", role);
            return true;
        }

        protected void endInput(String role) {
            unindent();
        }

        protected boolean startOutput(String role) {
            indent();
            println("output", role);
            return true;
        }

        protected void endOutput(String role) {
            unindent();
        }

        /**
         * Simple values also land here through the default handleSimple; for example value 5 of
         * type t prints as "5"^t.
         */
        protected void handleGeneric(RObject object) {
            println(String.valueOf(object));
        }

        protected void handleReference(RReference reference) {
            println("@"+reference.getReference()+" ("+reference.getTypeUri()+')');
        }

        /**
         * Composite objects and properties print their line first and then indent, while
         * operations, inputs and outputs indent first.
         */
        protected boolean startCompositeObject(RCompositeObject object) {
            println(object.getTypeUri());
            indent();
            return true;
        }

        protected void endCompositeObject(RCompositeObject object) {
            unindent();
        }

        protected boolean startProperty(String propertyUri) {
            println(propertyUri);
            indent();
            return true;
        }

        protected void endProperty(String propertyUri) {
            unindent();
        }

        protected void handleMessage(RMessage object) {
            println(String.valueOf(object));
        }

        private void indent() {
            _indent += 2;
        }

        private void unindent() {
            _indent -= 2;
        }

        private void println(String msg) {
            padLeft();
            _out.println(msg);
        }

        private void println(String msg1, String msg2) {
            padLeft();
            _out.print(msg1);
            _out.print(' ');
            _out.println(msg2);
        }

        /**
         * Prints exactly _indent spaces: with 4 the loop sees 3, 2, 1, 0; zero or a negative value
         * prints none.
         */
        private void padLeft() {
            int remaining = _indent;
            while (--remaining >= 0) {
                _out.print(' ');
            }
        }
    }
}
