/*
 * Turns one Project element of a parsed pack manifest into import data. It keeps the project type,
 * team, imported-namespace references and one NamespaceImportSpec per owned namespace element. It
 * offers two checks: a duplicate-ownership check over a set shared by all projects in a pack, and
 * a check that every imported namespace already exists in the catalog. When the manifest has no
 * team, getTeamId falls back to a fixed system organization URI and getTeamName returns null.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.ImportNamespaceType;
import com.galvofen.fabric.ocp.schema.Namespace;
import com.galvofen.fabric.ocp.schema.Project;
import com.galvofen.fabric.ocp.schema.TeamType;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class ProjectImportSpec extends ImportSpec {
    private final String _projectType;
    private final List _ownedNamespaces;
    private final TeamType _teamAggregate;
    private final ImportNamespaceType[] _importedNamespaces;

    /**
     * Team id used when the Project element has no team.
     */
    private static final URI SYSTEM_ORG_URI =
            URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System");

    ProjectImportSpec(Project pElement, String govNamespace) {
        super(pElement.getName(), pElement.getDescription(), pElement.getId(), govNamespace);
        _teamAggregate = pElement.getTeam();
        _importedNamespaces = pElement.getImportNamespaceArray();
        _projectType = pElement.getType();
        // Owned namespaces are wrapped in manifest order, each tagged with the same governance
        // namespace.
        _ownedNamespaces = new ArrayList();
        Namespace[] namespaceElements = pElement.getNamespaceArray();
        for (int i = 0; i < namespaceElements.length; i++) {
            _ownedNamespaces.add(new NamespaceImportSpec(namespaceElements[i], govNamespace));
        }
    }

    public String getProjectType() {
        return _projectType;
    }

    /**
     * The caller passes one set across all projects of a pack, and this method adds to it. If
     * project A adds namespace X and project B also lists X, the call for B throws. Namespaces
     * added before the throw stay in the set.
     */
    void addOwnedNamespaceIds(Set namespaceIds)
            throws ContentImportException
    {
        for (Iterator i = _ownedNamespaces.iterator(); i.hasNext();)
        {
            final NamespaceImportSpec nis = (NamespaceImportSpec) i.next();
            if (namespaceIds.contains(nis.getNamespaceURI()))
            {
                throw new ContentImportException("More than project in this content package declares ownership of namespace: "
                        + nis.getNamespaceURI());
            }
            else
            {
                namespaceIds.add(nis.getNamespaceURI());
            }
        }
    }

    void ensureImportedNamespaceExists(Set existingNamespaces)
            throws ContentImportException
    {
        // Each id is parsed with URI.create, so a malformed id throws IllegalArgumentException.
        // The check stops at the first namespace missing from the catalog.
        for (int i = 0; i < _importedNamespaces.length; i++) {
            URI u = URI.create(_importedNamespaces[i].getId());
            String name = _importedNamespaces[i].getName();
            if (!existingNamespaces.contains(u)) {
                StringBuffer msg = new StringBuffer();
                msg.append("Namespace imported by ").append(getName()).append(" does not exist in catalog. ");
                // The name is optional, so the message always ends with the URI and includes the
                // name only when one is given.
                if (name != null) {
                    msg.append("Name: ").append(name).append("\t");
                }
                msg.append(u.toString());

                throw new ContentImportException(msg.toString());
            }
        }

    }

    /**
     * Returns a new list of URIs in manifest order; the ids are parsed the same way as in
     * ensureImportedNamespaceExists.
     */
    List getImportedNamespaceIds() {
        List ids = new ArrayList();
        for (int i = 0; i < _importedNamespaces.length; i++) {
            URI u = URI.create(_importedNamespaces[i].getId());
            ids.add(u);
        }
        return ids;
    }

    List getOwnedNamespaces() {
        // A read-only view of the internal list, so callers cannot add or remove specs.
        return Collections.unmodifiableList(_ownedNamespaces);
    }

    URI getTeamId() {
        // A missing team yields the system organization id, while getTeamName returns null for the
        // same case.
        if (_teamAggregate == null) {
            return SYSTEM_ORG_URI;
        }
        return URI.create(_teamAggregate.getUri());
    }

    String getTeamName() {
        if (_teamAggregate == null) {
            return null;
        }
        return _teamAggregate.getName();
    }
}
