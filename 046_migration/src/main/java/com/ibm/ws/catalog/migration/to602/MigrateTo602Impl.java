/*
 * Runs the 6.0 to 6.0.2 catalog migration. One shared instance holds an ordered list of migration
 * rules, built once when the class is first used. migrate applies each rule in that order to the
 * given scope. Then, when the scope names a schema namespace, it downloads that namespace's OWL
 * model, converts its typed literals to plain ones and writes it back through
 * replaceSchemaNamespace.
 */
package com.ibm.ws.catalog.migration.to602;

import com.ibm.ws.catalog.migration.to602.rules.CollapseWebServiceRule;
import com.ibm.ws.catalog.migration.to602.rules.CreateBlockAddressRule;
import com.ibm.ws.catalog.migration.to602.rules.InjectChannelRefsRule;
import com.ibm.ws.catalog.migration.to602.rules.InjectIntervalTimeZoneRule;
import com.ibm.ws.catalog.migration.to602.rules.MapPropertyAndValueRule;
import com.ibm.ws.catalog.migration.to602.rules.RetypeInstanceRule;
import com.ibm.ws.catalog.migration.to602.rules.SobaToCbsFabricProjectRule;
import com.ibm.ws.catalog.migration.to602.rules.TypedToPlainRule;
import com.ibm.ws.repository.ontology.migration.CatalogMigrationContext;
import com.ibm.ws.repository.ontology.migration.concepts.MigrationScope;
import com.ibm.ws.repository.ontology.migration.rules.MigrationRule;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.framework.model.ModelContent;
import com.galvofen.support.owl.OwlTripleMaps;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.uri.CUri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Perform the 6.0 --> 6.0.2 migration
 */
final class MigrateTo602Impl
{
  private static final Log LOG =
    LogFactory.getLog(MigrateTo602Impl.class);
  
  private static final CUri RDFS_LABEL = CUri.create("http://www.w3.org/2000/01/rdf-schema#label");
  private static final CUri RDFS_COMMENT = CUri.create("http://www.w3.org/2000/01/rdf-schema#comment");

  
  private static final String SERVICE_NS_STR =  "http://www.zalrodex.com/2005/10/catalog/service#";
  private static final CUri SERVICE_NS = CUri.create(SERVICE_NS_STR);
  private static final CUri ATOMIC_SERVICE = CUri.create(SERVICE_NS, "AtomicService");
  private static final CUri COMPOSITE_SERVICE = CUri.create(SERVICE_NS, "BPELComposite");
  private static final CUri SERVICE_INTERFACE = CUri.create(SERVICE_NS, "WsdlServiceInterface");
  
  /**
   * Built during class initialization, which runs static fields in textual order, so this must
   * stay below the CUri constants that registerRules reads; placed above them they would still be
   * null. Every caller of create shares this one instance and its rule objects.
   */
  private static final MigrateTo602Impl INSTANCE = new MigrateTo602Impl();
  
  public static MigrateTo602Impl create() { return INSTANCE; }
  
  private MigrateTo602Impl()
  {
    super();
    // _rules is assigned by its field initializer before this body runs, so it is already an empty
    // list here even though it is declared further down.
    registerRules();
  }
  
  private void registerRules()
  {
    LOG.info("________________REGISTERING 602 Migrator");
    // do generic migration first to 602
    _rules.add(TypedToPlainRule.forProperty(RDFS_LABEL));
    _rules.add(TypedToPlainRule.forProperty(RDFS_COMMENT));
    _rules.add(InjectIntervalTimeZoneRule.create());
    _rules.add(MapPropertyAndValueRule.createDayOfWeekToNumber());
    _rules.add(MapPropertyAndValueRule.createMonthOfYearToNumber());
    _rules.add(CreateBlockAddressRule.create());
    _rules.add(InjectChannelRefsRule.create());
    _rules.add(CollapseWebServiceRule.create());
    _rules.add(RetypeInstanceRule.fromTypeToType(ATOMIC_SERVICE, SERVICE_INTERFACE));
    _rules.add(RetypeInstanceRule.fromTypeToType(COMPOSITE_SERVICE, SERVICE_INTERFACE));

    // this one needs to be last.
    _rules.add(SobaToCbsFabricProjectRule.create());
  }

  
  private final List _rules = new ArrayList();

  void migrate(final MigrationScope scope,
               final CatalogMigrationContext context,
               final Reporter reporter)
  {
    reporter.trace("Beginning migration to 6.0.2 for scope : " + scope);
    
    // Each rule gets the same scope, context and reporter; an exception thrown by a rule ends the
    // loop, and the schema step below is then skipped.
    final Iterator i = _rules.iterator();
    while (i.hasNext())
    {
      final MigrationRule r = (MigrationRule)i.next();
      reporter.trace("Executing " + r);
      r.execute(scope, context, reporter);    
    }
    
    // convert typed literals in the schema namespace to plain literals
    if (null != scope.getSchemaNamespace())
    {
      final CUri namespace = scope.getSchemaNamespace();
      final DocumentAccess documentAccess = context.useDocumentAccess();
      // The whole namespace is downloaded, rewritten in memory as a subject-to-property map and
      // serialized into a fresh stream, which then replaces the stored namespace.
      final ModelContent content = documentAccess.downloadNamespace(-1L, namespace.toString());
      InputStream stream = content.asInputStream();
      Map subjectPropMap = OwlTripleMaps.loadRdfModel(stream);
      OwlTripleMaps.migrateToPlainLiterals(subjectPropMap);
      stream = OwlTripleMaps.getOwlStreamForSubjectPropertyMap(subjectPropMap, namespace.toString());
     
      replaceSchemaNamespace(namespace, stream, documentAccess, reporter);
    }
  }
  
  /**
   * Replace this namespace in the schema.
   * 
   */
  void replaceSchemaNamespace(final CUri namespaceuri,
                              InputStream owlStream,
                              final DocumentAccess access,
                              final Reporter reporter)
  {
    
    // An IOException here is only logged; it does not reach the reporter or the caller, so migrate
    // still returns normally and the emissary reports success.
    try
    {
      final ModelContent modelContent = new ModelContent(namespaceuri.asUri(), owlStream);
      access.replaceNamespace(modelContent);
      reporter.modified(" converted labels and comments to blanks in " + namespaceuri);
    }
    catch (IOException e)
    {
      LOG.error("Failed to migrate labels and comments in existing schema.", e);
    }
  }
  

}
