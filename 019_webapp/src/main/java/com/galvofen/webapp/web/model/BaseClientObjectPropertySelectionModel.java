/*
 * Adapts a list of client objects to a Tapestry select model that shows each object's name as its
 * label and uses its id as the submitted value. A submitted id is turned back into an object
 * through the query admin rather than through the list, so the selection resolves even if the list
 * has since changed.
 */
package com.galvofen.webapp.web.model;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;

import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class BaseClientObjectPropertySelectionModel
    implements IPropertySelectionModel {

  private ClientQueryAdmin _admin;
  private List  _list;

  public BaseClientObjectPropertySelectionModel(ClientQueryAdmin admin, List list) {
    _list = list;
    _admin = admin;
  }

  /**
   * Each list element must be a BaseClientObject, otherwise this cast throws ClassCastException.
   */
  private BaseClientObject get(int i) {
    return ((BaseClientObject) _list.get(i));
  }

  public String getLabel(int i) {
    return get(i).getName();
  }

  public Object getOption(int i) {
    return get(i);
  }

  public int getOptionCount() {
    return _list.size();
  }

  public String getValue(int i) {
    return get(i).getId();
  }

  public Object translateValue(String s) {
      return _admin.getObject(s);
  }
}
