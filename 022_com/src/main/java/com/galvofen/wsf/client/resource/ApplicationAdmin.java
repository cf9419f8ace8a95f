package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, looks up, saves, deletes and searches applications.
 */
public interface ApplicationAdmin extends AdapterObjectAdmin {

    Application newApplication();

    Application getApplication(String applicationId);

    void saveApplication(Application app);

    void deleteApplication(Application app);

    /**
     * @return the applications matching the id and label of the pattern.
     */
    Collection getApplications(ApplicationPattern pattern);
}
