/*
 * Spring factory bean that builds a version manager from dbversion.beans.xml through
 * AbstractSubsystemBuilder. It hands the data source, subsystem name and version to
 * registerSingleton under "exposed." names and checks the schema version once its properties are
 * set.
 */
package com.galvofen.wsf.support.spring.dbversion;

import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import javax.sql.DataSource;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class VersionedSchemaSubsystem extends AbstractSubsystemBuilder
        implements FactoryBean, InitializingBean {
    public VersionedSchemaSubsystem() {
        super("com/galvofen/wsf/support/spring/dbversion/dbversion.beans.xml",
                "versionManager",
                VersionManagerImpl.class);
    }

    public void setDataSource(DataSource dataSource) {
        registerSingleton("exposed.dataSource", dataSource);
    }

    public void setSubsystem(String subsystem) {
        registerSingleton("exposed.subsystem", subsystem);
    }

    public void setVersion(int version) {
        // The version is boxed because singletons are registered as objects.
        registerSingleton("exposed.version", new Integer(version));
    }

    /**
     * Casts the built object to VersionManagerImpl. A version mismatch fails bean initialisation
     * with MigrationRequiredException or IllegalStateException.
     */
    public void afterPropertiesSet() throws Exception {
        VersionManagerImpl mgr = (VersionManagerImpl) getObject();
        mgr.verifySubsystemVersion();
    }
}
