package com.galvofen.support.owl.changes;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks a change to a set as a collection of added
 * items and a collection of removed items. Adding an
 * item cancels a pending removal of it and removing an
 * item cancels a pending addition of it.
 */
class DeltaSet {
  /**
   * Kept in insertion order so iterator() and visit() report additions in the order they were
   * made. Removals go in a HashSet, so their order is unspecified. A value lives in at most one of
   * the two sets.
   */
  private final Set _added = new LinkedHashSet();
  private final Set _removed = new HashSet();

  /**
   * Clear all adds and removes.
   */
  public void clearChanges() {
    clearAdds();
    clearRemoves();
  }
  
  /**
   * Clear all "adds" that have not yet been committed.
   */
  public void clearAdds() {
    _added.clear();
  }
  
  /**
   * Clear all "removes" that have not yet been committed.
   */
  public void clearRemoves() {
    _removed.clear();
  }
  
  /**
   * Add <code>value</code> to the set. If the element has a
   * pending removal, that removal is cancelled instead.
   * 
   * @param value new item to add; never null
   * @return <code>false</code> if this adds nothing new to the set.
   */
  public boolean add(Object value) {
    // Returns true when it cancels a removal, although the value then sits in neither set. For
    // example, remove(x) followed by add(x) leaves both sets empty and hasChanges() false.
    if (_removed.remove(value)) {
      // cancels a pending removal
      return true;
    }
    // it will be added
    return _added.add(value);
  }
  
  /**
   * Remove <code>value</code> from the set. If the element has a
   * pending addition, that addition is cancelled instead.
   * @param value item to remove; never null.
   * @return <code>false</code> if this removes nothing new from
   * the set.
   */
  public boolean remove(Object value) {
    // Mirrors add: add(x) followed by remove(x) leaves nothing pending and returns true.
    if (_added.remove(value)) {
      // cancels a pending addition
      return true;
    }
    // it will be removed
    return _removed.add(value);
  }
  
  /**
   * Visit each item that has been added, then each item
   * that has been removed.
   * 
   * @param visitor visitor; never null.
   */
  void visit(DeltaVisitor visitor) {
    for (Iterator iter = _added.iterator(); iter.hasNext();) {
      visitor.visitAdded(iter.next());
    }
    for (Iterator iter = _removed.iterator(); iter.hasNext();) {
      visitor.visitRemoved(iter.next());
    }
  }
  
  /**
   * Iterate over the items that were "added" to the set, 
   * in the order in which they were added that have not 
   * yet been committed.
   * 
   * @return iterator; never null
   */
  public Iterator iterator() {
    return _added.iterator();
  }

  /**
   * Iterate over the items that were "removed" from the set.
   * @return iterator; never null
   */
  public Iterator deficit() {
    return _removed.iterator();
  }

  /**
   * Provide an iterator over all added items followed
   * by all removed items.
   * @return iterator; never null
   */
  public Iterator all() {
    return new CompoundIterator(_added.iterator(), _removed.iterator());
  }

  /**
   * How many additions have been made that have
   * not yet been committed? This will not equal
   * {@link #netSize()} if removals are pending.
   * @return zero or higher
   */
  public int size() {
    // Counts pending additions only; removals are not subtracted.
    return _added.size();
  }
  
  /**
   * How many net entities must be stored?
   * @return number of additions minus number of removals;
   * may be negative.
   */
  public int netSize() {
    // For example, 3 pending additions and 5 pending removals give -2.
    return _added.size() - _removed.size();
  }
  
  /**
   * Are there any changes
   * @return <code>true</code> if any items have been added or
   * removed. In this case, queuing and committing an
   * enqueued change to an RDF model has the potential to
   * alter the model in some way.
   */
  public boolean hasChanges() {
    return _added.size() > 0 || _removed.size() > 0;
  }
  
  public String toString() {
    return "[" + _added + " - " + _removed + "]";
  }
}
