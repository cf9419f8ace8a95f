package com.galvofen.wsf.support.io;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A PrintWriter that collects what is printed in memory; toString returns the text so far.
 */
public class StringPrintWriter extends PrintWriter {

    private final StringWriter _buffer;

    public StringPrintWriter() {
        this(new StringWriter());
    }

    private StringPrintWriter(StringWriter buffer) {
        super(buffer);
        _buffer = buffer;
    }

    public String toString() {
        flush();
        return _buffer.toString();
    }
}
