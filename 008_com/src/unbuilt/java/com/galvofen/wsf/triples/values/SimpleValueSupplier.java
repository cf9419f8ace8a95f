/*
 * A read-through cache of ObjectBeans in front of an IValueDao. Each lookup, by typed lexical
 * value or by id, first asks the ValueCache and, on a miss, loads from the DAO and stores the
 * result under the same key. The DAO must be set through setValueDao before any miss. The two
 * lookup paths fill separate maps, so loading by value does not make the same bean findable by id.
 */
package com.galvofen.wsf.triples.values;

import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.triples.beans.ObjectBean;
import com.galvofen.wsf.triples.beans.metadata.ValueTypeProfile;
import com.galvofen.wsf.triples.dao.IValueDao;

import org.apache.commons.logging.Log;

/**
 * RDF values are immutable, so we provide a very simple cache for them.
 */
public class SimpleValueSupplier {

    private static final Translations TLNS = TriplestoreApiGlobalization.getTranslations();
    private final Log logger = TriplestoreApiGlobalization.getLog(getClass());
    private final ValueCache _cache;

    public SimpleValueSupplier(final int items){
        _cache = new ValueCache(items);
    }

    /**
     * The check and the load are separate synchronized steps. Two threads missing on the same key
     * may both call the DAO, and the later put replaces the earlier entry.
     */
    public ObjectBean valueFor(final TypedLexicalValue tlv, final ValueTypeProfile profile){
        ObjectBean value = _cache.cachedFor(tlv, profile);
        if(null == value){
            value = _valueDao.load(tlv, profile);
            _cache.putInCache(tlv, profile, value);
        }
        return value;
    }

    public ObjectBean valueFor(final Integer id, final ValueTypeProfile profile){
        ObjectBean value = _cache.cachedFor(id, profile);
        if(null == value){
            value = _valueDao.load(id, profile);
            _cache.putInCache(id, profile, value);
        }
        return value;
    }

    private IValueDao _valueDao;

    public void setValueDao(final IValueDao valueDao){
        _valueDao = valueDao;
    }

    /**
     * Exposes the live ValueCache as Object. Code in the same package can cast it, for example to
     * merge caches or read its sizes.
     */
    public Object internalCache(){
        return _cache;
    }
}
