package com.galvofen.framework.model.metadata;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Repository for looking up and resolving modeling meta data about classes
 * and properties.
 */
public final class MetadataRegistry {
   private static final Log LOG = LogFactory.getLog(MetadataRegistry.class);

   /** Metadata modification revision. */
   private final int _revision;

   private final URI _baseUri;

   /** Metadata directly associated to each interface. */
   private final WeakHashMap _ifaceToMetadata = new WeakHashMap();

   /** Map of URI --> ClassInfo*/
   private final Map _uriToClassInfo = new HashMap();

   /** Map of URI --> PropertyInfo*/
   private final Map _uriToPropertyInfo = new HashMap();

   /** List of contributors to the metadata model. */
   private final List _contributors = new ArrayList();

   /**
    * Create a new registry.
    *
    * @param revision version of this model,
    * @param baseUri base namespace for this model.
    */
   public MetadataRegistry(final int revision,
                           final String baseUri) {
      _revision = revision;
      _baseUri = URIs.create(baseUri);
      // Runs from the constructor while the contributor list is still empty, so these fundamental
      // properties get no contributor input.
      registerFundementals();
   }

   /** @return {@link #_revision}. */
   public int getRevisionNumber() {
      return _revision;
   }

   /** @return {@link #_baseUri}. */
   public URI getBaseUri() {
      return _baseUri;
   }

   /** @return {@link #_baseUri} as a CUri. */
   public CUri getBaseCUri() {
      return CUri.create(_baseUri);
   }

   public synchronized boolean hasClassInfo(final URI classUri) {
      return _uriToClassInfo.get(classUri) != null;
   }

   /** @return set of URIs; {@link #_uriToClassInfo}.getKeys(). */
   public synchronized Set listKnownClassUris() {
      // Returns a copy so callers can iterate it without holding the registry lock.
      return new HashSet(_uriToClassInfo.keySet());
   }

   /** @return set of URIs; {@link #_uriToPropertyInfo}.getKeys(). */
   synchronized Set listKnownPropertyUris() {
      return new HashSet(_uriToPropertyInfo.keySet());
   }

   /** @return the class information for a given classUri. */
   public synchronized ClassInfo getClassInfo(final URI classUri) {
      if (classUri == null) throw new IllegalArgumentException("Must supply non null classUri");

      ClassInfo classInfo = (ClassInfo) _uriToClassInfo.get(classUri);
      if (classInfo == null) {
         classInfo = new ClassInfo(this, classUri);
         // Cached before contributors run, so a contributor that asks for the same URI on this
         // thread gets this instance back instead of recursing.
         _uriToClassInfo.put(classUri, classInfo);
         for (int i = 0; i < _contributors.size(); i++) {
            final MetadataContributor contributor = (MetadataContributor) _contributors.get(i);
            contributor.contributeTo(classInfo);
         }
      }
      return classInfo;
   }

   public synchronized boolean hasPropertyInfo(final URI propUri) {
      return _uriToPropertyInfo.get(propUri) != null;
   }

   /** @return the property information for a given propUri. */
   public synchronized PropertyInfo getPropertyInfo(final URI propUri) {
      PropertyInfo propInfo = (PropertyInfo) _uriToPropertyInfo.get(propUri);
      if (propInfo == null) {
         propInfo = new PropertyInfo(this, propUri);
         // Cached before contributors run, so a re-entrant lookup of the same URI returns this
         // instance.
         _uriToPropertyInfo.put(propUri, propInfo);
         for (int i = 0; i < _contributors.size(); i++) {
            final MetadataContributor contributor = (MetadataContributor) _contributors.get(i);
            contributor.contributeTo(propInfo);
         }
      }
      return propInfo;
   }

   /** @return the class information for a given interface. */
   public synchronized ClassInfo getClassInfo(final Class iface) {
      return getInterfaceInfo(iface).getTypeInfo();
   }

