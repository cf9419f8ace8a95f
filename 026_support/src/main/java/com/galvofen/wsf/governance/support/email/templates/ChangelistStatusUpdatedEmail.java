/*
 * Builds and sends a changelist status notification. Callers set the fields through the setters,
 * then call send, which reads them only at that moment. It derives a CL- document title, a subject
 * and a status-dependent title, then packs these with the status, comment and url into a template
 * model. Model, template name and recipient go to the inherited email delegate, which also holds
 * the EmailPlugin from the constructor, before the superclass send runs.
 */
package com.galvofen.wsf.governance.support.email.templates;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.wsf.governance.support.email.common.AbstractEmail;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ChangelistStatusUpdatedEmail extends AbstractEmail {
    private static final Log LOG = LogFactory.getLog(ChangelistStatusUpdatedEmail.class);
    private final String templateName = "ChangelistStatusUpdatedEmail";

    private String toAddress;
    private String status;
    private String sobaActor;
    private String comment;
    private String url;
    private String submissionDate;
    private String govGeneratedchangeListID;

    public ChangelistStatusUpdatedEmail(EmailPlugin emailPlugin) {
        getEmailDelegate().setEmailPlugin(emailPlugin);
    }

    public boolean send() {
        // The changelist ID gets a CL- prefix, so ID 42 gives CL-42; a null ID gives CL-null
        // because StringBuffer appends null as the text null.
        String docTitle = new StringBuffer()
                .append("CL-")
                .append(govGeneratedchangeListID)
                .toString();


        // Status Approved and comment Looks good give the subject [Fabric] Changelist Approved:
        // CL-42 - Looks good.
        String subject = new StringBuffer()
                .append("[Fabric] Changelist ")
                .append(status)
                .append(": ")
                .append(docTitle)
                .append(" - ")
                .append(comment)
                .toString();

        String title = null;
        // Only the exact, case-sensitive status Published adds the repository wording, giving for
        // example CL-42 published to Business Services Repository on the submission date. Status
        // must be non-null here, since both branches call toLowerCase on it.
        if ("Published".equals(status)) {
            title = new StringBuffer()
                    .append(docTitle)
                    .append(" ")
                    .append(status.toLowerCase())
                    .append(" to Business Services Repository on ")
                    .append(submissionDate)
                    .toString();
        } else {
            title = new StringBuffer()
                    .append(docTitle)
                    .append(" ")
                    .append(status.toLowerCase())
                    .append(" on ")
                    .append(submissionDate)
                    .toString();
        }


        // These keys are the names the template reads; description carries the comment and
        // changelistNumber the CL- title.
        Map<String, Object> ctx = new HashMap<String, Object>();
        ctx.put("subject", subject);
        ctx.put("title", title);
        ctx.put("changelistNumber", docTitle);
        ctx.put("status", status);
        ctx.put("description", comment);
        ctx.put("url", url);

        // Template, model and recipient must all be on the delegate before super.send, whose
        // boolean is returned to the caller.
        getEmailDelegate().setTemplateName(templateName);
        getEmailDelegate().setModel(ctx);
        getEmailDelegate().setToAddress(toAddress);
        return super.send();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGovGeneratedchangeListID(String govGeneratedchangeListID) {
        this.govGeneratedchangeListID = govGeneratedchangeListID;
    }

    public void setSobaActor(String sobaActor) {
        this.sobaActor = sobaActor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
