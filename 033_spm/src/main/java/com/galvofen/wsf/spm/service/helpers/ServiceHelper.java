/*
 * Maps a numeric service-type code to its display name: 0 is Process, 1 is Optimization, every
 * other value Visibility.
 */
package com.galvofen.wsf.spm.service.helpers;

public final class ServiceHelper {

    private ServiceHelper() {

    }

    public static String getServiceType(final int type) {
        if (type == 0) {
            return "Process";
        } else if (type == 1) {
            return "Optimization";
        } else {
            return "Visibility";
        }
    }
}
