/*
 * Adds a mutable selected flag to a name and value pair, so list entries such as search status
 * choices can be toggled.
 */
package com.galvofen.wsf.governance.portal.model.common;

public class SelectionItem extends NamedValue {

   private boolean _selected;

   public SelectionItem(String name, Object obj, boolean selected) {
      super(name, obj);
      _selected = selected;
   }

   public boolean isSelected() {
      return _selected;
   }
   public void setSelected(boolean selected) {
      _selected = selected;
   }
}
