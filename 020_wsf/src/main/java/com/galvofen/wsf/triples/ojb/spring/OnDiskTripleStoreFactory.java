/*
 * Builds a TripleStore on an embedded Derby database kept at directory/name, which is created when
 * that directory does not exist yet. Each openIn checks its arguments, makes a pooled Derby data
 * source and generates a fresh alias. It then registers an OJB connection descriptor from the
 * template and the data source as a bean under that alias, and configures a TripleStoreFactory
 * with both. When namespace security is on, it also builds a NamespaceManager on the same data
 * source and alias. Spring must call setBeanFactory with a DefaultListableBeanFactory so that data
 * sources go into the container's factory; otherwise the adapter creates its own on first use.
 */
package com.galvofen.wsf.triples.ojb.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.replication.TripleStoreReplicator;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.ojb.spring.NamespaceManagerFactory;
import com.galvofen.wsf.support.spring.subsystem.SubsystemBuilderListener;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.SQLException;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.support.AbstractRefreshableApplicationContext;

/**
 * <p>Builds a TripleStore backed by a Derby database that it creates and manages
 * on disk at a filesystem location which you specify.</p>
 * 
 * <p><b>Expected Usage:</b><br/>
 * This factory must be instantiated within an 
 * {@link org.springframework.context.support.AbstractRefreshableApplicationContext}.</p>
 * 
 * <p><b>Notes about OJB connection descriptors:</b><br/>
 * This factory will manage a OJB context in a local BeanFactory. It will generate
 * (randomly) a new, unique <code>jcd-alias</code> and register with OJB a new
 * <code>ConnectionDescriptor</code> built using the 
 * <code>ondisk-connection-template.xml</code> configuration, with the template's
 * <code>jcd-alias</code> discarded in favour of the one here generated.</p>
 */
public class OnDiskTripleStoreFactory implements BeanFactoryAware {

    private final Log logger = LogFactory.getLog(getClass());

    private static final String CONNECTION_TEMPLATE_CONFIG =
            "ondisk-connection-template.xml";

    /**
     * Used only in the error message thrown by setBeanFactory.
     */
    private static final String USAGE =
        new StringBuffer(OnDiskTripleStoreFactory.class.getName())
        .append(" must be instantiated within an ")
        .append(AbstractRefreshableApplicationContext.class.getName())
        .append(" (see Javadoc for details.)")
        .toString();

    /**
     * When false, openIn builds no NamespaceManager and the TripleStoreFactory gets none.
     */
    private boolean _nsSecurityEnabled = true;
    /**
     * One adapter per factory instance, so every store opened here registers its data source in
     * the same bean factory.
     */
    private final OjbSpringConfigAdapter _ojbWithSpringConfiguration =
            new OjbSpringConfigAdapter();
    private final OjbConnectionMetadataAdapter _ojbConnectionMetadata =
            OjbConnectionMetadataAdapter.getInstance();

    public void setNamespaceSecurityEnabled(boolean enabled) {
        _nsSecurityEnabled = enabled;
    }

    public TripleStore openIn(File directory, String name) {
        return openIn(directory, name, null);
    }

