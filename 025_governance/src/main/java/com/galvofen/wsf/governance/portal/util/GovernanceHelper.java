package com.galvofen.wsf.governance.portal.util;

import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.ExternalSourceRegistration;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.client.governance.OntologyContentPack;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class for the Governance Application
 *
 */
public final class GovernanceHelper {

    /**
     * This is a static-only helper, and the private constructor blocks instantiation.
     */
    private GovernanceHelper() {
        // utility
    }

    /**
     * Get the Ontology Content Pack with the specified id
     *
     * @param ocpId           Ontology content pack id
     * @param appSuite        Governance application suite
     * @return Ontology Content pack, if there is an ocp with the specified id
     */
    public static OntologyContentPack getOntologyContentPack(String ocpId,
                                                             GovernanceSuite appSuite) {
        Collection ocps = appSuite.getGovernanceAdmin().getAllOntologyContentPacks();

        OntologyContentPack contentPack = null;
        for (Iterator iter = ocps.iterator(); iter.hasNext();) {
            OntologyContentPack element = (OntologyContentPack)iter.next();
            // Ids are compared with String.equals, and the first pack in collection order wins. A
            // null ocpId matches nothing, so the method returns null.
            if (element.getId().equals(ocpId)) {
                contentPack = element;
                break;
            }
        }
        return contentPack;
    }

    /**
     * Get the Ontology Content Pack version with the specified id
     *
     * @param ocpId           Ontology content pack id
     * @param appSuite        Governance application suite
     * @return Ontology Content pack version, if there is an ocp with the specified id
     */
    public static String getOntologyContentPackVersion(String ocpId,
                                                       GovernanceSuite appSuite) {
        Collection ocps = appSuite.getGovernanceAdmin().getAllOntologyContentPacks();

        String version = null;
        for (Iterator iter = ocps.iterator(); iter.hasNext();) {
            OntologyContentPack element = (OntologyContentPack)iter.next();
            // This uses the same first-match rule as getOntologyContentPack. It returns null both
            // when no pack matches and when the matching pack has no version.
            if (element.getId().equals(ocpId)) {
                version = element.getContentPackVersion();
                break;
            }
        }
        return version;
    }

    /**
     * Get all the Namespaces in this Fabric Project of the specified type
     *
     * @param project           fabric project
     * @param type              namespace type
     * @return List of namespaces of the specified type, in this fabric project
     */
    public static List getNamespacesByType(FabricProject project,
                                                       String type) {
        Collection nsList = project.getOwnedNamespaces();

        List outList = new ArrayList();
        for (Iterator iter = nsList.iterator(); iter.hasNext();) {
            Namespace element = (Namespace)iter.next();
            // Only owned namespaces are searched, in the collection's order. A type with no match
            // yields an empty list, never null.
            if (element.getNamespaceType().equals(type)) {
                outList.add(element);
            }
        }
        return outList;
    }

    /**
     * Get the Fabric Project with the specified name
     *
     * @param name name of the Fabric Project
     * @param appSuite  Governance application suite
     * @return fabric project
     */
    public static FabricProject getProjectByName(String name,
                                                 GovernanceSuite appSuite) {

        // The query's ?_0 is bound to the name by literalParam below, and the name is matched with
        // wsf:ilike. So this lookup does not use the exact String.equals comparison of the check
        // methods further down.
        String query = new StringBuffer()
                .append("select ?project where (?project <rdf:type> <")
                .append(GovernanceOntology.Classes.FABRIC_PROJECT_URI).append(">) ")
                .append("(?project <rdfs:label> ?name) ")
                .append("(?name <wsf:ilike> ?_0) ").toString();

        AdapterObjectQuery newQuery = appSuite.getQueryAdmin().newQuery("get.project.by.name", query);
        newQuery.literalParam(name);
        List projects = appSuite.getQueryAdmin().find(newQuery);

        // Only the first match is returned when several projects match, and null when none do.
        // isProjectNameExists depends on that null.
        if (projects.size() > 0) { return (FabricProject) projects.get(0); }

        return null;
    }

