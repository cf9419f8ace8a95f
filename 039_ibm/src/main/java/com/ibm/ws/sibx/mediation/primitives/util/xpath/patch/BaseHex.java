package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

/**
 * Provides utilities for converting between hexadecimal strings and byte arrays
 * without line breaks.
 */
public final class BaseHex extends BaseN
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Example Vendor 2008 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

   public static final String $sccsid = "@(#) 1.1 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/BaseHex.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/04/28 04:33:42 [7/16/08 01:01:20]";

   private static final String CLASS_NAME = BaseHex.class.getName();

   /**
    * Encode the specified data into a hexadecimal representation.
    *
    * @param bytes   The byte data to encode as hexadecimal
    */
   public static String encode( byte[] bytes )
   {
      // Four bits per character, so every byte gives exactly two characters and the pad is never
      // emitted. For example, {0x3C, 0x05} encodes to "3C05", and an empty array gives "".
      return BaseN.encode( bytes, BASEHEX, BASEHEX_PAD, 4 );
   }

   /**
    * Decode the specified hexadecimal representation into a byte array.
    *
    * @param str   The String to convert to a byte array.
    */
   public static byte[] decode( String str )
   {
      // Only '0'-'9' and uppercase 'A'-'F' decode; lowercase letters throw
      // IllegalArgumentException. The pad '0' is itself a digit, so it decodes as zero. A trailing
      // odd character is dropped: "ABC" gives {0xAB}.
      return BaseN.decode( str, BASEHEX_INV, BASEHEX_PAD, 4 );
   }

   /**
    * The hexadecimal alphabet.
    */
   private static final char[] BASEHEX =
   {
      '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
   };

   /**
    * The character to pad a hexadecimal encoding.
    */
   private static final char BASEHEX_PAD = '0';

   /**
    * The inverse hexadecimal alphabet (for decoding).
    */
   private static final byte[] BASEHEX_INV = getInverse( BASEHEX );
}
