/*
 * Wraps one endpoint model as the runtime endpoint used in mediation, computing its name, address,
 * interface names and policy assertions once at construction. Availability at a moment combines
 * the statistics' active flag, the deprecation assertion's date and any hours-of-operation
 * intervals. Warning messages come from the deprecation warning date. Statistics must be attached
 * through setStatistics before availability or invocation-time methods are called, since those
 * read it directly. Equality and hashing use only the name, so two instances built from models
 * with the same id are equal.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.dynamic.EndpointStatistics;
import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.Endpoint;
import com.galvofen.wsf.engine.mediation.EndpointComputation;
import com.galvofen.wsf.model.assertion.IDeprecationAssertion;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.assertion.ISupportsVersionAssertion;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IServiceInterface;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.time.IInterval;
import com.galvofen.wsf.support.qname.QNameUtils;
import com.galvofen.wsf.support.time.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Represents a single endpoint to the system.
 */
public class EndpointImpl extends Endpoint implements CachedResult{

	private static final long serialVersionUID = -2386384694698373760L;

	/**
	 * Version reported by getVersion when the endpoint has no version assertion or the assertion
	 * gives no version.
	 */
	public static final String ALL_VERSIONS = "ALL";
	
	/**
	 * default value for message to be returned when the deprecation assertion
	 * does not specify one
	 */
    private static final String DEFAULT_DEPRECATION_MESSAGE =
            "Service is nearing deprecation date.";

	private final QName _name;
	private final Address _address;
	/**
	 * QNames of the interfaces of every service the endpoint supports, in the model's iteration
	 * order.
	 */
	private final List _interfaces;
	
	private final IEndpoint _endpoint;
	
	/**
	 * All hours-of-operation assertions; empty means the endpoint is not limited to set time
	 * intervals.
	 */
	private final List _hooAssertions;

	/**
	 * False until setCacheable is called.
	 */
	private boolean _cacheable;

	/**
	 * Per-id statistics object, read for the active flag and written and read for the last
	 * invocation time.
	 */
	private EndpointStatistics _statistics;

	private IDeprecationAssertion _deprecationAssertion;
	
	private ISupportsVersionAssertion _versionAssertion;

	EndpointImpl(IEndpoint ep) {
		_endpoint = ep;
		_name = QNameUtils.toQName(ep.getId());
		_address = AddressFactory.getAddress(ep.getAddress());
		_interfaces = extractInterfaces(ep);
		
		// These helpers read _endpoint, so they must run after it is assigned above.
		_hooAssertions = getHoursOfOperationAssertions();
		_deprecationAssertion = getDeprecationAssertion();
		_versionAssertion = getVersionAssertion();
	}
	
	public String getId() {
		return _endpoint.getId();
	}

	/**
	 * The name is derived from the endpoint's id.
	 */
	public QName getName() {
		return _name;
	}

	public List getInterfaceNames() {
		return _interfaces;
	}
	
	public Address getAddress() {
		return _address;
	}

	/**
	 * Returns a new one-element list holding the deprecation text once the moment is past the
	 * warning date, otherwise the shared immutable empty list.
	 */
	public Collection getWarningMessages(long moment) {
        if (hasDeprecationWarning(moment)) {
			List warnings = new ArrayList();
			warnings.add(getDeprecationWarningText());
			return warnings; 
		}
		return Collections.EMPTY_LIST;
	}

	public IEndpoint getEndpointModel() {
		return _endpoint;
	}
	
	protected void setComputation(EndpointComputation computation) {
		super.setComputation(computation);
	}

	public boolean isCacheable() {
		return _cacheable;
	}
	
	void setCacheable(boolean cacheable) {
		_cacheable = cacheable;
	}

	public boolean isValidInCache(long momentInTime) {
		return true;
	}
	
	/**
	 * Falls back to ALL_VERSIONS both when there is no assertion and when it gives no version, so
	 * the result is never null.
	 */
	String getVersion() {
        String version;
        if (null == _versionAssertion) {
            version = ALL_VERSIONS;
        } else {
            version = _versionAssertion.getSupportedVersion();
        }
        return null == version ? ALL_VERSIONS : version;
	}
	
	long getLastInvocationTime() {
		return _statistics.getLastInvocationTime();
	}

	void setLastInvocationTime(long time) {
		_statistics.setLastInvocationTime(time);
	} 

