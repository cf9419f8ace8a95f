/*
 * Holds the connection details, sponsored namespace and expiry settings for one WSRR source, and
 * turns the expiry settings into an ExpiryCalculator. Instances come from the static factories:
 * create() gives an empty config and createMockConfig gives a mock one. create(registration)
 * returns the mock config when the registration's port is the mock marker; otherwise it copies the
 * registration's fields, converting its TTL from minutes to millis and parsing its expiration
 * time. Setters are public, so later calls can change any field, and buildExpiryCalculator reads
 * the TTL and time of day as they stand when it is called.
 */
package com.galvofen.fabric.wsrr.facade;

import com.galvofen.wsf.model.governance.INamespace;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;

import java.net.URI;
import java.sql.Timestamp;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static configuration for a WSRR server entry point.
 */
public final class WsrrConfig {

    private static final Log LOG = LogFactory.getLog(WsrrConfig.class);

    private static final String MOCK_SPONSORED_NS = "http://mock.federation.wsrr/sponsored/ns#";
    /**
     * Special port ID denoting a mock registry.
     */
    private static final int PORT_OF_MOCK_REGISTRY = -123;
    private static final int MILLIS_PER_SECOND = 1000;
    private static final int SECONDS_PER_MINUTE = 60;
    /**
     * 60 * 1000 = 60000 millis per minute; createMockConfig uses it as a one-minute TTL.
     */
    private static final int MILLIS_PER_MINUTE = (SECONDS_PER_MINUTE * MILLIS_PER_SECOND);
    private boolean _requiresSecurity;
    private String _externalServer;
    private int _externalPort;
    private String _externalUser;
    private String _externalPassword;
    private String _sponsoredNamespace;
    /**
     * When true, toString shows only MOCK and none of the connection fields.
     */
    private boolean _createMockOnly = false;
    /**
     * TTL in millis; null means no TTL, which lets buildExpiryCalculator fall back to the time of
     * day.
     */
    private Long _ttl;
    private Calendar _timeOfDay;

    /**
     * Standard factory method.
     *
     * @return a new config.
     */
    public static WsrrConfig create() {
        return new WsrrConfig();
    }

    /**
     * Standard factory method for mock config.
     *
     * @return a new mock config
     */
    public static WsrrConfig createMockConfig() {
        WsrrConfig config = new WsrrConfig();
        config.setCreateMockOnly(true);
        config.setSponsoredNamespace(MOCK_SPONSORED_NS);
        config.setTtl(new Long(MILLIS_PER_MINUTE));
        return config;
    }

    /**
     * Build WSRR server config from a registration tuple.
     * In the case of a mocked registration tuple, a mock config is returned.
     *
     * @param sourceRegistration -
     * @return a new wsrr config tuple.
     */
    public static WsrrConfig create(final IWSRRSourceRegistration sourceRegistration) {
        // The mock marker port short-circuits everything else: no other registration field is
        // read, so a missing sponsored namespace is not checked either.
        if (PORT_OF_MOCK_REGISTRY == sourceRegistration.getExternalPort()) {
            return createMockConfig();
        }

        WsrrConfig config = new WsrrConfig();
        config.setRequiresSecurity(sourceRegistration.isRequiresSecurity());
        config.setExternalServer(sourceRegistration.getExternalServer());
        config.setExternalPort(sourceRegistration.getExternalPort());
        config.setExternalUser(sourceRegistration.getExternalUserName());
        config.setExternalPassword(sourceRegistration.getExternalPassword());
        // Throws IllegalStateException when the registration has no sponsored namespace or no URI
        // for it, before the TTL and time of day are read.
        config.setSponsoredNamespace(retrieveSponsoredNamespace(sourceRegistration));
        // A TTL of zero or fewer minutes becomes null; 30 minutes becomes 1,800,000 millis.
        config.setTtl(minutesToMillis(sourceRegistration.getExpirationTTL()));
        // Both TTL and time of day can end up set here; buildExpiryCalculator then uses the TTL
        // and ignores the time of day.
        config.setTimeOfDay(retrieveTimeOfDay(sourceRegistration));

        return config;
    }

    private WsrrConfig() {
    }

    public String getExternalPassword() {
        return _externalPassword;
    }

    public void setExternalPassword(final String externalPassword) {
        _externalPassword = externalPassword;
    }

    public int getExternalPort() {
        return _externalPort;
    }

    public void setExternalPort(final int externalPort) {
        _externalPort = externalPort;
    }

    public String getExternalServer() {
        return _externalServer;
    }

