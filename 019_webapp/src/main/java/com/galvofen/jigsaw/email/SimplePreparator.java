/*
 * Builds one MIME mail when the mail sender calls prepare. The recipient and any extra parts are
 * fixed when it is made; the sender, subject, text and encoding come through package-private
 * setters that EmailPlugin calls before sending, so prepare reads whatever those setters left.
 */
package com.galvofen.jigsaw.email;

import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.mail.javamail.MimeMessagePreparator;

/**
 * One mail to one address, with optional parts attached after its text; EmailPlugin fills in the
 * sender, subject and text from the template.
 */
public class SimplePreparator implements MimeMessagePreparator {

    private final String _to;
    private final MimeBodyPart[] _bodyParts;
    private String _from;
    private String _subject;
    private String _text;
    private String _encoding;

    public SimplePreparator(String to) {
        this(to, null);
    }

    public SimplePreparator(String to, MimeBodyPart[] bodyParts) {
        _to = to;
        _bodyParts = bodyParts;
    }

    public void prepare(MimeMessage mimeMessage) throws Exception {
        // A non-null array, even an empty one, makes a multipart message; null gives a plain one.
        boolean multipart = _bodyParts != null;
        MimeMessageHelper helper = new MimeMessageHelper(mimeMessage, multipart, _encoding);
        helper.setTo(_to);
        // When no sender is configured, no From is set here.
        if (_from != null) {
            helper.setFrom(_from);
        }
        helper.setSubject(_subject);
        helper.setText(_text);
        if (multipart) {
            // The parts go into the helper's multipart after the text, in array order.
            for (int i = 0; i < _bodyParts.length; i++) {
                helper.getMimeMultipart().addBodyPart(_bodyParts[i]);
            }
        }
    }

    public String getTo() {
        return _to;
    }

    void setFrom(String from) {
        _from = from;
    }

    void setSubject(String subject) {
        _subject = subject;
    }

    void setText(String text) {
        _text = text;
    }

    void setEncoding(String encoding) {
        _encoding = encoding;
    }
}
