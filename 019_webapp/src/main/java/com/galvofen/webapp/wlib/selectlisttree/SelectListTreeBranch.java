/*
 * A leaf that also holds a list of child leaves. SelectListTree renders each child under its
 * branch and uses getChildCount to size filler rows.
 */
package com.galvofen.webapp.wlib.selectlisttree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This object is necessary for exchanging data between a webapp and the SelectListTree component. Branches can be constructed with child leaves.
 * 
 */
public class SelectListTreeBranch extends SelectListTreeLeaf {
  private List _children = new ArrayList();
  
  public SelectListTreeBranch(String id, String label) {
    super(id, label);
  }
  
  public SelectListTreeBranch(String id, String label, boolean selected) {
    super(id, label, selected);
  }
  
  public int getChildCount() {
    return _children.size();
  }
  
  public Object addChild(String id, String label) {
    SelectListTreeLeaf leaf = new SelectListTreeLeaf(id, label);
    _children.add(leaf);
    return leaf;
  }
  
  public Object addChild(String id, String label, boolean selected) {
    SelectListTreeLeaf leaf = new SelectListTreeLeaf(id, label, selected);
    _children.add(leaf);
    return leaf;
  }
  
  /**
   * Uses the children's natural ordering, so every child must be mutually Comparable.
   */
  public void sort() {
    Collections.sort(_children);
  }
  
  /**
   * Returns the live list, so changes made by callers change this branch.
   */
  public List getChildren() {
    return _children;
  }
  
  /**
   * Keeps the given list itself, so later addChild calls also add to the caller's list.
   */
  public void setChildren(List children) {
    _children = children;
  }
  
  /**
   * Replaces the element at index i and returns the old one; i must already exist.
   */
  public Object setChild(int i, Object o) {
    return _children.set(i, o);
  }
}
