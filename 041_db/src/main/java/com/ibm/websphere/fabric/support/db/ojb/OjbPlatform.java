package com.ibm.websphere.fabric.support.db.ojb;

/**
 * The OJB connection settings for one database platform. ojb.beans.xml holds
 * one of these per database name DbUtils can detect; OjbRepositoryPart copies
 * them into the subsystem's jdbc-connection-descriptor.
 */
public class OjbPlatform {

    private boolean batchMode;
    private String dbms;
    private String jdbcLevel;

    public boolean isBatchMode() {
        return batchMode;
    }

    public void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
    }

    /**
     * @return the OJB platform name, e.g. "Derby" or "Db2".
     */
    public String getDbms() {
        return dbms;
    }

    public void setDbms(String dbms) {
        this.dbms = dbms;
    }

    public String getJdbcLevel() {
        return jdbcLevel;
    }

    public void setJdbcLevel(String jdbcLevel) {
        this.jdbcLevel = jdbcLevel;
    }
}
