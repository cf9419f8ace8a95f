package com.galvofen.webapp.web.pages.shell;

import com.galvofen.wsf.client.enrollment.Enrollment;
import com.galvofen.wsf.client.enrollment.Subscription;
import com.galvofen.wsf.client.resource.Application;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.subscriber.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A service of the portal that a user may subscribe to (one of its organizations is enrolled in
 * it, and it has a channel), and whether the user is subscribed.
 */
public class ServiceRow implements Serializable, Comparable {

    private final String _enrollmentId;
    private final String _serviceName;
    private final String _appId;
    private final String _appName;
    private final String _subscriptionId;
    private boolean _selected;

    private ServiceRow(Enrollment enrollment, Subscription subscription) {
        SubscribableService service = enrollment.getService();
        Application app = service.getParentApplication();
        _enrollmentId = enrollment.getId();
        _serviceName = service.getName();
        _appId = app == null ? null : app.getId();
        _appName = app == null ? null : app.getName();
        _subscriptionId = subscription == null ? null : subscription.getId();
        _selected = subscription != null;
    }

    /**
     * @param appId the application whose services are listed, or null for all
     * @return the services the user may subscribe to, by application and name
     */
    public static List rowsFor(User user, String appId) {
        List rows = new ArrayList();
        List subs = new ArrayList(user.getSubscriptions());
        for (Iterator i = user.getEnrollments().iterator(); i.hasNext();) {
            Enrollment enrollment = (Enrollment) i.next();
            Subscription subscription = null;
            for (Iterator j = subs.iterator(); j.hasNext();) {
                Subscription s = (Subscription) j.next();
                if (s.isActive() && s.getEnrollment().getId().equals(enrollment.getId())) {
                    subscription = s;
                }
            }
            ServiceRow row = new ServiceRow(enrollment, subscription);
            // a service without a channel takes no subscription (see Subscribe.subscribe)
            if (row._appId != null && (appId == null || appId.equals(row._appId))
                    && !enrollment.getService().getChannels().isEmpty()) {
                rows.add(row);
            }
        }
        Collections.sort(rows);
        return rows;
    }

    public String getEnrollmentId() {
        return _enrollmentId;
    }

    public String getServiceName() {
        return _serviceName;
    }

    public String getAppId() {
        return _appId;
    }

    public String getAppName() {
        return _appName;
    }

    public String getSubscriptionId() {
        return _subscriptionId;
    }

    public boolean isSelected() {
        return _selected;
    }

    public void setSelected(boolean selected) {
        _selected = selected;
    }

    public int compareTo(Object o) {
        ServiceRow other = (ServiceRow) o;
        int c = String.valueOf(_appName).compareTo(String.valueOf(other._appName));
        return c != 0 ? c : String.valueOf(_serviceName).compareTo(String.valueOf(other._serviceName));
    }
}
