package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.web.Column;
import com.galvofen.webapp.web.InboxSetting;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * The user's inbox settings: which inbox columns show, and in which order. They are kept as
 * attributes of the user under the InboxSettings service ("true:0" = visible at position 0).
 */
public abstract class InboxSettings extends ShellPage implements PageBeginRenderListener {

    public abstract List getColumns();

    public abstract void setColumns(List columns);

    public abstract Column getColumn();

    public void pageBeginRender(PageEvent event) {
        if (getColumns() == null) {
            List columns = new ArrayList(inboxSetting().getInboxSettings());
            Collections.sort(columns);
            setColumns(columns);
        }
    }

    private InboxSetting inboxSetting() {
        if (getSuite().getVisit().getInboxSetting() == null) {
            getSuite().getVisit().setInboxSetting(new InboxSetting(getSuite().getLogicalUser(), getSuite()));
        }
        return getSuite().getVisit().getInboxSetting();
    }

    /**
     * Saves the columns as the user's attributes and makes them the settings of the visit; while a
     * field is in error, nothing is saved and the visit reads the saved settings again.
     */
    public void save(IRequestCycle cycle) {
        if (getDelegate().getHasErrors()) {
            getSuite().getVisit().setInboxSetting(null);
            return;
        }
        User user = getSuite().getLogicalUser();
        for (Iterator i = user.getAttributes(InboxSetting.WSF_INBOX_SETTINGS_SERVICE_KEY).iterator(); i.hasNext();) {
            SubscriberAttribute attr = (SubscriberAttribute) i.next();
            for (Iterator j = getColumns().iterator(); j.hasNext();) {
                Column c = (Column) j.next();
                if (c.getDisplayName().equals(attr.getName())) {
                    attr.setValue(c.isVisible() + ":" + c.getPosition());
                    getSuite().getAttributeAdmin().saveAttribute(attr);
                }
            }
        }
        getSuite().getVisit().setInboxSetting(new InboxSetting(user, getSuite()));
        setColumns(null);
        cycle.activate("Home");
    }
}
