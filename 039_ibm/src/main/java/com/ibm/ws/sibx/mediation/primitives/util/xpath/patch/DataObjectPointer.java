/*
 * Adapts one SDO DataObject into a JXPath node so XPath steps can walk it. The pointer holds a
 * name and the DataObject and always reports a single, non-leaf, non-collection node. Property
 * traversal is handed to a DataObjectPropertyPointer built over the same object. getPointerByID
 * resolves an id by running a descendant search through the context, quoting the id as an XPath
 * literal first. Equality and hash use only the name and the object.
 */
package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import commonj.sdo.DataObject;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyOwnerPointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;

/**
 * Pointer for SDO DataObjects.
 */
public class DataObjectPointer extends PropertyOwnerPointer
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Example Vendor 2005, 2008 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
   public static final String $sccsid = "@(#) 1.8 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPointer.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/05/12 10:14:36 [7/16/08 00:56:23]";

   private static final String CLASS_NAME = DataObjectPointer.class.getName();
   private static final Logger logger = Logger.getLogger( CLASS_NAME );
   static
   {
      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "", "Source info: @(#)SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPointer.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 1.8" );
   }

   private QName _name;
   private DataObject _obj;

   /**
    * Version for Serializable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a root DataObjectPointer.
    *
    * @param name     The name of the node.
    * @param obj      The DataObject
    * @param locale   The Locale to use
    */
   public DataObjectPointer( QName name, DataObject obj, Locale locale )
   {
      // A null parent makes this pointer the root of the path, so the locale is given here.
      super( null, locale );
      _name = name;
      _obj = obj;
   }

   /**
    * Creates a DataObjectPointer.
    *
    * @param parent  The parent of the pointer (a node)
    * @param name    The name of the node
    * @param obj     The DataObject
    */
   public DataObjectPointer( NodePointer parent, QName name, DataObject obj )
   {
      super( parent );
      _name = name;
      _obj = obj;
   }

   public PropertyPointer getPropertyPointer()
   {
      // A new property pointer is made on each call, with this pointer as parent and the same
      // DataObject as the owner of the properties.
      return new DataObjectPropertyPointer( this, _obj );
   }

   /**
    * {@inheritDoc}
    */
   public Pointer getPointerByID( JXPathContext context, String id )
   {
      // Matches any descendant element whose id child equals the value. Quoting keeps quote
      // characters in the id from ending the literal early.
      final Pointer p = context.getPointer( "//*[id=" + toXPathLiteral( id ) + "]" );

      // A null result becomes a NullPointer carrying the id, so the caller receives a pointer
      // instead of null.
      return ( p == null ) ? (Pointer) new NullPointer( getLocale(), id ) : p;
   }

   /**
    * Quotes a value as an XPath string literal, so it cannot alter the expression.
    */
   private static String toXPathLiteral( String value )
   {
      // String.valueOf turns a null id into the text "null", which is then searched for.
      final String s = String.valueOf( value );

      // For example, abc becomes 'abc'.
      if ( s.indexOf( '\'' ) < 0 )
         return "'" + s + "'";
      // For example, it's becomes "it's".
      if ( s.indexOf( '"' ) < 0 )
         return "\"" + s + "\"";

      // Holds both quote kinds: join the apostrophe-free parts with concat()
      final String[] parts = s.split( "'", -1 );
      // For a'b"c the split gives [a, b"c] and the result is concat('a', "'", 'b"c'). The -1 limit
      // keeps a trailing empty part, so a value ending in an apostrophe keeps it.
      StringBuffer sb = new StringBuffer( "concat(" );
      for ( int i = 0; i < parts.length; i++ )
      {
         if ( i > 0 )
            sb.append( ", \"'\", " );
         sb.append( '\'' ).append( parts[i] ).append( '\'' );
      }
      return sb.append( ')' ).toString();
   }

   public QName getName()
   {
      return _name;
   }

   public Object getBaseValue()
   {
      return _obj;
   }

   public Object getImmediateNode()
   {
      return _obj;
   }

   public boolean isCollection()
   {
      return false;
   }

   public int getLength()
   {
      return 1;
   }

   /**
    * Non-leaf, so JXPath descends into the object's properties through getPropertyPointer.
    */
   public boolean isLeaf()
   {
      return false;
   }

   public boolean equals( Object obj )
   {
      if ( obj == this )
         return true;

      if ( !( obj instanceof DataObjectPointer ))
         return false;

      DataObjectPointer other = (DataObjectPointer) obj;
      // The parent and locale play no part, so pointers reached by different paths to the same
      // name and object are equal.
      return _name.equals( other._name ) && _obj.equals( other._obj ); 
   }

   public int hashCode()
   {
      // XOR of the same two fields keeps the hash consistent with equals.
      return _name.hashCode() ^ _obj.hashCode();
   }
}
