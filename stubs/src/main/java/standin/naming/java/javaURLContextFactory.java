/*
 * Stand-in for the "java:" URL context of an application server's naming service. No registry
 * serves one: a small working replacement of the java:comp/env lookups the program's components
 * make. JNDI finds it through the URL package prefix "standin.naming".
 */
package standin.naming.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * Makes the context that names starting with "java:" are looked up in.
 */
public class javaURLContextFactory implements ObjectFactory {

    public Object getObjectInstance(Object url, Name name, Context nameCtx, Hashtable environment)
            throws Exception {
        javaURLContext context = new javaURLContext(environment);
        if (url instanceof String) {
            return context.lookup((String) url);
        }
        return context;
    }
}
