package com.ibm.websphere.repository.base;

import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * The Base ontology classes and properties.
 */

@SuppressWarnings ("nls")
public interface BaseOntology
{
    // The namespace ends in '#', so appending a local name yields a full term URI. For example,
    // this string plus "Archive" equals the string of Classes.ARCHIVE_URI. URI.create throws
    // IllegalArgumentException on malformed syntax, and because these are interface constants,
    // such a failure happens while the interface initialises, making every constant in it
    // unavailable.
    public static final URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#");
    // The CUri form of the same namespace string. Every term below repeats this literal in full
    // instead of building on it, so changing the namespace means editing every URI and CUri
    // literal to match.
    public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#");

    /**
     * The OWL of this ontology (base.owl beside this interface), as the model store's ontology
     * bootstrapper loads it.
     */
    public static final WsfOntology ONTOLOGY = new WsfOntology(ONTOLOGY_NS_URI.toString(), null) { };

    // Each term is declared twice, as a java.net.URI and as a CUri built from the same literal.
    // The two strings must stay identical, or code using one form will not match code using the
    // other. Class local names start with an upper-case letter.
    public interface Classes 
    {
        /**
         * An Archive is a packaged bundle composed of all Artifacts under its container. An Archive must be associated with a Project, and may not be nested in any container other than a Project.
         */
        public static final URI ARCHIVE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Archive");
        /**
         * The Archive class. Its container rules come from the Javadoc above and are not enforced
         * by this constant.
         */
        public static final CUri ARCHIVE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Archive");
        /**
         * Container for an artifact's content and annotation information.
         */
        public static final URI ARTIFACT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Artifact");
        /**
         * The Artifact class, "#Artifact" with a capital letter, distinct from the property
         * "#artifact".
         */
        public static final CUri ARTIFACT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Artifact");
        /**
         * Base class for all entities within the change framework
         */
        public static final URI CHANGE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Change");
        public static final CUri CHANGE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Change");
        /**
         * Base class for all change history entries
         */
        public static final URI CHANGE_HISTORY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeHistory");
        public static final CUri CHANGE_HISTORY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeHistory");
        /**
         * Contains the change record content
         */
        public static final URI CHANGE_RECORD_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeRecord");
        public static final CUri CHANGE_RECORD_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeRecord");
        /**
         * Record that denotes a set of changes 
         */
        public static final URI CHANGE_SET_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSet");
        public static final CUri CHANGE_SET_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSet");
        /**
         * Change Set action enumeration
         */
        public static final URI CHANGE_SET_ACTION_ENUMERATION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetActionEnumeration");
        /**
         * The class whose instances are the ChangeSetAction-* entries in Instances.
         */
        public static final CUri CHANGE_SET_ACTION_ENUMERATION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetActionEnumeration");
        /**
         * Change Set state enumeration
         */
        public static final URI CHANGE_SET_STATE_ENUMERATION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetStateEnumeration");
        /**
         * The class whose instances are the ChangeSetState-* entries in Instances.
         */
        public static final CUri CHANGE_SET_STATE_ENUMERATION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetStateEnumeration");
        /**
         * Change Type enumeration
         */
        public static final URI CHANGE_TYPE_ENUMERATION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeTypeEnumeration");
        /**
         * The class whose instances are the ChangeType-* entries in Instances.
         */
        public static final CUri CHANGE_TYPE_ENUMERATION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeTypeEnumeration");
        /**
         * Represent a complex change within a set of changes belonging to a change set
         */
        public static final URI COMPLEX_CHANGE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ComplexChange");
        public static final CUri COMPLEX_CHANGE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ComplexChange");
        /**
         * Interface for Document to enable multiple document child entities
         */
        public static final URI DOCUMENT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Document");
        public static final CUri DOCUMENT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Document");
        /**
         * Defines an enumerated value item
         */
        public static final URI ENUMERATED_VALUE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#EnumeratedValue");
        public static final CUri ENUMERATED_VALUE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#EnumeratedValue");
        /**
         * A reference to an Artifact within a Repository.
         */
        public static final URI EXTERNAL_LINK_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ExternalLink");
        public static final CUri EXTERNAL_LINK_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ExternalLink");
        /**
         * Opaque interface to associate Spec with classifier Vocabularies
         */
        public static final URI FORMAT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Format");
        public static final CUri FORMAT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Format");
        /**
         * Individual object changes within a change set
         */
        public static final URI OBJECT_CHANGE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ObjectChange");
        public static final CUri OBJECT_CHANGE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ObjectChange");
        /**
         * Base interface for a "container" object, such as a Folder or Archive.
         */
        public static final URI PROJECT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Project");
        /**
         * Despite the Javadoc wording above, this constant names the term "#Project".
         */
        public static final CUri PROJECT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Project");
        public static final URI SOURCE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Source");
        /**
         * The Source class, "#Source", distinct from the property Properties.SOURCE_URI "#source".
         */
        public static final CUri SOURCE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Source");
        /**
         * Opaque interface to associate Spec with communities
         */
        public static final URI UNITS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Units");
        public static final CUri UNITS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#Units");
    }
    
