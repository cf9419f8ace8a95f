/*
 * Wraps a persisted application suite for the client API: its applications are read back as
 * Application client objects, and additions or removals pass each application's underlying thing
 * to the persisted suite.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IApplicationSuite;

import java.util.Collection;

/**
 * A suite of applications. The applications are held on the persisted IApplicationSuite.
 */
public class ApplicationSuite extends BaseResourceObject {

    private IApplicationSuite getDelegate() {
        return (IApplicationSuite) getPersisted();
    }

    /**
     * @return <code>Collection</code> of <code>Application</code>.
     */
    public Collection getApplications() {
        return a4t(getDelegate().getApplication(), Application.class);
    }

    public void addApplication(Application app) {
        // A null application fails this assertion before getThing is called on it;
        // removeApplication below checks the same way.
        checkAssert(app != null, "Application cannot be null");
        getDelegate().addApplication((IApplication) app.getThing());
    }

    public void removeApplication(Application app) {
        checkAssert(app != null, "Application cannot be null");
        getDelegate().removeApplication((IApplication) app.getThing());
    }
}
