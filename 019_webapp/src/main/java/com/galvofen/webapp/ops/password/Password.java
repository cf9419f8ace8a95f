package com.galvofen.webapp.ops.password;

import java.security.SecureRandom;

/**
 * Temporary passwords, e.g. for a new user or a forgotten password.
 */
public final class Password {

    /** Letters and digits that cannot be mistaken for one another when read from a mail. */
    private static final String CHARS = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final int LENGTH = 8;

    private static final SecureRandom RANDOM = new SecureRandom();

    private Password() {
    }

    /**
     * @return a new random password of eight letters and digits
     */
    public static String generate() {
        StringBuffer pwd = new StringBuffer(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            pwd.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return pwd.toString();
    }
}