    /**
     * Get the External Source Registration with the specified source name
     *
     * @param name name of the External Source
     * @param appSuite  Governance application suite
     * @return external source registration
     */
    public static ExternalSourceRegistration getExternalSourceRegistrationBySourceName(
            String name, GovernanceSuite appSuite) {

        // This query has the same shape as the project lookup. Its gov prefix is declared inline
        // through the using clause, while the project query writes the full class URI.
        String query = new StringBuffer()
            .append("select ?ext where (?ext <gov:externalSourceName> ?name) ")
            .append("(?name <wsf:ilike> ?_0) using gov for <")
            .append(GovernanceOntology.ONTOLOGY_NS_URI).append(">").toString();

        AdapterObjectQuery newQuery = appSuite.getQueryAdmin().newQuery(
                "get.ext.src.reg.by.src.name", query);
        newQuery.literalParam(name);
        List regs = appSuite.getQueryAdmin().find(newQuery);

        // The first registration is returned when several match, and null when none do.
        // isSourceNameExists tests for that null.
        if (regs.size() > 0) { return (ExternalSourceRegistration) regs
                .get(0); }
        return null;
    }

    /**
     * Tests for the presence of a namespace with the given display name
     * @param name display name
     * @param appSuite Governance application suite
     * @return true if the display name exists
     */
    public static boolean checkNamespaceDisplayName(String name, GovernanceSuite appSuite) {
        Collection nsList = appSuite.getGovernanceAdmin().getAllNamespaces();
        boolean flag = false;
        for (Iterator iter = nsList.iterator(); iter.hasNext();) {
            Namespace element = (Namespace)iter.next();
            // This is an exact, case-sensitive match over every namespace of every type.
            if(element.getName().equals(name)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Tests for the presence of a namespace with the given prefix
     * @param prefix prefix
     * @param appSuite Governance application suite
     * @return true if the prefix exists
     */
    public static boolean checkNamespacePrefix(String prefix, GovernanceSuite appSuite) {
        Collection nsList = appSuite.getGovernanceAdmin().getAllNamespaces();
        boolean flag = false;

        for (Iterator iter = nsList.iterator(); iter.hasNext();) {
            Namespace element = (Namespace)iter.next();
            // Only namespaces of type "Schema" with a non-blank prefix count. The isNotBlank test
            // runs before equals, so a namespace with no prefix is skipped instead of being
            // dereferenced.
            if("Schema"
                    .equals(element.getNamespaceType())
                    && StringUtils.isNotBlank(element.getPrefix())
                    && element.getPrefix().equals(prefix)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Tests for the presence of a namespace with the given URI
     * @param uri URI
     * @param appSuite Governance application suite
     * @return true if the URI exists
     */
    public static boolean checkNamespaceUri(String uri, GovernanceSuite appSuite) {
        Collection nsList = appSuite.getGovernanceAdmin().getAllNamespaces();
        boolean flag = false;
        for (Iterator iter = nsList.iterator(); iter.hasNext();) {
            Namespace element = (Namespace)iter.next();
            // The stored URI is compared through its string form, so the argument must be spelled
            // exactly the same.
            if(element.getNamespaceUri().toString().equals(uri)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Tests for the presence of an environment with the given name
     * @param name environment name
     * @param appSuite Governance application suite
     * @return true if the Environment name exists
     */
    public static boolean checkEnvironmentName(String name, GovernanceSuite appSuite) {
        Collection nsList = appSuite.getGovernanceAdmin().getAllEnvironments();
        boolean flag = false;
        for (Iterator iter = nsList.iterator(); iter.hasNext();) {
            Environment element = (Environment)iter.next();
            if(element.getName().equals(name)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Tests for the presence of a Fabric Project with the given name
     * @param name project name
     * @param appSuite Governance application suite
     * @return true if the Project name exists
     */
    public static boolean isProjectNameExists(String name, GovernanceSuite appSuite) {
        return GovernanceHelper.getProjectByName(name,appSuite) != null;
    }

    /**
     * Tests for the presence of an external source registration with the given name
     * @param name source name
     * @param appSuite Governance application suite
     * @return true if the source name exists
     */
    public static boolean isSourceNameExists(String name, GovernanceSuite appSuite) {
        return GovernanceHelper.getExternalSourceRegistrationBySourceName(name,appSuite) != null;
    }
}
