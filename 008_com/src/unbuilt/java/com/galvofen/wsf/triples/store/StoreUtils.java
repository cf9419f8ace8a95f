/*
 * Static helpers for the store that check state and turn loosely typed inputs into the store's
 * types. Each failing check builds a localized message from the shared Translations bundle and
 * throws IllegalStateException or IllegalArgumentException, so callers get one kind of error for
 * one kind of misuse. No method keeps state between calls.
 */
package com.galvofen.wsf.triples.store;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Collection of static utility methods used within the API store implementation.
 */
final class StoreUtils {
    private static final Translations TLNS = TriplestoreApiGlobalization.getTranslations();
    private static final Log LOG = TriplestoreApiGlobalization.getLog(StoreUtils.class);

    private StoreUtils(){
        // utility class, private constructor
    }

    /**
     * Passes only when fromVersion is exactly one above newVersion: from 5 to 4 passes, while 5 to
     * 3 or 5 to 6 is logged as an error and then thrown.
     */
    static void ensureSingleVersionHop(Integer fromVersion, Integer newVersion) {
        if (fromVersion.intValue() != (newVersion.intValue() + 1)) {
            MLMessage mlMsg = TLNS.getMLMessage("api.store.multiple-version-hops-during-operation");
            mlMsg.addArgument(fromVersion);
            mlMsg.addArgument(newVersion);
            LOG.error(mlMsg);
            throw new IllegalStateException(mlMsg.toString());
        }
    }

    static CUri cleanUri(final String uri) {
        return (uri.indexOf('#') < 0) ?
                toUri(uri+"#"):toUri(uri);
    }

    static void ensureNotNull(final Object obj){
        if( null == obj){
            final String msg = TLNS.getMLMessage("api.common.null-object-error").toString();
            throw new IllegalStateException(msg);
        }
    }

    /**
     * The message carries the expected size and then the collection itself, so the actual contents
     * show in the error.
     */
    static void ensureSize(final Collection coll, final int expectedSize){
        if(expectedSize != coll.size()){
            final MLMessage mlMsg = TLNS.getMLMessage("api.store.expected-collection-size-error");
            mlMsg.addArgument(expectedSize);
            mlMsg.addArgument(coll);
            throw new IllegalStateException(mlMsg.toString());
        }
    }

    /**
     * Null gives an empty immutable list. An array is wrapped by Arrays.asList, which is fixed
     * size and backed by the array. A List is returned as the same instance. Any other Collection
     * is copied into a new ArrayList. Anything else is rejected.
     */
    static <T> List<T> coerceToList(final Object obj, final Class<T> elementType){
        final List<T> list;
        if(null == obj){
            list = Collections.emptyList();
        } else if(obj.getClass().isArray()){
            final T[] arr = (T[])obj;
            list = Arrays.asList(arr);
        }else if(List.class.isAssignableFrom(obj.getClass())){
            list = (List)obj;
        }else if(obj instanceof Collection){
            list = new ArrayList<T>((Collection<T>)obj);
        }else{
            final MLMessage mlMsg = TLNS.getMLMessage("api.common.cannot-coerce-to-list");
            mlMsg.addArgument(obj);
            throw new IllegalArgumentException(mlMsg.toString());
        }
        return list;
    }

    /**
     * Rejects only counts above Integer.MAX_VALUE: 2147483647 passes, and 2147483648 throws.
     */
    static Integer coerceToInteger(final long count){
        if( count > Integer.MAX_VALUE){
            final MLMessage mlMsg = TLNS.getMLMessage("api.common.long-coercion-error");
            mlMsg.addArgument(count);
            throw new IllegalStateException(mlMsg.toString());
        }
        return new Integer((int)count);
    }

    /**
     * Null-tolerant variant: null in gives null out, unlike toUri below, which throws.
     */
    static CUri toUriOrNull(final String uriStr){
        return (null == uriStr) ? null: CUri.create(uriStr);
    }

    static CUri toUri(final String uriStr){
        if(null == uriStr){
            final String msg = TLNS.getMLMessage("api.common.null-uri-value-error").toString();
            throw new IllegalArgumentException(msg);
        }
        return CUri.create(uriStr);
    }

    /**
     * Rebuilds the URI from its string form, so the result always comes from CUri.create.
     */
    static CUri toUri(final CUri uri){
        return toUri(uri.toString());
    }

}
