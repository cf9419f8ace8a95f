/*
 * Owns one Jess engine shared by every filter built over this portion. It loads the type
 * hierarchy, the generated policy rules and a base rule file into the engine, and it answers
 * whether a dimension is a known type. The constructor builds the engine with date and collection
 * user functions. complete() parses the text of the hierarchy and the rules, so both must be set
 * on the base class before it runs, and it must run before filtering.
 */
package com.ibm.ws.fabric.policy.jess;

import com.ibm.ws.fabric.policy.compose.StablePortion;
import com.ibm.ws.fabric.policy.compose.SystemOfRules;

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
        // The thread's context class loader is switched to this class's loader while the engine is
        // built, and the finally block restores it even if construction throws.
        ClassLoader original = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(JessStablePortion.class.getClassLoader());
            _engine = initEngine();
        } finally {
            Thread.currentThread().setContextClassLoader(original);
        }
    }

    private Rete initEngine() {
        Rete engine = new Rete();
        engine.addUserfunction(new BeforeDate());
        engine.addUserfunction(new AfterDate());
        engine.addUserfunction(new OnDate());

        engine.addUserfunction(new OnOrBeforeDate());
        engine.addUserfunction(new OnOrAfterDate());

        engine.addUserfunction(new ExistsInCollection());
        engine.addUserfunction(new NotInCollection());
        return engine;
    }
    
    @Override
    public void complete() {
        // The cast requires the hierarchy to be a JessTypeHierarchy.
        JessTypeHierarchy th = (JessTypeHierarchy)getTypeHierarchy();
        SystemOfRules sop = getSystemOfRules();
        load(th.toString());
        // If the rules are a JessSystemOfRules that has not completed, toString yields its
        // placeholder text rather than rules.
        load(sop.toString());
        // The resource is resolved relative to this class's package. If it is missing, the stream
        // is null and constructing the InputStreamReader throws NullPointerException.
        load(getClass().getResourceAsStream("policy-base.clp"));
    }
    
    private void load(InputStream stream) {
        InputStreamReader reader = new InputStreamReader(stream);
        try {
            // The reader is closed after a successful parse; an IOException from close becomes a
            // RuntimeException.
            load(reader);
            reader.close();
        }
        catch(IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    private void load(String expressions) {
        StringReader reader = new StringReader(expressions);
        try {
            load(reader);
        }
        finally {
            reader.close();
        }
    }

    /**
     * Each expression read is parsed into the shared engine, so loaded definitions add to those
     * already loaded. A Jess parse error surfaces as a RuntimeException.
     */
    private void load(Reader reader) {
        try {
             Jesp parser = new Jesp(reader, _engine);
             parser.parse(false);
        } catch( JessException jx ) {
            throw new RuntimeException(jx);
        }
    }

    public Rete getJessEngine() {
        return _engine;
    }
    
    @Override
    public String toString() {
        // Joins the text of the hierarchy and the rules, without the base rule file.
        return getTypeHierarchy().toString() + getSystemOfRules().toString();
    }
    
    private void writeTempJessFile(String prefix, String content) {
        try {
            File tmpFile = File.createTempFile(prefix+'-', ".jess");
            FileOutputStream out = new FileOutputStream(tmpFile);
            PrintWriter writer = new PrintWriter(out);
            writer.write(content);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Wrote temporary jess file "+tmpFile.getName());
            }
            writer.close();
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Delegates to the type hierarchy; JessPolicyFilter uses it to choose between a typed fact and
     * a tunnelled fact.
     */
    public boolean isKnownType(String coordinate) {
        return getTypeHierarchy().isKnownType(coordinate);
    }
}
