package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides utilities for converting between arbitrary bases and byte arrays.
 */
public class BaseN
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Example Vendor 2008 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

   public static final String $sccsid = "@(#) 1.3 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/BaseN.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/04/24 14:43:16 [7/16/08 00:56:31]";

   private static final String CLASS_NAME = BaseN.class.getName();
   private static final Logger logger = Logger.getLogger( CLASS_NAME );
   static
   {
      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "", "Source info: @(#)SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/BaseN.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 1.3" );
   }

   /**
    * Get the inverse alphabet for base-N encoding.
    *
    * @param alphabet   The alphabet to invert
    */
   public static byte[] getInverse( char[] alphabet )
   {
      // One entry per 7-bit character, so every alphabet character must be below 128. If a
      // character repeats, its later index wins.
      final byte[] rc = new byte[128];

      // 127 marks characters outside the alphabet. Decode rejects any entry not below the base,
      // which works only while the alphabet has fewer than 128 characters.
      for ( int i = 0; i < rc.length; i++ )
         rc[i] = 127;
      for ( int i = 0; i < alphabet.length; i++ )
         rc[ alphabet[i] ] = (byte) i;

      return rc;
   }

   /**
    * Encode the specified data into a base-N representation.
    *
    * @param bytes      The byte data to encode as base N
    * @param alphabet   The alphabet to use to encode the data
    * @param pad        The character to pad the end of the encoded data
    * @param bits       The number of bits to encode per character
    */
   public static String encode( byte[] bytes, char[] alphabet, char pad, int bits )
   {
      // The alphabet must have exactly 2^bits characters, for example 16 when bits is 4.
      if ( alphabet.length != ( 1 << bits ) )
         throw new IllegalArgumentException( "alphabet.length != 2^bits" );

      final int mask = ( 1 << bits ) - 1;
      int accu = 0;
      int accuBits = 0;
      int accuData = 0;
      StringBuffer rc = new StringBuffer( bytes.length * 8 / bits );

      // The loop keeps running after the input ends until the buffered bits are drained. Zero
      // bytes are shifted in without counting as data. With bits 6, one input byte gives one data
      // character, one character carrying 2 data bits plus zero fill, and then two pads.
      for ( int idx = 0; ( idx < bytes.length ) || ( accuBits > 0 ); idx++ )
      {
        if ( accuBits < bits )
        {
           accu <<= 8;
           accuBits += 8;

           if ( idx < bytes.length )
           {
              accu |= bytes[ idx ] & 0xFF;
              accuData += 8;
           }
        }
        while ( accuBits >= bits )
        {
           accuBits -= bits;
           // A character comes from the alphabet while any real data bits remain in it. Once only
           // zero fill remains, the pad is used.
           rc.append( ( accuData > 0 ) ? alphabet[ ( accu >> accuBits ) & mask ] : pad );
           accuData -= bits;
        }
      }

      return rc.toString();
   }

   /**
    * Decode the specified base-N representation into a byte array.
    *
    * @param str        The String to convert to a byte array.
    * @param inverse    The inverse representation of the alphabet (see getInverse)
    * @param pad        The character to pad the end of the encoded data
    * @param bits       The number of bits to encode per character
    */
   public static byte[] decode( String str, byte[] inverse, char pad, int bits )
   {
      final int len = str.length();
      final int base = 1 << bits;
      int accu = 0;
      int accuBits = 0;
      ByteArrayOutputStream rc = new ByteArrayOutputStream( len * bits / 8 );

      for ( int idx = 0; idx < len; idx++ )
      {
        final char c  = str.charAt( idx );
        final int  inv = ( c < inverse.length ) ? inverse[ c ] : base;

        // Characters outside the alphabet must be the pad, or the string is rejected. Pads are
        // skipped wherever they appear, not only at the end.
        if ( inv < base )
        {
           accu = ( accu << bits ) | inv;

           // accuBits holds the bits left over past the last whole byte. A byte is written once
           // they and the new character reach 8 bits. With bits 6, four characters give three
           // bytes. Leftover bits that never complete a byte are dropped.
           if ( accuBits < ( 8 - bits ) )
              accuBits += bits;
           else
           {
              accuBits -= ( 8 - bits );
              rc.write( ( accu >> accuBits ) & 0xFF );
           }
        }

        else if ( c != pad )
           throw new IllegalArgumentException( "Invalid character " + c + " in base" + base + " string" );
      }

      return rc.toByteArray();
   }
}
