/*
 * Declares the accessors of a fabric project: collection-valued properties get set, get, add and
 * remove methods over raw Collections, while single-valued ones get only set and get. Each
 * method's signature is mirrored as a key in the attribute repository, so renaming a method or
 * changing a parameter type means changing that key too.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.subscriber.IOrganization;

import java.util.Collection;

public interface IFabricProject extends IThing {

    /*
     *    Property methods
     */
    
    //property: catalog
    void setCatalog(Collection catalog);

    /**
     * This is a raw Collection; the attribute repository records ICatalog as its element type.
     */
    Collection getCatalog();

    void addCatalog(ICatalog catalog);

    void removeCatalog(ICatalog catalog);

    //property: externalSourceRegistration
    void setExternalSourceRegistration(
        IExternalSourceRegistration externalSourceRegistration);

    IExternalSourceRegistration getExternalSourceRegistration();

    //property: externalViewFilter
    void setExternalViewFilter(Collection externalViewFilter);

    Collection getExternalViewFilter();

    void addExternalViewFilter(IExternalViewFilter externalViewFilter);

    void removeExternalViewFilter(IExternalViewFilter externalViewFilter);

    //property: importNamespace
    void setImportNamespace(Collection importNamespace);

    Collection getImportNamespace();

    void addImportNamespace(INamespace importNamespace);

    void removeImportNamespace(INamespace importNamespace);

    //property: ownedNamespace
    void setOwnedNamespace(Collection ownedNamespace);

    Collection getOwnedNamespace();

    void addOwnedNamespace(INamespace ownedNamespace);

    void removeOwnedNamespace(INamespace ownedNamespace);

    //property: projectType
    void setProjectType(String projectType);

    String getProjectType();

    //property: team
    void setTeam(IOrganization team);

    IOrganization getTeam();

}
