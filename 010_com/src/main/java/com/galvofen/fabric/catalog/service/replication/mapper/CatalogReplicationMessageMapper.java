/*
 * Maps a replication message, a latest version paired with a catalog history, between the
 * catalogstore class and the schema class of the same simple name. The shared name is why the
 * schema type is written fully qualified. Both parts are converted through XmlMapperFactory, which
 * routes them to VersionInfoMapper and CatalogHistoryMapper.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import com.galvofen.fabric.catalog.replication.schema.CatalogHistory;
import com.galvofen.fabric.catalog.replication.schema.VersionInfo;
import com.galvofen.fabric.catalogstore.impl.CatalogReplicationMessage;

import org.apache.xmlbeans.XmlObject;

class CatalogReplicationMessageMapper extends AbstractXmlMapper {

    private static final CatalogReplicationMessageMapper _mapper = new CatalogReplicationMessageMapper();

    protected static XmlMapper getMapper() {
        return _mapper;
    }

    protected XmlObject convertToXmlObject(Object javaObj) {
        final CatalogReplicationMessage jMessage = (CatalogReplicationMessage) javaObj;
        final com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage xMessage =
                com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage.Factory.newInstance();

        xMessage.setLatestVersion((VersionInfo) XmlMapperFactory.toXmlObject(jMessage.getLatestVersion()));
        // The Java catalog history is stored under the XML element named changes, and the inverse
        // step reads it back from that same element.
        xMessage.setChanges((CatalogHistory) XmlMapperFactory.toXmlObject(jMessage.getCatalogHistory()));

        return xMessage;
    }

    protected Object convertToJavaObject(XmlObject xmlObj) {
        final com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage xMessage =
                (com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage) xmlObj;
        final CatalogReplicationMessage jMessage = new CatalogReplicationMessage();

        jMessage.setLatestVersion((com.galvofen.framework.triples.VersionInfo) XmlMapperFactory.toJavaObject(xMessage.getLatestVersion()));
        jMessage.setCatalogHistory((com.galvofen.fabric.catalog.api.replication.CatalogHistory)
                XmlMapperFactory.toJavaObject(xMessage.getChanges()));

        return jMessage;
    }
}
