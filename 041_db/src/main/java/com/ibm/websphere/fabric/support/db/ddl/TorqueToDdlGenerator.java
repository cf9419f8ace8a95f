/*
 * Converts a single XML schema file into create-table SQL files for the five fixed platforms, all
 * written to one target directory. getDataSource always returns null, so the inherited execute
 * never adds a detected platform and never touches a database. The spec reads _torqueFile and
 * _targetDir each time it is called, so both setters must run before execute.
 */
package com.ibm.websphere.fabric.support.db.ddl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ddlutils.Platform;

public class TorqueToDdlGenerator extends AbstractSchemaBootstrap
{
    private File _targetDir;
    private File _torqueFile;


    public void setTorqueFile(File file) {
        _torqueFile = file;
    }

    public void setTargetDir(File dir) {
        _targetDir = dir;
    }


    /**
     * A null data source keeps every platform on the file-writing path.
     */
    public DataSource getDataSource() {
        return null;
    }


    public List getSchemaToTargetSpecs() {
        List specs = new ArrayList();
        specs.add(getSchemaToTargetSpec());
        return specs;
    }

    private SchemaToTargetSpec getSchemaToTargetSpec() {
        return new SchemaToTargetSpec()
        {
            public InputStream getSourceInputStream() throws IOException {
                // A new stream is opened for each platform; the base class closes it.
                return new FileInputStream(_torqueFile);
            }

            public File[] getTargetDirs() {
                return new File[] { _targetDir };
            }

            public String createTargetFilename(Platform dbms) {
                // Only the part before the first dot is kept: "app.schema.xml" and a platform
                // named "Derby" give "app.derby.sql"; a name with no dot is kept whole.
                return getFilenameMinusExtension(_torqueFile) + "." + toDbName(dbms) + ".sql";
            }

            private String getFilenameMinusExtension(File file) {
                String filename = file.getName();
                int dot = filename.indexOf(".");
                return dot < 0 ? filename : filename.substring(0, dot);
            }

            private String toDbName(Platform dbms) {
                return dbms.getName().toLowerCase();
            }
        };
    }
}