    public final TripleStore openIn(File directory, String name,
            TripleStoreReplicator replicator) {
        if (directory == null) {
            throw new IllegalArgumentException("Directory cannot be null");
        }
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + " is not a directory.");
        }
        if (name == null) {
            throw new IllegalArgumentException("Database is null.");
        }

        // The target may be missing or an existing directory, but an existing plain file under
        // that name is rejected.
        File target = new File(directory, name);
        if (target.isFile()) {
            throw new IllegalArgumentException(name+" is not a useable database name.");
        }

        final DisposableDataSource datasource = createDerbyDataSource(target);
        final TripleStoreFactory tsf = new TripleStoreFactory();
        // The data source is also added as a listener, so its onDestroy closes the pool when the
        // builder is destroyed.
        tsf.setDataSource(datasource);
        tsf.setCreateIndexes(Boolean.TRUE);
        // the replicator argument is not used
        tsf.addListener(datasource);

        // Each call gets a new alias, for example triplestore.ondisk.dataSource. followed by a
        // UUID, so repeated opens never collide with the OJB alias check.
        String jcdAlias = generateUniqueJcdAlias();
        if (logger.isDebugEnabled()) {
            logger.debug("Creating on-disk TripleStore for jcdAlias '"
                    +jcdAlias+"'");
        }

        // Registration happens before either builder is given the alias or asked for an object.
        updateOjbAndSpringConfiguration(jcdAlias, datasource);

        tsf.setOverrideConnectionJcdAlias(jcdAlias);
        // Here we have to indicate the XML file's alternate behaviour
        tsf.setIndicateLocalOjbConfigurerBehavior(new Object());

        // The namespace manager shares the data source and alias, and it registers the data source
        // as its own listener as well.
        if (_nsSecurityEnabled) {
            NamespaceManagerFactory nsf = new NamespaceManagerFactory();
            nsf.setDataSource(datasource);
            nsf.addListener(datasource);
            nsf.setOverrideConnectionJcdAlias(jcdAlias);
            NamespaceManager nsmgr = nsf.createNamespaceManager();
            tsf.setNamespaceManager(nsmgr);
        }

        return (TripleStore) tsf.getObject();
    }

    private void updateOjbAndSpringConfiguration(String jcdAlias, DisposableDataSource datasource) {
        // The template is resolved relative to this class's package on the classpath.
        URL template = getClass().getResource(CONNECTION_TEMPLATE_CONFIG);

        try {
            _ojbConnectionMetadata.registerNewConnectionDescriptor(jcdAlias, template);
        } catch (IOException e) {
            // Just panic. Since the triple store is built from a resource on the classpath
            // we would only expect this to happen under very strange circumstances.
            throw new RuntimeException("Couldn't read "+template+" from classpath");
        }
        // The data source bean is named after the jcd-alias, so the alias identifies both the
        // descriptor and the bean.
        _ojbWithSpringConfiguration.registerDataSource(jcdAlias, datasource);

        if (logger.isDebugEnabled()) {
            logger.debug("OnDiskTripleStoreFactory is managing data sources in BeanFactory "
                    +System.identityHashCode(_ojbWithSpringConfiguration.getBeanFactory()));
        }
    }

    private String generateUniqueJcdAlias() {
        return new StringBuffer()
                .append("triplestore.ondisk.dataSource.")
                .append(UUIDGenerator.generate()).toString();
    }

    private DisposableDataSource createDerbyDataSource(File target) {
        // Path separators become forward slashes; for example, C:\data\ts on Windows gives
        // jdbc:derby:C:/data/ts.
        StringBuffer url = new StringBuffer("jdbc:derby:");
        url.append(target.getPath().replace(File.separatorChar, '/'));
        // An existing directory is opened as an existing database; otherwise Derby is told to
        // create it.
        if (!target.isDirectory()) {
            url.append(";create=true");
        }
        DisposableDataSource ds = new DisposableDataSource();
        ds.setDriverClassName("org.apache.derby.jdbc.EmbeddedDriver");
        ds.setUrl(url.toString());
        return ds;
    }

    /**
     * Any other factory type is rejected with the actual class in the message. Once a data source
     * has been registered, passing a different factory throws from the adapter.
     */
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        if (!(beanFactory instanceof DefaultListableBeanFactory)) {
            throw new IllegalStateException(USAGE
                    +" : provided BeanFactory was "+beanFactory.getClass());
        }
        _ojbWithSpringConfiguration.setBeanFactory(
                (DefaultListableBeanFactory)beanFactory);
    }

    /**
     * A BasicDataSource that closes its pool when the subsystem builder reports destruction,
     * wrapping any SQLException in a RuntimeException.
     */
    private static class DisposableDataSource extends BasicDataSource
        implements SubsystemBuilderListener
    {
        public void onDestroy() {
            try {
                close();
            } catch (SQLException sqlx) {
                throw new RuntimeException("Could not close "+this, sqlx);
            }
        }
    }
}
