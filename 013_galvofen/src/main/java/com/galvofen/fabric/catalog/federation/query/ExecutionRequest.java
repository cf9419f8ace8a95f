package com.galvofen.fabric.catalog.federation.query;

import com.galvofen.fabric.catalog.federation.ValueSeries;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to run a named query at a moment with values for its parameters. Once the engine
 * has started planning it, the request can no longer be changed.
 */
public class ExecutionRequest extends Lockable {

    private final Map/*<String,ValueSeries>*/ _parameters = new HashMap();

    private String _queryName;
    private Moment _moment;

    public void setQueryName(String queryName) {
        checkWriteable();
        _queryName = queryName;
    }

    public String getName() {
        return _queryName;
    }

    public void setMoment(Moment moment) {
        checkWriteable();
        _moment = moment;
    }

    public Moment getMoment() {
        return _moment;
    }

    public void setParameter(String name, ValueSeries values) {
        checkWriteable();
        _parameters.put(name, values);
    }

    /**
     * @return the values of the parameter, or null when none were set.
     */
    public ValueSeries getParameter(String name) {
        return (ValueSeries) _parameters.get(name);
    }
}
