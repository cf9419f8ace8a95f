/*
 * DigestInputStream that keeps its MessageDigest so getSha can encode, through
 * ShaUtils.stringEncode, the digest of the bytes read through it.
 */
package com.ibm.tyto.artifact.impl;

import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class ShaInputStream extends DigestInputStream {
    private MessageDigest _digest;

    public ShaInputStream(InputStream is) {
        this(is, ShaUtils.createDigest());
    }

    public ShaInputStream(InputStream is, MessageDigest md) {
        super(is, md);
        _digest = md;
    }

    public String getSha() {
        return ShaUtils.stringEncode(_digest);
    }
}
