/*
 * Merges each WebService instance with the service interface it points to. The rule's filter
 * selects instances whose wsf:classInstanceOf is WebService, and the shared CollapseTransform runs
 * on each one. It copies the interface's unprotected properties onto the web service where the web
 * service has none, clears four service properties and then deletes the interface. Web services
 * without an interface are only reported as inspected.
 */
package com.ibm.ws.catalog.migration.to602.rules;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.modelstore.session.StoredSet;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.support.rdf.RdfsConstants;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Collapses each web service with its attached service interface: the
 * interface's properties are copied onto the web service and the interface
 * is deleted.
 */
public final class CollapseWebServiceRule extends InstanceTransformRule
{
  private static final String XSD_ANY_URI = "http://www.w3.org/2001/XMLSchema#anyURI";

  private static final String WSF_CLASS_INSTANCE_OF =
    "wsf:classInstanceOf";
  
  private static final String GALVOFEN_PREFIX = "http://www.zalrodex.com/2005/10/catalog/";
  private static final CUri SERVICE_NS = 
    CUri.create(GALVOFEN_PREFIX + "service#");
  private static final CUri WEB_SERVICE = CUri.create(SERVICE_NS, "WebService");
  private static final CUri PROP_SERVICE_IFACE = CUri.create(SERVICE_NS, "serviceInterface");
  
  private static final CUri TOP_LEVEL_PARENT_CURI = CUri.create(GALVOFEN_PREFIX + "core#topLevelParent");
  
  private static final SubjectFilter FILTER = new SubjectFilter();
  /**
   * These properties are never copied from the interface, so the web service keeps its own label,
   * comment and topLevelParent even when it has no value for them.
   */
  private static final Set<CUri> PROTECTED_PROPERTIES;
  static
  {
    FILTER.addConstraint(CUri.create(WSF_CLASS_INSTANCE_OF),
                         Utils.asTlv(WEB_SERVICE));    
    
    PROTECTED_PROPERTIES = new HashSet<CUri>();
    PROTECTED_PROPERTIES.add(RdfsConstants.RDFS_COMMENT_CURI);
    PROTECTED_PROPERTIES.add(RdfsConstants.RDFS_LABEL_CURI);
    PROTECTED_PROPERTIES.add(TOP_LEVEL_PARENT_CURI);
  
  }
  
  /**
   * Declares no fields, so one instance is shared by every rule that create returns.
   */
  private static final InstanceTransform TRANSFORM = new CollapseTransform();
  
  
  public static MigrationRule create()
  {
    return new CollapseWebServiceRule(FILTER, TRANSFORM);
  }
  
  private CollapseWebServiceRule(final SubjectFilter filter, final InstanceTransform transform)
  {
    super(filter, transform);
  }
  
  private static final class CollapseTransform implements InstanceTransform
  {
    public void transform(final CUri instanceId,
                          final InstanceAccess session,
                          final Reporter reporter)
    {
      final IPersistedObject webService = Utils.load(instanceId, session);
      reporter.inspected(webService);
      
      // The interface reference is read as a single value; asUri turns it into a CUri, returns
      // null when it is absent and throws IllegalStateException for any datatype other than
      // anyURI.
      final CUri iface = asUri(webService.getProperty(PROP_SERVICE_IFACE).asFunctional());
      if (null == iface) return; // no service interface to collapse

      final IPersistedObject serviceInterface = Utils.load(iface, session);
      copyAllProperties(serviceInterface, webService);

      // Clearing runs after the copy, so these properties end up empty on the web service whatever
      // the interface supplied for them.
      webService.clearProperty(ServiceOntology.Properties.SERVICE_INTERFACE_CURI);
      webService.clearProperty(ServiceOntology.Properties.BPEL_DOCUMENT_CURI);
      webService.clearProperty(ServiceOntology.Properties.BPEL_VERSION_CURI);
      webService.clearProperty(ServiceOntology.Properties.SERVICE_CONTENT_CURI);
      
      reporter.modified(webService);
      
      // The interface is deleted only after its values are copied and the web service is reported
      // modified; the reporter gets its URI because the object is gone.
      serviceInterface.delete();
      reporter.deleted(iface);
    }
    
    private void copyAllProperties(final IPersistedObject from, final IPersistedObject to)
    {
      // Values already on the web service win: a property is copied only when the web service has
      // none, and then all of the interface's values are taken, so a multi-valued property is
      // copied whole.
      final Iterator i = from.propertyNames().iterator();
      while (i.hasNext())
      {
        final CUri property = (CUri)i.next();
        if (shouldCopy(property))
        {
          final StoredSet values = from.getProperty(property);
          
          // only copy where the target has no value yet
          if (0 == to.getProperty(property).size())
          {
            to.setProperty(property, values.getAll());
          }
        }
        
      }
    }
    
    /**
     * Should we copy this property?
     */
    private boolean shouldCopy(final CUri property)
    {
      return !PROTECTED_PROPERTIES.contains(property);
    }
    
   private CUri asUri(final TypedLexicalValue value)
   {
     if (null == value) return null;
     if (!XSD_ANY_URI.equals(value.getType()))
     {
       throw new IllegalStateException("Expected " + XSD_ANY_URI
                                       + ", not : " + value.getType());
     }
     
     return CUri.create(value.getLexicalForm());
   }
  }
  
  
}
