/*
 * A Spring factory bean built on AbstractSubsystemBuilder with the ojb.beans.xml definitions, the
 * bean name "ojbRepository" and the type OjbRepositoryPart.
 */
package com.ibm.websphere.fabric.support.db.ojb;

import com.galvofen.wsf.support.spring.subsystem.AbstractSubsystemBuilder;

import javax.sql.DataSource;

import org.springframework.beans.factory.FactoryBean;

public class OjbSubsystem   extends AbstractSubsystemBuilder<OjbRepositoryPart>
                            implements FactoryBean {

    public OjbSubsystem() {
        super("com/ibm/websphere/fabric/support/db/ojb/ojb.beans.xml",
              "ojbRepository",
              OjbRepositoryPart.class);
    }
    
    public void setDataSource(DataSource ds) {
        // Registers the data source and, below, the subsystem name as singletons under "exposed."
        // keys.
        registerSingleton("exposed.dataSource", ds);
    }
    
    public void setSubsystem(String subsystem) {
        registerSingleton("exposed.subsystem", subsystem);
    }
    
}