	/**
	 * Checks run in order: inactive statistics and a passed deprecation date reject first, then
	 * any single hours-of-operation assertion with an interval containing the moment is enough.
	 * Example: one assertion with intervals 9:00–12:00 and 13:00–17:00 accepts 10:00 and rejects
	 * 12:30.
	 */
	boolean isAvailableAtMoment(long moment) {
		if(isExplicitlyInactive(moment)){
			return false;
		}
		
		if(isDeprecatedAtMoment(moment)) {
			return false;
		}
		
		if(_hooAssertions.isEmpty()) {
			// no specified availability == available all the time
			return true;
		}
		
		Iterator i = _hooAssertions.iterator();
		while(i.hasNext()) {
			if(isAvailable((IHoursOfOperationAssertion) i.next(), moment)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
     * If no deprecationAssertion, then even if the endpoint has somehow been
     * deprecated in the system database, it's still on. In other words, don't
     * check the deprecationDate.
     */
    boolean isDeprecatedAtMoment(long moment) {
        if (null == _deprecationAssertion) {
            return false;
        } 
        Date deprecationDate = _deprecationAssertion.getDeprecationDate();
        if (null == deprecationDate) {
            return false;
        }
        long deprecatedTime = deprecationDate.getTime();
        // Strictly after: a moment equal to the deprecation time still counts as not deprecated.
        return moment > deprecatedTime;
    }

    private boolean hasDeprecationWarning(long moment) {
        if (null == _deprecationAssertion) {
            return false;
        } 
        Date warningDate = _deprecationAssertion.getWarningDate();
        if (null == warningDate) {
            return false;
        }
        long warningTime = warningDate.getTime();
        // Same strict comparison as isDeprecatedAtMoment, but against the warning date.
        return moment > warningTime;
    }

    private String getDeprecationWarningText() {
        if (null == _deprecationAssertion) {
            return null;
        }
        String text = _deprecationAssertion.getDeprecationText();
        if (null == text) {
            // Used when the assertion carries no text of its own.
            return DEFAULT_DEPRECATION_MESSAGE;
        } 
        return text;
    }

    /**
     * True when any available interval of this one assertion includes the moment, as decided by
     * TimeUtils.includesInstant.
     */
    private boolean isAvailable(IHoursOfOperationAssertion hoo, long moment) {
		Iterator i = hoo.getAvailableInterval().iterator();
		while(i.hasNext()) {
			IInterval interval = (IInterval) i.next();
			if(TimeUtils.includesInstant(interval, moment)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Depends only on the statistics' active flag; the moment parameter does not affect the
	 * result.
	 */
	private boolean isExplicitlyInactive(long now) {
		return !_statistics.isActive();
	}

	/**
	 * Compares names only, consistent with hashCode.
	 */
	public boolean equals(Object other) {
		if(other instanceof EndpointImpl) {
			EndpointImpl ep = (EndpointImpl) other;
			return _name.equals(ep._name);
		}
		return false;
	}
	
	public int hashCode() {
		return _name.hashCode();
	}

	/**
	 * Adds one QName per supported service, so two services sharing an interface give a duplicate
	 * entry.
	 */
	private static List extractInterfaces(IEndpoint ep) {
		ArrayList result = new ArrayList();
		Collection services = ep.getSupportsService();
		
		Iterator iter = services.iterator();
		while(iter.hasNext()) {
			IWebService service = (IWebService) iter.next();
			IServiceInterface iface = service.getServiceInterface();
			result.add(QNameUtils.toQName(iface.getInterfaceName()));
		}
		
		return result;
	}

	/**
	 * Sets the endpoint-specific statistics for this endpoint.
	 * @param statistics The endpoint statistics
	 */
	public void setStatistics(final EndpointStatistics statistics) {
		// Initializes the statistics' status from the model's endpoint status; a null argument is
		// stored but skips initialization.
		_statistics = statistics;
		if(statistics != null) {
			_statistics.initStatus(_endpoint.getEndpointStatus());
		}
	}
	
	private List getHoursOfOperationAssertions() {
		return getEndpointAssertions(IHoursOfOperationAssertion.class);
	}

	private IDeprecationAssertion getDeprecationAssertion() {
        return (IDeprecationAssertion)
                getOneEndpointAssertion(IDeprecationAssertion.class); 
	}
	
	private ISupportsVersionAssertion getVersionAssertion() {
		return (ISupportsVersionAssertion) getOneEndpointAssertion(ISupportsVersionAssertion.class);
	}

	/**
	 * Returns the first matching assertion in the model's iteration order, or null when none
	 * match.
	 */
	private IPolicyAssertion getOneEndpointAssertion(Class iface) {
		List found = getEndpointAssertions(iface);
		if(found.isEmpty()) {
			return null;
		}
		return (IPolicyAssertion) found.get(0);
	}

	/**
	 * Matches by runtime class assignability, so implementations and subtypes of iface are
	 * included.
	 */
	private List getEndpointAssertions(Class iface) {
		List found = new ArrayList();
		Collection assertions = _endpoint.getEndpointAssertion();
		Iterator i = assertions.iterator();
		while(i.hasNext()) {
			IPolicyAssertion assertion = (IPolicyAssertion) i.next();
			if(iface.isAssignableFrom(assertion.getClass())) {
				found.add(assertion);
			}
		}
		return found;
	}
}
