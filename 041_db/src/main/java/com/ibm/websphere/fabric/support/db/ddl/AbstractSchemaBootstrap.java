/*
 * Turns each XML schema named by the subclass's specs into create-table SQL for several database
 * platforms with DdlUtils. execute lists five fixed platforms, adds one more built from
 * getDataSource when that is non-null, and passes each to createSqlForPlatform. For every spec,
 * that method parses the schema. A platform without a data source gets the SQL written to a file
 * in each target directory; one with a data source creates the tables directly.
 * getSchemaToTargetSpecs is called again for each platform, so every source stream is opened and
 * closed once per platform.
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
import org.apache.ddlutils.platform.hsqldb.HsqlDbPlatform;
import org.apache.ddlutils.platform.mysql.MySql50Platform;
import org.apache.ddlutils.platform.oracle.Oracle10Platform;
import org.xml.sax.InputSource;

public abstract class AbstractSchemaBootstrap
{
    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Called once per platform by createSqlForPlatform; each element must be a SchemaToTargetSpec
     * or the cast there fails.
     */
    public abstract List getSchemaToTargetSpecs();

    /**
     * A null result limits the run to the five fixed platforms, so only files are produced.
     */
    public abstract DataSource getDataSource();

    public void execute() throws IOException {
        List platforms = new ArrayList();
        platforms.add(new Db2Platform());
        platforms.add(new DerbyPlatform());
        platforms.add(new Oracle10Platform());
        platforms.add(new HsqlDbPlatform());
        platforms.add(new MySql50Platform());

        // getDataSource is called twice here, so a subclass should return the same value each
        // time.
        if ( getDataSource() != null ) {
            // the platform detected from the data source goes last in the list
            platforms.add(PlatformFactory.createNewPlatformInstance(getDataSource()));
        }

        for (Iterator iterator = platforms.iterator(); iterator.hasNext();) {
            Platform dbms = (Platform) iterator.next();
            createSqlForPlatform(dbms);
        }
    }

    /**
     * Any IOException from reading or writing ends the whole run, and later specs and platforms
     * are skipped.
     */
    private void createSqlForPlatform(Platform dbms) throws IOException {
        for (Iterator i=getSchemaToTargetSpecs().iterator(); i.hasNext(); ) {
            InputStream in = null;
            try {
                SchemaToTargetSpec spec = (SchemaToTargetSpec) i.next();
                in = spec.getSourceInputStream();
                DatabaseIO io = new DatabaseIO();
                // The schema is checked against DdlUtils' bundled DTD, so a malformed source fails
                // in io.read before any SQL is produced.
                io.setUseInternalDtd(true);
                io.setValidateXml(true);
                Database db = io.read(new InputSource(in));

                // This choice depends on the platform object alone, not on the spec, so one
                // platform never mixes file output with live table creation.
                if ( dbms.getDataSource() == null ) {
                    // The flags ask for no DROP statements first and for continuing past errors.
                    String sql = dbms.getCreateTablesSql(db, false, true);

                    File[] targetDirs = spec.getTargetDirs();
                    for (int j = 0; j < targetDirs.length; j++) {
                        File dir = targetDirs[j];
                        // mkdirs also creates missing parent directories; its result is not
                        // checked, so a failure shows up as an IOException from the FileWriter
                        // below.
                        if ( ! dir.exists() ) {
                            logger.info("Creating directory: " + dir.getAbsolutePath());
                            dir.mkdirs();
                        }

                        // FileWriter replaces any existing file of that name, so each run rewrites
                        // the SQL instead of appending to it.
                        FileWriter fw = new FileWriter(new File(dir, spec.createTargetFilename(dbms)));
                        PrintWriter pw = new PrintWriter(fw);
                        pw.println(sql);
                        pw.close();
                        fw.close();
                    }
                }
                else {
                    // The same flags as the file path apply: tables are created without dropping
                    // existing ones, and errors do not stop the run.
                    dbms.createTables(db, false, true);
                }
            }
            finally {
                // The stream is closed even when parsing or writing throws, because each spec
                // opens a fresh stream.
                if ( in != null ) {
                    in.close();
                }
            }
        }
    }

}
