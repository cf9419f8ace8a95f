/*
 * Declares, for five multi-valued relations, a matching add, get, remove and set method: single
 * elements go through add and remove, while get and set use an untyped Collection.
 */
package com.galvofen.wsf.model.service;

import java.net.URI;
import java.util.Collection;

public interface ISubscribableService
    extends IBusinessService
{
   void addNotification (INotification notification);
   /**
    * Returns a raw Collection; its element type, INotification, is recorded only in the attribute
    * repository's OntCollectionClass.
    */
   Collection getNotification ();
   void removeNotification (INotification notification);
   void setNotification (Collection notification);
   void addSubscribableChannel (ISubscribableChannel subscribableChannel);
   Collection getSubscribableChannel ();
   void removeSubscribableChannel (ISubscribableChannel subscribableChannel);
   void setSubscribableChannel (Collection subscribableChannel);
   void addSupportedChannel (IChannel supportedChannel);
   Collection getSupportedChannel ();
   void removeSupportedChannel (IChannel supportedChannel);
   void setSupportedChannel (Collection supportedChannel);
   /**
    * Roles are plain java.net.URI values, not model objects.
    */
   void addSupportedRole (URI supportedRole);
   Collection getSupportedRole ();
   void removeSupportedRole (URI supportedRole);
   void setSupportedRole (Collection supportedRole);
   void addVisualizedBy (IVisibilityService visualizedBy);
   Collection getVisualizedBy ();
   void removeVisualizedBy (IVisibilityService visualizedBy);
   void setVisualizedBy (Collection visualizedBy);
}
