package com.galvofen.wsf.triples.ojb.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springmodules.orm.ojb.support.LocalOjbConfigurer;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * <p>Provides a factory for the OJB TripleStore, which is configured
 * within a Spring context.</p>
 * <p>Registers the supplied DataSource as <code>supplied.dataSource</code>.</p>
 * <p>Registers the supplied NamespaceManager as <code>replaceable.namespaceManager</code>.</p>
 * <p>Registers a supplied TransactionManager as <code>replaceable.transactionManager</code>.</p>
 * <p>A LocalOjbConfigurer behaviour can be indicated by supplying a bean registered as
 * <code>supplied.localOjbConfigurer</code>.</p>
 */
public class TripleStoreFactory extends AbstractSubsystemBuilder implements FactoryBean {

    private final Log logger = LogFactory.getLog(getClass());

    /**
     * The bean names below are the keys this beans file is configured with.
     */
    private static final String CONFIG_FILE =
            "classpath:/com/galvofen/wsf/triples/ojb/spring/ojb-wsf-storage.beans.xml";

    private static final String BEAN_NAME_TRIPLESTORE="exposed.tripleStore";
    private static final String BEAN_NAME_DATASOURCE = "supplied.dataSource";
    private static final String BEAN_NAME_NS_MANAGER = "replaceable.namespaceManager";
    private static final String BEAN_NAME_TX_MANAGER = "replaceable.transactionManager";
    private static final String BEAN_NAME_OJB_CONFIGURER = "supplied.localOjbConfigurer";
    private static final String BEAN_NAME_JCD_ALIAS = "replaceable.jcdAlias";
    private static final String BEAN_NAME_CREATE_INDEXES = "replaceable.createIndexes";

    /**
     * The TripleStore class loader is the one given for loading the context.
     */
    public TripleStoreFactory() {
        // Tell AbstractSubsystemBuilder where to find things
        super(
                CONFIG_FILE,
                BEAN_NAME_TRIPLESTORE,
                TripleStore.class,
                TripleStore.class.getClassLoader());
    }

    public final void setDataSource(DataSource dataSource) {
        registerSingleton(BEAN_NAME_DATASOURCE, dataSource);
    }

    public final void setOverrideConnectionJcdAlias(String beanName) {
        // The jcd alias of the database to be used for persistence.
        registerSingleton(BEAN_NAME_JCD_ALIAS, beanName);
    }

    /**
     * Any object is accepted; the type test below changes nothing.
     */
    public final void setIndicateLocalOjbConfigurerBehavior(Object configurer) {
        // Indicates that we aren't using the XML configuration's default behaviour of
        // creating a new instance of LocalOjbConfigurer if one isn't supplied.
        if (!(configurer instanceof LocalOjbConfigurer)) {
            // @todo log warning
            // The configurer is deliberately left unchecked.
        }
        registerSingleton(BEAN_NAME_OJB_CONFIGURER, configurer);
    }

    /**
     * Takes a Boolean rather than a boolean because the value is registered as a singleton object.
     */
    public final void setCreateIndexes(Boolean createIndexes) {
        // Whether indexes are to be created.
        registerSingleton(BEAN_NAME_CREATE_INDEXES, createIndexes);
    }

    /**
     * A null manager is silently ignored, whereas setNamespaceManager rejects null.
     */
    public synchronized void setTransactionManager(PlatformTransactionManager txManager) {
        if (null != txManager) {
            registerSingleton(BEAN_NAME_TX_MANAGER, txManager);
        }
    }

    public synchronized void setNamespaceManager(NamespaceManager manager) {
        if (null == manager) {
            throw new IllegalArgumentException("Can't set null namespace manager");
        }
        registerSingleton(BEAN_NAME_NS_MANAGER, manager);
    }
}
