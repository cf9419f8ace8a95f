/*
 * Wraps a persisted view filter that links an external source registration to a filter query
 * string. Both setters refuse null. The source is stored as its getThing value and read back
 * through a4t, cast to ExternalSourceRegistration.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.model.governance.IExternalSourceRegistration;
import com.galvofen.wsf.model.governance.IExternalViewFilter;

public class ExternalViewFilter extends BaseGovernanceObject {

    private IExternalViewFilter getDelegate() {
        return (IExternalViewFilter) getPersisted();
    }

    public ExternalSourceRegistration getFilteredSource() {
        return (ExternalSourceRegistration) a4t(getDelegate().getFilteredSource());
    }

    public void setFilteredSource(ExternalSourceRegistration val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setFilteredSource((IExternalSourceRegistration) val.getThing());
    }

    public String getFilterQuery() {
        return getDelegate().getFilterQuery();
    }

    public void setFilterQuery(String val) {
        checkAssert(val != null, "Parameter cannot be null");
        getDelegate().setFilterQuery(val);
    }

}