    // Property local names start with a lower-case letter. A constant's name is its local name in
    // upper snake case plus _URI or _CURI, so a local name ending in "Uri" gives names such as
    // TOP_LEVEL_URI_URI.
    public interface Properties 
    {
        /**
         * The set of ontologies whose entities are affected by the changes
         */
        public static final URI AFFECTED_ONTOLOGIES_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#affectedOntologies");
        public static final CUri AFFECTED_ONTOLOGIES_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#affectedOntologies");
        /**
         * Associates an artifact with a Project (i.e. "contains").
         */
        public static final URI ARTIFACT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#artifact");
        /**
         * The fragment differs from Classes.ARTIFACT_URI only by its lower-case "a". URI equality
         * is case-sensitive, so they are two distinct terms. With both nested interfaces
         * statically imported, the simple name ARTIFACT_URI is ambiguous and must be qualified.
         */
        public static final CUri ARTIFACT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#artifact");
        /**
         * The project to which this change set object references
         */
        public static final URI BELONGS_IN_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#belongsIn");
        /**
         * This property and TRACKS_CHANGES_IN_URI carry near-identical Javadoc but are different
         * terms, "#belongsIn" and "#tracksChangesIn".
         */
        public static final CUri BELONGS_IN_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#belongsIn");
        /**
         * Identifies a change history
         */
        public static final URI CHANGE_HISTORY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeHistory");
        /**
         * This is the "#changeHistory" property, not the class Classes.CHANGE_HISTORY_URI
         * "#ChangeHistory". The constant names collide in the same way as ARTIFACT_URI.
         */
        public static final CUri CHANGE_HISTORY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeHistory");
        /**
         * Denotes a change set state change's action
         */
        public static final URI CHANGE_SET_ACTION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetAction");
        /**
         * Its values are the ChangeSetAction-* instances.
         */
        public static final CUri CHANGE_SET_ACTION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetAction");
        /**
         * User-specified identifier for a change set, requestor chosen id
         */
        public static final URI CHANGE_SET_ID_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetId");
        public static final CUri CHANGE_SET_ID_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetId");
        /**
         * Current state of change set
         */
        public static final URI CHANGE_SET_STATE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetState");
        /**
         * Its values are the ChangeSetState-* instances.
         */
        public static final CUri CHANGE_SET_STATE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSetState");
        /**
         * Id for changes to defer to when referencing an object change that isn't yet persisted
         */
        public static final URI CHANGE_SUBMISSION_ID_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSubmissionId");
        public static final CUri CHANGE_SUBMISSION_ID_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeSubmissionId");
        /**
         * The type of change to perform for a single object
         */
        public static final URI CHANGE_TYPE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeType");
        /**
         * Its values are the ChangeType-* instances.
         */
        public static final CUri CHANGE_TYPE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#changeType");
        /**
         * An entity that classifies this link (interface) using a formal vocabulary (Spec).
         */
        public static final URI CLASSIFIED_BY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#classifiedBy");
        public static final CUri CLASSIFIED_BY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#classifiedBy");
        /**
         * Associates a Project with another Project that it "contains".
         */
        public static final URI CONTAINS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contains");
        /**
         * Project-to-Project containment. Containment of an Artifact uses the separate term
         * CONTAINS_ARTIFACT_URI.
         */
        public static final CUri CONTAINS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contains");
        /**
         * Associates a Project with an Artifact that it "contains".
         */
        public static final URI CONTAINS_ARTIFACT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#containsArtifact");
        /**
         * Project-to-Artifact containment. It is a separate term from CONTAINS_URI, so code that
         * handles one does not match the other.
         */
        public static final CUri CONTAINS_ARTIFACT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#containsArtifact");
        /**
         * Identifies resource underlying an artifact (i.e. that which is associated with the artifact for domain-specific purposes.
         */
        public static final URI CONTENT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#content");
        public static final CUri CONTENT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#content");
        /**
         * Describes the content's encoding type, such as BASE64 encoded data
         */
        public static final URI CONTENT_ENCODING_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentEncoding");
        public static final CUri CONTENT_ENCODING_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentEncoding");
        /**
         * Points to the location of the content in the content store for large assets
         */
        public static final URI CONTENT_LOCATION_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentLocation");
        public static final CUri CONTENT_LOCATION_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentLocation");
        /**
         * The size in bytes of the content for large assets
         */
        public static final URI CONTENT_SIZE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentSize");
        /**
         * The Javadoc gives the unit as bytes.
         */
        public static final CUri CONTENT_SIZE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentSize");
        /**
         * Describes the content's data type, such as XML data
         */
        public static final URI CONTENT_TYPE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentType");
        public static final CUri CONTENT_TYPE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#contentType");
        /**
         * Pairs with CREATED_BY_URI below. This term holds the creation value, while createdBy
         * names the creator.
         */
        public static final URI CREATED_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#created");
        public static final CUri CREATED_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#created");
        /**
         * The creator of this entity.
         */
        public static final URI CREATED_BY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#createdBy");
        public static final CUri CREATED_BY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#createdBy");
        /**
         * The list of references deleted in this change set
         */
        public static final URI DELETED_OBJECT_REFS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#deletedObjectRefs");
        public static final CUri DELETED_OBJECT_REFS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#deletedObjectRefs");
        /**
         * An entity this link (interface) depends on.
         */
        public static final URI DEPENDS_ON_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#dependsOn");
        public static final CUri DEPENDS_ON_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#dependsOn");
        /**
         * The enumeration type base URI the punned enumerated type subclasses
         */
        public static final URI ENUMERATION_RANGE_BASE_URI_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#enumerationRangeBaseUri");
        /**
         * This is the same term as Annotations.ENUMERATION_RANGE_BASE_URI_CURI. Changing one
         * literal without the other splits them into two different terms.
         */
        public static final CUri ENUMERATION_RANGE_BASE_URI_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#enumerationRangeBaseUri");
        /**
         * Identifies resource of which this is content is part (i.e. the containing resource of which this new resource is a composite).
         */
        public static final URI EXTERNAL_CONTENT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#externalContent");
        public static final CUri EXTERNAL_CONTENT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#externalContent");
        /**
         * The reference to the external link
         */
        public static final URI EXTERNAL_LINK_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#externalLink");
        /**
         * This is the "#externalLink" property, not the class Classes.EXTERNAL_LINK_URI
         * "#ExternalLink".
         */
        public static final CUri EXTERNAL_LINK_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#externalLink");
        /**
         * A relationship between two Ontologies, where an Ontology "imports" (depends-on) another Ontology.
         */
        public static final URI IMPORT_ONTOLOGY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#importOntology");
        public static final CUri IMPORT_ONTOLOGY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#importOntology");
        /**
         * The list of URIs for objects locked for editing by this change set
         */
        public static final URI LOCKED_OBJECT_URIS_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#lockedObjectUris");
        public static final CUri LOCKED_OBJECT_URIS_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#lockedObjectUris");
        /**
         * Pairs with MODIFIED_BY_URI below, in the same way as created and createdBy.
         */
        public static final URI MODIFIED_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#modified");
        public static final CUri MODIFIED_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#modified");
        /**
         * The last modifier of this entity.
         */
        public static final URI MODIFIED_BY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#modifiedBy");
        public static final CUri MODIFIED_BY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#modifiedBy");
        /**
         * An Ontology that is represented by this Spec.
         */
        public static final URI ONTOLOGY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ontology");
        public static final CUri ONTOLOGY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ontology");
        /**
         * The type of ontology
         */
        public static final URI ONTOLOGY_TYPE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ontologyType");
        public static final CUri ONTOLOGY_TYPE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ontologyType");
        /**
         * Associates an Ontology with an owned Spec object.
         */
        public static final URI OWNED_ONTOLOGY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ownedOntology");
        public static final CUri OWNED_ONTOLOGY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ownedOntology");
        /**
         * The selected enumeration value
         */
        public static final URI SELECT_VALUE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#selectValue");
        public static final CUri SELECT_VALUE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#selectValue");
        /**
         * Associates a Project with its origin (synchronized-from) repository.
         */
        public static final URI SOURCE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#source");
        /**
         * This is the lower-case "#source" property, distinct from the class Classes.SOURCE_URI
         * "#Source". Both share the simple constant name SOURCE_URI.
         */
        public static final CUri SOURCE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#source");
        /**
         * An entity that tags this link (interface).
         */
        public static final URI TAGGED_BY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#taggedBy");
        public static final CUri TAGGED_BY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#taggedBy");
        /**
         * The top level parent that contains all histories
         */
        public static final URI TOP_LEVEL_PARENT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#topLevelParent");
        public static final CUri TOP_LEVEL_PARENT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#topLevelParent");
        /**
         * The content storage URL/URN for the top level content parent of an entity
         */
        public static final URI TOP_LEVEL_URI_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#topLevelUri");
        /**
         * The doubled "URI" is not a typo in the term. The local name is "topLevelUri", and the
         * naming rule appends _URI to it.
         */
        public static final CUri TOP_LEVEL_URI_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#topLevelUri");
        /**
         * The project to which this change set object references to
         */
        public static final URI TRACKS_CHANGES_IN_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#tracksChangesIn");
        /**
         * A different term from BELONGS_IN_URI, despite the similar Javadoc.
         */
        public static final CUri TRACKS_CHANGES_IN_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#tracksChangesIn");
        /**
         * The URI of the type
         */
        public static final URI TYPE_URI_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#typeUri");
        /**
         * The local name is "typeUri", hence the doubled suffix.
         */
        public static final CUri TYPE_URI_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#typeUri");
        public static final URI UUID_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#uuid");
        /**
         * The CUri twin of "#uuid". Keep it identical to UUID_URI.
         */
        public static final CUri UUID_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#uuid");
    }
    
