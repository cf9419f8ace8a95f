/*
 * Admin operations for business services: lookup by id, save, delete, and creation of process,
 * visibility and optimization services by type name. getAllSubscribableServices lists stored
 * services through findAllThings, passing it both the model interface and the client
 * SubscribableService class. getBusinessServices filters BusinessService resources by a pattern.
 * Each class is loaded by name on first use and cached in a static field.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.BusinessServiceAdmin;
import com.galvofen.wsf.client.resource.BusinessServicePattern;
import com.galvofen.wsf.client.resource.SubscribableService;

import java.util.Collection;

public class BusinessServiceAdminImpl extends BaseResourceAdminImpl implements BusinessServiceAdmin {
    /**
     * These two hold the model interface and the client wrapper class for subscribable services;
     * both are passed to findAllThings.
     */
    static Class subscribableServiceInterfaceClass, subscribableServiceClass;

    static Class businessServiceClass;

    public BusinessService getBusinessService(String id) {
        // The object stored under this id must be a BusinessService, or this cast throws
        // ClassCastException.
        return (BusinessService)get(id);
    }

    public SubscribableService newProcessService() {
        // Creates the thing from the type name "ProcessService" with a null second argument; the
        // result must be a SubscribableService, or this cast throws ClassCastException.
        return (SubscribableService)create("ProcessService", null);
    }

    public SubscribableService newVisibilityService() {
        return (SubscribableService)create("VisibilityService", null);
    }

    public SubscribableService newOptimizationService() {
        return (SubscribableService)create("OptimizationService", null);
    }

    public void saveBusinessService(BusinessService bizSvc) {
        save(bizSvc);
    }

    public void deleteBusinessService(BusinessService bizSvc) {
        // Deletion goes straight to the template, not through save.
        getTemplate().delete(bizSvc);
    }

    public Collection /* <SubscribableService> */ getAllSubscribableServices() {
        // Both class arguments are loaded on first use, and the interface comes before the wrapper
        // class in the call.
        return findAllThings(subscribableServiceInterfaceClass == null
                        ? (subscribableServiceInterfaceClass = loadClass("com.galvofen.wsf.model.service.ISubscribableService"))
                        : subscribableServiceInterfaceClass,
                subscribableServiceClass == null
                        ? (subscribableServiceClass = loadClass("com.galvofen.wsf.client.resource.SubscribableService"))
                        : subscribableServiceClass);
    }

    public Collection /* <BusinessService> */ getBusinessServices(BusinessServicePattern pattern) {
        // Filtering by the pattern is left to the inherited getResources.
        return getResources(businessServiceClass == null
                        ? (businessServiceClass = loadClass("com.galvofen.wsf.client.resource.BusinessService"))
                        : businessServiceClass,
                pattern);
    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