    public void setExternalServer(final String externalServer) {
        _externalServer = externalServer;
    }

    public String getExternalUser() {
        return _externalUser;
    }

    public void setExternalUser(final String externalUser) {
        _externalUser = externalUser;
    }

    public boolean isRequiresSecurity() {
        return _requiresSecurity;
    }

    public void setRequiresSecurity(final boolean requiresSecurity) {
        _requiresSecurity = requiresSecurity;
    }

    public String getSponsoredNamespace() {
        return _sponsoredNamespace;
    }

    public void setSponsoredNamespace(final String sponsoredNamespace) {
        _sponsoredNamespace = sponsoredNamespace;
    }

    public Long getTtl() {
        return _ttl;
    }

    public void setTtl(final Long ttl) {
        _ttl = ttl;
    }

    public void setTtl(final long ttl) {
        _ttl = new Long(ttl);
    }

    public Calendar getTimeOfDay() {
        return _timeOfDay;
    }

    public void setTimeOfDay(final Calendar timeOfDay) {
        _timeOfDay = timeOfDay;
    }

    /**
     * Convenience method to create an expiry calculator object from this config.
     * Figures out what type of expiration to configure a catalog for (TTL, TOD)
     */
    public ExpiryCalculator buildExpiryCalculator() {
        // Only one of the two values is passed on, because the ExpiryCalculator constructor throws
        // when both are given. A TTL of zero or less set directly through setTtl makes
        // createForTtl throw IllegalArgumentException.
        if (null != getTtl()) {
            return ExpiryCalculator.createForTtl(getTtl());
        } else if (null != getTimeOfDay()) {
            return ExpiryCalculator.createForTimeOfDay(getTimeOfDay());
        } else {
            // With neither value set, the calculator uses a one-millisecond TTL, so data is always
            // treated as stale.
            return ExpiryCalculator.create();
        }
    }

    public boolean isCreateMockOnly() {
        return _createMockOnly;
    }

    public void setCreateMockOnly(final boolean createMockOnly) {
        _createMockOnly = createMockOnly;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("WsrrConfig(");
        if (isCreateMockOnly()) {
            buf.append("MOCK");
        } else {
            buf.append(getExternalServer());
            buf.append("/").append(getExternalPort());
            buf.append("/").append(getExternalUser());
            // The password is masked before it reaches the string.
            buf.append("/").append(passwordToString(getExternalPassword()));
        }
        buf.append(")");
        return buf.toString();
    }

    private static Calendar retrieveTimeOfDay(final IWSRRSourceRegistration sourceRegistration) {
        String timeOfDay = sourceRegistration.getExpirationTime();
        if (null != timeOfDay) {
            try {
                // Timestamp.valueOf needs the full yyyy-mm-dd hh:mm:ss form; a bare time such as
                // 14:15 throws IllegalArgumentException, which is logged as a warning and gives a
                // null result. The Calendar uses the default time zone.
                Timestamp parsed = Timestamp.valueOf(timeOfDay);
                Calendar asCal = Calendar.getInstance();
                asCal.setTimeInMillis(parsed.getTime());
                return asCal;
            } catch (IllegalArgumentException e) {
                LOG.warn(new StringBuffer().append("Could not parse expirationTime from ")
                    .append(sourceRegistration)
                    .toString(), e);
                return null;
            }
        }
        return null;
    }

    private static String retrieveSponsoredNamespace(final IWSRRSourceRegistration config) {
        INamespace sponsored = config.getWsrrSponsored();
        if (null == sponsored) {
            final String msg = new StringBuffer().append("Expected WSRR configuration '")
                .append(config)
                .append("' to have sponsored namespace")
                .toString();
            throw new IllegalStateException(msg);
        }
        URI uri = sponsored.getNamespaceUri();
        if (null == uri) {
            final String msg = new StringBuffer().append("Expected WSRR configuration '")
                .append(config)
                .append("' to have sponsored namespace")
                .toString();
            throw new IllegalStateException(msg);
        }
        return uri.toString();
    }

    private String passwordToString(final String password) {
        // The regex dot matches each character other than a line terminator, so secret becomes
        // ******, and only the length stays visible.
        return null == password ? null : password.replaceAll(".", "*");
    }

    private static Long minutesToMillis(final int minutes) {
        // The cast to long makes the multiplication run in long arithmetic, so large minute counts
        // do not overflow int.
        return minutes <= 0 ? null : new Long(minutes * (long) MILLIS_PER_MINUTE);
    }

}
