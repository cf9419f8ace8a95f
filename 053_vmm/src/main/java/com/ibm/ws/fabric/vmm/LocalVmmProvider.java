/*
 * Looks up user accounts in WebSphere's VMM service and turns them into federated catalog data.
 * The finders build a where clause from an escaped value. search returns the externalName of each
 * matching PersonAccount, and toResult wraps those names as user LocalIds. getUser fetches one
 * account through get, under the thread's application class loader when one is set, and toObject
 * copies its mail, sn, uid and name attributes onto a FederatedObject. The static FULL_PROPERTIES
 * list is shared by all instances: add drops a property from it when reading that property fails,
 * so later fetches stop requesting it.
 */
package com.ibm.ws.fabric.vmm;

import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.websphere.wim.util.SDOUtils;
import com.ibm.ws.security.core.ContextManagerFactory;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import commonj.sdo.DataObject;

import java.net.URI;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps a reference to the local VMM service.
 */
class LocalVmmProvider implements VmmProvider {

   private static final Log log = LogFactory.getLog(LocalVmmProvider.class);

   /**
    * Service handle created once in the constructor and used by both search and get.
    */
   private Service vmm = null;

   LocalVmmProvider() {
      try {
         // Any failure to connect is rethrown unchecked, so a provider instance never exists
         // without a service handle.
         this.vmm = new LocalServiceProvider(null);
         log.info("Now connected to WebSphere's VMM service");
      }
      catch (Exception e) {
         throw new RuntimeException("Unable to access the VMM service", e);
      }
   }

