/*
 * Renders the component body inside a ul element and, through linkProvision, starts provisioning
 * for a service. The listener reads the app name, app key and page key from the service
 * parameters, sets the breadcrumb, and hands off to the MetaServicePage found for that key. It
 * passes a callback back to the hosting page.
 */
package com.galvofen.webapp.wlib.provisioning;

import com.galvofen.webapp.exception.DevException;
import com.galvofen.webapp.web.pages.Crumbs;
import com.galvofen.webapp.web.pages.MetaPage;
import com.galvofen.webapp.web.pages.MetaServicePage;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.callback.ICallback;
import org.apache.tapestry.callback.PageCallback;

public class Provisioning extends BaseComponent {
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
        writer.begin("ul");//an unordered list
        renderInformalParameters(writer, cycle);
        writer.println();
        super.renderComponent(writer, cycle);
        // With no element name, end() closes the most recently begun element, which is the ul
        // opened above.
        writer.end();
        writer.println();
    }

    public void linkProvision(IRequestCycle cycle) {
        // Parameters are read by position: 0 app name, 1 app key, 2 page key; fewer than three
        // values throws ArrayIndexOutOfBoundsException.
        String appName = (String) cycle.getServiceParameters()[0];
        String appKey = (String) cycle.getServiceParameters()[1];
        String key = (String) cycle.getServiceParameters()[2];
        MetaServicePage mvp = (MetaServicePage) MetaPage.getById(key);

        //setting BreadCrumb
        Crumbs c = Crumbs.get();
        c.setTab("My Services");
        c.setAppName(appName);
        c.setServiceName(appKey);
        ICallback callback = new PageCallback(getPage().getPageName());

        // The breadcrumb is already changed before this check, so it stays set even when the
        // exception is thrown.
        if (mvp == null) {
            throw new DevException("MetaServicePage does not exist for Service " + key);
        }
        mvp.provision(cycle, callback);
    }
}
