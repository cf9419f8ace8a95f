/*
 * Backs a Tapestry page that uploads a change list XML file, parses it with XMLBeans, checks it
 * and publishes it through the change list service. formSubmit routes the upload button to
 * uploadPublication. That method reads the upload into bytes, parses them, rejects the file on the
 * first validation error or an invalid submitter, then publishes and activates the Home page.
 * Every failure goes back through init with an error flag and message, which are held in plain
 * fields alongside the uploaded file reference.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.schema.SubmissionResultDocument;
import com.galvofen.wsf.governance.service.interfaces.IChangeListService;
import com.galvofen.wsf.governance.service.util.ChangeListXmlBeanHelper;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.request.IUploadFile;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public abstract class SubmitPublication extends PortalBasePage {
    public static final String PAGE = "gov:SubmitPublication";
    private static final Log LOG =
            LogFactory.getLog(SubmitPublication.class);

    /**
     * Read by getUploadedFileContent, where a null value or an empty file name counts as no file
     * chosen; initialize resets it to null.
     */
    private IUploadFile _publicationUploadFile = null;

    /**
     * The tags for the button on this page
     */
    public static final String SUBMIT_TAG_UPLOAD = "submitUpload";

    /**
     * Used to identify which of the buttons was clicked on the form
     *
     * @return
     */
    public abstract String getClickedButton();

    public IUploadFile getPublicationUploadFile() {
        return _publicationUploadFile;
    }

    public void setPublicationUploadFile(IUploadFile publicationFile) {
        _publicationUploadFile = publicationFile;
    }

    /**
     * Clears the upload reference as well as the error state, whereas the init methods change only
     * the error state.
     */
    public void initialize() {
        _publicationUploadFile = null;
        setErrorStatus(false);
        setErrorMsg(null);
    }

    public void init(IRequestCycle cycle) {
        setErrorStatus(false);
        setErrorMsg(null);
        cycle.activate(PAGE);
    }

    /**
     * Used by every failure path in uploadPublication to show a message; status true marks an
     * error.
     */
    public void init(IRequestCycle cycle, boolean status, String msg) {
        setErrorStatus(status);
        setErrorMsg(msg);
        cycle.activate(PAGE);
    }

    /**
     * Reset page state for this page and forward to it.
     */
    public static void init(IRequestCycle cycle, String abc) {
        // Delegates to the instance init, which clears any error before activating the page; the
        // string argument is not read.
        SubmitPublication page =
                (SubmitPublication) cycle.getPage(PAGE);
        page.init(cycle);
    }

    /**
     * This is the main form listener
     *
     * @param cycle
     * @throws IOException
     */
    public void formSubmit(IRequestCycle cycle) throws IOException {
        String buttonTag = getClickedButton();
        // Any other button tag leaves the page as it is.
        if (SUBMIT_TAG_UPLOAD.equals(buttonTag)) {
            uploadPublication(cycle);
        }
    }

    /**
     * Helper method to upload the java-xbean based change list file
     * to the change list service for processing
     *
     * @param cycle
     * @throws IOException
     */
    public void uploadPublication(IRequestCycle cycle) throws IOException {
        // Only the message is cleared here; the error status keeps its earlier value until init
        // sets it.
        setErrorMsg(null);
        boolean uploadStatus = true;

        SubmissionResultDocument resultDoc = null;
        // A null result means no file was chosen. getUploadedFileContent has already called init
        // with its own message, and the else branch below calls init again, so the "Please select"
        // message is the one kept.
        byte[] uploadedFileContent = getUploadedFileContent(cycle);
        if (uploadedFileContent != null) {
            ChangeListDocument changeListDoc = createChangeListFromXBean(uploadedFileContent);
            if (changeListDoc != null) {
                ChangeList aChangeList = changeListDoc.getChangeList();
                // The submitter check runs before the validation errors are read, but a validation
                // error takes precedence in the message shown.
                boolean isValidUser = getAppSuite().getServiceHelper().getCommonService()
                        .isValidCatalogUserId(ChangeListXmlBeanHelper.getSubmittedBy(aChangeList));
                List list = ChangeListXmlBeanHelper.getValidationErrors(aChangeList);
                if (list.size() > 0) {
                    // Only the first error is shown; for example, "error: bad value" becomes
                    // "Validation Error -  bad value", keeping the space that followed the colon.
                    String errorMsg = list.get(0).toString();
                    StringBuffer buff = new StringBuffer("Validation Error - ");
                    buff.append(errorMsg.replaceFirst("error:", ""));
                    LOG.debug(" errorMsg Object " + buff);
                    init(cycle, true, buff.toString());
                    return;
                } else if (!isValidUser) {
                    init(cycle, true, "Invalid Submitter Id found in the Change List");
                    return;
                }

                IChangeListService changeListService = this.getAppSuite().
                        getServiceHelper().getChangeListService();
                try {
                    // Any exception from publishing is logged and reported as a failed upload, and
                    // the page stays here.
                    resultDoc = changeListService.publishChangeList(changeListDoc);
                } catch (Exception e) {
                    LOG.error("Error when uploading ChangeList file", e);
                    init(cycle, true, "Unable to upload Change List file");
                    return;
                }

                // On success the user is sent to Home and no message is set.
                cycle.activate("Home");
            } else {
                init(cycle, true, "Attempt to upload invalid Change List file");
            }
        } else {
            init(cycle, true, "Please select the Change List file to upload");
        }
    }

    /**
     * Returns null when parsing fails with an XmlException or IOException, which uploadPublication
     * reports as an invalid change list file.
     */
    private ChangeListDocument createChangeListFromXBean(byte[] uploadedFileContent) {
        ChangeListDocument changeListDoc = null;
        InputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(uploadedFileContent));
        XmlOptions options = new XmlOptions();
        // external entities in the uploaded file resolve to empty content
        options.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        try {
            changeListDoc = ChangeListDocument.Factory.parse(inputStream, options);
        } catch (XmlException e) {
            LOG.error("Exception when creating Changelist from XBean", e);
        } catch (IOException e) {
            LOG.error("Exception when creating Changelist from XBean", e);
        }
        return changeListDoc;
    }

    private byte[] getUploadedFileContent(IRequestCycle cycle) throws IOException {
        byte[] uploadedFileContent = null;
        // A missing file or an empty file name counts as no upload; a named but empty file still
        // gives a zero-length array.
        if (_publicationUploadFile != null && StringUtils.isNotEmpty(_publicationUploadFile.getFileName())) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The whole upload is buffered in memory before parsing.
            IOUtil.copy(_publicationUploadFile.getStream(), baos);
            uploadedFileContent = baos.toByteArray();
            baos.close();
        } else {
            init(cycle, true, "Attempt to upload Change List file with zero content");
            uploadedFileContent = null;
        }
        return uploadedFileContent;
    }

    /**
     * The error flag and message are set together by the init methods and initialize.
     */
    private boolean _errorStatus;
    private String _errorMsg;

    public boolean isErrorStatus() {
        return _errorStatus;
    }

    public void setErrorStatus(boolean errorStatus) {
        this._errorStatus = errorStatus;
    }

    public String getErrorMsg() {
        return _errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this._errorMsg = errorMsg;
    }

}
