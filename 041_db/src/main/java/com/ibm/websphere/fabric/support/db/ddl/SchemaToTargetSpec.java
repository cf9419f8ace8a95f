package com.ibm.websphere.fabric.support.db.ddl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.ddlutils.Platform;

/**
 * One DdlUtils (Torque) schema source and where the DDL generated from it for
 * a platform is written.
 */
public interface SchemaToTargetSpec
{
    /**
     * @return a new stream on the schema XML; the caller closes it.
     */
    InputStream getSourceInputStream() throws IOException;

    /**
     * @return the directories the generated SQL files are written to.
     */
    File[] getTargetDirs();

    /**
     * @param dbms the platform the SQL is generated for.
     * @return the name of the SQL file for that platform.
     */
    String createTargetFilename(Platform dbms);
}
