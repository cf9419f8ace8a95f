/*
 * Static string tests for URI candidates: Unicode normal form C checked through TextNormalizer, no
 * "/../" or "/./" segments, and whether "xn--" appears anywhere.
 */
package com.galvofen.wsf.support.uri;

import com.ibm.ws.fabric.support.g11n.TextNormalizer;

final class CUriUtils {

    private CUriUtils() {

    }

    public static boolean isNormalFormC(final String candidate) {
        return TextNormalizer.isNormalized(candidate);
    }

    public static boolean isNormalized(final String candidate) {
        // Only the slash-bounded forms are matched, so a trailing "/.." or "/." still passes.
        return ((-1 == candidate.indexOf("/../")) && (-1 == candidate.indexOf("/./")));
    }

    public static boolean isPunycode(final String candidate) {
        return (-1 != candidate.indexOf("xn--"));
    }
}
