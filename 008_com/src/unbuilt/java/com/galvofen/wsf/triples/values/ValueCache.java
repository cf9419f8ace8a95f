/*
 * Keeps two bounded LRU maps of ObjectBeans: one keyed by type code plus id, one keyed by type
 * code plus typed lexical value. Each map holds at most the configured number of entries and
 * evicts the least recently used entry when full. All public operations synchronize on the
 * instance. Because the profile's type code is part of each key, the same id or lexical value
 * under two profiles gives two separate entries.
 */
package com.galvofen.wsf.triples.values;

import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.metadata.ValueTypeProfile;

import java.io.Serializable;

import org.apache.commons.collections.map.LRUMap;

/**
 * A Cache that keeps track of Values.
 */
class ValueCache {
    private final LRUMap _idToBean;
    private final LRUMap _valueToBean; // keyed by type code and typed lexical value

    /**
     * Both maps get the same capacity. LRUMap rejects a maximum size below 1, so items must be at
     * least 1.
     */
    ValueCache(final int items){
        _idToBean = new LRUMap(items);
        _valueToBean = new LRUMap(items);
    }

    /**
     * Entries from incoming overwrite entries here that have equal keys. If the combined entries
     * exceed capacity, the least recently used ones are evicted.
     */
    synchronized void merge(final ValueCache incoming){
        _idToBean.putAll(incoming._idToBean);
        _valueToBean.putAll(incoming._valueToBean);
    }

    synchronized void putInCache(final TypedLexicalValue tlv, final ValueTypeProfile valueKind, final ObjectBean value){
        _valueToBean.put(CacheableValue.create(valueKind.getTypeCode(), tlv), value);
    }

    synchronized ObjectBean cachedFor(final TypedLexicalValue tlv, final ValueTypeProfile valueKind){
        return (ObjectBean) _valueToBean.get(CacheableValue.create(valueKind.getTypeCode(), tlv));
    }

    synchronized void putInCache(final Number id, final ValueTypeProfile valueKind, final ObjectBean value){
        _idToBean.put(CacheableId.create(valueKind.getTypeCode(), id), value);
    }

    synchronized ObjectBean cachedFor(final Number id, final ValueTypeProfile valueKind){
        return (ObjectBean) _idToBean.get(CacheableId.create(valueKind.getTypeCode(), id));
    }


    @SuppressWarnings("serial")
    private static final class CacheableId implements Serializable {
        private final Integer _typeCode;
        private final Number _id;

        static CacheableId create(final Integer typeCode, final Number id){
            // The assertion runs only when assertions are enabled. Otherwise a null part fails
            // later, in equals or hashCode.
            assert (typeCode != null) && (id != null);
            return new CacheableId(typeCode, id);
        }

        private CacheableId(final Integer typeCode, final Number id){
            _typeCode = typeCode;
            _id = id;
        }

        @Override
        public boolean equals(final Object obj){
            if(!(obj instanceof CacheableId)){
                return false;
            }
            final CacheableId other = (CacheableId)obj;
            // Uses Number.equals, so Integer 5 and Long 5 are different keys. Callers must pass
            // ids of one consistent type to get hits.
            return _typeCode.equals(other._typeCode)
                    && _id.equals(other._id);
        }

        @Override
        public int hashCode(){
            // XOR of the two hashes, which stays consistent with equals because it uses the same
            // two fields.
            return _typeCode.hashCode() ^ _id.hashCode();
        }
    }

    @SuppressWarnings("serial")
    private static final class CacheableValue implements Serializable{
        private final Integer _typeCode;
        private final TypedLexicalValue _tlv;

        static CacheableValue create(final Integer valueCode, final TypedLexicalValue tlv){
            assert (valueCode != null) && (tlv != null);
            return new CacheableValue(valueCode, tlv);
        }

        private CacheableValue(final Integer valueCode, final TypedLexicalValue tlv){
            _typeCode = valueCode;
            _tlv = tlv;
        }

        @Override
        public boolean equals(final Object obj){
            if(!(obj instanceof CacheableValue)){
                return false;
            }
            final CacheableValue other = (CacheableValue)obj;
            // A match needs both the type code and TypedLexicalValue.equals to agree.
            return _typeCode.equals(other._typeCode)
                    &&_tlv.equals(other._tlv);
        }

        @Override
        public int hashCode(){
            return _typeCode.hashCode() ^ _tlv.hashCode();
        }
    }

    @Override
    public String toString(){
        // Shows the id map size first and then the value map size, for example "ValueCache(3, 7)".
        return "ValueCache(" + _idToBean.size() + ", " + _valueToBean.size() + ")";
    }
}
