/*
 * Keeps the state of the browse/search tab and supplies the three drop-down selection models for
 * browsing by application, application suite or service. Its listener methods set abstract boolean
 * properties: each browse listener turns browse on, search off, and leaves exactly one of the
 * application, suite and service flags true. The search and browse listeners switch between the
 * two modes, drop the current page from the request cycle and blank the service name. Each
 * selection model is built on first access, from the hosting page's suite data or the helper's
 * service types, and is then cached in a field. getSearchBrowseBean hands the whole component to a
 * helper, which builds a bean from whatever state is current.
 */
package com.galvofen.wsf.spm.portal.components;

import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.portal.beans.LabelValuePairBean;
import com.galvofen.wsf.spm.portal.beans.SearchBrowseBean;
import com.galvofen.wsf.spm.portal.helper.BrowseComponentHelper;
import com.galvofen.wsf.spm.portal.model.ApplicationModel;
import com.galvofen.wsf.spm.portal.model.ApplicationSuiteModel;
import com.galvofen.wsf.spm.portal.model.ServiceTypeModel;

import java.util.List;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * This component is embedded in all top level pages. This has a view representation as 
 * an individual tab. It will be selected for browsing applications by application, application Suite or service.
 * 
 */
public abstract class BrowseComponent extends BaseComponent {

    private LabelValuePairBean applicationType;
    private LabelValuePairBean appSuiteType;
    private LabelValuePairBean serviceType;

    /**
     * Cached selection models. Each is null until its getter first runs; after that the same model
     * is returned for the life of this instance.
     */
    private IPropertySelectionModel applicationTypeModel;
    private IPropertySelectionModel appSuiteTypeModel;
    private IPropertySelectionModel serviceTypeModel;

    public abstract boolean isApplicationSelected();

    public abstract void setApplicationSelected(boolean selected);

    public abstract boolean isServiceSelected();

    public abstract void setServiceSelected(boolean selected);

    public abstract boolean isAppSuiteSelected();

    public abstract void setAppSuiteSelected(boolean selected);

    public abstract String getServiceName();

    public abstract void setServiceName(String name);

    public abstract boolean isSearchSelected();

    public abstract void setSearchSelected(boolean selected);

    public abstract boolean isBrowseSelected();

    public abstract void setBrowseSelected(boolean selected);

    //event listeners
    public void browseByApplication(IRequestCycle cycle) {
        // Of the application, suite and service flags, only the application flag ends up true. The
        // other two browse listeners follow the same pattern for their own flag.
        setBrowseSelected(true);
        setSearchSelected(false);
        setServiceSelected(false);
        setAppSuiteSelected(false);
        setApplicationSelected(true);
    }

    public void browseByAppSuite(IRequestCycle cycle) {
        setBrowseSelected(true);
        setSearchSelected(false);
        setApplicationSelected(false);
        setServiceSelected(false);
        setAppSuiteSelected(true);
    }

    public void browseByService(IRequestCycle cycle) {
        setBrowseSelected(true);
        setSearchSelected(false);
        setApplicationSelected(false);
        setAppSuiteSelected(false);
        setServiceSelected(true);
    }

    public void onSelectSearch(IRequestCycle cycle) {
        // Drops the current page, by name, from this request cycle and blanks the service name.
        // The application, suite and service flags are left as they were.
        cycle.forgetPage(getPage().getPageName());
        setServiceName("");
        setSearchSelected(true);
        setBrowseSelected(false);
    }

    public void onSelectBrowse(IRequestCycle cycle) {
        cycle.forgetPage(getPage().getPageName());
        setServiceName("");
        setBrowseSelected(true);
        setSearchSelected(false);
    }

    //getters and setters
    public IPropertySelectionModel getServiceTypeModel() {
        // Built once from the helper's service types. Later calls return the cached model even if
        // those types change.
        if (serviceTypeModel == null) {
            serviceTypeModel = new ServiceTypeModel(BrowseComponentHelper.getServiceTypes());
        }
        return serviceTypeModel;
    }

    public IPropertySelectionModel getApplicationTypeModel() {
        if (applicationTypeModel == null) {
            // The cast requires the hosting page to be a WebBasePage; any other page class throws
            // ClassCastException here.
            List applications = ((WebBasePage) getPage()).getAppSuite().getAllApplications();
            applicationTypeModel = new ApplicationModel(BrowseComponentHelper.getAllApplications(applications));
        }
        return applicationTypeModel;
    }

    public IPropertySelectionModel getAppSuiteTypeModel() {
        if (appSuiteTypeModel == null) {
            List appSuites =
                ((WebBasePage) getPage()).getAppSuite().getAllApplicationSuites();
            appSuiteTypeModel =
                new ApplicationSuiteModel(BrowseComponentHelper.getAllApplicationSuites(appSuites));
        }
        return appSuiteTypeModel;
    }

    public SearchBrowseBean getSearchBrowseBean() {
        // Passes the component itself, so the helper reads the flags and selections as they are at
        // call time.
        return BrowseComponentHelper.getSearchBrowseBean(this);
    }

    /* (non-Javadoc)
     * @see org.apache.tapestry.AbstractComponent#renderComponent(org.apache.tapestry.IMarkupWriter, org.apache.tapestry.IRequestCycle)
     */
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {

        super.renderComponent(writer, cycle);

    }

    /**
     * @return Returns the type.
     */
    public LabelValuePairBean getApplicationType() {
        return applicationType;
    }

    /**
     * @param type
     *            The type to set.
     */
    public void setApplicationType(LabelValuePairBean type) {
        this.applicationType = type;
    }

    /**
     * @return Returns the appSuiteType.
     */
    public LabelValuePairBean getAppSuiteType() {
        return appSuiteType;
    }

    /**
     * @param appSuiteType
     *            The appSuiteType to set.
     */
    public void setAppSuiteType(LabelValuePairBean appSuiteType) {
        this.appSuiteType = appSuiteType;
    }

    /**
     * @return Returns the serviceType.
     */
    public LabelValuePairBean getServiceType() {
        return serviceType;
    }

    /**
     * @param serviceType
     *            The serviceType to set.
     */
    public void setServiceType(LabelValuePairBean serviceType) {
        this.serviceType = serviceType;
    }
}
