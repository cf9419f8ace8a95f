/*
 * Merges one subsystem's OJB class metadata and its JDBC connection descriptor into the shared
 * MetadataManager instance when Spring initialises the bean. afterPropertiesSet first resolves an
 * OjbPlatform bean whose name comes from DbUtils.detectDatabaseType on the injected DataSource. It
 * then reads <subsystem>-repository.xml and <subsystem>-connection.xml from the classpath. Before
 * merging, the connection descriptor is given the platform's batch mode, DBMS and JDBC level. The
 * data source and application context must both be set before initialisation, because platform
 * detection uses them.
 */
package com.ibm.websphere.fabric.support.db.ojb;

import com.ibm.websphere.fabric.support.db.util.DbUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.metadata.ConnectionRepository;
import org.apache.ojb.broker.metadata.DescriptorRepository;
import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class OjbRepositoryPart implements InitializingBean, ApplicationContextAware {

    protected static final Log logger = LogFactory.getLog(OjbRepositoryPart.class);
    private DataSource dataSource;
    private String subsystem;
    private ApplicationContext appCtx;

    public void afterPropertiesSet() {

        // The platform is resolved before the subsystem check, so detection errors surface even
        // when subsystem is also null.
        OjbPlatform platform = determinePlatform();

        if (null == subsystem) {
            throw new IllegalStateException("Field 'subsystem' is null but it is required");
        }
        if (null == platform) {
            throw new IllegalStateException("Field 'platform' is null but it is required");
        }

        logger.info("Merging OJB data for " + subsystem);
        MetadataManager mm = MetadataManager.getInstance();

        //load up the repository
        contributeSubsystemRepositoryMetadata(mm);

        //load up the connection repository
        contributeSubsystemConnectionMetadata(platform, mm);
    }

    /**
     * Example: subsystem "audit" loads audit-repository.xml through this class's class loader. A
     * missing resource is a hard failure, unlike a duplicate connection alias.
     */
    private void contributeSubsystemRepositoryMetadata(MetadataManager mm) {
        String resourceName = subsystem + "-repository.xml";
        InputStream rstream = getClass().getClassLoader().getResourceAsStream(resourceName);
        if (null == rstream) {
            throw new RuntimeException(resourceName + " not found in classpath!");
        }

        DescriptorRepository drepo;
        try {
            // The stream is closed whether or not parsing throws, and merging happens only after a
            // successful read.
            drepo = mm.readDescriptorRepository(rstream);
        } finally {
            closeQuietly(rstream);
        }
        mm.mergeDescriptorRepository(drepo);
    }

    /**
     * Note: it is assumed here that there will be only ONE JdbcConnectionDescriptor per -connection.xml file.
     */
    private void contributeSubsystemConnectionMetadata(OjbPlatform platform, MetadataManager mm) {
        /*
        * THIS STUFF MAKES THE ASSUMPTION THERE'S ONLY ONE
        * <jdbc-connection-descriptor /> in a -connection.xml
        * file.
        */

        String connectionConfigFile = subsystem + "-connection.xml";
        InputStream cstream = getClass().getClassLoader()
                .getResourceAsStream(connectionConfigFile);
        if (null == cstream) {
            throw new RuntimeException(connectionConfigFile + " not found in classpath!");
        }

        ConnectionRepository crepo;
        try {
            crepo = mm.readConnectionRepository(cstream);
        } finally {
            closeQuietly(cstream);
        }
        // Aliases are compared across every descriptor in both repositories, even though only the
        // first incoming descriptor is merged.
        List incomingAliases = getDefinedJcdAliases(crepo);
        List existingAliases = getDefinedJcdAliases(mm.connectionRepository());

        if (logger.isDebugEnabled()) {
            logger.debug("Incoming jcd-aliases: " + incomingAliases);
            logger.debug("Existing jcd-aliases: " + existingAliases);
        }

        // If any incoming alias is already registered, the whole file is skipped and the existing
        // connection configuration is kept, so a second bean for the same subsystem does not
        // replace it.
        if (containsAny(existingAliases, incomingAliases)) {
            String msg = "Classpath resource '" + connectionConfigFile + "' contains configuration for jcd-aliases " +
                         incomingAliases + " but the OJB connection repository is already configured with one or" +
                         " more of those aliases.";
            if (logger.isDebugEnabled()) {
                logger.warn(msg);
            }
            return;
        }

        // Only the first descriptor is used. A file with no descriptor passes the alias check with
        // an empty list and then throws here from get(0).
        JdbcConnectionDescriptor conn = (JdbcConnectionDescriptor) crepo.getAllDescriptor().get(0);
        updateConnectionPlatform(conn, platform);
        crepo.removeDescriptor(conn);
        crepo.addDescriptor(conn);
        mm.mergeConnectionRepository(crepo);
    }

    /**
     * Collects jcd-alias values in descriptor order, keeping duplicates and nulls exactly as the
     * descriptors return them.
     */
    private List getDefinedJcdAliases(ConnectionRepository crepo) {
        List aliases = new ArrayList();
        for (Iterator i = crepo.getAllDescriptor().iterator(); i.hasNext();) {
            JdbcConnectionDescriptor descriptor = (JdbcConnectionDescriptor) i.next();
            aliases.add(descriptor.getJcdAlias());
        }
        return aliases;
    }

    /**
     * Close failures are only logged at debug level, so they cannot mask the read result or an
     * exception thrown by parsing.
     */
    private void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            logger.debug("Could not close classpath resource stream", e);
        }
    }

    /**
     * The detected type string, such as "derby", is used directly as a bean name, so the context
     * needs an OjbPlatform bean for each name that DbUtils can return.
     */
    private OjbPlatform determinePlatform() {
        String db = DbUtils.detectDatabaseType(dataSource);
        return (OjbPlatform) appCtx.getBean(db);
    }

    private void updateConnectionPlatform(JdbcConnectionDescriptor conn, OjbPlatform platform) {
        conn.setBatchMode(platform.isBatchMode());
        conn.setDbms(platform.getDbms());
        conn.setJdbcLevel(platform.getJdbcLevel());
    }

    /**
     * Example: haystack [a, b] and needles [b, c] gives true because b is removed, while empty
     * needles give false. The caller's list is not modified.
     */
    private boolean containsAny(List haystack, List needles) {
        List existing = new ArrayList(haystack);
        //removeAll on a copy reports whether any of the needles is present in the haystack
        return existing.removeAll(needles);
    }

    public void setSubsystem(String subsystem) {
        this.subsystem = subsystem;
    }

    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        appCtx = ctx;
    } 

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
