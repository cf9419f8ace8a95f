/*
 * Maps a Catalog element to typed accessors over the Apache XMLBeans store. The element can hold
 * six optional sections: TechnicalModels, BusinessPolicies, ApplicationSuites, Applications,
 * BusinessServices and Endpoints. Every section gets the same five operations (get, isSet, set,
 * addNew, unset), each locking the document monitor and checking the node is still attached before
 * acting on the store. Sections are independent: setting or removing one never touches another,
 * and the class keeps no instance fields, so the store is the only shared state. Each section
 * works on its first occurrence, index 0, except addNew, which always appends.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.ApplicationSuites;
import com.galvofen.wsf.catalog.schema.Applications;
import com.galvofen.wsf.catalog.schema.BusinessPolicies;
import com.galvofen.wsf.catalog.schema.BusinessServices;
import com.galvofen.wsf.catalog.schema.Catalog;
import com.galvofen.wsf.catalog.schema.Endpoints;
import com.galvofen.wsf.catalog.schema.TechnicalModels;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Catalog.
 *
 * This is a complex type.
 */
public class CatalogImpl extends XmlComplexContentImpl implements Catalog
{
    /**
     * The six names below key the sections; every accessor for a section uses only its own name,
     * so a mistyped name silently reads and writes a different element.
     */
    private static final QName TECHNICALMODELS$0 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "TechnicalModels");
    private static final QName BUSINESSPOLICIES$2 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessPolicies");
    private static final QName APPLICATIONSUITES$4 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "ApplicationSuites");
    private static final QName APPLICATIONS$6 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Applications");
    private static final QName BUSINESSSERVICES$8 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "BusinessServices");
    private static final QName ENDPOINTS$10 = 
        new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "Endpoints");
    
    
    /**
     * XMLBeans supplies the schema type it resolved for this Catalog node; the base class stores
     * it.
     */
    public CatalogImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "TechnicalModels" element
     */
    public TechnicalModels getTechnicalModels()
    {
        // Locking the monitor keeps this read consistent with concurrent edits to the same
        // document.
        synchronized (monitor())
        {
            // Aborts before any store access when this object has been detached from its document.
            check_orphaned();
            TechnicalModels target = null;
            // Index 0 picks the first TechnicalModels; a catalog without the section yields null.
            target = (TechnicalModels)get_store().find_element_user(TECHNICALMODELS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TechnicalModels" element
     */
    public boolean isSetTechnicalModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as present, so duplicates added through addNew still
            // report true.
            return get_store().count_elements(TECHNICALMODELS$0) != 0;
        }
    }
    
    /**
     * Sets the "TechnicalModels" element
     */
    public void setTechnicalModels(TechnicalModels technicalModels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TechnicalModels target = null;
            // Find first, add only when missing, so calling the setter twice leaves one
            // TechnicalModels rather than two.
            target = (TechnicalModels)get_store().find_element_user(TECHNICALMODELS$0, 0);
            if (target == null)
            {
                target = (TechnicalModels)get_store().add_element_user(TECHNICALMODELS$0);
            }
            // The argument's content is written into the child that lives in the tree; the
            // argument object is not itself attached.
            target.set(technicalModels);
        }
    }
    
    /**
     * Appends and returns a new empty "TechnicalModels" element
     */
    public TechnicalModels addNewTechnicalModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TechnicalModels target = null;
            // Appends even when the section exists, producing a second TechnicalModels that get,
            // set and unset never reach.
            target = (TechnicalModels)get_store().add_element_user(TECHNICALMODELS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TechnicalModels" element
     */
    public void unsetTechnicalModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence; a duplicate, if any, becomes index 0 and
            // isSetTechnicalModels stays true.
            get_store().remove_element(TECHNICALMODELS$0, 0);
        }
    }
    
    /**
     * Gets the "BusinessPolicies" element
     */
    public BusinessPolicies getBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            // Null here means the catalog has no BusinessPolicies section.
            target = (BusinessPolicies)get_store().find_element_user(BUSINESSPOLICIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BusinessPolicies" element
     */
    public boolean isSetBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, matching the other sections.
            return get_store().count_elements(BUSINESSPOLICIES$2) != 0;
        }
    }
    
    /**
     * Sets the "BusinessPolicies" element
     */
    public void setBusinessPolicies(BusinessPolicies businessPolicies)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            // Reuses the first BusinessPolicies when present, so the section is never duplicated
            // by this setter.
            target = (BusinessPolicies)get_store().find_element_user(BUSINESSPOLICIES$2, 0);
            if (target == null)
            {
                target = (BusinessPolicies)get_store().add_element_user(BUSINESSPOLICIES$2);
            }
            target.set(businessPolicies);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessPolicies" element
     */
    public BusinessPolicies addNewBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessPolicies target = null;
            // Unconditional append; check isSetBusinessPolicies first to keep one section.
            target = (BusinessPolicies)get_store().add_element_user(BUSINESSPOLICIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "BusinessPolicies" element
     */
    public void unsetBusinessPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first BusinessPolicies; the other sections are untouched.
            get_store().remove_element(BUSINESSPOLICIES$2, 0);
        }
    }
    
    /**
     * Gets the "ApplicationSuites" element
     */
    public ApplicationSuites getApplicationSuites()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuites target = null;
            // Yields the first ApplicationSuites or null when the section is absent.
            target = (ApplicationSuites)get_store().find_element_user(APPLICATIONSUITES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ApplicationSuites" element
     */
    public boolean isSetApplicationSuites()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence regardless of whether the section has any content.
            return get_store().count_elements(APPLICATIONSUITES$4) != 0;
        }
    }
    
    /**
     * Sets the "ApplicationSuites" element
     */
    public void setApplicationSuites(ApplicationSuites applicationSuites)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuites target = null;
            // Find-or-add, then overwrite, so the result is one ApplicationSuites holding the
            // argument's content.
            target = (ApplicationSuites)get_store().find_element_user(APPLICATIONSUITES$4, 0);
            if (target == null)
            {
                target = (ApplicationSuites)get_store().add_element_user(APPLICATIONSUITES$4);
            }
            target.set(applicationSuites);
        }
    }
    
    /**
     * Appends and returns a new empty "ApplicationSuites" element
     */
    public ApplicationSuites addNewApplicationSuites()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ApplicationSuites target = null;
            // Adds a new, empty ApplicationSuites after any existing one.
            target = (ApplicationSuites)get_store().add_element_user(APPLICATIONSUITES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ApplicationSuites" element
     */
    public void unsetApplicationSuites()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(APPLICATIONSUITES$4, 0);
        }
    }
    
    /**
     * Gets the "Applications" element
     */
    public Applications getApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            // Null means no Applications section; callers need a null check before use.
            target = (Applications)get_store().find_element_user(APPLICATIONS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Applications" element
     */
    public boolean isSetApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Applications children.
            return get_store().count_elements(APPLICATIONS$6) != 0;
        }
    }
    
    /**
     * Sets the "Applications" element
     */
    public void setApplications(Applications applications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            // An existing Applications is overwritten in place instead of being replaced by a new
            // element.
            target = (Applications)get_store().find_element_user(APPLICATIONS$6, 0);
            if (target == null)
            {
                target = (Applications)get_store().add_element_user(APPLICATIONS$6);
            }
            target.set(applications);
        }
    }
    
    /**
     * Appends and returns a new empty "Applications" element
     */
    public Applications addNewApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Applications target = null;
            // Always appends; a second Applications is invisible to the other accessors.
            target = (Applications)get_store().add_element_user(APPLICATIONS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Applications" element
     */
    public void unsetApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Applications element only.
            get_store().remove_element(APPLICATIONS$6, 0);
        }
    }
    
    /**
     * Gets the "BusinessServices" element
     */
    public BusinessServices getBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Returns the first BusinessServices section, whose repeating children are reached
            // through its own indexed accessors, or null.
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BusinessServices" element
     */
    public boolean isSetBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts BusinessServices children; zero means absent.
            return get_store().count_elements(BUSINESSSERVICES$8) != 0;
        }
    }
    
    /**
     * Sets the "BusinessServices" element
     */
    public void setBusinessServices(BusinessServices businessServices)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Reuses the existing section so its position among siblings is kept; a new one is
            // added only when missing.
            target = (BusinessServices)get_store().find_element_user(BUSINESSSERVICES$8, 0);
            if (target == null)
            {
                target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES$8);
            }
            target.set(businessServices);
        }
    }
    
    /**
     * Appends and returns a new empty "BusinessServices" element
     */
    public BusinessServices addNewBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BusinessServices target = null;
            // Gives back an empty BusinessServices that is already attached to the catalog, ready
            // to be filled.
            target = (BusinessServices)get_store().add_element_user(BUSINESSSERVICES$8);
            return target;
        }
    }
    
    /**
     * Unsets the "BusinessServices" element
     */
    public void unsetBusinessServices()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the section also drops every BusinessService held inside it.
            get_store().remove_element(BUSINESSSERVICES$8, 0);
        }
    }
    
    /**
     * Gets the "Endpoints" element
     */
    public Endpoints getEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Endpoints target = null;
            // Null when the catalog has no Endpoints section.
            target = (Endpoints)get_store().find_element_user(ENDPOINTS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Endpoints" element
     */
    public boolean isSetEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, like every other section.
            return get_store().count_elements(ENDPOINTS$10) != 0;
        }
    }
    
    /**
     * Sets the "Endpoints" element
     */
    public void setEndpoints(Endpoints endpoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Endpoints target = null;
            // Find-or-add keeps a single Endpoints section under repeated set calls.
            target = (Endpoints)get_store().find_element_user(ENDPOINTS$10, 0);
            if (target == null)
            {
                target = (Endpoints)get_store().add_element_user(ENDPOINTS$10);
            }
            target.set(endpoints);
        }
    }
    
    /**
     * Appends and returns a new empty "Endpoints" element
     */
    public Endpoints addNewEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Endpoints target = null;
            // Appends unconditionally, as for every other section.
            target = (Endpoints)get_store().add_element_user(ENDPOINTS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "Endpoints" element
     */
    public void unsetEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Endpoints section; afterwards getEndpoints returns null unless a
            // duplicate existed.
            get_store().remove_element(ENDPOINTS$10, 0);
        }
    }
}
