/*
 * Base for the detail pages: holds the item being shown, its id, and the current row and index
 * used while rows render, and clears all of them when the page is detached. Navigation listeners
 * fetch an object by id from the suite's query admin and hand it to goTo, which maps the object's
 * runtime type to a page name, sets id and item on that page and activates it. onCorrelations
 * follows the same path but always targets the correlations page and presets its tab. Shared
 * formatters and a row-class helper support rendering.
 */
package com.galvofen.framework.bsc.pages.detail;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.pages.Browse;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.policy.Policy;
import com.galvofen.wsf.client.process.BusinessEcosystem;
import com.galvofen.wsf.client.process.BusinessProcess;
import com.galvofen.wsf.client.process.BusinessProcessSuite;
import com.galvofen.wsf.client.process.BusinessServicesNetwork;
import com.galvofen.wsf.client.process.FlowObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.ApplicationSuite;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.Notification;
import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.Role;
import com.galvofen.wsf.client.subscriber.User;

import java.text.Format;
import java.text.NumberFormat;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageEvent;

public abstract class DetailPage extends BscPage {
    private static final Log log = LogFactory.getLog(DetailPage.class);
    
    /**
     * FastDateFormat is thread-safe, so one static instance serves all pages; 14:05 prints as
     * 02:05:00 PM.
     */
    private static final Format FORMATTER = FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss aa");

    private String id;
    private BaseClientObject item;
    private Object current;
    private int index;

    /**
     * Resets the per-request state, since Tapestry reuses pooled page instances across requests.
     */
    public void pageDetached(PageEvent event) {
        super.pageDetached(event);
        this.id = null;
        this.item = null;
        this.current = null;
        this.index = 0;
    }
    
    public Format getDateFormatter() {
        return FORMATTER;
    }
    
    /**
     * Built on each call because NumberFormat is not thread-safe; it uses the JVM default locale's
     * currency.
     */
    public Format getCurrencyFormatter() {
        return NumberFormat.getCurrencyInstance();
    }

    public Object clean(Object obj) {
        return obj;
    }

    /**
     * Index counts from 0, so the first row (index 0) gets "odd_row", numbering rows from one.
     */
    public String getRowClass() {
        if (getIndex() % 2 == 0) {
            return "odd_row";
        }
        else {
            return "even_row";
        }
    }
    
    public boolean isResource() {
    	return (getItem() instanceof BaseResourceObject);
    }

    /**
     * The destination page is chosen from the fetched object's type, not from the current page.
     */
    public void onDetails(IRequestCycle cycle, String tid) {
        ClientQueryAdmin admin = getSuite().getQueryAdmin();
        BaseClientObject obj = admin.getObject(tid);
        goTo(cycle, obj);
    }
    
    /**
     * Passes this page's id, not the item, as the browse page's instance id.
     */
    public void onBrowse(IRequestCycle cycle) {
        Browse page = (Browse)cycle.getPage("bsc:Browse");
        page.setInstanceId(getId());
        cycle.activate(page);
    }
    
    /**
     * Presets the tab so CorrelationDetails.pageBeginRender keeps it instead of defaulting to the
     * first type; the id set on the page comes from the fetched object, not from tid.
     */
    public void onCorrelations(IRequestCycle cycle, String tid, String corrType) {
    	if (tid == null) {
    		throw new IllegalStateException("id not set");
    	}
        ClientQueryAdmin admin = getSuite().getQueryAdmin();
        BaseClientObject thing = admin.getObject(tid);
        CorrelationDetails cd = (CorrelationDetails)cycle.getPage("bsc:CorrelationDetails");
        cd.setSelectedTab(corrType);
        cd.setId(thing.getId());
        cd.setItem(thing);
        cycle.activate(cd);
    }

    /**
     * Throws IllegalStateException, via findPageForType, when the object's type has no detail
     * page.
     */
    public static void goTo(IRequestCycle cycle, BaseClientObject thing) {
        String page = findPageForType(thing);
        DetailPage dp = (DetailPage)cycle.getPage(page);
        dp.setId(thing.getId());
        dp.setItem(thing);
        cycle.activate(dp);
    }

    /**
     * Checks run top to bottom and the first matching instanceof wins, so an object implementing
     * several of these types goes to the earliest listed page.
     */
    private static String findPageForType(BaseClientObject thing) {
        if (thing instanceof User) {
            return "bsc:UserDetails";
        }
        else if (thing instanceof Organization) {
            return "bsc:OrganizationDetails";
        }
        else if (thing instanceof Role) {
            return "bsc:RoleDetails";
        }
        else if (thing instanceof ApplicationSuite) {
            return "bsc:SuiteDetails";
        }
        else if (thing instanceof Application) {
            return "bsc:ApplicationDetails";
        }
        else if (thing instanceof BusinessService) {
            return "bsc:BusinessServiceDetails";
        }
        else if (thing instanceof Endpoint) {
            return "bsc:EndpointDetails";
        }
        else if (thing instanceof WebService) {
            return "bsc:WebServiceDetails";
        }
        else if (thing instanceof Notification) {
            return "bsc:NotificationDetails";
        }
        else if (thing instanceof Policy) {
            return "bsc:PolicyDetails";
    	}
        else if (thing instanceof BusinessEcosystem) {
            return "bsc:EcosystemDetails";
        }
        else if (thing instanceof BusinessServicesNetwork) {
            return "bsc:NetworkDetails";
        }
        else if (thing instanceof BusinessProcessSuite) {
            return "bsc:ProcessSuiteDetails";
        }
        else if (thing instanceof BusinessProcess) {
            return "bsc:ProcessDetails";
        }
        else if (thing instanceof FlowObject) {
            return "bsc:TaskDetails";
        }
        throw new IllegalStateException(
            "Unable to convert " + thing.getDeclaredType() +
                " to java interface.  Thing:" + 
                "\n" + thing);
    }

    public BaseClientObject getItem() {
        return item;
    }

    public void setItem(BaseClientObject item) {
        this.item = item;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Not set within this class; getRowClass reads index to alternate row classes.
     */
    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
