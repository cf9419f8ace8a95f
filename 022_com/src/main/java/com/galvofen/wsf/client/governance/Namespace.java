/*
 * Wraps a persisted namespace: its URI, prefix, type, owning project and usage links. The owning
 * project is read and written as a generic property keyed by OWNING_PROJECT_URI. Importing
 * projects are found by a reverse lookup on FabricProject's importNamespace. Deletability depends
 * on the type: schema namespaces ask the session whether their URI is empty, external ones are
 * always deletable, and others need an object count of zero from a session query.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.governance.INamespaceUsage;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Namespace extends BaseGovernanceObject {

    /**
     * Absolute URI of the owningProject property, built once from the governance ontology
     * namespace.
     */
    private static final URI OWNING_PROJECT_URI = URIs.toAbsoluteURI(GovernanceOntology.ONTOLOGY_NS_URI, "owningProject");
    public static final String TYPE_EXTERNAL = "External";
    public static final String TYPE_INSTANCE = "Instance";
    public static final String TYPE_ENROLLMENT = "Enrollment";
    public static final String TYPE_USERDATA = "UserData";
    public static final String TYPE_SCHEMA = "Schema";
    public static final String TYPE_SPONSORED = "Sponsored";
    /**
     * Whitelist for setNamespaceType. It is filled only in the static block and matched
     * case-sensitively.
     */
    private static final Set LEGAL_TYPES = new HashSet();

    static {
        LEGAL_TYPES.add(TYPE_ENROLLMENT);
        LEGAL_TYPES.add(TYPE_INSTANCE);
        LEGAL_TYPES.add(TYPE_EXTERNAL);
        LEGAL_TYPES.add(TYPE_USERDATA);
        LEGAL_TYPES.add(TYPE_SCHEMA);
        LEGAL_TYPES.add(TYPE_SPONSORED);
    }


    private INamespace getDelegate() {
        return (INamespace) getPersisted();
    }

    public FabricProject getOwningProject() {
        IThing t = (IThing) getDelegate().getProperty(OWNING_PROJECT_URI);
        // Null is returned directly, so a4t and the cast are applied only to an existing thing.
        if (t == null) return null;
        return (FabricProject) a4t(t);
    }

    public void setOwningProject(FabricProject val) {
        // Unlike the other setters, this one throws IllegalArgumentException itself instead of
        // calling checkAssert, so a null owner always fails with that exception.
        if (val == null) {
            throw new IllegalArgumentException("Namespace must have a non-null owning project");
        }
        getDelegate().setProperty(OWNING_PROJECT_URI, val.getThing());
    }

    public Collection getImportingProjects() {
        // Finds the FabricProject objects whose importNamespace property points at this namespace.
        return findThingsByPropertyValue(FabricProject.class, "importNamespace", this);
    }

    public Collection getDeclaredUsage() {
        return a4t(getDelegate().getDeclaredUsage());
    }

    public void addDeclaredUsage(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addDeclaredUsage((INamespace) val.getThing());
    }

    public void removeDeclaredUsage(Namespace val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeDeclaredUsage((INamespace) val.getThing());
    }

    public String getNamespaceType() {
        return getDelegate().getNamespaceType();
    }

    public void setNamespaceType(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        checkAssert(LEGAL_TYPES.contains(val), "Illegal namespace type: " + val);
        getDelegate().setNamespaceType(val);
    }

    public URI getNamespaceUri() {
        return getDelegate().getNamespaceUri();
    }

    public void setNamespaceUri(URI val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setNamespaceUri(val);
    }

    public Collection getNamespaceUsage() {
        return a4t(getDelegate().getNamespaceUsage());
    }

    public void addNamespaceUsage(NamespaceUsage val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().addNamespaceUsage((INamespaceUsage) val.getThing());
    }

    public void removeNamespaceUsage(NamespaceUsage val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().removeNamespaceUsage((INamespaceUsage) val.getThing());
    }

    public String getPrefix() {
        return getDelegate().getPrefix();
    }

    public void setPrefix(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setPrefix(val);
    }

    public boolean isDeletable() {
        // A namespace with no type falls through to the object count, because equals on the
        // constants returns false for null.
        if (TYPE_SCHEMA.equals(getNamespaceType()))
            return getSession().isNamespaceEmpty(getNamespaceUri());
        else if (TYPE_EXTERNAL.equals(getNamespaceType()))
            return true;
        else
            return getObjectCount() == 0;
    }

    public int getObjectCount() {
        // Runs a named query for every object whose core namespace URI property equals this
        // namespace's URI, bound to ?_0 by uriParam. The count is the size of the result list, so
        // every match is loaded just to be counted.
        AdapterObjectQuery q = getSession().explicitQuery("object.count.for.namespace",
                "select ?obj where (?obj <" + CoreOntology.Properties.NAMESPACE_URI + "> ?_0)");
        q.uriParam(getNamespaceUri());
        List objects = getSession().find(new Class[]{java.lang.String.class}, q);
        return objects.size();
    }


}
