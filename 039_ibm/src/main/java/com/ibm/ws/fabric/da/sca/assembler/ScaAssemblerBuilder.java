/*
 * Builds a dynamic-assembly assembler from an interaction header and an AssemblyFacilities object
 * that the setters fill in. buildScaAssembler works in a fixed order. It first reads the target
 * component's DynamicAssembler configuration, which sets the events, caching and logging flags. It
 * then walks the component's references and lets matching plugin associators attach plugins to the
 * facilities. Last, it hands both objects to ScaAssemblerImpl. The associator map and the
 * configuration cache are static, so every builder instance shares them.
 */
package com.ibm.ws.fabric.da.sca.assembler;

import com.ibm.ws.fabric.da.sca.assembler.impl.ScaAssemblerImpl;
import com.ibm.ws.fabric.da.sca.context.ContextPropagation;
import com.ibm.ws.fabric.da.sca.events.EventEmitterFactory;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.link.DaServerLink;
import com.ibm.ws.fabric.da.sca.util.ExceptionUtil;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.fabric.da.sca.util.WeakRefLookup;
import com.ibm.ws.fabric.da.scdl.DynamicAssembler;
import com.ibm.ws.fabric.da.scdl.DynamicAssemblyConfiguration;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A Factory class that builds DA implementations. Call the setter methods to
 * configure the object, then call the {@link #buildScaAssembler} method to
 * produce a DA assembler implementation.
 */
public class ScaAssemblerBuilder extends LoggingSupport {

  /**
   * buildScaAssembler dereferences this header without a null check, so setInteractionHeader must
   * be called first or the build fails with a NullPointerException.
   */
  private InteractionHeader _interactions;
  /**
   * Every setter writes into this one object, and the same reference is passed to each assembler
   * this builder builds.
   */
  private final AssemblyFacilities _facilities = new AssemblyFacilities();
  /**
   * Shared by all builders and keyed by each associator's getInterfaceName(); if two associators
   * reported the same name, the later put would replace the earlier one.
   */
  private static final Map PLUGIN_ASSOCS = createAssociatorMap();
  /**
   * Shared by all builders, so configuration lookups for a given DynamicAssembler go through one
   * cache.
   */
  private static final DAConfigLookup DA_CONFIG_LOOKUP = new DAConfigLookup();


  public void setInteractionHeader(InteractionHeader header) {
    this._interactions = header;
  }

  public void setServerLink(DaServerLink link) {
    _facilities.setServerLink(link);
  }

  public void setContextPropagation(ContextPropagation propagator) {
    _facilities.setContextPropagation(propagator);
  }

  /**
   * This setter, setEnableEvents and setEnableLogging are also called by
   * readComponentInstanceSettings during buildScaAssembler. That call always overwrites the values
   * given here, either with the config file's flags or with the defaults.
   */
  public void setEnableCaches(boolean enable) {
    _facilities.setEnableCaches(enable);
  }

  public void setEnableEvents(boolean enableEvents) {
    _facilities.setEnableEvents(enableEvents);
  }

  public void setEnableLogging(boolean enableLogging) {
    _facilities.setEnableLogging(enableLogging);
  }

  public void setEventEmitterFactory(EventEmitterFactory emitterFactory) {
    _facilities.setEventEmitterFactory(emitterFactory);
  }


  public ScaAssembler buildScaAssembler() {
    // Settings are read before plugins are filled, and failures behave differently. An exception
    // here (null header, part that is not a Component) aborts the build, while plugin problems are
    // only logged.
    readComponentInstanceSettings(_interactions);
    fillAllPlugins(_interactions, _facilities);
    return new ScaAssemblerImpl(_facilities, _interactions);
  }

  private void fillAllPlugins(InteractionHeader header, AssemblyFacilities facilities) {
    try {
      // Any RuntimeException in this block, such as a part that is not a Component, is logged as a
      // warning. The assembler is still built, with whatever plugins were attached before the
      // failure.
      Component da = (Component) header.getTargetPort().getPart();
      List references = da.getReferenceSet().getReferences();
      for (int i = 0; i < references.size(); i++) {
        // Each reference catches its own failures inside fillPluginsFromReference, so one bad
        // reference does not stop the loop over the rest.
        fillPluginsFromReference((Reference) references.get(i), facilities);
      }
    } catch (RuntimeException rx) {
      getLogger().log(Level.WARNING, DaScaMessages.getString("TARGET_COMPONENT_REFERENCES_PROBLEM"), rx);
    }
  }

  /**
   * Associates the plugins matching the reference's java interfaces with the
   * given facilities.
   */
  private void fillPluginsFromReference(Reference r, AssemblyFacilities assembler) {
    try {
      List ifaces = r.getInterfaces();
      for (int i = 0; i < ifaces.size(); i++) {
        Interface iface = (Interface) ifaces.get(i);
        // Interfaces that are not Java interfaces are skipped without any message.
        if (iface instanceof JavaInterface) {
          JavaInterface jface = (JavaInterface) iface;
          // The Java interface name is the map key; an interface whose name matches no associator
          // is skipped, and the other interfaces of the reference are still checked.
          PluginAssociator assoc = (PluginAssociator) PLUGIN_ASSOCS.get(jface.getInterface());
          if (assoc == null) {
            continue;
          }
          assoc.associate(r, assembler);
        }
      }
    } catch (RuntimeException rx) {
      getLogger().log(Level.WARNING, DaScaMessages.getString("REFERENCE_INTERFACES_PROBLEM", r), rx);
    }
  }

  private static Map createAssociatorMap() {
    // Capacity 8 holds the six associators below without resizing, since a HashMap resizes only
    // when it goes past 0.75 of its capacity (6).
    Map<String,PluginAssociator> m = new HashMap<String,PluginAssociator>(8);
    PluginAssociator pa = new ExtractorPluginAssociator();
    m.put(pa.getInterfaceName(), pa);
    PolicyGuardPluginAssociator encr = new PolicyGuardPluginAssociator();
    m.put(encr.getInterfaceName(), encr);
    EndpointFilterPluginAssociator epfilter = new EndpointFilterPluginAssociator();
    m.put(epfilter.getInterfaceName(), epfilter);
    ResponseListenerPluginAssociator responseListener = new ResponseListenerPluginAssociator();
    m.put(responseListener.getInterfaceName(), responseListener);
    EventListenerPluginAssociator eventListener = new EventListenerPluginAssociator();
    m.put(eventListener.getInterfaceName(), eventListener);
    AssemblerErrorHandlerPluginAssociator errorHandler = new AssemblerErrorHandlerPluginAssociator();
    m.put(errorHandler.getInterfaceName(), errorHandler);

    return m;
  }

  /**
   * Looks for the DA's config file, then reads whatever settings are in it.
   * Will set some defaults, if it can't find the config file.
   * @param header the interactions header, where routing information can be
   *     found
   */
  private void readComponentInstanceSettings(InteractionHeader header) {
    // Unlike the plugin steps, nothing here is caught: a part that is not a Component, or an
    // implementation that is not a DynamicAssembler, throws ClassCastException out of
    // buildScaAssembler.
    Component imp = (Component) header.getTargetPort().getPart();
    DynamicAssembler myBind = (DynamicAssembler) imp.getImplementation();
    DynamicAssemblyConfiguration config = DA_CONFIG_LOOKUP.lookup(myBind);
    // The lookup yields null when the file cannot be found or read. In that case the defaults are
    // events on, caches off and logging on.
    if (config == null) {
      // could not find it? set defaults
      setEnableEvents(true);
      setEnableCaches(false);
      setEnableLogging(true);
      return;
    }
    setEnableEvents(config.isFireInvocationEvents());
    setEnableCaches(config.isResultCaching());
    setEnableLogging(config.isVerboseLogging());
  }


  /**
   * Looks up and caches da config resources.
   */
  private static final class DAConfigLookup extends LoggingSupport {
    /**
     * Results are kept per DynamicAssembler key; the create hook delegates to createConfig.
     */
    private final WeakRefLookup<DynamicAssembler, DynamicAssemblyConfiguration> _configCache = new WeakRefLookup<
        DynamicAssembler, DynamicAssemblyConfiguration>() {

      @Override
      protected DynamicAssemblyConfiguration create(DynamicAssembler key) {
        return createConfig(key);
      }
    };

    DynamicAssemblyConfiguration lookup(DynamicAssembler key) {
      return _configCache.lookup(key);
    }

    /**
     * Logs SEVERE with the file name whenever readConfiguration yields null, then passes the null
     * back to the caller.
     */
    private DynamicAssemblyConfiguration createConfig(DynamicAssembler myBind) {
      String configUrl = myBind.getConfigurationFile();
      trace ("OLI, DACC model: element: " + configUrl);
      DynamicAssemblyConfiguration config = readConfiguration(configUrl);
      if (config == null) {
        getLogger().log(Level.SEVERE, DaScaMessages.getString("COULD_NOT_LOAD_DA_CONFIG_FILE", configUrl));
      }
      return config;
    }

    private DynamicAssemblyConfiguration readConfiguration(String configFile) {
      try {
        ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
        // The name is resolved through the current thread's context class loader, so which file is
        // found depends on the thread that triggers the first lookup.
        URL fileUrl = contextLoader.getResource(configFile);
        if (fileUrl == null) {
          return null;
        }
        ResourceSet resourceSet = new ResourceSetImpl();
        // Passing true makes EMF load the resource's contents now.
        Resource resource = resourceSet.getResource(URI.createURI(fileUrl.toExternalForm()), true);
        // Only the first root object is used. Empty contents throw IndexOutOfBoundsException, and
        // a different root type throws ClassCastException; both are caught below and give null.
        return (DynamicAssemblyConfiguration) resource.getContents().get(0);
      } catch (Exception x) {
        // Unrecoverable errors are rethrown first. Anything else is logged only at FINE and turns
        // into null, so at the default INFO level only createConfig's SEVERE message appears.
        ExceptionUtil.rethrowUnrecoverable(x);
        String msg = "Problem reading configuration file " + configFile;
        getLogger().log(Level.FINE,msg, x);
        return null;
      }
    }
  }
}