    // Annotation terms live in the same namespace as classes and properties. A local name reused
    // here, such as enumerationRangeBaseUri, yields the same URI as the property.
    public interface Annotations
    {
        /**
         * Denotes a class is abstract and should not have instances explicitly asserted
         */
        public static final URI ABSTRACT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#abstract");
        /**
         * Its local name "abstract" is lower case like a property name, so case alone does not
         * tell annotations from properties.
         */
        public static final CUri ABSTRACT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#abstract");
        /**
         * The enumeration type's base URI
         */
        public static final URI ENUMERATION_RANGE_BASE_URI_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#enumerationRangeBaseUri");
        /**
         * This string is identical to Properties.ENUMERATION_RANGE_BASE_URI_URI, so the two
         * constants compare equal. Nothing that tests a URI can tell the annotation use from the
         * property use.
         */
        public static final CUri ENUMERATION_RANGE_BASE_URI_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#enumerationRangeBaseUri");
    }
    
    // Each fragment here is a prefix ("ChangeSetAction-", "ChangeSetState-" or "ChangeType-")
    // followed by the matching string in Enumerations. For example, CHANGESETACTION_APPROVE
    // "Approve" gives "#ChangeSetAction-Approve". Renaming a value on one side without the other
    // breaks that correspondence.
    public interface Instances
    {
        /**
         * "Approve" change set action
         */
        public static final URI CHANGE_SET_ACTION_APPROVE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Approve");
        /**
         * The suffix "Approve" equals Enumerations.CHANGESETACTION_APPROVE.
         */
        public static final CUri CHANGE_SET_ACTION_APPROVE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Approve");
        /**
         * "Cancel" change set action
         */
        public static final URI CHANGE_SET_ACTION_CANCEL_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Cancel");
        /**
         * The suffix "Cancel" equals Enumerations.CHANGESETACTION_CANCEL.
         */
        public static final CUri CHANGE_SET_ACTION_CANCEL_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Cancel");
        /**
         * "Defer" change set action
         */
        public static final URI CHANGE_SET_ACTION_DEFER_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Defer");
        /**
         * The suffix "Defer" equals Enumerations.CHANGESETACTION_DEFER.
         */
        public static final CUri CHANGE_SET_ACTION_DEFER_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Defer");
        /**
         * "Publish" change set action
         */
        public static final URI CHANGE_SET_ACTION_PUBLISH_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Publish");
        /**
         * The suffix "Publish" equals Enumerations.CHANGESETACTION_PUBLISH.
         */
        public static final CUri CHANGE_SET_ACTION_PUBLISH_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Publish");
        /**
         * "Reject" change set action
         */
        public static final URI CHANGE_SET_ACTION_REJECT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Reject");
        /**
         * The suffix "Reject" equals Enumerations.CHANGESETACTION_REJECT.
         */
        public static final CUri CHANGE_SET_ACTION_REJECT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Reject");
        /**
         * "Submit" change set action
         */
        public static final URI CHANGE_SET_ACTION_SUBMIT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Submit");
        /**
         * The suffix "Submit" equals Enumerations.CHANGESETACTION_SUBMIT.
         */
        public static final CUri CHANGE_SET_ACTION_SUBMIT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetAction-Submit");
        /**
         * "APPROVED" change set state
         */
        public static final URI CHANGE_SET_STATE_A_P_P_R_O_V_E_D_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-APPROVED");
        /**
         * The all-upper-case local name "APPROVED" is spelled out letter by letter, separated by
         * underscores, in the constant name. The other four states follow the same pattern, so a
         * new state should too if its name is to stay predictable.
         */
        public static final CUri CHANGE_SET_STATE_A_P_P_R_O_V_E_D_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-APPROVED");
        /**
         * "CANCELLED" change set state
         */
        public static final URI CHANGE_SET_STATE_C_A_N_C_E_L_L_E_D_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-CANCELLED");
        /**
         * The suffix "CANCELLED" equals Enumerations.CHANGESETSTATE_CANCELLED, spelled with a
         * double L in both places.
         */
        public static final CUri CHANGE_SET_STATE_C_A_N_C_E_L_L_E_D_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-CANCELLED");
        /**
         * "DRAFT" change set state
         */
        public static final URI CHANGE_SET_STATE_D_R_A_F_T_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-DRAFT");
        /**
         * The suffix "DRAFT" equals Enumerations.CHANGESETSTATE_DRAFT.
         */
        public static final CUri CHANGE_SET_STATE_D_R_A_F_T_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-DRAFT");
        /**
         * "PENDING" change set state
         */
        public static final URI CHANGE_SET_STATE_P_E_N_D_I_N_G_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-PENDING");
        /**
         * The suffix "PENDING" equals Enumerations.CHANGESETSTATE_PENDING.
         */
        public static final CUri CHANGE_SET_STATE_P_E_N_D_I_N_G_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-PENDING");
        /**
         * "PUBLISHED" change set state
         */
        public static final URI CHANGE_SET_STATE_P_U_B_L_I_S_H_E_D_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-PUBLISHED");
        /**
         * The suffix "PUBLISHED" equals Enumerations.CHANGESETSTATE_PUBLISHED.
         */
        public static final CUri CHANGE_SET_STATE_P_U_B_L_I_S_H_E_D_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeSetState-PUBLISHED");
        /**
         * Denotes an object add change
         */
        public static final URI CHANGE_TYPE_ADD_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Add");
        /**
         * The ChangeType instances use capitalised suffixes, here "Add", matching
         * Enumerations.CHANGETYPE_ADD.
         */
        public static final CUri CHANGE_TYPE_ADD_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Add");
        /**
         * Denotes an object delete change
         */
        public static final URI CHANGE_TYPE_DELETE_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Delete");
        /**
         * The suffix "Delete" equals Enumerations.CHANGETYPE_DELETE.
         */
        public static final CUri CHANGE_TYPE_DELETE_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Delete");
        /**
         * Denotes an object import change
         */
        public static final URI CHANGE_TYPE_IMPORT_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Import");
        /**
         * The suffix "Import" equals Enumerations.CHANGETYPE_IMPORT.
         */
        public static final CUri CHANGE_TYPE_IMPORT_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Import");
        /**
         * Denotes an object modify change
         */
        public static final URI CHANGE_TYPE_MODIFY_URI = URI.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Modify");
        /**
         * The suffix "Modify" equals Enumerations.CHANGETYPE_MODIFY.
         */
        public static final CUri CHANGE_TYPE_MODIFY_CURI = CUri.create("http://www.ibm.com/xmlns/prod/websphere/repository/base#ChangeType-Modify");
    }
    
