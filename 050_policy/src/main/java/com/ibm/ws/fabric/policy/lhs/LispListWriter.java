/*
 * Writes parenthesized lists as text. It tracks whether the last output was an element or a close,
 * so that a new list gets a separating space. It also tracks a depth that is used only for the
 * indentation of newLine.
 */
package com.ibm.ws.fabric.policy.lhs;

import com.galvofen.wsf.support.io.StringPrintWriter;

import java.io.PrintWriter;

public class LispListWriter {
    private final PrintWriter _writer;
    private boolean _lastWasElement = false;
    private boolean _lastWasClose = false;
    private int _depth = 0;

    public LispListWriter() {
        this(new StringPrintWriter());
    }

    public LispListWriter(PrintWriter writer) {
        _writer = writer;
    }

    public LispListWriter openList(String head) {
        // Depth grows by 2 for each level, and newLine prints two spaces per unit. So two open
        // lists give depth 4, which is 8 spaces.
        _depth += 2;
        if (_lastWasClose || _lastWasElement) {
            _writer.print(' ');
        }
        _writer.print('(');
        _writer.print(head);
        _lastWasElement = true;
        _lastWasClose = false;
        return this;
    }

    public LispListWriter closeList() {
        // Depth is clamped at zero, so an extra close cannot make the indentation negative.
        _depth = Math.max(0, _depth - 2);
        _writer.print(')');
        _lastWasElement = false;
        _lastWasClose = true;
        return this;
    }

    public LispListWriter element(Object value) {
        // An element always gets a leading space, which separates it from the head or the element
        // before it.
        _writer.print(' ');
        _writer.print(value);
        _lastWasElement = true;
        _lastWasClose = false;
        return this;
    }

    /**
     * Starts a predicate constraint: " ?v&:(symbol ?v"; the caller writes the other argument and
     * closes the list.
     */
    public LispListWriter openConditional(String variable, String symbol) {
        // The caller's closeList closes the "(" opened here, so depth rises for it too. For
        // example, "?var1" with ">" then element 5 and closeList gives " ?var1&:(> ?var1 5)".
        _depth += 2;
        _writer.print(' ');
        _writer.print(variable);
        _writer.print("&:(");
        _writer.print(symbol);
        return element(variable);
    }

    @Override
    public String toString() {
        return _writer.toString();
    }

    public void newLine() {
        _writer.println();
        // two spaces per unit of depth
        for (int i = _depth; i > 0; i--) {
            _writer.print(' ');
            _writer.print(' ');
        }
    }
}
