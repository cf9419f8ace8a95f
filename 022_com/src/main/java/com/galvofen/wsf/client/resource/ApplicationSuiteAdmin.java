package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves, deletes and searches application suites.
 */
public interface ApplicationSuiteAdmin extends AdapterObjectAdmin {

    ApplicationSuite newApplicationSuite();

    ApplicationSuite getApplicationSuite(String suiteId);

    void saveApplicationSuite(ApplicationSuite suite);

    void deleteApplicationSuite(ApplicationSuite suite);

    Collection getAllApplicationSuites();

    /**
     * @return the suites matching the id and label of the pattern.
     */
    Collection getApplicationSuites(ApplicationSuitePattern pattern);
}