   /**
    * Returns a set, so two entities with the same externalName count once. Any failure, including
    * one from the service, surfaces as a RuntimeException wrapping the cause.
    */
   private Set<String> search(String whereClause) {
      log.info("Searching for users with constraint: " + whereClause);
      try {
         final DataObject root = SDOHelper.createRootDataObject();
         final DataObject searchCtrl = SDOHelper
               .createControlDataObject(root, null, "SearchControl");

         searchCtrl.setList("properties", PROPERTIES);
         // Every search is limited to PersonAccount entities. A clause is appended after a space,
         // so "and uid='jdoe'" yields @xsi:type='PersonAccount' and uid='jdoe', and a null clause
         // leaves only the type constraint, which is how findAll gets every account.
         searchCtrl.setString("expression", "@xsi:type='PersonAccount'"
               + (whereClause == null ? "" : " " + whereClause));
         if (log.isDebugEnabled()) {
            SDOUtils.printDataGraph("Submitting search", root);
         }
         // The service call goes through runAsSystem rather than running directly under the
         // caller's context.
         final DataObject results = (DataObject) ContextManagerFactory
               .getInstance().runAsSystem(new PrivilegedExceptionAction() {

                  public Object run() throws Exception {
                     return vmm.search(root);
                  }
               });
         if (log.isDebugEnabled()) {
            SDOUtils.printDataGraph("Search results", results);
         }
         List<DataObject> dos = results.getList("entities");
         Set<String> toReturn = new HashSet<String>(dos.size());
         // Each returned entity contributes its identifier's externalName, which later serves as
         // the LocalId identifier that get sends back to the service.
         for (DataObject data : dos) {
            toReturn
                  .add(data.getDataObject("identifier").getString("externalName"));
         }
         return toReturn;

      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public FederatedResult findAll() {
      return toResult(search(null));
   }

   /**
    * Every name becomes a LocalId of the subscriber user class; an empty set gives an empty
    * result.
    */
   private FederatedResult toResult(Set<String> search) {
      SimpleResult result = new SimpleResult();
      for (String string : search) {
         result.addObjectId(new LocalId(
               SubscriberOntology.Classes.USER_URI.toString(), string));
      }
      return result;
   }

   public FederatedResult findByEmail(String value) {
      // The value is escaped before being quoted, so a % in it is sent as * while a literal * is
      // sent as \*.
      return toResult(search("and mail='" + escape(value) + "'"));
   }

   public FederatedResult findByLastName(String value) {
      return toResult(search("and sn='" + escape(value) + "'"));
   }

   public FederatedResult findByUserId(String value) {
      return toResult(search("and uid='" + escape(value) + "'"));
   }

   /**
    * When a class loader was set on this thread through VmmResolver, the fetch runs with it as the
    * context class loader. Unchecked exceptions pass through unchanged and checked ones are
    * wrapped in a RuntimeException.
    */
   public FederatedObject getUser(final LocalId lid) {
      ClassLoader loader = VmmResolver.getApplicationClassLoader();
      if (loader != null) {
         try {
            return runWithContextLoader(loader, new Callable<FederatedObject>() {
               public FederatedObject call() {
                  return internalGetUser(lid);
               }
            });
         }
         catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
         }
      }
      else {
         return internalGetUser(lid);
      }
   }

   /**
    * Zero entities means the id is unknown and yields null; more than one is rejected with an
    * IllegalStateException.
    */
   private FederatedObject internalGetUser(final LocalId lid) {
      DataObject results = get(lid);
      List<DataObject> dos = results.getList("entities");
      if (dos.size() == 0) {
         return null;
      }
      if (dos.size() > 1) {
         throw new IllegalStateException("Got multiple results for LocalId: "
               + lid);
      }
      return toObject(lid, dos.get(0));
   }

   /**
    * The previous context loader is restored in finally, so the thread is left as it was even when
    * the callable throws.
    */
   static <T> T runWithContextLoader(ClassLoader loader, Callable<T> callable)
         throws Exception {
      Thread thread = Thread.currentThread();
      ClassLoader previous = thread.getContextClassLoader();
      try {
         thread.setContextClassLoader(loader);
         return callable.call();
      }
      finally {
         thread.setContextClassLoader(previous);
      }
   }

   /**
    * Order matters: backslashes are doubled first, so the backslash later added in front of * is
    * not doubled again. Tracing "a*b%": there is no backslash or apostrophe, * becomes \*, then %
    * becomes *, giving a\*b*. An apostrophe becomes &apos; so the quoted value in the clause stays
    * intact.
    */
   static String escape(String value) {
      String toReturn = StringUtils.replace(value, "\\", "\\\\");
      toReturn = StringUtils.replace(toReturn, "'", "&apos;");
      toReturn = StringUtils.replace(toReturn, "*", "\\*");
      toReturn = StringUtils.replace(toReturn, "%", "*");
      return toReturn;
   }

   /**
    * Mail, last name and user id are copied only when set on the entity. A first-name property is
    * always added, taken from givenName or else derived by computeFirstName.
    */
   private FederatedObject toObject(final LocalId lid, final DataObject data) {
      FederatedObject fed = new FederatedObject(lid);
      add(SubscriberOntology.Properties.EMAIL_ADDRESS_URI, "mail", fed, data);
      add(SubscriberOntology.Properties.LAST_NAME_URI, "sn", fed, data);
      add(SubscriberOntology.Properties.USER_ID_URI, "uid", fed, data);
      boolean hasFirst = add(SubscriberOntology.Properties.FIRST_NAME_URI,
            "givenName", fed, data);
      if (!hasFirst) {
         computeFirstName(data, fed);
      }

      // Marks the object as belonging to the VMM user namespace.
      fed.addProperty(BaseOntology.Properties.ONTOLOGY_URI.toString(),
            TypedLexicalValue.forUri(CUri.create(VMM_USER_NAMESPACE)));

      // the user id doubles as the rdfs:label
      fed.addProperty(CUri.create("http://www.w3.org/2000/01/rdf-schema#label")
            .toString(), TypedLexicalValue.forString(data.getString("uid")));

      if (log.isInfoEnabled()) {
         log.info("FederatedObject: " + fed);
      }
      return fed;
   }

   /**
    * Used when givenName is missing: cn becomes the first name whenever it is present, including
    * when it equals sn; otherwise sn is used.
    */
   private void computeFirstName(final DataObject data, final FederatedObject fed) {
      String fullName = data.getString("cn");
      String lastName = data.getString("sn");
      if (fullName != null && fullName.equals(lastName)) {
         fed.addProperty(SubscriberOntology.Properties.FIRST_NAME_URI.toString(),
               TypedLexicalValue.forString(fullName));
      }
      else if (fullName != null) {
         fed.addProperty(SubscriberOntology.Properties.FIRST_NAME_URI.toString(),
               TypedLexicalValue.forString(fullName));
      }
      else {
         fed.addProperty(SubscriberOntology.Properties.FIRST_NAME_URI.toString(),
               TypedLexicalValue.forString(lastName));
      }
   }

   /**
    * Returns true only when the property is set and was copied. Multi-valued properties are
    * concatenated without a separator, so values [a, b] become "ab".
    */
   private boolean add(final URI propUri, final String prop,
         final FederatedObject fed, final DataObject data) {
      try {
         if (data.isSet(prop)) {
            String dataStr = "";   
            Object object = data.get(prop);
            if (object != null && object instanceof List){
               List list = data.getList(prop);
               if (list != null) {
                  Iterator iter = list.iterator();
                  while (iter.hasNext()){
                     Object element = iter.next();
                     dataStr += element.toString();
                  }
               }
            }
            else {
               dataStr = data.getString(prop);
            }
            fed.addProperty(propUri.toString(), TypedLexicalValue
                  .forString(dataStr));
            return true;
         }
         return false;
      }
      catch (Exception ex) {
         // A failing property is dropped from FULL_PROPERTIES so subsequent get calls no longer
         // request it. The current object simply lacks it and false is returned.
         log.info("Error handling " + prop
               + " property, removing from supported property set", ex);
         if (FULL_PROPERTIES.contains(prop)) {
            FULL_PROPERTIES.remove(prop);
         }
         return false;
      }
   }

   private static final String VMM_USER_NAMESPACE = "http://www.ibm.com/websphere/fabric/vmm#";

   /**
    * Property list passed with every search request.
    */
   private static final List<String> PROPERTIES = new ArrayList<String>();

   /**
    * Property list sent with each get. It is copy-on-write because add can remove entries, and a
    * removal does not disturb an iteration already in progress.
    */
   private static final List<String> FULL_PROPERTIES = new CopyOnWriteArrayList<String>();

   static {
      FULL_PROPERTIES.add("uid");
      FULL_PROPERTIES.add("givenName");
      FULL_PROPERTIES.add("sn");
      FULL_PROPERTIES.add("cn");
      FULL_PROPERTIES.add("mail");
      
      // searches only request the uid
      PROPERTIES.add("uid");
   }

   @SuppressWarnings("unchecked")
   private DataObject get(final LocalId lid) {
      log.info("Getting " + lid);
      try {
         DataObject root = SDOHelper.createRootDataObject();
         DataObject entity = SDOHelper.createEntityDataObject(root, null,
               "PersonAccount");
         entity.createDataObject("identifier")
               .set("externalName", lid.getIdentifier());

         DataObject propCtrl = SDOHelper.createControlDataObject(root, null,
               "PropertyControl");
         SDOHelper.createControlDataObject(root, null,
               "ExternalNameControl");

         propCtrl.setList("properties", FULL_PROPERTIES);
         
         if (log.isDebugEnabled()) {
            SDOUtils.printDataGraph("Getting user: " + lid, root);
         }
         
         // Copied to a final variable so the anonymous action can capture it.
         final DataObject data = root;
         final DataObject result = (DataObject) ContextManagerFactory
               .getInstance().runAsSystem(new PrivilegedExceptionAction() {
                  public Object run() throws Exception {
                     return vmm.get(data);
                  }
               });

         if (log.isDebugEnabled()) {
            SDOUtils.printDataGraph("Result", result);
         }
         return result;
      }
      catch (Exception e) {
         // Failures, including those from the service, are rethrown unchecked with the cause
         // attached.
         throw new RuntimeException(e);
      }
   }
}
