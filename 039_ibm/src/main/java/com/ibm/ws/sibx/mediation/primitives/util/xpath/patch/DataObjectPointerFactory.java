package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.ri.JXPathContextReferenceImpl;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.NodePointerFactory;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;

/**
 * A factory for creating Pointers to SDO DataObject nodes.
 */
public class DataObjectPointerFactory implements NodePointerFactory
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Example Vendor 2005, 2008 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
   public static final String $sccsid = "@(#) 1.18 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPointerFactory.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/06/05 09:25:25 [7/16/08 00:56:23]";

   private static final String CLASS_NAME = DataObjectPointerFactory.class.getName();
   private static final Logger logger = Logger.getLogger( CLASS_NAME );
   static
   {
      if ( logger.isLoggable( Level.FINEST ) )
         logger.logp( Level.FINEST, CLASS_NAME, "", "Source info: @(#)SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPointerFactory.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 1.18" );
   }

   // Whether a DataObject pointer factory has been registered with JXPath
   private static boolean _isRegistered = false;

   public DataObjectPointerFactory()
   {
   }

   /**
    * Gets the order of this factory.
    * 
    * @return The order of this factory (898).
    */
   public int getOrder()
   {
      // JXPath consults factories in ascending order. 898 puts this one just ahead of its JavaBean
      // factory at 900, so DataObjects are not handled as plain beans.
      return 898;
   }

   /**
    * Creates a NodePointer.
    * 
    * @param name     The name of the node.
    * @param obj      The object for which to create a pointer.
    * @param locale   The locale of the node (may be null).
    * 
    * @return A NodePointer for this node or null.
    */
   public NodePointer createNodePointer( QName name, Object obj, Locale locale )
   {
      // Returning null lets JXPath try the next factory.
      if ( obj instanceof DataObject )
         return new DataObjectPointer( name, (DataObject) obj, locale );

      return null;
   }

   /**
    * Creates a NodePointer.
    * 
    * @param parent   The parent of the node.
    * @param name     The name of the node.
    * @param obj      The value of the node.
    * 
    * @return A NodePointer for this node or null.
    */
   public NodePointer createNodePointer( NodePointer parent, QName name, Object obj )
   {
      // A null value is claimed here as a NullPointer, so later factories never see it. Other
      // non-DataObject values return null so the next factory is tried.
      if ( obj instanceof DataObject )
         return new DataObjectPointer( parent, name, (DataObject) obj );
      else if ( obj == null )
         return new NullPointer( parent, name );

      return null;
   }

   /**
    * Register esb DataObject node pointers.
    * Will use BPE version instead if BPE is on the class path.
    */
   public static synchronized void init()
   {
      // Register only once
      if ( !_isRegistered )
      {
         // Use the BPE factory if it is on the class path, otherwise register this one
         try
         {
            // The class is found by name so there is no compile-time dependency on BPE. When it is
            // present, it registers its own factory and this one is never added.
            final Class bpeDOPF = Class.forName( "com.ibm.bpe.xpathbase.DataObjectPointerFactory" );
            final Method bpeInit = bpeDOPF.getMethod( "init", new Class[0] );

            if ( logger.isLoggable( Level.FINEST ) )
               logger.logp( Level.FINEST, CLASS_NAME, "init", "Using BPE DataObjectPointerFactory instead of ESB version" );

            // This is a static call, so there is no target, and a null argument array means no
            // arguments.
            bpeInit.invoke( null, (Object[]) null );
            // The flag is set only on success. If any exception escapes, it stays false and the
            // next call tries again.
            _isRegistered = true;
         }
         catch ( ClassNotFoundException cnfe )
         {
            // We don't have bpe on the classpath, let's just register ourselves...
            if ( logger.isLoggable( Level.FINEST ) )
               logger.logp( Level.FINEST, CLASS_NAME, "init", "Using ESB version of DataObjectPointerFactory" );

            // This runs only when the BPE class is absent. Because init is synchronized and
            // flagged, it is added at most once.
            JXPathContextReferenceImpl.addNodePointerFactory( new DataObjectPointerFactory() );
            _isRegistered = true;
         }

         // The BPE class has no init() method
         catch ( NoSuchMethodException nsme )
         {
            FFDCFilter.processException( nsme, CLASS_NAME + ".init", "135");
            if ( logger.isLoggable( Level.FINEST ) )
               logger.logp( Level.FINEST, CLASS_NAME, "init", "Error - com.ibm.bpe.xpathbase.DataObjectPointerFactory doesn't have init() method", nsme );

            // The checked reflection failure is turned into the matching linkage error, since init
            // declares no checked exceptions.
            throw new NoSuchMethodError( "com.ibm.bpe.xpathbase.DataObjectPointerFactory.init()" );
         }

         // Rethrow whatever the BPE init() threw
         catch ( InvocationTargetException ite )
         {
            FFDCFilter.processException( ite, CLASS_NAME + ".init", "141");
            final Throwable t = ite.getCause();

            if ( logger.isLoggable( Level.FINEST ) )
               logger.logp( Level.FINEST, CLASS_NAME, "init", "Exception from com.ibm.bpe.xpathbase.DataObjectPointerFactory.init()", t );

            // Unchecked causes are rethrown unchanged, so callers see what the BPE init() actually
            // threw.
            if ( t instanceof Error )
               throw (Error) t;
            else if ( t instanceof RuntimeException )
               throw (RuntimeException) t;

            // A checked cause cannot be rethrown from init, so it is wrapped in an Error.
            throw new Error( t );
         }

         // The BPE init() method is not accessible
         catch (IllegalAccessException iae)
         {
            FFDCFilter.processException( iae, CLASS_NAME + ".init", "150" );
            if ( logger.isLoggable( Level.FINEST ) )
               logger.logp( Level.FINEST, CLASS_NAME, "init", "IllegalAccessException calling com.ibm.bpe.xpathbase.DataObjectPointerFactory.init()", iae );

            // Turned into the matching linkage error, as with a missing method.
            throw new IllegalAccessError( iae.getMessage() );
         }
      }
   }
}
