/*
 * Gathers, once at construction, what later invocation handling needs about one dynamic assembly
 * component: the module and component URIs resolved through ContextView, an optional
 * ApplyContextSpecification built from the component's context specification, and, when the
 * composite service supports the CBA pattern, the channel, application, business service and role
 * URIs. The constructor throws GetDaDetailsException if the module or component cannot be
 * resolved. filterContext, enforceConstraints and populateVocabDimensionDefaults delegate to the
 * spec applier and fall back to pass-through or no-op without one.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.ws.fabric.da.impl.g11n.DaImplGlobalization;
import com.ibm.ws.fabric.model.cba.IApplication;
import com.ibm.ws.fabric.model.cba.IBusinessService;
import com.ibm.ws.fabric.model.cba.IServiceTask;
import com.ibm.ws.fabric.model.context.IContextSpecification;
import com.ibm.ws.fabric.model.glossary.IComplexBusinessConcept;
import com.ibm.ws.fabric.model.sca.IComponent;
import com.ibm.ws.fabric.model.sca.ICompositeService;
import com.ibm.ws.fabric.model.sca.IDynamicAssemblyComponent;
import com.ibm.ws.fabric.model.sca.IExportBinding;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

/**
 * An aggregation of possible data sources for a DA Component.
 * 
 */
class DaComponentDetails {

  private final String _moduleUri;

  private final String _componentUri;

  /**
   * Null when no context specification could be loaded; every delegating method checks for this.
   */
  private final ApplyContextSpecification _specApplier;

  /**
   * Stays false unless the composite service is found and reports CBA support; only then are the
   * four URI fields below filled, otherwise they remain null.
   */
  private boolean _supportsCBAPattern = false;

  private String _applicationURI = null;

  private String _businessServiceURI = null;

  private String _channelURI = null;

  private String _roleURI = null;

  private final String _moduleName;
  
  private final String _componentName;
  
  private static final Log LOG = DaImplGlobalization.getLog(DaComponentDetails.class);

  DaComponentDetails(ContextView contextView, String qualifiedComponentName, String exportName) {
    // ## Pull the module and component name apart
    String moduleName = ScaDetailsUtility.getModuleName(qualifiedComponentName);
    // A missing module aborts construction before the component is looked up.
    String moduleUri = contextView.findCompositeService(moduleName);

    if (moduleUri == null) {
      throw new GetDaDetailsException("da.impl.failed.to.expand.composite.service.dimension.for.module.0", moduleName);
    }

    String componentName = ScaDetailsUtility.getComponentName(qualifiedComponentName);

    // Both names are passed because the query matches the component only within that module;
    // duplicates raise IllegalStateException from the view.
    String componentUri = contextView.findDaComponent(moduleName, componentName);

    if (componentUri == null) {
      throw new GetDaDetailsException("da.impl.failed.to.expand.dacomponent.dimension.for.component.0", componentName);
    }

    if (LOG.isTraceEnabled()) {
      LOG.trace("Creating DaComponentDetails");
      LOG.trace("moduleName = " + moduleName);
      LOG.trace("moduleUri = " + moduleUri);
      LOG.trace("componentName = " + componentName);
      LOG.trace("componentUri = " + componentUri);
    }
    
    _moduleUri = moduleUri;
    _componentUri = componentUri;
    _moduleName = moduleName;
    _componentName = componentName;

    // Normally non-null because the view substitutes a default specification; null only if that
    // default cannot be loaded.
    IContextSpecification contextSpec = contextView.getContextSpecification(componentUri);

    if (contextSpec == null) {
      _specApplier = null;
    }
    else {
      MetadataRegistry mr = contextView.getMetadataRegistry();
      _specApplier = new ApplyContextSpecification(mr, contextSpec);
    }

    // Loaded separately from the module URI; if it is null the CBA flag keeps its false default
    // and no CBA data is read.
    ICompositeService cs = contextView.getCompositeService(moduleName);
    if (cs != null) {
      _supportsCBAPattern = cs.isSupportsCBAPattern();
    }

    if (_supportsCBAPattern) {
      fillInCBAData(exportName, cs);
    }
  }

