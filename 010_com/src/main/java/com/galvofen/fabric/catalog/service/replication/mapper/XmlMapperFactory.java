/*
 * Central dispatch for the mappers. Given either the Java or the XMLBeans form of a replication
 * type, getMapper picks the matching singleton mapper, and toXmlObject and toJavaObject delegate
 * to it. The mappers call back into these static methods for nested values, so a message is
 * converted recursively: message, then history and versions, then each arc.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.catalog.replication.schema.ChangeOperation;
import com.galvofen.fabric.catalogstore.impl.CatalogReplicationMessage;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.framework.triples.VersionInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlObject;

/**
 * Convert Object instances to xml objects. This may involve replacing java
 * collection objects with type[]'s, etc.
 */
public final class XmlMapperFactory {

    private static final Log LOG =
            LogFactory.getLog(XmlMapperFactory.class);

    private XmlMapperFactory() {
        // prevent instantiation
    }

    /**
     * The checks run in a fixed order (message, history, version info, change operation) and the
     * first match wins. Each test accepts both forms, so one mapper serves both directions. Any
     * other type gets null after a debug log.
     */
    public static XmlMapper getMapper(Object obj) {
        if (isCatalogReplicationMessage(obj)) {
            LOG.debug("returning CatalogReplicationMessageMapper");
            return CatalogReplicationMessageMapper.getMapper();
        } else if (isCatalogHistory(obj)) {
            LOG.debug("returning CatalogHistoryMapper");
            return CatalogHistoryMapper.getMapper();
        } else if (isVersionInfo(obj)) {
            LOG.debug("returning VersionInfoMapper");
            return VersionInfoMapper.getMapper();
        } else if (isChangeOperation(obj)) {
            LOG.debug("returning ChangeOperationMapper");
            return ChangeOperationMapper.getMapper();
        }

        LOG.debug("Could not find mapper for object: " + obj.toString());
        return null;
    }

    /**
     * Callers must pass one of the four supported types, in either its Java or its XML form.
     */
    public static XmlObject toXmlObject(Object javaObject) {
        return getMapper(javaObject).toXmlObject(javaObject);
    }

    public static Object toJavaObject(XmlObject xmlObject) {
        return getMapper(xmlObject).toJavaObject(xmlObject);
    }

    private static boolean isCatalogReplicationMessage(Object obj) {
        return (obj instanceof CatalogReplicationMessage ||
                obj instanceof com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage);
    }

    private static boolean isCatalogHistory(Object obj) {
        return (obj instanceof CatalogHistory ||
                obj instanceof com.galvofen.fabric.catalog.replication.schema.CatalogHistory);
    }

    private static boolean isVersionInfo(Object obj) {
        return (obj instanceof VersionInfo ||
                obj instanceof com.galvofen.fabric.catalog.replication.schema.VersionInfo);
    }

    /**
     * A Java Arc and a schema ChangeOperation are the two forms of one changed triple, and both
     * route to ChangeOperationMapper.
     */
    private static boolean isChangeOperation(Object obj) {
        return (obj instanceof Arc ||
                obj instanceof ChangeOperation);
    }
}
