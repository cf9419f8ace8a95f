/*
 * Stand-in for the component environment (java:comp/env) that an application server's naming
 * service gives the component running on a thread. No registry serves one: a small working
 * replacement of the lookups the program's components make.
 */
package standin.naming;

import java.util.Map;

/**
 * The environment entries of the component the current thread runs in. The host of the component
 * (see standin.ejb.MessageDrivenBeanHost) enters the component's entries before it calls the
 * component and leaves them after; java:comp/env/&lt;name&gt; then finds the entry named.
 */
public final class ComponentEnvironment {

    private static final ThreadLocal CURRENT = new ThreadLocal();

    private ComponentEnvironment() {
    }

    /**
     * @return the entries that were current before, to be passed to {@link #leave(Map)}
     */
    public static Map enter(Map entries) {
        Map previous = (Map) CURRENT.get();
        CURRENT.set(entries);
        return previous;
    }

    public static void leave(Map previous) {
        CURRENT.set(previous);
    }

    /**
     * @return the entries of the current component, or null outside a component
     */
    public static Map current() {
        return (Map) CURRENT.get();
    }
}
