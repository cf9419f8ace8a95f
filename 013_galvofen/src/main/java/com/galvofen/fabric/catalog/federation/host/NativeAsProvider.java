/*
 * Exposes the catalog's NativeSource to the query engine as a Provider. It runs a query
 * definition's "rdql" block against the source at the moment's catalog version.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.fabric.catalog.federation.query.Provider;
import com.galvofen.fabric.catalog.federation.stock.SeriesUtils;
import com.galvofen.fabric.semql.SemBlock;
import com.galvofen.fabric.semql.SemDefinition;

import java.util.List;
import java.util.Map;

class NativeAsProvider implements Provider
{
    private final NativeSource _source;

    NativeAsProvider(NativeSource source)
    {
        _source = source;
    }

    public boolean canPerform(SemDefinition definition)
    {
        // Any definition with at least one block is accepted, even one with no "rdql" block;
        // perform then returns an empty series for it.
        return !definition.getBlocks().isEmpty();
    }

    public ValueSeries perform(Moment moment, SemDefinition definition,
            Map parameters)
    {
        List blocks = definition.getBlocks();
        for (int i = 0; i < blocks.size(); i++)
        {
            SemBlock block = (SemBlock) blocks.get(i);
            // Only the first block of type "rdql" is run; any later blocks are ignored.
            if ("rdql".equals(block.getTypeName()))
            {
                return _source.find(moment.getCatalogVersion(),
                        definition.getName(), block.getContent(), parameters);
            }
        }
        return SeriesUtils.emptySeries();
    }

    public String toString()
    {
        return "provider(" + _source + ")";
    }
}
