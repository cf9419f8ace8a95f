/*
 * Abstract base for external source registrations, forwarding connection details and expiration
 * settings to the persisted delegate. Expiration time is stored as a lexical xsd time string but
 * exposed as an hour from 0 to 23. The TTL, in minutes, uses 0 in storage to mean unset, and the
 * API maps that 0 to null.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.support.xsd.XsdTime;
import com.galvofen.wsf.model.governance.IExternalSourceRegistration;

import java.sql.Timestamp;

public abstract class ExternalSourceRegistration extends BaseGovernanceObject {

    private IExternalSourceRegistration getDelegate() {
        return (IExternalSourceRegistration) getPersisted();
    }

    public Integer getExpirationTime() {
        String s = getDelegate().getExpirationTime();
        if (s == null) return null;
        // Only the hour is read back, so a stored 07:30:00 returns 7.
        return new Integer(toXsdTime(s).getHour());
    }

    /**
     * Accepts the lexical xsd form that setExpirationTime writes. If XsdTime rejects the string,
     * it is retried as a JDBC timestamp in yyyy-mm-dd hh:mm:ss form. A string that fits neither
     * form makes Timestamp.valueOf throw IllegalArgumentException.
     */
    private XsdTime toXsdTime(String s) {
        try {
            return new XsdTime(s);
        } catch (IllegalArgumentException iax) {
            // not xsd time
            Timestamp ts = Timestamp.valueOf(s);
            return new XsdTime(ts);
        }
    }

    public void setExpirationTime(Integer val) {
        if (val == null) {
            getDelegate().setExpirationTime(null);
            return;
        }
        if (val.intValue() < 0 || val.intValue() > 23) {
            throw new IllegalArgumentException("Expiration Time should be in range [0,23]");
        }

        // Only whole hours are written: 9 becomes an XsdTime of 9:00:00, and its lexical form is
        // stored.
        XsdTime xsdTime = new XsdTime(val.intValue(), 0, 0);
        getDelegate().setExpirationTime(xsdTime.toLexical());
    }

    public Integer getExpirationTTL() {
        int val = getDelegate().getExpirationTTL();
        // A stored 0 reads back as null, which matches what setExpirationTTL(null) writes.
        if (val == 0) return null;
        return new Integer(val);
    }

    /**
     * Sets the Time to live in Minutes.  Passing null has the same effect as calling this method
     * with 0 as an argument.  In either case, the TTL will be cleared.
     * @param val
     */
    public void setExpirationTTL(Integer val) {
        if (val == null) {
            getDelegate().setExpirationTTL(0);
        } else {
            // Negative values are passed through unchecked.
            getDelegate().setExpirationTTL(val.intValue());
        }
    }

    public String getExternalSourceName() {
        return getDelegate().getExternalSourceName();
    }

    public void setExternalSourceName(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setExternalSourceName(val);
    }

    public String getExternalUserName() {
        return getDelegate().getExternalUserName();
    }

    public void setExternalUserName(String val) {
        // don't check for null
        getDelegate().setExternalUserName(val);
    }

    public String getExternalPassword() {
        return getDelegate().getExternalPassword();
    }

    public void setExternalPassword(String val) {
        // don't check for null
        getDelegate().setExternalPassword(val);
    }

    public String getExternalServer() {
        return getDelegate().getExternalServer();
    }

    public void setExternalServer(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setExternalServer(val);
    }

    public int getExternalPort() {
        return getDelegate().getExternalPort();
    }

    public void setExternalPort(int val) {
        getDelegate().setExternalPort(val);
    }

    public boolean isRequiresSecurity() {
        return getDelegate().isRequiresSecurity();
    }

    public void setRequiresSecurity(boolean val) {
        getDelegate().setRequiresSecurity(val);
    }
}
