/*
 * Spring bean that runs the schema bootstrap as soon as its properties are injected. Each
 * configured subsystem name becomes an InternalSpec that reads "<name>-schema.xml" from the
 * classpath and writes one SQL file per platform into every directory in emitTo. Both subsystems
 * and emitTo must be set before afterPropertiesSet runs: the specs read emitTo only when the file
 * path asks for target directories. If the data source is set, the detected platform also creates
 * the tables in that database.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ddlutils.Platform;
import org.springframework.beans.factory.InitializingBean;

public class SchemaBootstrap extends AbstractSchemaBootstrap implements InitializingBean
{
    private DataSource dataSource;
    private List subsystems;
    private List emitTo;


    /**
     * Runs the whole bootstrap during bean initialisation, so any IOException fails the
     * container's creation of this bean.
     */
    public void afterPropertiesSet() throws Exception {
       execute();
    }


    /**
     * @see AbstractSchemaBootstrap#getSchemaToTargetSpecs()
     */
    public List getSchemaToTargetSpecs() {
        // A new list is built on every call, and execute triggers one call per platform, so later
        // changes to subsystems affect the platforms still to run.
        List specs = new ArrayList();
        for (Iterator i = subsystems.iterator(); i.hasNext();) {
            String subsysName = (String) i.next();
            specs.add(new InternalSpec(subsysName));
        }
        return specs;
    }


    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @see AbstractSchemaBootstrap#getDataSource()
     */
    public DataSource getDataSource() {
        return dataSource;
    }


    /**
     * Replaces any list given through setSubsystems with a one-element list, so whichever of the
     * two setters runs last decides the subsystems.
     */
    public void setSubsystem(String sub) {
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
            // The name is resolved relative to the class loader root, so for "core" the resource
            // is "core-schema.xml" at the top of the classpath.
            return getClass().getClassLoader().getResourceAsStream(_subsysName + "-schema.xml");
        }

        public File[] getTargetDirs() {
            // The array follows the order of emitTo; each entry must be a String path, or the cast
            // fails.
            File[] files = new File[emitTo.size()];
            int i=0;
            for (Iterator iter = emitTo.iterator(); iter.hasNext();) {
                String dirPath = (String) iter.next();
                files[i++] = new File(dirPath);
            }
            return files;
        }

        public String createTargetFilename(Platform dbms) {
            // For subsystem "core" and a platform whose getName is "Derby", this gives
            // "core-schema.derby.sql".
            return _subsysName + "-schema." + toDbName(dbms) + ".sql";
        }

        private String toDbName(Platform dbms) {
            return dbms.getName().toLowerCase();
        }
    }
}
