package com.ibm.tyto.artifact.impl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Creates the SHA digests that identify LOBs, and writes them as text.
 */
public final class ShaUtils {

	private static final String ALGORITHM = "SHA-1";
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private ShaUtils() {
		// static class
	}

	public static MessageDigest createDigest() {
		try {
			return MessageDigest.getInstance(ALGORITHM);
		} catch (NoSuchAlgorithmException nsax) {
			throw new IllegalStateException(ALGORITHM + " is not available", nsax);
		}
	}

	/**
	 * Completes the digest (which resets it) and writes it as lower-case hex.
	 */
	public static String stringEncode(MessageDigest digest) {
		return stringEncode(digest.digest());
	}

	/**
	 * Writes the bytes as lower-case hex, two characters a byte.
	 */
	public static String stringEncode(byte[] bytes) {
		StringBuilder text = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			text.append(HEX[(bytes[i] >> 4) & 0x0f]).append(HEX[bytes[i] & 0x0f]);
		}
		return text.toString();
	}
}
