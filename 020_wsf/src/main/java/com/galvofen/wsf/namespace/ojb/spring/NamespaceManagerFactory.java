/*
 * Yields a NamespaceManager through the subsystem builder base class, which is given a bean
 * definition file, the name of the bean to expose, the expected interface and a class loader. The
 * setters pass caller-supplied objects to registerSingleton under fixed bean names.
 * createNamespaceManager returns getObject() cast to NamespaceManager.
 */
package com.galvofen.wsf.namespace.ojb.spring;

import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;
import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import javax.sql.DataSource;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * This FactoryBean creates instances of the namespace manager.
 *
 */
public class NamespaceManagerFactory extends AbstractSubsystemBuilder implements FactoryBean {

    private static final String BEAN_NAME_TX_MANAGER = "replaceable.transactionManager";

    private static final String BEAN_NAME_JCD_ALIAS = "replaceable.jcdAlias";

    private static final String BEAN_NAME_DATASOURCE = "supplied.dataSource";

    public NamespaceManagerFactory() {
        // The class loader passed here is the one that loaded NamespaceManagerImpl.
        super("com/galvofen/wsf/namespace/ojb/spring/ojb-wsf-namespaces.beans.xml",
                "exposed.namespaceManager",
                NamespaceManager.class,
                NamespaceManagerImpl.class.getClassLoader());
    }

    public NamespaceManager createNamespaceManager() {
        // The cast matches the interface type given to the base constructor.
        return (NamespaceManager) getObject();
    }

    public final void setOverrideConnectionJcdAlias(String o) {
        registerSingleton(BEAN_NAME_JCD_ALIAS, o);
    }

    public final void setDataSource(DataSource o) {
        registerSingleton(BEAN_NAME_DATASOURCE, o);
    }

    /**
     * Unlike the other two setters, this one is synchronized and not final.
     */
    public synchronized void setTransactionManager(final PlatformTransactionManager txman) {
        // A null manager registers nothing under the transaction manager name.
        if (null != txman) {
            registerSingleton(BEAN_NAME_TX_MANAGER, txman);
        }
    }
}
