/*
 * Copies version metadata field by field between the framework VersionInfo interface and the
 * XMLBeans VersionInfo, producing a SimpleVersionInfo on the way in. Version number and schema
 * revision are copied unconditionally. On the way out, the other fields are set only when
 * non-null, so absent values leave their XML elements unset.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.SimpleVersionInfo;

import org.apache.xmlbeans.XmlCalendar;
import org.apache.xmlbeans.XmlObject;

/**
 * Maps public framework VersionInfo classes to and from corresponding XMLBean
 * VersionInfo objects.
 */
class VersionInfoMapper extends AbstractXmlMapper {

    private static VersionInfoMapper _mapper =
            new VersionInfoMapper();

    protected static XmlMapper getMapper() {
        return _mapper;
    }

    protected XmlObject convertToXmlObject(Object javaObj) {
        final VersionInfo jVersionInfo = (VersionInfo) javaObj;
        final com.galvofen.fabric.catalog.replication.schema.VersionInfo xVersionInfo =
                com.galvofen.fabric.catalog.replication.schema.VersionInfo.Factory.newInstance();
        xVersionInfo.setVersionNumber(jVersionInfo.getVersionNumber());
        if (jVersionInfo.getCommitTime() != null) {
            // The commit time is wrapped in an XmlCalendar to fit the schema's calendar-typed
            // element; the inverse step turns it back with getTime().
            xVersionInfo.setCommitTime(new XmlCalendar(jVersionInfo.getCommitTime()));
        }
        if (jVersionInfo.getSubmitter() != null) {
            xVersionInfo.setSubmitter(jVersionInfo.getSubmitter());
        }
        if (jVersionInfo.getSubmissionId() != null) {
            xVersionInfo.setSubmissionId(jVersionInfo.getSubmissionId());
        }
        if (jVersionInfo.getChangeListId() != null) {
            xVersionInfo.setChangeListId(jVersionInfo.getChangeListId());
        }
        xVersionInfo.setSchemaRevision(jVersionInfo.getSchemaRevision());
        if (jVersionInfo.getSchemaNamespace() != null) {
            xVersionInfo.setSchemaNamespace(jVersionInfo.getSchemaNamespace());
        }
        return xVersionInfo;
    }

    protected Object convertToJavaObject(XmlObject xmlObj) {
        final SimpleVersionInfo jVersionInfo = new SimpleVersionInfo();
        final com.galvofen.fabric.catalog.replication.schema.VersionInfo xVersionInfo =
                (com.galvofen.fabric.catalog.replication.schema.VersionInfo) xmlObj;
        jVersionInfo.setVersionNumber(xVersionInfo.getVersionNumber());
        // Only the commit time is guarded on the way in, because getTime() needs a non-null
        // calendar. The remaining getters are copied through even when they return null.
        if (xVersionInfo.getCommitTime() != null) {
            jVersionInfo.setCommitTime(xVersionInfo.getCommitTime().getTime());
        }
        jVersionInfo.setSubmitter(xVersionInfo.getSubmitter());
        jVersionInfo.setSubmissionId(xVersionInfo.getSubmissionId());
        jVersionInfo.setChangeListId(xVersionInfo.getChangeListId());
        jVersionInfo.setSchemaRevision(xVersionInfo.getSchemaRevision());
        jVersionInfo.setSchemaNamespace(xVersionInfo.getSchemaNamespace());
        return jVersionInfo;
    }
}
