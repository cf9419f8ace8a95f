package com.galvofen.wsf.governance.portal.util;

import java.net.URLConnection;

/**
 * File name helpers for the downloads of the Governance Application
 *
 */
public final class FileUtils {

    private FileUtils() {
        // utility
    }

    /**
     * The content type of a stored document from the extension of its name, e.g. "text/xml" for
     * "changelist.xml"; "application/octet-stream" when the extension is not known.
     */
    public static String guessContentTypeFromFileName(String fileName) {
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : "application/octet-stream";
    }
}
