/*
 * Owns one Jess Rete engine. On complete() it loads, in this order, the text of the type
 * hierarchy, the text of the system of rules, and the engine-base.clp resource next to this class.
 * JessPolicyFilter runs queries on this engine and locks on this object while doing so.
 */
package com.galvofen.wsf.engine.policy.jess;

import com.galvofen.wsf.engine.policy.impl.StablePortion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;

import jess.Jesp;
import jess.JessException;
import jess.Rete;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JessStablePortion extends StablePortion {

    private static final Log LOG = LogFactory.getLog(JessStablePortion.class);

    private final Rete _engine;

    public JessStablePortion() {
        // create the engine with this class's loader as context class loader
        final ClassLoader original = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(JessStablePortion.class.getClassLoader());
            _engine = new Rete();
        } finally {
            Thread.currentThread().setContextClassLoader(original);
        }
    }

    public void complete() {
        // ok to cast, we only make type hierarchy and SOR
        final JessTypeHierarchy th = (JessTypeHierarchy) getTypeHierarchy();
        final JessSystemOfRules sop = (JessSystemOfRules) getSystemOfRules();
        load(th.toString());
        load(sop.toString());
        // getResourceAsStream returns null if the resource is absent, and the InputStreamReader
        // below then fails with NullPointerException.
        load(this.getClass().getResourceAsStream("engine-base.clp"));
    }

    private void load(final InputStream stream) {
        final InputStreamReader reader = new InputStreamReader(stream);
        try {
            load(reader);
            reader.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void load(final String expressions) {
        final StringReader reader = new StringReader(expressions);
        try {
            load(reader);
        } finally {
            reader.close();
        }
    }

    /**
     * Parses and evaluates every expression from the reader into the engine; a Jess parse or
     * evaluation error becomes a RuntimeException.
     */
    private void load(final Reader reader) {
        try {
            final Jesp parser = new Jesp(reader, _engine);
            parser.parse(false /* verbose */);
        } catch (JessException jx) {
            throw new RuntimeException(jx);
        }
    }

    public Rete getJessEngine() {
        return _engine;
    }

    /**
     * Concatenates both parts' text; before the rule system is completed its part is the
     * "(incomplete)" placeholder.
     */
    public String toString() {
        return getTypeHierarchy().toString() + getSystemOfRules().toString();
    }

    private void writeTempJessFile(final String name, final String content) {
        try {
            final File tmpFile = File.createTempFile(name + "-", ".jess");
            final FileOutputStream out = new FileOutputStream(tmpFile);
            final PrintWriter writer = new PrintWriter(out);
            writer.write(content);
            LOG.info("Wrote temporary jess file " + tmpFile.getName());
            writer.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
