package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.fabric.catalog.federation.query.Provider;
import com.galvofen.fabric.semql.SemDefinition;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class ExternalAsProvider implements Provider
{
    private final SourceId _sourceId;
    private final TypeAbbreviations _abbeviations;
    private final Set /* String */_knownQueries;
    private final FederatedSource _external;

    ExternalAsProvider(SourceId id, TypeAbbreviations abbr,
            FederatedSource external)
    {
        _sourceId = id;
        _abbeviations = abbr;
        _external = external;
        // The supported names are copied once here, so names the external source adds later are
        // not seen by canPerform.
        _knownQueries = new LinkedHashSet(external.getAllSupportedQueryNames());
    }

    public boolean canPerform(SemDefinition definition)
    {
        return _knownQueries.contains(definition.getName());
    }

    public ValueSeries perform(Moment moment, SemDefinition query, Map parameters)
    {
        FederatedQuery fq = new FederatedQuery(query.getName());
        Iterator i = parameters.entrySet().iterator();
        while (i.hasNext())
        {
            Map.Entry e = (Map.Entry) i.next();
            // Keys must be Strings and values must be ValueSeries, otherwise the casts throw
            // ClassCastException.
            fq.setParameter((String) e.getKey(), (ValueSeries) e.getValue());
        }
        FederatedResult fr = _external.perform(fq);
        return new ResultAsSeries(_sourceId, _abbeviations, fr);
    }

    public String toString()
    {
        return "provider(" + _external + ")";
    }
}