    // These are bare local names, not URIs. Each equals the part of an Instances fragment after
    // its hyphen. Any string comparison against them is case-sensitive, so "APPROVED" and
    // "Approved" differ. States are all upper case while actions and change types are capitalised
    // words.
    public interface Enumerations
    {
        /**
         * "Approve" change set action
         */
        public static final String CHANGESETACTION_APPROVE = "Approve";
        /**
         * "Cancel" change set action
         */
        public static final String CHANGESETACTION_CANCEL = "Cancel";
        /**
         * "Defer" change set action
         */
        public static final String CHANGESETACTION_DEFER = "Defer";
        /**
         * "Publish" change set action
         */
        public static final String CHANGESETACTION_PUBLISH = "Publish";
        /**
         * "Reject" change set action
         */
        public static final String CHANGESETACTION_REJECT = "Reject";
        /**
         * "Submit" change set action
         */
        public static final String CHANGESETACTION_SUBMIT = "Submit";
        /**
         * "APPROVED" change set state
         */
        public static final String CHANGESETSTATE_APPROVED = "APPROVED";
        /**
         * "CANCELLED" change set state
         */
        public static final String CHANGESETSTATE_CANCELLED = "CANCELLED";
        /**
         * "DRAFT" change set state
         */
        public static final String CHANGESETSTATE_DRAFT = "DRAFT";
        /**
         * "PENDING" change set state
         */
        public static final String CHANGESETSTATE_PENDING = "PENDING";
        /**
         * "PUBLISHED" change set state
         */
        public static final String CHANGESETSTATE_PUBLISHED = "PUBLISHED";
        /**
         * Denotes an object add change
         */
        public static final String CHANGETYPE_ADD = "Add";
        /**
         * Denotes an object delete change
         */
        public static final String CHANGETYPE_DELETE = "Delete";
        /**
         * Denotes an object import change
         */
        public static final String CHANGETYPE_IMPORT = "Import";
        /**
         * Denotes an object modify change
         */
        public static final String CHANGETYPE_MODIFY = "Modify";
    }
}
