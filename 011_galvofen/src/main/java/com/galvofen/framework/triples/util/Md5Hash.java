package com.galvofen.framework.triples.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of strings, written as hex.
 */
public final class Md5Hash
{
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  private Md5Hash()
  {}

  /**
   * Returns the MD5 digest of the UTF-8 bytes of the text as 32 lower-case hex digits.
   */
  public static String md5AsHex(String text)
  {
    try
    {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      byte[] digest = md5.digest(text.getBytes("UTF-8"));
      char[] hex = new char[digest.length * 2];
      for (int i = 0; i < digest.length; i++)
      {
        hex[2 * i] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
        hex[2 * i + 1] = HEX_DIGITS[digest[i] & 0x0F];
      }
      return new String(hex);
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException("MD5 is not available: " + e.getMessage());
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException("UTF-8 is not available: " + e.getMessage());
    }
  }
}
