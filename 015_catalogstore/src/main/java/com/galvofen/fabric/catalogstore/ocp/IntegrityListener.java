/*
 * Callback through which an import reports namespaces, subject additions and deletions, references
 * and type uses, and then asks checkIntegrity to reject the net result.
 */
package com.galvofen.fabric.catalogstore.ocp;

import java.net.URI;

interface IntegrityListener {

    void installingNamespace(NamespaceImportSpec nis);
    void subjectAdded(URI subject);
    void subjectDeletedFromNamespace(URI subjectURI, URI namespace);
    void referenceAddedBySubjectFromNamespace(URI reference, URI subject, URI namespace);
    void noticedTypeInstantiated(URI typeUri, URI subject);
    void checkIntegrity() throws ContentImportException;
}
