package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Iterator;

class ResultAsSeries implements ValueSeries
{
    private final FederatedResult _result;
    private SourceId _sourceId;
    private TypeAbbreviations _abbreviations;

    ResultAsSeries(SourceId sourceId, TypeAbbreviations abbreviations,
            FederatedResult result)
    {
        _sourceId = sourceId;
        _abbreviations = abbreviations;
        _result = result;
    }

    public Iterator iterator()
    {
        // Each call starts a fresh pass over the result, converting elements lazily as they are
        // read.
        return new LocalIdsToTypeLex(_result.iterator());
    }

    public String toString()
    {
        return "" + _sourceId + ".toUri(" + _result + ")";
    }

    private class LocalIdsToTypeLex implements Iterator
    {
        private final Iterator _source;

        LocalIdsToTypeLex(Iterator source)
        {
            _source = source;
        }

        public boolean hasNext()
        {
            return _source.hasNext();
        }

        public Object next()
        {
            Object n = _source.next();
            if (n instanceof LocalId)
            {
                LocalId lid = (LocalId) n;
                FederatedId fid = new FederatedId(_sourceId, lid);
                // The value is the URI from FederatedId.toUri, so FederatedId.fromUri with the
                // same abbreviations can turn it back into the source id and local id.
                n = new TypedLexicalValue(
                        "http://www.w3.org/2001/XMLSchema#anyURI",
                        fid.toUri(_abbreviations));
            }
            return n;
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }
    }

}
