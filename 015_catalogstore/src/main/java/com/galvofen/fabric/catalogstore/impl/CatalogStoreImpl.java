/*
 * Registers federated sources found in the runtime model and hands out catalog and governance
 * access objects built over the configured stores. When federation is enabled, initialize calls
 * refreshFederatedSources. That method queries the runtime model for LDAP and then WSRR source
 * registrations through read-only sessions. It builds one federated source per registration and
 * registers it under its external source name with the ModelAccessImpl federation maintenance.
 * _knownSources is shared by both passes and guarded by its own monitor. The store setters must
 * run before initialize, getCatalogUniqueId or the access getters, because those read the runtime
 * fields directly.
 */
package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.ldap.LDAPFederatedSource;
import com.galvofen.fabric.catalogstore.CatalogAccess;
import com.galvofen.fabric.catalogstore.GovernanceAccess;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.model.governance.GovernanceOntology;
import com.galvofen.wsf.model.governance.ILDAPSourceRegistration;
import com.galvofen.wsf.model.governance.IWSRRSourceRegistration;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.impl.ModelAccessImpl;
import com.galvofen.wsf.modelstore.typefamily.ResourceListedInterfaceFamily;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilder;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderAware;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CatalogStoreImpl implements SubsystemBuilderAware, ICatalogStore {


    /**
     * The logger is keyed by this class, which loadClass resolves once and caches in
     * catalogStoreImplClass.
     */
    private static final Log LOG =
            LogFactory.getLog(CatalogStoreImpl.catalogStoreImplClass == null ?
                    (CatalogStoreImpl.catalogStoreImplClass = loadClass("com.galvofen.fabric.catalogstore.impl.CatalogStoreImpl")) : CatalogStoreImpl.catalogStoreImplClass);

    private static final String INTERFACE_FILE = "/com/galvofen/wsf/model/core-interfaces.txt";
    private static final String FAKE_NS = "http://fake-ns#";
    /**
     * Sessions opened by createSession type their results with the interfaces listed in
     * INTERFACE_FILE, with FAKE_NS given as the family's namespace.
     */
    private static final InterfaceFamily IFACE_FAMILY = new ResourceListedInterfaceFamily(INTERFACE_FILE, FAKE_NS);
    /**
     * Loaded by name through reflection in registerWsrrSources, so this class holds no
     * compile-time reference to it.
     */
    private static final String CLASSNAME_WSRR_FEDERATED_SOURCE = "com.galvofen.fabric.wsrr.WsrrFederatedSource";

    /**
     * Holds LDAP and WSRR source names registered by this instance; guarded by synchronizing on the
     * set itself.
     */
    private final Set _knownSources = new HashSet();

    private SubsystemBuilder _builder;

    private DocumentAccess _governanceDocumentAccess;

    private TripleStore _governanceTripleStore;

    private DocumentAccess _runtimeDocumentAccess;

    private TripleStore _runtimeTripleStore;

    private boolean _enableFederation;

    private String _catalogUniqueId;

    /**
     * With federation disabled, no source is registered unless refreshFederatedSources is called
     * directly.
     */
    public void initialize() {
        //if federated sources are enabled, register the ones in the repository
        if (_enableFederation) {
            refreshFederatedSources();
        }
    }

    /**
     * Lazily reads the catalog unique id from the runtime model. The value is cached only when the
     * query returns exactly one result, so zero or several results return null and the query runs
     * again on the next call.
     */
    public String getCatalogUniqueId() {
        if (_catalogUniqueId == null) {
            ModelAccess ma = _runtimeDocumentAccess.asModelAccess();
            String qString = new StringBuffer()
                    .append("select ?id where (?_0 <")
                    .append(GovernanceOntology.Properties.CATALOG_UNIQUE_ID_URI)
                    .append("> ?id)")
                    .toString();

            ModelQuery mq = ma.explicitQuery("find catalog unique id", qString);
            // Binds the ?_0 placeholder to the catalog instance URI, so the query asks only for
            // that subject's id.
            mq.uriParam(CATALOG_INSTANCE_URI);
            Collection c = ma.find(new Class[]{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass}, mq);
            if (c.size() == 1) {
                _catalogUniqueId = (String) c.iterator().next();
            }
        }
        return _catalogUniqueId;
    }

    /**
     * Can be called again after initialize; each pass re-registers names that this instance
     * registered before, replacing their sources.
     */
    public void refreshFederatedSources() {
        LOG.info("Registering federated sources");
        //register each federated source in catalog
        ModelAccess ma = _runtimeDocumentAccess.asModelAccess();
        registerLdapSources(ma);
        registerWsrrSources(ma);
    }

    /**
     * Holds the _knownSources lock for the whole pass, including the query. Nothing here catches
     * exceptions, so a failing registration stops the remaining LDAP sources and skips the WSRR
     * pass.
     */
    private void registerLdapSources(ModelAccess ma) {
        synchronized (_knownSources) {
            Collection sourceRegistrations = getLdapSourceRegistrations(ma);

            LOG.info(new StringBuffer().append("Handling LDAP Sources... found ").append(sourceRegistrations.size()).toString());

            ModelAccessImpl impl = coerceToImpl(ma);

            for (final Iterator i = sourceRegistrations.iterator(); i.hasNext();) {
                final ILDAPSourceRegistration registration = (ILDAPSourceRegistration) i.next();

                String sourceName = registration.getExternalSourceName();
                // The name is unregistered before the new source is registered; names never
                // registered by this instance go straight to registerSource.
                if (_knownSources.contains(sourceName)) {
                    impl.getFederationMaint().unregisterSource(sourceName);
                }

                LDAPFederationSettings settings = new LDAPFederationSettings();
                settings.setSourceRegistration(registration);

                LDAPFederatedSource ldapFds = new LDAPFederatedSource();
                ldapFds.initialize(settings);
                impl.getFederationMaint().registerSource(sourceName, ldapFds);
                _knownSources.add(sourceName);
            }
        }
    }

    /**
     * Unlike the LDAP pass, the query and the source construction run outside the lock, and only
     * the unregister/register step holds _knownSources.
     */
    private void registerWsrrSources(ModelAccess ma) {
        Collection registrations = getWsrrSourceRegistrations(ma);
        LOG.info(new StringBuffer().append("Handling WSRR Sources... found ").append(registrations.size()).toString());
        ModelAccessImpl impl = coerceToImpl(ma);
        for (Iterator i = registrations.iterator(); i.hasNext();) {
            WsrrFederationSettings settings = new WsrrFederationSettings();
            IWSRRSourceRegistration registration = (IWSRRSourceRegistration) i.next();
            String sourceName = registration.getExternalSourceName();
            settings.setSourceRegistration(registration);
            try {
               // The class is loaded and instantiated once per registration, so each source gets
               // its own instance.
               Class wsrrSourceClass = Class.forName(CLASSNAME_WSRR_FEDERATED_SOURCE);
               FederatedSource wsrrSource = (FederatedSource) wsrrSourceClass.newInstance();
               wsrrSource.initialize(settings);
               synchronized (_knownSources) {
                   if (_knownSources.contains(sourceName)) {
                       try {
                           impl.getFederationMaint().unregisterSource(sourceName);
                       } catch (IllegalStateException e) {
                           // already unregistered, as WsrrSourceBootstrapper does before a refresh
                       }
                   }
                   impl.getFederationMaint()
                       .registerSource(sourceName, wsrrSource);
                   _knownSources.add(sourceName);
               }
            } catch(Throwable t) {
                String msg = new StringBuffer()
                        .append("Could not initialize/register federated source for ")
                        .append(settings).toString();
                LOG.error(msg, t);
            }
        }
    }

    /**
     * Selects every subject whose rdf:type is the WSRR registration class and materialises each
     * one as IWSRRSourceRegistration through a read-only session.
     */
    private Collection getWsrrSourceRegistrations(ModelAccess ma) {
        String wsr = "http://www.zalrodex.com/2005/10/catalog/governance#WSRRSourceRegistration";
        String rdqlQuery = new StringBuffer()
                .append("SELECT ?s WHERE (?s <rdf:type> <").append(wsr).append(">)")
                .toString();
        ModelQuery query = ma.explicitQuery("Find wsrr federated sources", rdqlQuery);

        List sources = createSession(ma).find(new Class[]{
            wsrrSourceRegistrationClass == null ?
            (wsrrSourceRegistrationClass = loadClass("com.galvofen.wsf.model.governance.IWSRRSourceRegistration")) : wsrrSourceRegistrationClass
        }, query);
        return sources;
    }

    /**
     * Same query shape as getWsrrSourceRegistrations, but for LDAP registration instances typed as
     * ILDAPSourceRegistration.
     */
    private Collection getLdapSourceRegistrations(ModelAccess ma) {
        String lsr = "http://www.zalrodex.com/2005/10/catalog/governance#LDAPSourceRegistration";
        String rdqlQuery = new StringBuffer()
                .append("SELECT ?s WHERE (?s <rdf:type> <").append(lsr).append(">)")
                .toString();
        ModelQuery query = ma.explicitQuery("Find federated sources", rdqlQuery);

        List sources = createSession(ma).find(new Class[]{
            ldapSourceRegistrationClass == null ?
            (ldapSourceRegistrationClass = loadClass("com.galvofen.wsf.model.governance.ILDAPSourceRegistration")) : ldapSourceRegistrationClass
        }, query);
        return sources;
    }

    /**
     * Federation maintenance is reached only through ModelAccessImpl. Any other implementation
     * throws IllegalArgumentException, which ends the current registration pass.
     */
    private static ModelAccessImpl coerceToImpl(final ModelAccess ma) {
        if (ma instanceof ModelAccessImpl) {
            return (ModelAccessImpl) ma;
        } else {
            String msg = new StringBuffer()
                    .append("Unknown ModelAccess implementation type '")
                    .append(ma.getClass().getName())
                    .append("'")
                    .toString();
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Opens a new read-only session for each query over the given model, using IFACE_FAMILY; the
     * session is not kept or closed here.
     */
    private InstanceAccess createSession(final ModelAccess ma) {
        final InstanceAccess session = ma.createSession(-1L, SessionMode.READ_ONLY_SESSION, IFACE_FAMILY);
        return session;
    }

    /**
     * Each call returns a new CatalogAccessImpl wired to the runtime triple store and runtime
     * document access.
     */
    public CatalogAccess getCatalogAccess() {
        CatalogAccessImpl catalogAccess = new CatalogAccessImpl();
        catalogAccess.setTripleStore(_runtimeTripleStore);
        catalogAccess.setModelStore(_runtimeDocumentAccess);
        return catalogAccess;
    }

    /**
     * Each call builds a new GovernanceAccessImpl over the runtime model, not the governance
     * document access.
     */
    public GovernanceAccess getGovernanceAccess() {
        GovernanceAccessImpl governanceAccess = new GovernanceAccessImpl();
        governanceAccess.setModelAccess(_runtimeDocumentAccess.asModelAccess());
        return governanceAccess;
    }
    public void setSubsystemBuilder(final SubsystemBuilder builder) {
        _builder = builder;
    }

    public DocumentAccess getGovernanceModelStore() {
        return _governanceDocumentAccess;
    }

    public void setGovernanceModelStore(final DocumentAccess documentAccess) {
        _governanceDocumentAccess = documentAccess;
    }

    public TripleStore getGovernanceTripleStore() {
        return _governanceTripleStore;
    }

    public void setGovernanceTripleStore(final TripleStore governanceTripleStore) {
        _governanceTripleStore = governanceTripleStore;
    }

    public DocumentAccess getRuntimeModelStore() {
        return _runtimeDocumentAccess;
    }

    public void setRuntimeModelStore(final DocumentAccess documentAccess) {
        _runtimeDocumentAccess = documentAccess;
    }

    public TripleStore getRuntimeTripleStore() {
        return _runtimeTripleStore;
    }

    public void setRuntimeTripleStore(final TripleStore runtimeTripleStore) {
        _runtimeTripleStore = runtimeTripleStore;
    }

    public boolean isFederationEnabled() {
        return _enableFederation;
    }

    /**
     * The Boolean is unboxed into the primitive field.
     */
    public void setEnableFederation(final Boolean enableFederation) {
        _enableFederation = enableFederation;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the original cause, so the lazy
     * class caches can call it from initializers and expressions without checked exceptions.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Filled on first use by the ternary lookups above. Stores are unsynchronized, but
     * Class.forName from the same loader yields the same Class, so a repeated store does no harm.
     */
    static Class catalogStoreImplClass;

    static Class stringClass;

    static Class wsrrSourceRegistrationClass;

    static Class ldapSourceRegistrationClass;
}
