/*
 * Sends two kinds of changelist notification email through one EmailPlugin. Each public method
 * builds a new template email around the plugin and copies in the caller's recipient, submitter,
 * status, comment, identifier and URL. It also formats the submission date as text, then sends.
 * Exceptions from sending are logged and not rethrown, so callers learn nothing of a failed send.
 * setEmailPlugin must be called before either send method, since each new email receives the
 * plugin held here.
 */
package com.galvofen.wsf.governance.support.email.common;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.wsf.governance.support.email.templates.ChangelistStatusUpdatedEmail;
import com.galvofen.wsf.governance.support.email.templates.NewChangelistFromSCSEmail;

import java.text.Format;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EmailSupport {
    private static final Log LOG = LogFactory.getLog(EmailSupport.class);

    /**
     * Renders dates as weekday, month, day, year, 24-hour time and zone name, and one static
     * instance serves every call.
     */
    private static final Format dateFormat = FastDateFormat.getInstance("EEE MMM dd yyyy HH:mm:ss zzz");

    private EmailPlugin _emailPlugin;

    public void setEmailPlugin(EmailPlugin emailPlugin) {
        _emailPlugin = emailPlugin;
    }


    /**
     * Builds the new-changelist email and puts the submitter into the actor field. Date formatting
     * runs before the try block, so an error there reaches the caller instead of being logged.
     */
    public void sendNewChangelistFromSCSEmail(String toAddress,
                                              String submitter,
                                              String status,
                                              String comment,
                                              Date submissionDate,
                                              String govAssignedChangeListId,
                                              String deploymentUrl) {

        final NewChangelistFromSCSEmail email = new NewChangelistFromSCSEmail(_emailPlugin);
        LOG.info("Email being sent to: [" + toAddress + "]");
        email.setToAddress(toAddress);
        email.setStatus(status);
        email.setSobaActor(submitter);
        email.setComment(comment);
        email.setSubmissionDate(dateFormat.format(submissionDate));
        email.setUrl(deploymentUrl);
        email.setGovGeneratedchangeListID(govAssignedChangeListId);
        try {
            email.send();
        } catch (Exception e) {
            LOG.error("", e);
        }
    }

    /**
     * Follows the same steps as sendNewChangelistFromSCSEmail and differs only in the template
     * email class it builds.
     */
    public void sendChangelistStatusUpdatedEmail(String toAddress,
                                                 String submitter,
                                                 String status,
                                                 String comment,
                                                 Date submissionDate,
                                                 String govAssignedChangeListId,
                                                 String deploymentUrl) {

        final ChangelistStatusUpdatedEmail email = new ChangelistStatusUpdatedEmail(_emailPlugin);
        LOG.info("Email being sent to: [" + toAddress + "]");
        email.setToAddress(toAddress);
        email.setStatus(status);
        email.setSobaActor(submitter);
        email.setComment(comment);
        email.setSubmissionDate(dateFormat.format(submissionDate));
        email.setUrl(deploymentUrl);
        email.setGovGeneratedchangeListID(govAssignedChangeListId);
        try {
            email.send();
        } catch (Exception e) {
            LOG.error("", e);
        }
    }

}
