package com.ibm.ws.fabric.policy.compose;

import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.policy.host.BsrAccess;
import com.ibm.ws.fabric.policy.host.BusinessVariableResolver;
import com.ibm.ws.fabric.policy.host.PolicyComposerHost;
import com.ibm.ws.fabric.policy.host.PolicyQuerySupport;
import com.ibm.ws.fabric.policy.impl.MalformedPolicyRule;
import com.galvofen.support.xsd.XsdDateTime;

import java.net.URI;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The policy containers of one policy cloud that are effective at the required moment, and the
 * time slice around that moment in which this set does not change.
 */
public abstract class SystemOfRules {

    /**
     * Default bounds for the time slice when no policy date falls on that side of the moment.
     */
    private static final long ZERO_AD = gmtDate(0);
    private static final long MILLENIUM_LATER = gmtDate(new GregorianCalendar().get(Calendar.YEAR) + 1000);

    private BsrAccess _bsrAccess;
    private TypeHierarchy _hierarchy;
    private PolicyQuerySupport _querySupport;
    private long _moment;

    private List<IFabricPolicyContainer> _containers;
    private long _effective;
    private long _expiration;

    /**
     * Loads the policy containers effective at the required moment and computes the time span
     * during which they stay effective: the nearest effective or expiration dates of all the
     * cloud's containers that bracket the moment.
     */
    public void complete() throws MalformedPolicyRule {
        PolicyComposerHost host = _bsrAccess.getPolicyManagerHost();
        List<IFabricPolicyContainer> all = host.getAllPolicyContainers(_querySupport);
        long moment = getRequiredMoment();

        // Only the effective containers are kept. The bounds below still scan all of them, because
        // a container that becomes effective later also ends this slice.
        _containers = host.extractEffectivePolicyContainers(all, moment);

        // Example: moment 100, with dates 50 and 150, gives effective 50 and expiration 150. A
        // date exactly equal to the moment moves neither bound.
        long effective = ZERO_AD;
        long expiration = MILLENIUM_LATER;
        for (IFabricPolicyContainer container : all) {
            IFabricPolicyAttachment attachment = container.getContainedAttachment();

            long timeOfChange = millisOr(attachment.getEffectiveDate(), ZERO_AD);
            effective = closestLessThanMark(effective, timeOfChange, moment);
            expiration = closestGreaterThanMark(expiration, timeOfChange, moment);

            timeOfChange = millisOr(attachment.getExpirationDate(), MILLENIUM_LATER);
            effective = closestLessThanMark(effective, timeOfChange, moment);
            expiration = closestGreaterThanMark(expiration, timeOfChange, moment);
        }

        _effective = effective;
        _expiration = expiration;
    }

    public void setBsrAccess(BsrAccess bsrAccess) {
        _bsrAccess = bsrAccess;
    }

    public void setTypeHierarchy(TypeHierarchy hierarchy) {
        _hierarchy = hierarchy;
    }

    /**
     * For subclasses generating type-specific rules.
     */
    protected TypeHierarchy getTypeHierarchy() {
        return _hierarchy;
    }

    public void setRequiredMoment(long moment) {
        _moment = moment;
    }

    protected long getRequiredMoment() {
        return _moment;
    }

    public void setPolicyQuerySupport(PolicyQuerySupport querySupport) {
        _querySupport = querySupport;
    }

    /**
     * @return the policy containers effective at the required moment; null before complete()
     */
    protected List<IFabricPolicyContainer> getEffectivePolicyContainers() {
        return _containers;
    }

    /**
     * @return the start of the time slice, in milliseconds
     */
    public long getEffectiveDate() {
        return _effective;
    }

    /**
     * @return the end of the time slice (exclusive), in milliseconds
     */
    public long getExpirationDate() {
        return _expiration;
    }

    /**
     * @return the type of the catalog instance a policy targets
     */
    protected URI findInstanceType(URI targetInst) {
        return _bsrAccess.determineInstanceType(targetInst);
    }

    /**
     * @return the resolver of the business variables that conditions refer to
     */
    protected BusinessVariableResolver getVariableResolver() {
        return _bsrAccess.getBusinessVariableResolver();
    }

    private static long millisOr(XsdDateTime date, long ifNull) {
        return (date == null) ? ifNull : date.getTimeInMillis();
    }

    /**
     * Returns the larger of first and second if it is below mark, else the smaller one capped at
     * mark. With first=0 and mark=100: second=80 gives 80, and second=150 gives 0.
     */
    private static long closestLessThanMark(long first, long second, long mark) {
        long max = Math.max(first, second);
        if (max < mark) {
            return max;
        }
        return Math.min(mark, Math.min(first, second));
    }

    /**
     * Mirror of closestLessThanMark: with first=1000 and mark=100, second=150 gives 150, and
     * second=80 gives 1000.
     */
    private static long closestGreaterThanMark(long first, long second, long mark) {
        long min = Math.min(first, second);
        if (min > mark) {
            return min;
        }
        return Math.max(mark, Math.max(first, second));
    }

    /**
     * @return the first instant of the given year, GMT
     */
    private static long gmtDate(int year) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        cal.clear();
        cal.set(year, Calendar.JANUARY, 1);
        return cal.getTimeInMillis();
    }

    @Override
    public String toString() {
        return getClass().getName() + "@" + _moment + " containers=" + _containers;
    }
}
