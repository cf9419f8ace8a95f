/*
 * Factory bean that configures AbstractSubsystemBuilder with ojb.beans.xml and an
 * OjbRepositoryPart named ojbRepository. Its setters pass the data source and subsystem name in as
 * singletons under the exposed.* names.
 */
package com.ibm.websphere.fabric.support.db.ojb;

import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import javax.sql.DataSource;

import org.springframework.beans.factory.FactoryBean;

public class OjbSubsystem extends AbstractSubsystemBuilder implements FactoryBean {

    public OjbSubsystem() {
        super("com/ibm/websphere/fabric/support/db/ojb/ojb.beans.xml", "ojbRepository", OjbRepositoryPart.class);
    }

    public void setDataSource(DataSource ds) {
        this.registerSingleton("exposed.dataSource", ds);
    }

    public void setSubsystem(String subsystem) {
        this.registerSingleton("exposed.subsystem", subsystem);
    }
}
