/*
 * Hashes a plain-text password with the SHA message digest over its UTF-8 bytes and returns the
 * digest as base64 text. main prints that result for a single command-line argument. Any digest,
 * encoding or I/O failure is rethrown as an unchecked SecurityException.
 */
package com.galvofen.framework.support.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.mail.MessagingException;
import javax.mail.internet.MimeUtility;

/**
 * Utility class calculates encrypted password version.
 */
public final class Crypt {

    private Crypt() {
    }

    public static void main(String[] chars) throws Exception {
        PrintStream out = System.out;
        if (chars.length != 1) {
            out.println("Usage: Crypt <plain-text password>");
            return;
        }
        out.println(encryptPassword(chars[0]));
    }

    /**
     * Heuristically determines whether a password is an encrypted string.
     *
     * @param password string to check
     * @return true if the string looks like an encrypted password
     */
    public static boolean isPasswordEncrypted(String password) {
        // The SHA digest is 20 bytes, which base64 turns into 28 characters, so any encrypted
        // value passes. A plain password of 20 or more characters is also reported as encrypted. A
        // null password throws.
        return password.length() >= 20;
    }

    public static String encryptPassword(String clearPassword) throws SecurityException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA");
            byte[] digest = md.digest(clearPassword.getBytes("UTF-8"));
            // This is only a starting capacity: 20 + 6 + 1 = 27 bytes, and the stream grows if the
            // encoded text is longer.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(digest.length + digest.length / 3 + 1);
            OutputStream b64out = MimeUtility.encode(baos, "base64");
            b64out.write(digest);
            // The encoder buffers input, so it must be flushed before the output buffer is read,
            // or the text would be cut short.
            b64out.flush();
            return baos.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new SecurityException("Cannot encrypt password because SHA algorithm is not available.");
        } catch (MessagingException e) {
            throw new SecurityException("Error encrypting password: " + e);
        } catch (IOException e) {
            throw new SecurityException("Error encrypting password: " + e);
        }
    }
}
