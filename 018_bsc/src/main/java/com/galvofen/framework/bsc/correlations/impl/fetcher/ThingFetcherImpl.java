/*
 * Turns a query argument into query text plus a log name, then runs it through ClientQueryAdmin
 * with the individual's URI bound as a parameter. Three fixed names map to built-in query strings,
 * any other name is looked up as a named query in a read-only model-store session, and when
 * queryName is false the argument is used as the query text. The document access, interface family
 * and query admin are injected through setters and must all be set before a query runs. Errors
 * during resolution or execution are logged, and an empty list is returned.
 */
package com.galvofen.framework.bsc.correlations.impl.fetcher;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThingFetcherImpl implements ThingFetcher {
   private static final Log LOG = LogFactory.getLog(ThingFetcherImpl.class);
   /**
    * Source of the read-only session that named queries are resolved from.
    */
   private DocumentAccess _documentAccess;
   private InterfaceFamily _interfaceFamily;
   /**
    * Creates and runs the final query; it must be set or every call ends in the catch block.
    */
   private ClientQueryAdmin _clientQueryAdmin;

   public List queryThingsByArg(String query, boolean queryName, URI individualUri) {
      // Created outside the try, so a failure to open the session propagates to the caller instead
      // of being logged.
      InstanceAccess session = createReadSession();
      ModelQuery mq = null;
      String logQueryName = null;
      String rawQuery = null;
      AdapterObjectQuery aoq = null;
      // Starts empty so that any failure below still returns an empty list rather than null.
      List retVal = new ArrayList();
      try {
         if (queryName) {
            // These three names are matched before the model store is consulted, so a stored query
            // with the same name is never used.
            if ("ONT.channel.types.for.application.suite".equals(query)) {
               rawQuery = "select ?chan where " +
                     "(?bussvc <service:supportedChannel> ?chan), " +
                     "     (?app <service:businessService> ?bussvc), " +
                     "     (?_0 <service:application> ?app) using service for <http://www.zalrodex.com/2005/10/catalog/service#>";
               logQueryName =
                     "AppSuite-Unnamed-BSC-Corr-" + query;

            } else if ("ONT.channel.types.for.application".equals(query)) {
               rawQuery = "select ?chan where " +
                     "(?bussvc <service:supportedChannel> ?chan), " +
                     "     (?_0 <service:businessService> ?bussvc) using service for <http://www.zalrodex.com/2005/10/catalog/service#> ";
               logQueryName =
                     "App-Unnamed-BSC-Corr-" + query;
            } else if ("ONT.channel.types.for.policy".equals(query)) {
               rawQuery = "select ?chaninst where " +
                     "(?ctype <rdfs:subClassOf> <service:Channel>), " +
                     "   (?_0 <policy:policyTarget> ?chaninst) " +
                     "   (?chaninst <rdf:type> ?ctype) using service for <http://www.zalrodex.com/2005/10/catalog/service#> " +
                     "   policy for <http://www.zalrodex.com/2005/10/catalog/policy#>";
               logQueryName =
                     "Policy-Unnamed-BSC-Corr-" + query;
            } else {
               // Only names outside the three built-in ones reach the model store.
               mq = session.namedQuery(query);
               rawQuery = mq.getQueryString();

               logQueryName = "BSC-Corr-" + query;
            }

         } else {
            // Raw text gets one fixed log name, so separate ad hoc queries can't be told apart by
            // name in the logs.
            rawQuery = query;

            //someone created a query on the fly so leave the name as generic as possible.
            logQueryName = "BSC-Corr [raw query]";
         }
         aoq = _clientQueryAdmin.newQuery(logQueryName, rawQuery);
         // Binds the individual's URI as the query parameter; the built-in queries take it as ?_0.
         aoq.uriParam(individualUri);
         retVal = _clientQueryAdmin.find(aoq);

      } catch (Exception e) {
         // Catches every exception, including an unknown query name or a failed find, and falls
         // through to return the empty list.
         LOG.error("", e);
      }
      return retVal;
   }

   /**
    * Opens a read-only session on the model access for the configured interface family, passing
    * -1L as the first argument.
    */
   private InstanceAccess createReadSession() {
      return getDocumentAccess().asModelAccess().createSession(
            -1L,
            SessionMode.READ_ONLY_SESSION,
            _interfaceFamily);
   }

   public DocumentAccess getDocumentAccess() {
      return _documentAccess;
   }

   public void setDocumentAccess(DocumentAccess documentAccess) {
      _documentAccess = documentAccess;
   }

   public InterfaceFamily getInterfaceFamily() {
      return _interfaceFamily;
   }

   public void setInterfaceFamily(InterfaceFamily interfaceFamily) {
      _interfaceFamily = interfaceFamily;
   }

   public ClientQueryAdmin getClientQueryAdmin() {
      return _clientQueryAdmin;
   }

   public void setClientQueryAdmin(ClientQueryAdmin clientQueryAdmin) {
      _clientQueryAdmin = clientQueryAdmin;
   }


}
