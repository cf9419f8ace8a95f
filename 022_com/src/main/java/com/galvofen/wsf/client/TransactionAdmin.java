package com.galvofen.wsf.client;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * Runs a unit of work against the catalog as one transaction: the calls that the work makes on the
 * other client admins share its session, and the whole is committed when the work returns, or
 * rolled back when it throws.
 */
public interface TransactionAdmin extends AdapterObjectAdmin {

    /**
     * Runs the given work in one transaction.
     *
     * @param work the work to run; any exception it throws rolls the transaction back and is
     *             passed on to the caller.
     */
    void execute(Runnable work);
}
