package com.galvofen.fabric.catalogstore;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;

import java.net.URI;
import java.util.List;

/**
 * Queries on the governance data of a catalog: the projects of a user, the namespaces they own
 * and import, and what a user may do in a namespace.
 */
public interface GovernanceAccess {

    /**
     * @return the URIs of the namespaces of the user's project that allow the operation
     */
    List listAvailableNamespaceUris(String userName, NamespaceOperation operation, URI projectId);

    /**
     * @return the INamespace objects of the user's project that allow the operation: READ gives
     * the owned and imported namespaces, WRITE the owned ones
     */
    List listAvailableNamespaces(String userName, NamespaceOperation operation, URI projectId);

    /**
     * @return the IFabricProject objects the user belongs to
     */
    List listFabricProjectsForUser(String userName);

    /**
     * @return the INamespace objects of the given type
     */
    List listNamespacesByType(NamespaceType nsType);

    /**
     * @return all INamespace objects of the catalog
     */
    List listAllNamespaces();

    /**
     * @return the NamespaceOperations the user may perform in the namespace
     */
    List listAvailableActions(String userName, INamespace namespace);

    boolean isNamespaceEmpty(INamespace namespace);

    /**
     * @return the project that owns the namespace of the thing, or null
     */
    IFabricProject getFabricProjectForThing(IThing thing);

    /**
     * @return the owned and imported INamespace objects of the project that have the given type
     */
    List listNamespacesForFabricProject(IFabricProject project, NamespaceType nsType);

    /**
     * @return the instance namespace for the instances of a schema type
     */
    URI getSubjectNamespaceFromTypeUri(URI typeUri);

    /**
     * What a user does in a namespace.
     */
    final class NamespaceOperation {

        public static final NamespaceOperation READ = new NamespaceOperation("READ");

        public static final NamespaceOperation WRITE = new NamespaceOperation("WRITE");

        private final String _name;

        private NamespaceOperation(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        public String toString() {
            return _name;
        }
    }

    /**
     * The type of a namespace, named as the governance ontology's namespaceType values.
     */
    final class NamespaceType {

        public static final NamespaceType SCHEMA = new NamespaceType("Schema");

        public static final NamespaceType INSTANCE = new NamespaceType("Instance");

        public static final NamespaceType ENROLLMENT = new NamespaceType("Enrollment");

        public static final NamespaceType EXTERNAL = new NamespaceType("External");

        public static final NamespaceType USERDATA = new NamespaceType("UserData");

        public static final NamespaceType SPONSORED = new NamespaceType("Sponsored");

        private final String _name;

        private NamespaceType(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        public String toString() {
            return _name;
        }
    }
}
