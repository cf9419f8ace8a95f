package com.galvofen.webapp.wlib.selectlisttree;

import java.io.Serializable;

/**
 * One checkbox of a SelectListTree: its value (id), its label and whether it is checked. Leaves
 * sort by label.
 */
public class SelectListTreeLeaf implements Comparable, Serializable {
  private String _id;
  private String _label;
  private boolean _selected;

  public SelectListTreeLeaf(String id, String label) {
    this(id, label, false);
  }

  public SelectListTreeLeaf(String id, String label, boolean selected) {
    _id = id;
    _label = label;
    _selected = selected;
  }

  public String getId() {
    return _id;
  }

  public String getLabel() {
    return _label;
  }

  public boolean isSelected() {
    return _selected;
  }

  public void setSelected(boolean selected) {
    _selected = selected;
  }

  public int compareTo(Object o) {
    String other = ((SelectListTreeLeaf) o).getLabel();
    if (_label == null) {
      return other == null ? 0 : -1;
    }
    return other == null ? 1 : _label.compareTo(other);
  }
}
