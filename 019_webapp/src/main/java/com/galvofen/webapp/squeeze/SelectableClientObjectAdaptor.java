/*
 * Squeeze adaptor for SelectableClientObject wrappers that uses the prefix "X". Encoding writes
 * the wrapped object's class name and id. Decoding fetches that object by id through the
 * ClientQueryAdmin, which must be set beforehand, and wraps it in a new SelectableClientObject.
 * The wrapper is therefore rebuilt on each round trip rather than restored, and only the wrapped
 * object's identity is carried over.
 */
package com.galvofen.webapp.squeeze;

import com.galvofen.webapp.web.model.SelectableClientObject;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;

import org.apache.tapestry.services.DataSqueezer;

public class SelectableClientObjectAdaptor implements IClientAdaptor {
    private static final String PREFIX = "X";
    private ClientQueryAdmin admin;
    
    public Class getDataClass() {
    	return selectableClientObjectClass == null ? (selectableClientObjectClass = classForName("com.galvofen.webapp.web.model.SelectableClientObject")) : selectableClientObjectClass;
    }
    
    public String getPrefix() {
        return PREFIX;
    }
    
    public ClientQueryAdmin getAdmin() {
        return this.admin;
    }
    
    public void setAdmin(ClientQueryAdmin obj) {
        this.admin = obj;
    }

        
    public String squeeze(DataSqueezer squeezer, Object obj) {
        SelectableClientObject bco = (SelectableClientObject) obj;
        String name = bco.getObject().getClass().getName();
        return PREFIX + name + ":" + bco.getObject().getId();
    }
    
    public Object unsqueeze(DataSqueezer squeezer, String str) {
        // Everything after the first colon is the id; for "Xa.B:7" that is "7".
        int idx = str.indexOf(":");
        String id = str.substring(idx + 1);
        BaseClientObject bco = getAdmin().getObject(id);
        SelectableClientObject sco = new SelectableClientObject(bco);
        return sco;
    }

  static Class selectableClientObjectClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
