/*
 * A Spring bean that runs the bootstrap as soon as its properties are set. Each configured
 * subsystem name becomes a spec. The spec reads "<name>-schema.xml" from the class path and writes
 * "<name>-schema.<platform>.sql" into every emitTo directory. For example, subsystem "audit" on a
 * platform whose getName() returns "Derby" yields audit-schema.derby.sql.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import com.ibm.ws.fabric.support.security.Privileged;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ddlutils.Platform;
import org.springframework.beans.factory.InitializingBean;

/**
 * Writes the DDL of each subsystem's schema file to the configured directories and,
 * when a data source is set, creates the tables in it.
 */
public class SchemaBootstrap extends AbstractSchemaBootstrap implements
                                                            InitializingBean {
    private DataSource            dataSource;
    /**
     * Holds String subsystem names; the cast in getSchemaToTargetSpecs fails on any other element.
     */
    private List                  subsystems;
    /**
     * Holds String directory paths, which are read for every platform that has no data source.
     */
    private List                  emitTo;
    
    /**
     * Spring calls this after all setters, so the subsystems and emitTo must already be configured
     * by then.
     */
    public void afterPropertiesSet() throws Exception {
        execute();
    }
    
    public List getSchemaToTargetSpecs() {
        // Builds a fresh spec list on each call; the list is not cached.
        List specs = new ArrayList();
        Iterator i = subsystems.iterator();
        while(i.hasNext()) {
            String subsysName = (String) i.next();
            specs.add(new InternalSpec(subsysName));
        }
        return specs;
    }
    
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
    
    public DataSource getDataSource() {
        return dataSource;
    }
    
    public void setSubsystem(String sub) {
        // Replaces any list given earlier, so whichever subsystem setter runs last wins.
        subsystems = new ArrayList();
        subsystems.add(sub);
    }
    
    public void setSubsystems(List databaseSchemas) {
        this.subsystems = databaseSchemas;
    }
    
    public void setEmitTo(List emitTo) {
        this.emitTo = emitTo;
    }
   
    private class InternalSpec implements SchemaToTargetSpec {
        private String _subsysName;
        
        public InternalSpec(String subsysName) {
            _subsysName = subsysName;
        }
        
        public InputStream getSourceInputStream() {
            String name = _subsysName + "-schema.xml";
            // Looks the resource up through the class loader of InternalSpec, so the schema XML
            // must sit at the class-path root under exactly this name.
            return Privileged.getClassLoader(getClass()).getResourceAsStream(name);
        }
        
        public File[] getTargetDirs() {
            // The array has the same order and length as emitTo.
            File[] files = new File[emitTo.size()];
            int i = 0;
            Iterator iter = emitTo.iterator();
            while(iter.hasNext()) {
                String dirPath = (String) iter.next();                
                files[i++] = new File(dirPath);
            }
            return files;
        }
        
        public String createTargetFilename(Platform dbms) {
            return _subsysName + "-schema" + "." + toDbName(dbms) + ".sql";
        }
        
        private String toDbName(Platform dbms) {
            // Lower-cases the platform name so the file extension is lower case.
            return dbms.getName().toLowerCase();
        }
    }
}
