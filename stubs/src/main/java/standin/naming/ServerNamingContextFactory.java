/*
 * Stand-in for the application server's naming service (its initial context): a flat table of
 * names bound by the hosts of this program (for example the event emitter factory at
 * com/ibm/events/configuration/emitter/Default), looked up by the program's components. No
 * registry serves one. "java:" names still go to standin.naming.java.
 */
package standin.naming;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Makes the initial context over the server's bindings. {@link #install()} makes it the default
 * initial context of the JVM, unless another one is set.
 */
public class ServerNamingContextFactory implements InitialContextFactory {

    private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<String, Object>();

    /**
     * Host side: makes this factory the JVM's initial context factory (when none is set) and
     * standin.naming the handler of "java:" names.
     */
    public static synchronized void install() {
        if (System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null) {
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerNamingContextFactory.class.getName());
        }
        String packages = System.getProperty(Context.URL_PKG_PREFIXES);
        if (packages == null || packages.length() == 0) {
            System.setProperty(Context.URL_PKG_PREFIXES, "standin.naming");
        } else if (!java.util.Arrays.asList(packages.split(":")).contains("standin.naming")) {
            System.setProperty(Context.URL_PKG_PREFIXES, packages + ":standin.naming");
        }
    }

    /**
     * Host side: binds an object at a name (replacing what was bound there).
     */
    public static void bind(String name, Object object) {
        BINDINGS.put(name, object);
    }

    public Context getInitialContext(Hashtable environment) throws NamingException {
        return new ServerContext(environment);
    }

    /**
     * The initial context: lookups of bound names; the namespace is read-only to components.
     */
    private static final class ServerContext implements Context {
        private final Hashtable _environment;

        ServerContext(Hashtable environment) {
            _environment = environment == null ? new Hashtable() : (Hashtable) environment.clone();
        }

        public Object lookup(String name) throws NamingException {
            Object bound = BINDINGS.get(name);
            if (bound == null) {
                throw new NameNotFoundException(name);
            }
            return bound;
        }

        public Object lookup(Name name) throws NamingException {
            return lookup(name.toString());
        }

        public Object lookupLink(String name) throws NamingException {
            return lookup(name);
        }

        public Object lookupLink(Name name) throws NamingException {
            return lookup(name);
        }

        public NameParser getNameParser(String name) {
            return new NameParser() {
                public Name parse(String text) throws NamingException {
                    return new CompositeName(text);
                }
            };
        }

        public NameParser getNameParser(Name name) {
            return getNameParser(name.toString());
        }

        public String composeName(String name, String prefix) {
            return prefix.length() == 0 ? name : prefix + "/" + name;
        }

        public Name composeName(Name name, Name prefix) throws NamingException {
            return ((Name) prefix.clone()).addAll(name);
        }

        public Object addToEnvironment(String propName, Object propVal) {
            return _environment.put(propName, propVal);
        }

        public Object removeFromEnvironment(String propName) {
            return _environment.remove(propName);
        }

        public Hashtable getEnvironment() {
            return (Hashtable) _environment.clone();
        }

        public void close() {
            // nothing held
        }

        public String getNameInNamespace() {
            return "";
        }

        public void bind(Name name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void bind(String name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void rebind(Name name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void rebind(String name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void unbind(Name name) throws NamingException {
            throw readOnly();
        }

        public void unbind(String name) throws NamingException {
            throw readOnly();
        }

        public void rename(Name oldName, Name newName) throws NamingException {
            throw readOnly();
        }

        public void rename(String oldName, String newName) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration list(Name name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration list(String name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration listBindings(Name name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration listBindings(String name) throws NamingException {
            throw readOnly();
        }

        public void destroySubcontext(Name name) throws NamingException {
            throw readOnly();
        }

        public void destroySubcontext(String name) throws NamingException {
            throw readOnly();
        }

        public Context createSubcontext(Name name) throws NamingException {
            throw readOnly();
        }

        public Context createSubcontext(String name) throws NamingException {
            throw readOnly();
        }

        private static NamingException readOnly() {
            return new OperationNotSupportedException("The server's naming service is read-only here");
        }
    }
}
