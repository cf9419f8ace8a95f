/*
 * Checked exception for a failed content pack export, optionally wrapping the underlying cause.
 */
package com.galvofen.fabric.catalogstore.ocp;

public class ContentExportException extends Exception {
    public ContentExportException(String message) {
        super(message);
    }

    public ContentExportException(String message, Throwable t) {
        super(message, t);
    }
}
