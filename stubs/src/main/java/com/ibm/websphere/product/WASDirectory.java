/*
 * Stand-in for the application server's product information: names this program's runtime.
 */
package com.ibm.websphere.product;

public class WASDirectory {

    public WASDirectory(String installRoot) {
    }

    public String getName(String productId) {
        return "fabric";
    }

    public String getVersion(String productId) {
        return System.getProperty("java.version");
    }

    public String getBuildLevel(String productId) {
        return "standin";
    }
}
