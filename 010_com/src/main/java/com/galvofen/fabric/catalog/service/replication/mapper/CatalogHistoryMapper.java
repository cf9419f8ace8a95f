/*
 * Converts a catalog history between the catalogstore Java class and the XMLBeans CatalogHistory.
 * Both directions call back into XmlMapperFactory for the from and to versions and for every arc,
 * so nested values go to VersionInfoMapper and ChangeOperationMapper. On the way out, each of the
 * three arc collections (inserts, deletes, refreshes) becomes a ChangeOperation array. On the way
 * back, each array becomes a HashSet, so arcs that compare equal collapse into one and the order
 * is not kept.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import com.galvofen.fabric.catalog.replication.schema.CatalogHistory;
import com.galvofen.fabric.catalog.replication.schema.ChangeOperation;
import com.galvofen.fabric.catalog.replication.schema.VersionInfo;
import com.galvofen.fabric.catalogstore.impl.CatalogHistoryImpl;
import com.galvofen.fabric.triples.Arc;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.xmlbeans.XmlObject;

class CatalogHistoryMapper extends AbstractXmlMapper {

    /**
     * Shared instance handed out by getMapper; it holds no per-call state.
     */
    private static final CatalogHistoryMapper _mapper = new CatalogHistoryMapper();

    protected static XmlMapper getMapper() {
        return _mapper;
    }

    protected XmlObject convertToXmlObject(Object javaObj) {
        final CatalogHistoryImpl jHistory = (CatalogHistoryImpl) javaObj;
        final CatalogHistory xHistory = CatalogHistory.Factory.newInstance();

        xHistory.setFromVersion((VersionInfo) XmlMapperFactory.toXmlObject(jHistory.getFromVersion()));
        xHistory.setToVersion((VersionInfo) XmlMapperFactory.toXmlObject(jHistory.getToVersion()));

        xHistory.setInsertsArray(getXmlArcArray(jHistory.getInserts()));
        xHistory.setDeletesArray(getXmlArcArray(jHistory.getDeletes()));
        xHistory.setRefreshesArray(getXmlArcArray(jHistory.getRefreshes()));

        return xHistory;
    }

    /**
     * Sizes the array to the collection and fills it in iteration order, mapping each element
     * through the factory. An empty collection yields an empty array. Elements that are not Arc
     * fail with ClassCastException.
     */
    private static ChangeOperation[] getXmlArcArray(Collection jArcs) {
        ChangeOperation[] xArcs = new ChangeOperation[jArcs.size()];
        int x = 0;
        for (final Iterator iter = jArcs.iterator(); iter.hasNext();) {
            final Arc jArc = (Arc) iter.next();
            ChangeOperation xArc = (ChangeOperation) XmlMapperFactory.toXmlObject(jArc);
            xArcs[x] = xArc;
            x++;
        }
        return xArcs;
    }

    protected Object convertToJavaObject(XmlObject xmlObj) {
        final CatalogHistory xHistory = (CatalogHistory) xmlObj;
        final CatalogHistoryImpl jHistory = new CatalogHistoryImpl();

        jHistory.setFromVersion((com.galvofen.framework.triples.VersionInfo) XmlMapperFactory.toJavaObject(xHistory.getFromVersion()));
        jHistory.setToVersion((com.galvofen.framework.triples.VersionInfo) XmlMapperFactory.toJavaObject(xHistory.getToVersion()));

        jHistory.setInserts(getJavaArcs(xHistory.getInsertsArray()));
        jHistory.setDeletes(getJavaArcs(xHistory.getDeletesArray()));
        jHistory.setRefreshes(getJavaArcs(xHistory.getRefreshesArray()));

        return jHistory;
    }

    /**
     * Each ChangeOperation is sent through the factory, which routes it to ChangeOperationMapper
     * and returns an Arc. A zero-length array gives an empty set.
     */
    private Collection getJavaArcs(ChangeOperation[] xArcs) {
        Collection jArcs = new HashSet();
        for (int x = 0; x < xArcs.length; x++) {
            jArcs.add(XmlMapperFactory.toJavaObject(xArcs[x]));
        }
        return jArcs;
    }
}
