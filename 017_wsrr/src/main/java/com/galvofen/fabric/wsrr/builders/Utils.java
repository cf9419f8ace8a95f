package com.galvofen.fabric.wsrr.builders;

import com.galvofen.framework.triples.util.Md5Hash;

/**
 * Helpers shared by the builders.
 */
final class Utils {

    /**
     * @return the MD5 digest of the text's UTF-8 bytes as 32 lower-case hex digits
     */
    static String md5AsHex(final String text) {
        return Md5Hash.md5AsHex(text);
    }

    private Utils() {
        // can't be instantiated
    }
}
