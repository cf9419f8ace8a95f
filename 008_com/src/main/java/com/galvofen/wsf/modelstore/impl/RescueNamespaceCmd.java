/*
 * Saves one namespace, as stored at a given version, into a new .owl file in an output directory.
 * If downloading or writing fails, it logs a warning and writes the exception text to a .msg file
 * with the same timestamp prefix. If that file cannot be created either, it logs an error.
 */
package com.galvofen.wsf.modelstore.impl;

import com.ibm.ws.fabric.g11n.ModelStoreGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.framework.model.ModelContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.logging.Log;

class RescueNamespaceCmd {
    private static final Translations TLNS = ModelStoreGlobalization.getTranslations();
	private final Log logger = ModelStoreGlobalization.getLog(getClass());

    private final OwlAwareDelegate _owlAware;
    private final long _version;
    private final String _namespace;
    private final File _outdir;


    RescueNamespaceCmd(OwlAwareDelegate owlAware, long version, String namespace, File outdir) {
        _owlAware = owlAware;
        _version = version;
        _namespace = namespace;
        _outdir = outdir;
    }


    void execute() {
        // The pattern gives eight date digits, a dash, six time digits and a trailing dash.
        // createTempFile then appends its own unique digits, so two runs in the same second still
        // get distinct names.
        MessageFormat mf = new MessageFormat(
                "{0,date,yyyyMMdd}-{0,time,hhmmss}-", Locale.US);
        final String prefix = mf.format(new Object[] {new Date()});
        try {
            final ModelContent content = _owlAware.downloadNamespace(_version, _namespace);
            final File owlFile = File.createTempFile(prefix, ".owl", _outdir);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(owlFile);
                content.writeTo(out);
            } finally {
                // Closing in finally releases the file handle even when writeTo throws, and that
                // exception then reaches the outer catch.
                if (out != null) {
                    out.close();
                }
            }
        } catch (Exception x) {
            // Any exception from the .owl path lands here, including IOExceptions from creating,
            // writing or closing that file.
            PrintStream out = null;
            try {
                final File msgFile = File.createTempFile(prefix, ".msg", _outdir);
                out = new PrintStream(new FileOutputStream(msgFile));
                MLMessage mlMsg = TLNS.getMLMessage("modelstore.impl.rescue-error");
                mlMsg.addArgument(_namespace);
                logger.warn(mlMsg, x);
                // Only the exception's toString form goes into the file, while the log call above
                // receives the full throwable.
                out.println(x);
            } catch (IOException iox) {
                MLMessage mlMsg = TLNS.getMLMessage("modelstore.impl.namespace-rescue-error");
                mlMsg.addArgument(_namespace);
                logger.error(mlMsg, iox);
            } finally {
                if (out != null) {
                    out.close();
                }
            }

        }
    }
}
