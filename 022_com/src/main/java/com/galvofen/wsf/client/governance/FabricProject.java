/*
 * Wraps a persisted fabric project and its links to catalogs, view filters, imported and owned
 * namespaces, a source registration and a team. Each add or remove checks its argument for null,
 * then unwraps it with getThing. Collections and single links come back through a4t. The project
 * type is limited to the strings in LEGAL_TYPES. Whether a project can be deleted depends only on
 * whether it owns namespaces.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.model.governance.ICatalog;
import com.galvofen.wsf.model.governance.IExternalSourceRegistration;
import com.galvofen.wsf.model.governance.IExternalViewFilter;
import com.galvofen.wsf.model.governance.IFabricProject;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FabricProject extends BaseGovernanceObject {

    /**
     * The legal project type labels. A stored type must match one of these exactly.
     */
    public static final String TYPE_LDAP = "External LDAP";
    public static final String TYPE_WSRR = "External WSRR";
    public static final String TYPE_SOBA = "SOBA";
    public static final String TYPE_ONTOLOGY = "Ontology";
    public static final String TYPE_ONTOLOGY_EXT = "Ontology Extension";
    /**
     * Whitelist checked by setProjectType. It is filled only in the static block below.
     */
    private static final Set LEGAL_TYPES = new HashSet();

    static {
        LEGAL_TYPES.add(TYPE_LDAP);
        LEGAL_TYPES.add(TYPE_WSRR);
        LEGAL_TYPES.add(TYPE_SOBA);
        LEGAL_TYPES.add(TYPE_ONTOLOGY);
        LEGAL_TYPES.add(TYPE_ONTOLOGY_EXT);
    }

    /**
     * Each accessor calls getPersisted again, and this class has no instance fields, so no project
     * state is cached here.
     */
    private IFabricProject getDelegate() {
        return (IFabricProject) getPersisted();
    }

    public Collection getCatalogs() {
        return a4t(getDelegate().getCatalog());
    }

    public void addCatalog(Catalog val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addCatalog((ICatalog) val.getThing());
    }

    public void removeCatalog(Catalog val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeCatalog((ICatalog) val.getThing());
    }

    public Collection getExternalViewFilters() {
        return a4t(getDelegate().getExternalViewFilter());
    }

    public void addExternalViewFilter(ExternalViewFilter val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addExternalViewFilter((IExternalViewFilter) val.getThing());
    }

    public void removeExternalViewFilter(ExternalViewFilter val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeExternalViewFilter((IExternalViewFilter) val.getThing());
    }

    public Collection getImportNamespaces() {
        return a4t(getDelegate().getImportNamespace());
    }

    public void addImportNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addImportNamespace((INamespace) val.getThing());
    }

    public void removeImportNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeImportNamespace((INamespace) val.getThing());
    }

    public Collection getOwnedNamespaces() {
        return a4t(getDelegate().getOwnedNamespace());
    }

    public void addOwnedNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addOwnedNamespace((INamespace) val.getThing());
    }

    public void removeOwnedNamespace(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeOwnedNamespace((INamespace) val.getThing());
    }

    public ExternalSourceRegistration getExternalSourceRegistration() {
        return (ExternalSourceRegistration) a4t(getDelegate().getExternalSourceRegistration());
    }

    public void setExternalSourceRegistration(ExternalSourceRegistration val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setExternalSourceRegistration((IExternalSourceRegistration) val.getThing());
    }

    public boolean isSobaProject() {
        // The constant is on the left, so a project with no type yet returns false instead of
        // throwing.
        return TYPE_SOBA.equals(getProjectType());
    }

    public String getProjectType() {
        return getDelegate().getProjectType();
    }

    public void setProjectType(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        // Matching against the HashSet is exact and case-sensitive, so "soba" is rejected while
        // "SOBA" passes.
        checkAssert(LEGAL_TYPES.contains(val), "Illegal project type: " + val);
        getDelegate().setProjectType(val);
    }

    public Organization getTeam() {
        return (Organization) a4t(getDelegate().getTeam());
    }

    public void setTeam(Organization val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setTeam((IOrganization) val.getThing());
    }

    public boolean isDeletable() {
        // Only owned namespaces block deletion. Imported namespaces, catalogs and filters are not
        // counted, so a project that only imports namespaces is still deletable.
        return getOwnedNamespaces().size() == 0;
    }
}
