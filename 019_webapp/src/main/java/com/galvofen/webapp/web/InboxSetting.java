/*
 * Builds the inbox grid columns for a user from the user's subscriber attributes under the
 * inbox-settings key. Each saved attribute value has the form "visible:position", for example
 * "true:2". The attribute name becomes the display name, and a lowercased copy becomes the column
 * name. If the user has no such attributes, three visible default columns are created, From,
 * Message and Date at positions 0, 1 and 2. Each default is saved through the suite's attribute
 * admin and then added.
 */
package com.galvofen.webapp.web;

import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.wsf.client.subscriber.SubscriberAttribute;
import com.galvofen.wsf.client.subscriber.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InboxSetting implements Serializable {
    /**
     * Kept in insertion order, not sorted by position.
     */
    private List lst = new ArrayList();
    public static final String FROM="From";
	public static final String MESSAGE="Message";
	public static final String Date="Date";
    private static final Log log = LogFactory.getLog(InboxSetting.inboxSettingClass == null ? (inboxSettingClass = classForName("com.galvofen.webapp.web.InboxSetting")) : InboxSetting.inboxSettingClass);
    public static final String WSF_INBOX_SETTINGS_SERVICE_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#InboxSettings";
    

   
   public InboxSetting(User user, FrameworkSuite suite){
   	boolean inboxSettingSaved = false;
   	Collection col = user.getAttributes(WSF_INBOX_SETTINGS_SERVICE_KEY);
   	//if attribs are updated in inbox settings for a user, then do not add the defaults if the size is <3
   	//if the user does not have the settings, then use the defaults.	
   	lst.clear(); //reset the lst to empty list
   	if (col != null){
		for (Iterator iterator = col.iterator(); iterator.hasNext();) {
			SubscriberAttribute attr = (SubscriberAttribute) iterator.next();
			inboxSettingSaved = true;
			// A value without a colon throws ArrayIndexOutOfBoundsException, and a non-numeric
			// position throws NumberFormatException. Any text other than "true", in any case,
			// marks the column hidden.
			String ar[]=attr.getValue().split(":");
			Column c = new Column(Integer.parseInt(ar[1]), StringUtils.lowerCase(attr.getName()), attr.getName(), ar[0].equalsIgnoreCase("true") );
			lst.add(c);
		}
   	}
   	// Defaults are added only when the collection is null or empty, so a user with one or two
   	// saved columns gets just those columns.
   	if (!inboxSettingSaved) {
		Column c = new Column(0, StringUtils.lowerCase(FROM), FROM, true );
		SubscriberAttribute attr =  user.newAttribute(WSF_INBOX_SETTINGS_SERVICE_KEY);
		attr.setName(c.getDisplayName());
		attr.setValue("true:" + c.getPosition() );
		attr.setDescription(c.getDisplayName() + " Inbox Setting");
		suite.getAttributeAdmin().saveAttribute(attr);
		lst.add(c);

		c = new Column(1, StringUtils.lowerCase(MESSAGE), MESSAGE, true );
		attr =  user.newAttribute(WSF_INBOX_SETTINGS_SERVICE_KEY);
		attr.setName(c.getDisplayName());
		attr.setValue("true:" + c.getPosition() );
		attr.setDescription(c.getDisplayName() + " Inbox Setting");
		suite.getAttributeAdmin().saveAttribute(attr);
		lst.add(c);

		c = new Column(2, StringUtils.lowerCase(Date), Date, true );
		attr =  user.newAttribute(WSF_INBOX_SETTINGS_SERVICE_KEY);
		attr.setName(c.getDisplayName());
		attr.setValue("true:" + c.getPosition() );
		attr.setDescription(c.getDisplayName() + " Inbox Setting");
		suite.getAttributeAdmin().saveAttribute(attr);
		lst.add(c);
   	}
   }
   
   public void clearSettings(){
   	lst.clear();  	
   }

   public void add(Column column){
	   lst.add(column);	
   }
	
   public List getInboxSettings() { return lst; }
   
   /**
    * Replaces the list reference, so later calls to add and clearSettings act on the caller's
    * list.
    */
   public void setInboxSettings(List list) { lst = list; }

  static Class inboxSettingClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
