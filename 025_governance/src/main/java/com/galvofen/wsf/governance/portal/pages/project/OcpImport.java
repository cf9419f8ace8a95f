/*
 * Lets a user upload a content package file and applies it to the catalog admin store. formSubmit
 * acts only when the clicked button matches the import tag. It then calls onUploadFile, which
 * checks that a file was chosen, reads the whole upload into a byte array through
 * getUploadedFileContent, and passes that to a new ContentPackAccess to apply. A normal return
 * sets the success flag. A ContentImportException is logged, and each of its messages is recorded
 * on the validation delegate so the page can show them.
 */
package com.galvofen.wsf.governance.portal.pages.project;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ocp.ContentImportException;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.request.IUploadFile;

public abstract class OcpImport extends PortalBasePage {
    /**
     * Page name that init activates.
     */
    public static final String PAGE = "gov:prj_OcpImport";
    /**
     * Compared with getClickedButton in formSubmit; any other value, including null, makes
     * formSubmit do nothing.
     */
    public static final String SUBMIT_TAG_UPLOAD_SELECTED_FILE = "importFile";

    private static final Log log = LogFactory.getLog(OcpImport.class);

    public abstract String getClickedButton();

    public abstract IUploadFile getUploadFile();

    public abstract void setUploadFile(final IUploadFile file);

    public abstract void setSuccess(boolean success);

    public static void init(final IRequestCycle cycle) {
        cycle.activate(PAGE);
    }

    public void formSubmit(final IRequestCycle cycle) {
        final String buttonClicked = getClickedButton();

        if (SUBMIT_TAG_UPLOAD_SELECTED_FILE.equals(buttonClicked)) {
            final String filename = (null == this.getUploadFile() ? null : this
                    .getUploadFile().getFileName());
            try {
                onUploadFile(cycle);
                // Reached only if onUploadFile returned without throwing ContentImportException,
                // so success is never set for a failed import.
                this.setSuccess(true);
            } catch (ContentImportException e) {
                log.error("ContentImportException in " + PAGE, e);
                final String[] messages = e.getErrorMessages();
                for (int i = 0; i < messages.length; i++) {
                    // No form component is passed, so each import message is recorded without
                    // being tied to a field.
                    getValidationDelegate().record(null, messages[i]);
                }

            }
            return;
        }
    }

    public void onUploadFile(final IRequestCycle cycle) throws ContentImportException {

        // A missing upload and an upload with no file name are both treated as "no file selected".
        if ((getUploadFile() == null) || (getUploadFile().getFileName() == null)) {
            final String msg = "Please select the file to upload.";

            cancelWithPageError(msg);
        }

        // The whole file is held in memory and then wrapped in a stream, because
        // applyContentPackage takes an InputStream.
        final byte[] schemaContent = getUploadedFileContent();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(schemaContent);
        ICatalogStore catalogStore = getAppSuite().getCatalogAdmin();
        // A new ContentPackAccess is built for each upload, over the catalog admin store from the
        // app suite.
        ContentPackAccess cpa = new ContentPackAccess(catalogStore);
        cpa.applyContentPackage(byteArrayInputStream);

    }

    private byte[] getUploadedFileContent() {
        byte[] uploadedFileContent = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // Drains the upload stream into the in-memory buffer.
            IOUtil.copy(getUploadFile().getStream(), baos);
            // The bytes are taken before close; closing a ByteArrayOutputStream has no effect on
            // data already written.
            uploadedFileContent = baos.toByteArray();
            baos.close();
        } catch (final IOException e) {
            final String msg = "Could not upload file.";
            log.error(msg, e);
            // A read failure is logged with its cause and reported as a page error with a generic
            // message.
            cancelWithPageError(msg);
        }

        return uploadedFileContent;
    }

}
