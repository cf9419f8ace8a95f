package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

/**
 * Provides utilities for converting between base64 strings (RFC 2045 alphabet, '=' padding) and
 * byte arrays without line breaks.
 */
public final class Base64 extends BaseN
{
   /**
    * Encode the specified data into a base64 representation.
    *
    * @param bytes   The byte data to encode as base64
    */
   public static String encode( byte[] bytes )
   {
      return BaseN.encode( bytes, BASE64, BASE64_PAD, 6 );
   }

   /**
    * Decode the specified base64 representation into a byte array.
    *
    * @param str   The String to convert to a byte array.
    */
   public static byte[] decode( String str )
   {
      return BaseN.decode( str, BASE64_INV, BASE64_PAD, 6 );
   }

   /**
    * The base64 alphabet.
    */
   private static final char[] BASE64 =
   {
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
      'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
      'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
      'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'
   };

   /**
    * The character to pad a base64 encoding.
    */
   private static final char BASE64_PAD = '=';

   /**
    * The inverse base64 alphabet (for decoding).
    */
   private static final byte[] BASE64_INV = getInverse( BASE64 );
}
