/*
 * Lets JXPath create missing nodes in an SDO DataObject tree while a path is being set. For a
 * containment property it creates a child DataObject. For any other property it pads the
 * property's list with nulls, but only when an index is given. A wildcard name is refused with
 * false, and a message is stored that getReason returns. That message is never cleared by later
 * successful calls.
 */
package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.AbstractFactory;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;

/**
 * A JXPath factory that creates missing properties of SDO DataObjects.
 */

public class DataObjectFactory extends AbstractFactory
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Example Vendor 2005, 2008 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

   public static final String $sccsid = "@(#) 1.9 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectFactory.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/05/12 10:14:34 [7/16/08 00:56:23]";

   private static final String CLASS_NAME = DataObjectFactory.class.getName();
   private static final Logger logger = Logger.getLogger( CLASS_NAME );
   static
   {
      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "", "Source info: @(#)SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectFactory.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 1.9" );
   }

   /**
    * Starts empty; only the wildcard case assigns it.
    */
   private String _reason = "";

   public String getReason()
   {
      return _reason;
   }

   /**
    * JXPath passes the parent node, which is cast to DataObject, so any other parent type makes
    * the cast throw ClassCastException. Returning true tells JXPath that the node can now be set.
    */
   public boolean createObject( JXPathContext context, Pointer pointer, Object parent, String name, int index )
   {
      final DataObject parentObj = (DataObject) parent;

      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "createObject", "Trying to create object: {0}", name );

      // Cannot create an object for a wildcard
      if ( name.equals( "*" ) )
      {
         _reason = "Property name not set: * ";

         if ( logger.isLoggable( Level.FINEST ) )
            logger.logp( Level.FINEST, CLASS_NAME, "createObject", "Cannot create object, property name is not set: *" );

         return false;
      }

      final Property property = parentObj.getType().getProperty( name );
      if ( !property.isContainment() )
      {
         if ( logger.isLoggable( Level.FINEST ) )
            logger.logp( Level.FINEST, CLASS_NAME, "createObject", "Simple type with URI {0} and name {1}", new Object[]{ property.getType().getURI(), property.getType().getName() } );

         // Only pad the list when an index is given
         if ( index != Integer.MIN_VALUE )
         {
            List list = parentObj.getList( property );

            if ( list == null )
            {
               // A capacity of index + 1 matches the size the padding loop below reaches.
               list = new ArrayList( index + 1 );
               parentObj.setList( property, list );
            }

            // With index 2 and an empty list, the loop adds three nulls, giving size 3 so position
            // 2 can be assigned afterwards. A list already longer than index is left as is.
            while ( list.size() <= index )
               list.add( null );
         }
      }

      else
         parentObj.createDataObject( property );

      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "createObject", "Successfully created {0}", name );

      return true;
   }
}
