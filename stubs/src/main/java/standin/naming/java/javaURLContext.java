/*
 * Stand-in for the "java:" URL context of an application server's naming service. No registry
 * serves one: a small working replacement of the java:comp/env lookups the program's components
 * make.
 */
package standin.naming.java;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import standin.naming.ComponentEnvironment;

import com.ibm.websphere.workarea.UserWorkArea;

/**
 * Looks up "java:comp/env/&lt;name&gt;" in the environment of the component the current thread
 * runs in. The namespace is read-only: binding, listing and the like are not supported.
 */
class javaURLContext implements Context {

    private static final String ENV_PREFIX = "java:comp/env/";

    private static final String COMP = "java:comp";

    /**
     * The application server's user work area (com.ibm.websphere.workarea stand-in)
     */
    private static final String WORK_AREA = "java:comp/websphere/UserWorkArea";

    private final Hashtable _environment;

    javaURLContext(Hashtable environment) {
        _environment = environment == null ? new Hashtable() : (Hashtable) environment.clone();
    }

    public Object lookup(String name) throws NamingException {
        if (WORK_AREA.equals(name)) {
            return UserWorkArea.getInstance();
        }
        if (COMP.equals(name)) {
            // the component's context itself (a web container locks its environment through it)
            return this;
        }
        // Only names below java:comp/env/ resolve here, so looking up java:comp/env itself throws
        // NameNotFoundException in this stub, whereas a Java EE server's naming service returns
        // the environment as a Context for further lookups.
        if (!name.startsWith(ENV_PREFIX)) {
            throw new NameNotFoundException(name + " (only " + ENV_PREFIX + "<name> is bound)");
        }
        Map entries = ComponentEnvironment.current();
        String entry = name.substring(ENV_PREFIX.length());
        if (entries == null || !entries.containsKey(entry)) {
            throw new NameNotFoundException(name);
        }
        return entries.get(entry);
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

    public NameParser getNameParser(String name) throws NamingException {
        return new NameParser() {
            public Name parse(String text) throws NamingException {
                return new CompositeName(text);
            }
        };
    }

    public NameParser getNameParser(Name name) throws NamingException {
        return getNameParser(name.toString());
    }

    public String composeName(String name, String prefix) throws NamingException {
        return prefix.length() == 0 ? name : prefix + "/" + name;
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        return ((Name) prefix.clone()).addAll(name);
    }

    public Object addToEnvironment(String propName, Object propVal) throws NamingException {
        return _environment.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) throws NamingException {
        return _environment.remove(propName);
    }

    public Hashtable getEnvironment() throws NamingException {
        return (Hashtable) _environment.clone();
    }

    public void close() throws NamingException {
        // nothing held
    }

    public String getNameInNamespace() throws NamingException {
        return "java:";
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

    /**
     * Listing always throws OperationNotSupportedException in this stub, whereas a Java EE
     * server's naming service can list the bindings under java:comp/env.
     */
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

    private static OperationNotSupportedException readOnly() {
        return new OperationNotSupportedException("The java: namespace is read-only and cannot be listed");
    }
}
