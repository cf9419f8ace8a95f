package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The catalog's own store. Sponsoring and property lookup may throw UnsupportedOperationException,
 * so callers check canSponsor before sponsoring.
 */
public interface NativeSource
{
    ValueSeries find(long catalogVersion, String queryName, String query,
            Map/* <String,ValueSeries> */parameters);

    void sponsorObject(CatalogObject object)
            throws UnsupportedOperationException;

    void sponsorAll(Iterator objectIterator) throws UnsupportedOperationException;

    Set/* <CatalogObject> */findByPropertyValue(String propertyName,
            TypedLexicalValue value) throws UnsupportedOperationException;

    /**
     * Tells whether this source supports sponsoring objects.
     * 
     * @return  <code>true</code> when this source can sponsor,
     *          <code>false</code> otherwise.
     */
    boolean canSponsor();

}
