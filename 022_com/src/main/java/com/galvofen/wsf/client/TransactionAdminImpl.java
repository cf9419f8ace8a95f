package com.galvofen.wsf.client;

import java.net.URI;

/**
 * Implementation of {@link TransactionAdmin}. Like every admin it is reached through the adapter
 * admin proxy, which opens the transaction boundary before the call and commits (or rolls back on
 * an exception) after it; admins called by the work from inside find the boundary open and leave
 * the commit to this call.
 */
public class TransactionAdminImpl extends BaseAdminImpl implements TransactionAdmin {

    /**
     * This admin creates no objects, so it has no ontology namespace.
     */
    protected URI getOntologyNamespace() {
        return null;
    }

    protected URI getInstanceNamespace() {
        return null;
    }

    public void execute(Runnable work) {
        checkAssert(work != null, "Work cannot be null");
        work.run();
    }
}
