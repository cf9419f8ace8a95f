/*
 * Client view of a catalog application backed by a persisted IApplication delegate. Parent suite
 * and business services are read from the delegate and wrapped through a4t. Supported role types
 * come from an explicit session query. The parent suite is cached after the first read, and
 * setParentSuite writes to the delegate and clears that cache.
 */
package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.model.service.IApplication;
import com.galvofen.wsf.model.service.IApplicationSuite;
import com.galvofen.wsf.model.service.IBusinessService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Application extends BaseResourceObject  {
    /**
     * Cached parent suite; null means not yet loaded, so a parent that is stored as null is looked
     * up again on every call.
     */
    private ApplicationSuite _parent;


    private IApplication getDelegate() {
        return (IApplication) getPersisted();
    }

    public ApplicationSuite getParentSuite() {
        if (_parent == null) {
            _parent  = (ApplicationSuite) a4t(getDelegate().getParentSuite());
        }
        return _parent;
    }

    public void setParentSuite(final ApplicationSuite suite) {
        getDelegate().setParentSuite((IApplicationSuite)suite.getThing());
        // Clearing the cache instead of storing the argument makes the next getParentSuite read
        // back whatever the delegate now holds.
        _parent = null;
    }

    public Collection getBusinessServices() {
        return a4t(getDelegate().getBusinessService(), SubscribableService.class);
    }

    public void addBusinessService(final BusinessService bs) {
        getDelegate().addBusinessService((IBusinessService) bs.getThing());
    }

    public void removeBusinessService(final BusinessService bs) {
        getDelegate().removeBusinessService((IBusinessService) bs.getThing());
    }

    public Collection getSupportedRoleTypes() {
        final String queryName = "roletypes.for.application";
        final String queryText = "select ?roletype where "
            + "(?subsvc <service:supportedRole> ?roletype), "
            + "(?subsvc <service:parentApplication> ?_0) "
            + "using service for <http://www.zalrodex.com/2005/10/catalog/service#>";
        final AdapterObjectQuery mq = getSession()
            .explicitQuery(queryName, queryText);
        // Binds this application as ?_0, so the query selects the role types supported by any
        // service whose parent application is this one.
        mq.adapterParam(this);

        // Results are mapped to URIs and deduplicated, because several services can support the
        // same role type; each remaining URI then becomes a RoleType.
        final Collection roleTypeUris = distinct(getSession().find(
            new Class[]{java.net.URI.class}, mq)
        );
        final List types = new ArrayList(roleTypeUris.size());
        for (Iterator iterator = roleTypeUris.iterator();
             iterator.hasNext();) {
            URI typeUri = (URI) iterator.next();
            types.add(new RoleType(getSession(), typeUri));
        }
        return types;
    }

}