   /** Retrieve, or create, the metadata object for a given interface class. */
   public synchronized InterfaceInfo getInterfaceInfo(final Class iface) {
      // Weakly keyed by the interface class, so an entry can disappear once the class is otherwise
      // unreachable and is rebuilt on the next request.
      InterfaceInfo metadata = (InterfaceInfo) _ifaceToMetadata.get(iface);
      if (metadata == null) {
         // sanity check.
         if (_contributors.isEmpty()) {
            throw ModelException.message("MetadataRegistry.NO_CONTRIBUTORS");
         }

         metadata = new InterfaceInfo();
         metadata.setInterface(iface);
         // Stored before contributors run, so a contributor that looks up the same interface gets
         // this object back.
         _ifaceToMetadata.put(iface, metadata);

         try {
            for (int i = 0; i < _contributors.size(); i++) {
               final MetadataContributor contributor = (MetadataContributor) _contributors.get(i);
               contributor.contributeTo(metadata);
            }
         } catch (RuntimeException e) {
            _ifaceToMetadata.remove(iface);
            throw e;
         }

         // check metadata was contributed (post contributors)
         if (metadata.getTypeInfo() == null) {
            _ifaceToMetadata.remove(iface);
            throw ModelException.message("MetadataRegistry.NO_METADATA",
                  _contributors, iface);
         }
      }
      return metadata;
   }

   /* Mutator methods. */

   /**
    * Assign the contributor list. This controls where metadata detailed is loaded from.
    *
    * @param contributors list of contributors of MetadataContributors.
    */
   public synchronized void setContibutors(final List contributors) {
      // Existing contributors are dropped without notice, and a null list leaves the registry with
      // none. Duplicates in the list are added once.
      _contributors.clear();
      if (contributors != null) {
         for (final Iterator i = contributors.iterator(); i.hasNext();) {
            final MetadataContributor contributor = (MetadataContributor) i.next();
            addContributor(contributor);
         }
      }
   }

   /** Add a contributor to this metadata model. */
   public synchronized void addContributor(final MetadataContributor contributor) {
      if (contributor == null) {
         throw new IllegalArgumentException("Cannot add a null contributor");
      }
      // Duplicates are detected with equals, so initialize runs once for each distinct
      // contributor. It runs after the contributor is in the list.
      if (!_contributors.contains(contributor)) {
         _contributors.add(contributor);
         contributor.initialize(this);
      }
   }

   /** Remove a contributor from this metadata model. */
   public synchronized void removeContributor(final MetadataContributor contributor) {
      // Metadata already contributed to cached infos is kept. Only later lookups are affected.
      _contributors.remove(contributor);
   }

   private void registerFundementals() {
      final URI uriXsdString = URIs.create("http://www.w3.org/2001/XMLSchema#string");
      final URI uriXsdAnyUri = URIs.create("http://www.w3.org/2001/XMLSchema#anyURI");

      // The first two are multi-valued (Collection container). versionInfo has a null container,
      // which marks it functional.
      declareProperty(PredicateConstants.TYPE_OF, Collection.class, URI.class, uriXsdAnyUri);
      declareProperty(PredicateConstants.USES_INTERFACE, Collection.class, String.class, uriXsdString);
      declareProperty(URIs.create("http://www.w3.org/2002/07/owl#versionInfo"), null, String.class, uriXsdString);
   }

   private PropertyInfo declareProperty(final URI propUri,
                                     final Class container,
                                     final Class element,
                                     final URI range) {
      // The range is recorded both in the property's range list and in its RangeInfo types.
      final PropertyInfo property = getPropertyInfo(propUri);
      property.setContainerType(container);
      property.setElementType(element);
      property.addRange(range);
      property.getRangeInfo().addRangeType(range);
      return property;
   }

   /** Lock all members of the interface, then the interface itself. */
   private void lockInterfaceAndMembers(final InterfaceInfo iface) {
      for (final Iterator i = iface.getAllMembers().iterator(); i.hasNext();) {
         final MemberInfo member = (MemberInfo) i.next();
         // The return value is ignored, so an already locked member does not stop the loop.
         member.lock();
      }

      iface.lock();
   }
}
