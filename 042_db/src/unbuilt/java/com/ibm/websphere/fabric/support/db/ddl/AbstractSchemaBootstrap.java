/*
 * Turns XML schema descriptions into create-table DDL using Apache DdlUtils, for four fixed
 * platforms plus, when the subclass supplies a data source, the platform detected from it. execute
 * builds the platform list and calls createSqlForPlatform once per platform. That method asks the
 * subclass for the spec list each time, reads each spec's schema into a model, and either writes
 * the SQL into every target directory or creates the tables through the platform's own data
 * source. Subclasses supply only the data source and the specs.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ddlutils.Platform;
import org.apache.ddlutils.PlatformFactory;
import org.apache.ddlutils.io.DatabaseIO;
import org.apache.ddlutils.model.Database;
import org.apache.ddlutils.platform.db2.Db2Platform;
import org.apache.ddlutils.platform.derby.DerbyPlatform;
import org.apache.ddlutils.platform.mysql.MySql50Platform;
import org.apache.ddlutils.platform.oracle.Oracle10Platform;
import org.xml.sax.InputSource;

/**
 * Abstract class for bootstrapping a data source based on a collection of DDL files and
 * target DSMs specified in subclass.
 *
 */
public abstract class AbstractSchemaBootstrap {
    /**
     * Built from getClass(), so log entries carry the concrete subclass's name.
     */
    protected final Log logger = LogFactory.getLog(getClass());
    
    /**
     * May return null, in which case only SQL files are produced and no tables are created.
     */
    public abstract DataSource getDataSource();    
    
    /**
     * @return a List of SchemaToTargetSpecs that define the schema files that need to be 
     * deployed to a target dsm. Must not return null. 
     */
    public abstract List getSchemaToTargetSpecs();
    
    public void execute() throws IOException {
        // Platforms built with new carry no data source, so they always take the file-writing
        // branch below.
        List platforms = new ArrayList();
        platforms.add(new Db2Platform());
        platforms.add(new DerbyPlatform());
        platforms.add(new Oracle10Platform());
        platforms.add(new MySql50Platform());
        
        if(getDataSource() != null) {
            // PlatformFactory detects the platform from the data source and attaches it, so this
            // entry creates tables directly instead of writing files.
            platforms.add(PlatformFactory.createNewPlatformInstance(getDataSource()));
        }
        
        Iterator it = platforms.iterator();
        while(it.hasNext()) {
            Platform dbms = (Platform)it.next();
            createSqlForPlatform(dbms);
        }       
    }

    private void createSqlForPlatform(Platform dbms) throws IOException {
        // The specs are fetched again for every platform, so with a data source set
        // getSchemaToTargetSpecs runs five times.
        Iterator i = getSchemaToTargetSpecs().iterator();
        while(i.hasNext()) {
            InputStream in = null;
            try {
                SchemaToTargetSpec spec = (SchemaToTargetSpec) i.next();                
                in = spec.getSourceInputStream();
                DatabaseIO io = new DatabaseIO();
                // The XML is validated against the DTD bundled with DdlUtils, so a schema that
                // does not match it fails in read.
                io.setUseInternalDtd(true);
                io.setValidateXml(true);
    
                Database db = io.read(new InputSource(in));
    
                if(dbms.getDataSource() == null) {
                    // The arguments mean: do not drop tables first, and continue on errors.
                    String sql = dbms.getCreateTablesSql(db,false,true);
                    File[] targetDirs = spec.getTargetDirs();
                    for(int j = 0; j < targetDirs.length; j++) {
                        File dir = targetDirs[j];
                        if(!dir.exists()) {
                            logger.info("Creating directory: " + dir.getAbsolutePath());
                            dir.mkdirs();
                        }
                        // FileWriter replaces any existing file with the same name.
                        FileWriter fw = new FileWriter(new File(dir,spec.createTargetFilename(dbms)));
                        PrintWriter pw = new PrintWriter(fw);
                        pw.println(sql);
                        pw.close();
                        fw.close();
                    }
                } else {
                    // Runs the same create statements as above, against the live database.
                    dbms.createTables(db,false,true);
                }
            } finally {
                // Closes the stream on both success and failure, before moving to the next spec.
                if(in != null)
                    in.close();
            }            
        }
    }
}
