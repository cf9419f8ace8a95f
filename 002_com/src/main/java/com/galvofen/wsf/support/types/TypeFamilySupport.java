package com.galvofen.wsf.support.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Provides basic index and search based methods for help writing a {@link TypeFamily}.
 *
 */
public abstract class TypeFamilySupport implements TypeFamily {

  private static final Logger LOG = Logger.getLogger(TypeFamilySupport.class.getName());

  private final List<SequencedElement<CoercionProvider>> _coerceList = new ArrayList<SequencedElement<CoercionProvider>>();
  /**
   * Cache of the providers that can coerce to each target type, in sequence order. It is cleared
   * whenever a provider is added.
   */
  private final Map<Object,List<CoercionProvider>> _coerceByTo = new HashMap<Object,List<CoercionProvider>>();

  public TypeFamilySupport(){}

  public boolean isInstance(Object targetType, Object candidateInstance) throws ClassCastException {
    return isAssignableFrom(targetType,getType(candidateInstance));
  }

  protected void addCoercionProvider(CoercionProvider provider){
    // The default sequence is 0.
    addCoercionProvider(0,provider);
  }

  protected void addCoercionProvider(int sequence, CoercionProvider provider){
    // Both the list and the cache are guarded by the _coerceByTo lock.
    synchronized(_coerceByTo){
      _coerceList.add(new SequencedElement<CoercionProvider>(sequence,provider));
      // clear the by to cache
      if(_coerceByTo.size() > 0){
        // Cached subsets go stale when a provider is added, so they are dropped and rebuilt on the
        // next lookup.
        _coerceByTo.clear();
      }
    }
  }

  protected final Object nonNullCoerce(Object fromInstance, Object targetType) {
    // if the object handed in is already the appropriate type, then nothing
    // to do.
    if(isInstance(targetType,fromInstance)) return fromInstance;

    // see if there already exists a prepared collection for this type
    List<CoercionProvider> subset;
    synchronized(_coerceByTo){
      subset = _coerceByTo.get(targetType);
    }
    // On a miss the subset is built and cached. Concurrent misses may each build one, and the last
    // put stays.
    if(null == subset){
      // okay, we need to build the initial list
      subset = assembleSubsetForToType(targetType);
    }

    // cycle through until one of the providers can service the provided object.
    for(int i=0;i<subset.size();i++){
      CoercionProvider provider = subset.get(i);
      try {
        Object possibly = provider.coerce(fromInstance,targetType);
        // CONTINUE means this provider declines. Any other result, null included, is returned as
        // is.
        if(possibly == CoercionProvider.CONTINUE){
          continue;
        }
        return possibly;

      } catch (RuntimeException rx){
        // log the full state to help with debugging
        LOG.severe("Problem: "+rx);
        LOG.severe("Provider: "+provider);
        LOG.severe("_coerceList: "+_coerceList);
        LOG.severe("_coerceByTo: "+_coerceByTo);
        LOG.severe("fromInstance: "+fromInstance);
        // rethrow
        throw rx;
      }
    }

    // one of the providers should have handled it.
    throw new CouldNotCoerceException(fromInstance,targetType);
  }

  private List<CoercionProvider> assembleSubsetForToType(Object targetType){
    List<CoercionProvider> subset;
    synchronized(_coerceByTo){
      // An empty cache means either no lookup yet or a provider added since, so the list is sorted
      // before any subset is built. The sort is stable, so equal sequences keep the order they
      // were added.
      if(_coerceByTo.isEmpty()){
        Collections.sort(_coerceList);
      }

      subset = new ArrayList<CoercionProvider>();
      for(int i=0;i<_coerceList.size();i++){
        SequencedElement<CoercionProvider> element = _coerceList.get(i);
        CoercionProvider provider = element.getElement();
        if(provider.canTo(targetType)){
          subset.add(provider);
        }
      }
      _coerceByTo.put(targetType,subset);
    }
    return subset;
  }

  private static class SequencedElement <T> implements Comparable<SequencedElement>{
    private final int _sequence;
    private final T _element;

    SequencedElement(int sequence, T element){
      super();
      this._sequence = sequence;
      this._element=element;
    }

    /**
     * A lower sequence sorts first, for example -5 before 0 before 10.
     */
    public int compareTo(SequencedElement o) {
      // note: the subtraction may overflow for sequences that are very far apart
      return _sequence - o._sequence;
    }

    public T getElement(){
      return _element;
    }
  }
}
