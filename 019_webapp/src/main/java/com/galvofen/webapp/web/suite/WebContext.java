package com.galvofen.webapp.web.suite;

/**
 * The Tapestry context of the request the current thread serves: GalvofenEngine sets it before
 * servicing a request and unsets it afterwards, so the suites reach the visit without a cycle.
 */
public final class WebContext {

    private static final ThreadLocal CONTEXT = new ThreadLocal();

    private WebContext() {
    }

    public static void setContext(TapestryContext context) {
        CONTEXT.set(context);
    }

    public static void unset() {
        CONTEXT.set(null);
    }

    /**
     * @return the visit of the current request, or null outside a request
     */
    public static BaseVisit getVisit() {
        TapestryContext context = (TapestryContext) CONTEXT.get();
        if (context == null) {
            return null;
        }
        return context.getVisit();
    }
}
