/*
 * Collects events raised during a content import and checks them against the ContentPackAccess
 * store when checkIntegrity is called. Additions and deletions cancel each other: deleting a
 * subject that was added earlier in the same import just forgets the addition, and adding a
 * subject drops any pending delete for it. As a result, _addedSubjects and _effectiveDeletes hold
 * the net change, and the order of events matters. checkIntegrity runs three checks — referers to
 * deleted subjects, references to targets that will not exist, and undefined instantiated types —
 * and throws one exception carrying every failure.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.catalog.federation.host.FederatedId;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class IntegrityListenerImpl implements IntegrityListener {

    private static final Log LOG = LogFactory.getLog(IntegrityListenerImpl.class);
    private final ContentPackAccess _store;
    /**
     * Passed to getFriendlyNameForSubject only when naming a deleted instance; every other name
     * lookup passes -1L.
     */
    private final long _startVersion;

    private final Set _typesInUse = new HashSet();
    private final Set _addedSubjects = new HashSet(); // URI
    /**
     * Ordered by subject URI alone, so contains and remove match any entry with the same subject
     * whatever its namespace or object. A second delete for the same subject is therefore not
     * stored.
     */
    private final Set _effectiveDeletes = new TreeSet(new DeleteReferenceComparator()); // SubjectReference
    /**
     * Labels of namespaces installed by this import; getLabelForNamespace checks these before
     * asking the store.
     */
    private final Map _labelForNamespaces = new HashMap(); // URI namespace, String label
    /**
     * A list, so every reported reference is checked, duplicates included.
     */
    private final Collection _newReferences = new ArrayList(); // SubjectReference

    IntegrityListenerImpl(ContentPackAccess store, long startVersion) {
        _store = store;
        _startVersion = startVersion;
    }

    public void installingNamespace(NamespaceImportSpec nis) {
        _labelForNamespaces.put(nis.getNamespaceURI(), nis.getName());
    }

    public void referenceAddedBySubjectFromNamespace(URI reference, URI subject, URI namespace) {
        LOG.debug("Noticing reference to " + reference);
        _newReferences.add(SubjectReference.forReference(subject, namespace, reference));
    }

    public void subjectDeletedFromNamespace(URI subjectURI, URI namespace) {
        LOG.debug("Noticing delete of " + subjectURI);
        // remove returns true when the subject was added earlier in this import; the pair then
        // nets to nothing and no delete is recorded.
        if (!_addedSubjects.remove(subjectURI)) {
            _effectiveDeletes.add(SubjectReference.forDelete(subjectURI, namespace));
        }
    }

    public void subjectAdded(URI subject) {
        LOG.debug("Noticing addition of subject " + subject);
        _addedSubjects.add(subject);
        // The null namespace is harmless because the comparator looks only at the subject.
        _effectiveDeletes.remove(SubjectReference.forDelete(subject, null)); // keep URI comparison only.
    }

    public void noticedTypeInstantiated(URI typeUri, URI subject) {
        _typesInUse.add(typeUri);
    }

    public void checkIntegrity() throws ContentImportException {
        // All three checks run before anything is thrown, so the exception lists every problem:
        // delete conflicts first, then dangling references, then missing types.
        List failures = new ArrayList(0);
        checkForDanglingOnDelete(failures);
        checkForNewDanglingReferences(failures);
        checkForMissingTypes(failures);

        if (!failures.isEmpty()) {
            String[] messages = (String[]) failures.toArray(new String[0]);
            throw new ContentImportException(messages);
        }
    }

    private void checkForMissingTypes(List failures) {
        for (Iterator i = _typesInUse.iterator(); i.hasNext();) {
            URI typeUri = (URI) i.next();
            if (!_store.isTypeDefined(typeUri)
                && !"http://www.w3.org/2002/07/owl#Ontology".equals(typeUri.toASCIIString())) {
                failures.add("Instance has type '" + typeUri + "' which has not been defined.");
            }
        }
    }

    private void checkForDanglingOnDelete(List failures) {
        for (Iterator deletes = _effectiveDeletes.iterator(); deletes.hasNext();) {
            SubjectReference deRef = (SubjectReference) deletes.next();
            LOG.info("Checking for referers to deleted subject "+deRef._subject);
            Collection referers = _store.getReferers(deRef._subject);
            if (!referers.isEmpty()) {
                addMessagesForDanglingOnDelete(failures, deRef, referers);
            }
        }
    }

    /**
     * A reference is skipped if its target is a federated id, if the target was added by this
     * import, or if the referring subject itself is being deleted. Otherwise it fails when the
     * target is deleted or missing from the store. Example: an import adds A pointing to B; if B
     * is neither added nor stored, one message is produced.
     */
    private void checkForNewDanglingReferences(List failures) {
        for(Iterator i = _newReferences.iterator(); i.hasNext(); ) {
            SubjectReference sir = (SubjectReference) i.next();
            if (FederatedId.isInFederatedSpace(sir._object)) {
                continue;
            }
            if (_addedSubjects.contains(sir._object)) {
                continue;
            }
            // The lookup compares sir's subject, which is the referring instance, so references
            // held by a deleted subject are ignored.
            if (_effectiveDeletes.contains(sir)) {
                continue;
            }
            // A target deleted by this import fails even if the store still holds it.
            if (_effectiveDeletes.contains(SubjectReference.forSubject(sir._object))) {
                failures.add(messageForDanglingOnAdd(sir));
                continue;
            }
            if (!_store.exists(sir._object)) {
                failures.add(messageForDanglingOnAdd(sir));
            }
        }
    }

    private String messageForDanglingOnAdd(SubjectReference sir) {
        String importNs = getLabelForNamespace(sir._namespace);
        String referringInstance = _store.getFriendlyNameForSubject(sir._subject, -1L);
        return "Namespace '" + importNs + "' has an instance '" + referringInstance +
                "' that refers to an object that does not exist with id '" + sir._object +
                "'.";
    }

    /**
     * Produces one message per referer. The deleted instance is named at _startVersion, while
     * referers are named with -1L.
     */
    private void addMessagesForDanglingOnDelete(List failures, SubjectReference deRef, Collection referers) {
        LOG.info("found "+referers.size()+" referers.");
        String importNs = getLabelForNamespace(deRef._namespace);
        String deletedInstance = _store.getFriendlyNameForSubject(deRef._subject, _startVersion);
        for(Iterator i = referers.iterator(); i.hasNext(); ) {
            URI referer = (URI) i.next();
            String refererName = _store.getFriendlyNameForSubject(referer, -1L);
            String refererNS = getLabelForNamespace(_store.findNamespaceForInstance(referer));
            String mess = "Importing namespace '" + importNs + "' deletes '" + deletedInstance + "' which is referred to by '" + refererName + "' in namespace '" +
                    refererNS + "'.";
            failures.add(mess);
        }
    }

    /**
     * Falls back to the store when the namespace was not installed by this import.
     */
    private String getLabelForNamespace(URI namespace) {
        String label = (String) _labelForNamespaces.get(namespace);
        if (label == null) {
            label = _store.findLabelForNamespace(namespace);
        }
        return label;
    }

    /**
     * Compares only the subject URIs, which gives _effectiveDeletes its one-entry-per-subject
     * behaviour.
     */
    private static final class DeleteReferenceComparator implements Comparator {
        public int compare(Object first, Object second) {
            URI firstURI = ((SubjectReference) first)._subject;
            URI secondURI = ((SubjectReference) second)._subject;
            return firstURI.compareTo(secondURI);
        }
    }

    /**
     * One shape serves three uses: a delete (subject and namespace), a reference (subject,
     * namespace and target object), and a subject-only probe used for lookups in
     * _effectiveDeletes.
     */
    private static final class SubjectReference {

        URI _subject;
        URI _namespace;
        URI _object;

        /**
         * Parameters run subject, object, namespace, while forReference takes subject, namespace,
         * object; the factories reorder them.
         */
        private SubjectReference(URI subject, URI object, URI namespace) {
            _subject = subject;
            _namespace = namespace;
            _object = object;
        }

        static SubjectReference forDelete(URI subjectURI, URI namespace) {
            return new SubjectReference(subjectURI, null, namespace);
        }

        static SubjectReference forReference(URI subjectURI, URI namespace, URI object) {
            return new SubjectReference(subjectURI, object, namespace);
        }

        static SubjectReference forSubject(URI subjectURI) {
            return new SubjectReference(subjectURI, null, null);
        }
    }

}
