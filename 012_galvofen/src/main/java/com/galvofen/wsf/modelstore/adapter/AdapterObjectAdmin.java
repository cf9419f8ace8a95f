package com.galvofen.wsf.modelstore.adapter;

/**
 * Marks an administration interface whose calls each run in an adapter object session: an
 * {@link AdapterObjectAdminProxyFactory} wraps an implementation so that the outermost call
 * commits on success and rolls back on failure.
 */
public interface AdapterObjectAdmin {
}
