/*
 * Builds and sends a changelist notification through the inherited email delegate using its own
 * template. Callers set the fields first, then call send, which reads them only at that moment.
 * Its subject and model keys match the status update email, but its title names the actor and the
 * changelist.
 */
package com.galvofen.wsf.governance.support.email.templates;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.wsf.governance.support.email.common.AbstractEmail;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NewChangelistFromSCSEmail extends AbstractEmail {
    private static final Log LOG = LogFactory.getLog(NewChangelistFromSCSEmail.class);
    private final String templateName = "NewChangelistFromSCSEmail";

    private String toAddress;
    private String status;
    private String sobaActor;
    private String comment;
    private String url;
    private String submissionDate;
    private String govGeneratedchangeListID;

    /**
     * The plugin is attached to the delegate from the superclass, and send later configures that
     * same delegate.
     */
    public NewChangelistFromSCSEmail(EmailPlugin emailPlugin) {
        getEmailDelegate().setEmailPlugin(emailPlugin);
    }

    public boolean send() {
        String docTitle = new StringBuffer()
                .append("CL-")
                .append(govGeneratedchangeListID)
                .toString();

        // The subject has the same form as the status update email, for example [Fabric]
        // Changelist Approved: CL-42 - Looks good.
        String subject = new StringBuffer()
                .append("[Fabric] Changelist ")
                .append(status)
                .append(": ")
                .append(docTitle)
                .append(" - ")
                .append(comment)
                .toString();

        // For example, actor Reviewer, status Created and ID 7 give Reviewer created CL-7 on the
        // submission date. Status must be non-null because toLowerCase is called on it.
        String title = new StringBuffer()
                .append(sobaActor)
                .append(" ")
                .append(status.toLowerCase())
                .append(" ")
                .append(docTitle)
                .append(" on ")
                .append(submissionDate)
                .toString();

        // The actor reaches the template only through the title, because the model has no key of
        // its own for it.
        Map<String, Object> ctx = new HashMap<String, Object>();
        ctx.put("subject", subject);
        ctx.put("title", title);
        ctx.put("changelistNumber", docTitle);
        ctx.put("status", status);
        ctx.put("description", comment);
        ctx.put("url", url);

        // The template name, model and recipient must be set before super.send, whose result is
        // returned unchanged.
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
