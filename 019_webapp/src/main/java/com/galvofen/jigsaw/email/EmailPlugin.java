package com.galvofen.jigsaw.email;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.app.VelocityEngine;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.ui.velocity.VelocityEngineUtils;

/**
 * Sends mails made from named templates. A template is the Velocity file
 * <tt>&lt;templatePath&gt;&lt;name&gt;.vm</tt>, merged with the model the caller gives; the first
 * line of the merged text that starts with "Subject:" is the subject, the rest is the body. The
 * mail goes from the configured sender through the mail sender's SMTP host.
 */
public class EmailPlugin {

    private static final Log log = LogFactory.getLog(EmailPlugin.class);

    private static final String SUBJECT = "Subject:";

    private JavaMailSender _mailSender;
    private VelocityEngine _velocityEngine;
    private String _from;
    private String _templatePath = "";
    private String _encoding = "UTF-8";

    /**
     * Merges the template with the model and sends it as the preparator says (its recipient, its
     * attachments).
     *
     * @throws org.springframework.mail.MailException when the mail cannot be sent
     * @throws org.apache.velocity.exception.VelocityException when the template cannot be merged
     */
    public void sendEmailMessage(String template, Map model, SimplePreparator preparator) {
        String text = VelocityEngineUtils.mergeTemplateIntoString(_velocityEngine,
                _templatePath + template + ".vm", _encoding, model);
        String subject = template;
        if (text.startsWith(SUBJECT)) {
            int eol = text.indexOf('\n');
            if (eol < 0) {
                eol = text.length();
            }
            subject = text.substring(SUBJECT.length(), eol).trim();
            text = eol < text.length() ? text.substring(eol + 1) : "";
        }
        preparator.setFrom(_from);
        preparator.setSubject(subject);
        preparator.setText(text);
        preparator.setEncoding(_encoding);
        if (log.isDebugEnabled()) {
            log.debug("Sending mail '" + template + "' to " + preparator.getTo());
        }
        _mailSender.send(preparator);
    }

    /**
     * Sends the template to one address.
     */
    public void sendEmailMessage(String to, String template, Map model) {
        sendEmailMessage(template, model, new SimplePreparator(to));
    }

    public JavaMailSender getMailSender() {
        return _mailSender;
    }

    public void setMailSender(JavaMailSender mailSender) {
        _mailSender = mailSender;
    }

    public VelocityEngine getVelocityEngine() {
        return _velocityEngine;
    }

    public void setVelocityEngine(VelocityEngine velocityEngine) {
        _velocityEngine = velocityEngine;
    }

    public String getFrom() {
        return _from;
    }

    public void setFrom(String from) {
        _from = from;
    }

    public String getTemplatePath() {
        return _templatePath;
    }

    /**
     * @param templatePath the prefix of the template names in the Velocity engine's resource
     *            loader, e.g. "com/galvofen/jigsaw/email/templates/"
     */
    public void setTemplatePath(String templatePath) {
        _templatePath = templatePath;
    }

    public void setEncoding(String encoding) {
        _encoding = encoding;
    }
}