  @SuppressWarnings("unchecked")
  private void fillInCBAData(String exportName, ICompositeService cs) {
    if (LOG.isTraceEnabled()) {
      LOG.trace("Filling in CBA data");
      traceThing(cs, "CompositeService");
      LOG.trace("  ModuleName: " + cs.getModuleName());
    }
    
    Collection expRefs = cs.getExportedReference();

    for(Object expRefObj :  expRefs) { 
      // Only export bindings are considered; other references are skipped
      if (!(expRefObj instanceof IExportBinding)) {
        continue;
      }
      IExportBinding expBinding = (IExportBinding)expRefObj;
      
      if (exportName != null && exportName.equals(expBinding.getReferenceName())) {
        
        IComplexBusinessConcept channelConcept = expBinding.getRepresentsChannel();
        if(channelConcept == null) {
          LOG.trace("No channel mapping for export name " + exportName);
        }
        else {
          _channelURI = channelConcept.getId(); 
        }
        break;
      }
    }
      
    
    // The application is read from the composite service whether or not any export matched.
    IApplication application = cs.getRepresentsApplication();
    if (application != null) {
      _applicationURI = application.getId();
      traceThing(application, "Application");
    }
    else {
      LOG.trace("No represented application for this composite service");
    }

    // Only dynamic assembly components whose name equals this component's name contribute; the
    // loop does not stop, so a later match overwrites an earlier business service and role.
    Collection<IComponent> components = cs.getHasComponent();
    for(IComponent component : components) {
      traceThing(component, "Component");
      LOG.trace("  ComponentName: " + component.getComponentName());

      if(component instanceof IDynamicAssemblyComponent) {
        IDynamicAssemblyComponent daComp = (IDynamicAssemblyComponent) component;
        String compName = daComp.getComponentName();

        if (compName == null ||
            !compName.equals(_componentName)) {
          continue;
        }

        IServiceTask task = daComp.getRepresentsTask();
        if(task != null) {
          traceThing(task, "ServiceTask");
          IBusinessService busSvc = task.getForBusinessService();
          // The role is recorded only when a business service exists; a task without a performer
          // leaves the role null.
          if (busSvc != null) {
            _businessServiceURI = busSvc.getId();
            IComplexBusinessConcept performer = task.getServicePerformer();
            if (null != performer) {
              if (LOG.isTraceEnabled()) {
                traceThing(performer, "ComplexBusinessConcept");
                LOG.trace("  Abbreviation: " + performer.getAbbreviation());
                LOG.trace("  Acronym: " + performer.getAcronym());
              }
              _roleURI = performer.getId();
            }
            else {
              LOG.trace("No service performer for task");
            }
          }
        }
      }
    }
  }

  private void traceThing(IThing cs, String type) {
    // The guard is repeated here so callers may invoke it without checking the trace level
    // themselves.
    if (LOG.isTraceEnabled()) {
      LOG.trace("Type " + type + ", URI " + cs.getURI());
      LOG.trace("  Label: " + cs.getLabel());
      LOG.trace("  Id: " + cs.getId());
    }
  }

  String getModuleUri() {
    return _moduleUri;
  }

  String getComponentUri() {
    return _componentUri;
  }
  
  boolean isSupportsCBAPattern() {
    return _supportsCBAPattern;
  }
  
  String getApplicationURI() {
    return _applicationURI;
  }
  
  String getBusinessServiceURI() {
    return _businessServiceURI;
  }
  
  String getChannelURI() {
    return _channelURI;
  }
  
  String getRoleURI() {
    return _roleURI;
  }
  
  String getModuleName() {
    return _moduleName;
  }

  /**
   * Without a spec applier the input context is returned unchanged; otherwise the applier's result
   * is cast back to ContextImpl.
   */
  ContextImpl filterContext(ContextImpl policyContext) {
    if (_specApplier == null) {
      return policyContext;
    }
    return (ContextImpl) _specApplier.filterContext(policyContext);
  }

  /**
   * With no spec applier no constraints are checked, so MissingContextException cannot arise here.
   */
  void enforceConstraints(ContextImpl ctx) throws MissingContextException {
    if (_specApplier != null) {
      _specApplier.enforceConstraints(ctx);
    }
  }

  public void populateVocabDimensionDefaults(Context invocationContext) {
    if (_specApplier != null) {
      _specApplier.applyVocabDimensionDefaults(invocationContext);
    }
  }
}
