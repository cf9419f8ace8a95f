/*
 * Renders a PropertySelection and, while the refreshed flag is set, asks the form delegate to
 * focus this field with priority 3.
 */
package com.galvofen.webapp.wlib.refreshpropertyselection;

import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.PropertySelection;

public abstract class RefreshPropertySelection extends PropertySelection {
  public abstract boolean isRefreshed();
  
  public abstract void setRefreshed(boolean b);

  protected void renderFormComponent(IMarkupWriter writer, IRequestCycle cycle) {
    super.renderFormComponent(writer, cycle);

    if (isRefreshed()) {
      getForm().getDelegate().registerForFocus(this, 3);
      // Clearing the flag makes the focus request happen once per set.
      setRefreshed(false);
    }
  }
}
