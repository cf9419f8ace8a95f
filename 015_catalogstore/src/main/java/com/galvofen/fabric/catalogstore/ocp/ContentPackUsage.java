package com.galvofen.fabric.catalogstore.ocp;

import java.math.BigInteger;

/**
 * Value object representing a collection of information about content packs and how they are used.
 */
public class ContentPackUsage {

    private String _contentPackId;
    private String _contentPackVersion;
    private boolean _force = false;

    /**
     * @param version the version to test
     * @return true if the stored version number is useful with the asked-for version number; false otherwise.
     */
    public boolean isCompatibleVersion(String version) {
        // the stored version must not be 'greater' than the one you would like
        // (an earlier one may be asked for).
        return (compareVersions(this.getContentPackVersion(), version) <= 0);
    }

    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < pa.length && i < pb.length; i++) {
            int c;
            if (pa[i].matches("\\d+") && pb[i].matches("\\d+")) {
                c = new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]));
            } else {
                c = pa[i].compareTo(pb[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return pa.length - pb.length;
    }
    
    public String getContentPackId() {
        return _contentPackId;
    }

    public void setContentPackId(String contentPackId) {
        this._contentPackId = contentPackId;
    }

    public String getContentPackVersion() {
        return _contentPackVersion;
    }

    public void setContentPackVersion(String contentPackVersion) {
        this._contentPackVersion = contentPackVersion;
    }

    public boolean isForce() {
        return _force;
    }

    public void setForce(boolean force) {
        this._force = force;
    }
    
    /**
     * Prints as "id(version)", for example "core(1.0)".
     */
    public String toString() {
        return new StringBuffer().append(this._contentPackId)
                .append("(").append(this._contentPackVersion).append(")")
                .toString();
    }

}
