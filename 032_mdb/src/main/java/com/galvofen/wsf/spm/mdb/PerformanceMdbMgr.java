/*
 * Performs the persistence operations with an OJB broker taken from the template, storing
 * invocations singly or as a batch and selecting or inserting ThingUri rows by uri.
 */
package com.galvofen.wsf.spm.mdb;

import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.domain.ThingUri;

import java.util.Collection;
import java.util.Iterator;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;
import org.springmodules.orm.ojb.PersistenceBrokerTemplate;

public class PerformanceMdbMgr extends PersistenceBrokerTemplate implements IPerformanceMdbMgr {
    public void saveServiceInvocation(ServiceInvocation web) {
        getPersistenceBroker().store(web);
    }

    /**
     * Stores each element through one broker; every element must be a ServiceInvocation, or the
     * cast fails partway through the batch.
     */
    public void saveInvocations(Collection invs) {
        PersistenceBroker pb = getPersistenceBroker();
        Iterator it = invs.iterator();
        while (it.hasNext()) {
            ServiceInvocation inv  = (ServiceInvocation) it.next();
            pb.store(inv);
        }
    }

    /**
     * Matches on the uri attribute; a null result when no row exists is what makes lookupThing
     * insert one.
     */
    public ThingUri getThing(String uri) {
        Criteria crit = new Criteria();
        crit.addEqualTo("uri", uri);
        Query q = QueryFactory.newQuery(ThingUri.class, crit);
        return (ThingUri) getPersistenceBroker().getObjectByQuery(q);
    }

    /**
     * Returns the stored object so the caller can cache it.
     */
    public ThingUri createThing(String uri) {
        ThingUri thing = new ThingUri();
        thing.setUri(uri);
        getPersistenceBroker().store(thing);
        return thing;
    }
}
