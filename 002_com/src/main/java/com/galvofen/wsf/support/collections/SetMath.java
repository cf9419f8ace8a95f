package com.galvofen.wsf.support.collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>Utilities for basic set operations over {@link Collection} instances.</p>
 */
public final class SetMath {

  private SetMath(){
    // Instantiation prohibited
  }

  /**Sentinel return value used by {@link #oneOfNotIn} so that this method will not return null.*/
  public static final Object NONE = new Object();

  /**
   * <p>Returns any one of a set of objects that does not reside in the reference
   * collection.  This is a shorthand for allOfNotIn(choices,references).iterator().next()
   * with an emptiness check, as some common usages required.</p>
   *
   * <p>If it is important to know what you are getting, perform the check directly via
   * {@link #allOfNotIn}.</p>
   *
   * @param choices the set of potential objects to choose from.  This set is not modified.
   * @param reference the reference set to compare against.  This set is not modified.
   * @return any one of the objects in choices that does not reside in references, or {@link #NONE}
   * if all the items in choices reside in references.  Never null.
   */
  public static <T> Object oneOfNotIn(Collection<T> choices, Collection<T> reference){
    // Which element is returned follows HashSet iteration order, not the order of choices.
    Set copy = allOfNotIn(choices,reference);
    if(copy.isEmpty()){
      return NONE;
    }
    return copy.iterator().next();
  }

  /**
   * Returns a set of all of the elements that are included in {@code a} but not {@code b}. 
   *
   * @param a the first set to subtract items from.  This set is not modified.
   * @param b items should be removed from 'a' if they exist in this collection.  This
   * collection is not modified.
   * @return a set of all of the elements that are included in 'a' but not 'b'.  Never null.
   */
  public static <T> Set<T> allOfNotIn(Collection<T> a, Collection<T> b){
    // Copying into a new HashSet drops duplicates and leaves both arguments unchanged.
    Set<T> remaining = new HashSet<T>(a);
    remaining.removeAll(b);
    return remaining;
  }

  /**
   * A simple set union algorithm.  This uses a {@link HashSet} for checking collection memberships.
   * @param a the first set.  This set is not modified.
   * @param b the second set.  This set is not modified.
   * @return the set of all members from a and all members from b.  Never null.
   */
  public static <T> Set<T> union(Collection<T> a, Collection<T> b){
    // When a and b hold equal elements, the instance from a is kept, because addAll does not
    // replace existing members.
    Set<T> u = new HashSet<T>(a);
    u.addAll(b);
    return u;
  }

  /**
   * A simple set intersection algorithm.  This uses a {@link HashSet} for checking collection memberships.
   * @param a the first set.  This set is not modified.
   * @param b the second set.  This set is not modified.
   * @return the set of all common members from a and b.  Never null.
   */
  public static <T> Set<T> intersection(Collection<T> a, Collection<T> b){
    Set<T> i = new HashSet<T>(a);
    i.retainAll(b);
    return i;
  }

  /**Returns true if the two sets have any common members.
   * This method walks the smaller of the two collections to build its result.
   * Note: that this implementation does not check for set equality, just that
   * at least one of the objects in 'a' equals one of the objects in 'b'.
   */
  public static boolean intersects(Collection a, Collection b){
    // Null on either side counts as no overlap rather than an error.
    if(null == a || null == b) return false;
    // Walking the smaller collection means fewer contains calls on the larger one; on a list each
    // call is a linear scan.
    if(a.size() > b.size()){
      // b is smaller;
      return intersectsInternal(b,a);
    }
    // a is smaller;
    return intersectsInternal(a,b);
  }

  private static boolean intersectsInternal(Collection a, Collection b){
    Iterator i = a.iterator();
    while(i.hasNext()){
      if(b.contains(i.next())) return true;
    }
    return false;
  }

  /**
   * Returns true if {@code a} contains the same members as {@code b}, ignoring arbitrary order.
   */
  public static <T> boolean sameMembers(Collection<T> a, Collection<T> b){
    // Duplicates and order are ignored, so [x, x, y] and [y, x] have the same members.
    Set<T> sa = new HashSet<T>(a);
    Set<T> sb = new HashSet<T>(b);

    return sa.equals(sb);
  }

  /**
   * Remove from both sets the items that are common to them.
   *
   * @param set1 first set.
   * @param set2 second set.
   */
  public static <T> void removeCommon(Set<T> set1, Set<T> set2){
    // The common items are gathered into a separate set first, so removing them from set1 cannot
    // change what is removed from set2.
    Set<T> common = SetMath.intersection(set1, set2);
    set1.removeAll(common);
    set2.removeAll(common);
  }
}
