package com.galvofen.wsf.engine.mediation.impl;

import java.util.Comparator;

/**
 * Orders version strings such as "1.2" and "1.10" by their dot-separated parts: numeric parts
 * numerically, other parts as text; a version with more parts is later when the shared parts are
 * equal ("1.2" &lt; "1.2.1" &lt; "1.10").
 */
final class VersionStringComparator implements Comparator {

    private static final VersionStringComparator INSTANCE = new VersionStringComparator();

    static VersionStringComparator getInstance() {
        return INSTANCE;
    }

    private VersionStringComparator() {
    }

    public int compare(Object o1, Object o2) {
        String[] left = ((String) o1).split("\\.");
        String[] right = ((String) o2).split("\\.");
        int shared = Math.min(left.length, right.length);
        for (int i = 0; i < shared; i++) {
            int c = comparePart(left[i].trim(), right[i].trim());
            if (c != 0) {
                return c;
            }
        }
        return left.length - right.length;
    }

    private int comparePart(String left, String right) {
        if (isNumber(left) && isNumber(right)) {
            long l = Long.parseLong(left);
            long r = Long.parseLong(right);
            return (l < r) ? -1 : ((l == r) ? 0 : 1);
        }
        return left.compareTo(right);
    }

    private boolean isNumber(String part) {
        if (part.length() == 0 || part.length() > 18) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            if (!Character.isDigit(part.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
