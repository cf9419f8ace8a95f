package com.galvofen.wsf.support.multicaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the multicaster pattern by handling the listener
 * registry and interest matching.
 *
 * <p>In general, this type is intended to be subclassed, with
 * a specific "stereotype" set chosen. Subclasses will implement
 * stereotypeEvent such that an event of the appropriate type
 * will be passed in and mapped by the subclass to an object
 * that can be compared for equality.
 * <p>This object retains a partial connection matrix between
 * EventListener stereotypes and EventListeners. This is used
 * to limit the set of Listeners that need to be inspected to
 * determine interest. This connection matrix is created lazily
 * and is monotonically increasing. It is invalidated each time
 * a new listener is registered.
 * <p>As the means for implementing a Many-Many relation, this
 * type is often subclassed by a Multicaster that publishes
 * events of a related type. As the filter mechanism used during
 * event publishing is based on an associated stereotype by the
 * EventListener, it is important that both the Multicaster and
 * it's related subclasses override stereotypeEvent in the same
 * manner.
 *
 */
public abstract class AbstractEventMulticaster {

  /**
   * Used to hold onto order of (and strong reference to)
   * registered listeners.
   */
  private final List /*Element*/ _listeners = new ArrayList();

  /**
   * Interest set collaboration. This is a cache of filtered
   * EventListener sets. It is keyed by Stereotype Identifier.
   * It is invalidated when a listener is added.
   */
  private final Map /*<Object, List>*/ _byStereotype = new HashMap();

  /**
   * Identify the stereotype of the specified event.
   *
   * <p>The <code>Object</code> returned by this method
   * must be stable across different events of that type.
   * EventListeners have a corresponding method. In a
   * Many-Many relationship, the method used by the
   * event and the Listener must map to the same value
   * for the same given type. For this reason, it is
   * generally more predictable to use a cacheable value
   * such as <code>Class</code> instead of a more dynamic
   * value like <code>String</code>.
   *
   * <p>The returned value does not need to be an instance
   * of the type <code>Event</code>.
   *
   * @param event The event to be sent.
   * @return The stereotype of the specified event.
   */
  protected abstract Object stereotypeEvent(Object event);

  /**
   * Register a listener with this multicaster.
   * @param sequence the sequence of the listener. A lower sequence
   * indicates a higher priority. Must be greater than or equal to zero.
   * @param listener the listener to invoke for
   * EventListeners that are interested in events of the specified
   * stereotype
   */
  public void addListener(int sequence, EventListener listener) {
    // Negative sequences are rejected here because Element compares by subtraction; see compareTo.
    if (sequence < 0) {
      throw new IllegalArgumentException("Sequence cannot be negative");
    }
    if (listener == null) {
      throw new IllegalArgumentException("EventListener cannot be null");
    }
    // Same lock as cache building. Clearing the cache drops every stale subset and also marks the
    // listener list for re-sorting, since an empty cache is the dirty flag.
    synchronized (_byStereotype) {
      _listeners.add(new Element(listener, sequence));
      _byStereotype.clear();
    }
  }

  /**
   * Multicast the specified event.
   * @param event the event ot send to interested listeners.
   */
  public void multicast(Object event) {
    Object stereotype = stereotypeEvent(event);
    // A cached subset is only ever replaced, never changed, so a listener added during delivery
    // does not receive this event.
    List providers = getSubsetForStereotype(stereotype);
    for (int i = 0; i < providers.size(); ++i) {
      EventListener listener = (EventListener)providers.get(i);
      listener.onEvent(event);
    }
  }

  /**
   * Each stereotype's subset is built once; the second lookup under the lock keeps two threads
   * from both building it.
   */
  private List getSubsetForStereotype(Object stereotype) {
    List list;
    synchronized (_byStereotype) {
      list = (List)_byStereotype.get(stereotype);
    }
    if (list == null) {
      synchronized (_byStereotype) {
        list = (List)_byStereotype.get(stereotype);
        if (list == null) {
          list = buildListForStereotype(stereotype);
          _byStereotype.put(stereotype, list);
        }
      }
    }
    return list;
  }

  private List buildListForStereotype(Object stereotype) {
    List list = new ArrayList();
    synchronized (_byStereotype) {
      // Sorting happens only while the cache is empty, that is, after a registration or before the
      // first lookup. Collections.sort is stable, so equal sequences keep registration order.
      if (isListenerListDirty()) {
        Collections.sort(_listeners);
      }
      for (int i = 0; i < _listeners.size(); ++i) {
        Element elem = (Element)_listeners.get(i);
        EventListener listener = elem._listener;
        if (listener.interested(stereotype)) {
          list.add(listener);
        }
      }
    }
    return list;
  }

  private boolean isListenerListDirty() {
    return _byStereotype.isEmpty();
  }

  private static class Element implements Comparable {
    final int _sequence;
    final EventListener _listener;

    Element(EventListener listener, int sequence) {
      assert sequence >= 0 : "Negative sequence can cause undesired behavior during sort";
      _listener = listener;
      _sequence = sequence;
    }

    public int compareTo(Object o) {
      Element other = (Element)o;
      // Subtraction is exact only because both sequences are non-negative: 0 - Integer.MAX_VALUE
      // fits in an int, while Integer.MIN_VALUE - 1 would wrap to a positive value.
      return _sequence - other._sequence;
    }
  }
}
