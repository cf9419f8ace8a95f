/*
 * Tapestry squeeze adaptor that encodes a BaseClientObject as "C", then its class name, a colon
 * and its id, and decodes such strings back. Decoding ignores the class name and fetches the
 * object by id through the ClientQueryAdmin, so setAdmin must be called before unsqueeze.
 */
package com.galvofen.webapp.squeeze;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;

import org.apache.tapestry.services.DataSqueezer;

public class ClientObjectAdaptor implements IClientAdaptor {
    private static final String PREFIX = "C";
    private ClientQueryAdmin admin;
    
    public Class getDataClass() {
    	// Resolves the class on first use and caches it in the static field.
    	return baseClientObjectClass == null ? (baseClientObjectClass = classForName("com.galvofen.wsf.client.BaseClientObject")) : baseClientObjectClass;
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
        String name = obj.getClass().getName();
        BaseClientObject bco = (BaseClientObject) obj;
        return PREFIX + name + ":" + bco.getId();
    }
    
    public Object unsqueeze(DataSqueezer squeezer, String str) {
        // Java class names contain no colon, so the first colon is the separator; for example,
        // "Ca.B:42" gives the id "42".
        int idx = str.indexOf(":");
        String id = str.substring(idx + 1);
        
        return getAdmin().getObject(id);
        
    }

  static Class baseClientObjectClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
