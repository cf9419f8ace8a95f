package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.web.Column;
import com.galvofen.webapp.web.InboxSetting;
import com.galvofen.webapp.web.suite.BaseVisit;
import com.galvofen.webapp.wlib.Resources;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.inbox.api.MessageOrdering;
import com.galvofen.wsf.inbox.service.messages.parts.InboxMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The portal's start page: the user, the time of the log-in and the user's inbox, in the columns
 * of the user's inbox settings.
 */
public abstract class Home extends ShellPage {

    public abstract InboxMessage getMessage();

    public abstract Column getColumn();

    public User getUser() {
        return getSuite().getLogicalUser();
    }

    public Date getLoginTime() {
        return (Date) getSuite().getVisit().get("LoginTime");
    }

    /**
     * @return the log-in time in the request's locale and time zone (web.xml's LocaleFilter)
     */
    public String getLoginTimeText() {
        Date time = getLoginTime();
        return time == null ? "" : Resources.getDateTimeFormat().format(time);
    }

    /**
     * @return the user's inbox settings, read (or made with the defaults) once a visit
     */
    public InboxSetting getInboxSetting() {
        BaseVisit visit = getSuite().getVisit();
        if (visit.getInboxSetting() == null) {
            visit.setInboxSetting(new InboxSetting(getUser(), getSuite()));
        }
        return visit.getInboxSetting();
    }

    /**
     * @return the visible inbox columns, by position
     */
    public List getColumns() {
        List columns = new ArrayList();
        for (Iterator i = getInboxSetting().getInboxSettings().iterator(); i.hasNext();) {
            Column c = (Column) i.next();
            if (c.isVisible()) {
                columns.add(c);
            }
        }
        Collections.sort(columns);
        return columns;
    }

    public InboxMessage[] getInboxMessages() {
        return getSuite().getInboxAdmin().getInboxContents(getUser().getId(), MessageOrdering.ORDER_BY_DATE_DESC);
    }

    /**
     * @return the value of the current message in the current column
     */
    public Object getCell() {
        InboxMessage m = getMessage();
        String name = getColumn().getName();
        if ("from".equals(name)) {
            return m.getFrom();
        }
        if ("message".equals(name)) {
            return m.getMessage();
        }
        if ("date".equals(name)) {
            return m.getCreated() == null ? null : getUserDateFormat().format(m.getCreated().getTime());
        }
        return null;
    }
}
