/*
 * Shared base for sub-strategies bound to one document access, which gives them model access, the
 * metadata registry, an instance's types through a named query, and type sets widened with
 * supertypes. model() and metadata() are looked up again through the document access on each call
 * rather than cached.
 */
package com.galvofen.wsf.modelstore.changes.strategy.x40;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.ModelAccess;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class BaseSubStrategy {

  protected final Log logger = LogFactory.getLog(getClass());

  private DocumentAccess _docAccess;

  public BaseSubStrategy(DocumentAccess docAccess) {
    _docAccess = docAccess;
  }

  /**
   * Returns all supertypes of the input types, including the input types themselves.
   *
   * @param types input types
   * @return all their super types, including themselves.
   */
  protected Set allSuperTypesInclusive(Collection types) {
    Set allSuperTypes = new HashSet();

    Iterator i = types.iterator();
    while (i.hasNext()) {
      // Types unknown to the registry add nothing, so an empty or unknown input yields an empty
      // set.
      ClassInfo classInfo = metadata().getClassInfo((URI) i.next());
      if (null != classInfo) {
        // be defensive about possibly orphaned classes
        allSuperTypes.addAll(classInfoUris(classInfo.getAllSuperClasses()));
      }
    }

    return allSuperTypes;
  }

  protected List typesForInstance(URI instUri) {
    // The instance URI is the query's only parameter, and the model is asked to map each result to
    // java.net.URI.
    final ModelQuery q = model().namedQuery("SYS.typesForSubject");
    q.uriParam(instUri);
    // The URI class is loaded on first use and kept in the static uriClass field for later calls.
    final List results = model().find(
        new Class[]{
            uriClass == null ? (uriClass = classForName("java.net.URI")) : uriClass
        },
        q);
    return results;
  }

  protected final DocumentAccess documentAccess() {
    return _docAccess;
  }

  /**
   * Retrieves the model metadata registry.
   */
  protected final MetadataRegistry metadata() {
    return model().getMetadataRegistry(-1L);
  }

  /**
   * Returns model access for the document access associated with this instance.
   */
  protected final ModelAccess model() {
    return documentAccess().asModelAccess();
  }

  private Collection classInfoUris(Set classInfos) {
    final List uris = new ArrayList();
    final Iterator i = classInfos.iterator();
    while (i.hasNext()) {
      uris.add(((ClassInfo) i.next()).getTypeUri());
    }
    return uris;
  }

  static Class uriClass;

  static Class classForName(String className) {
    try {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
        // A missing class is turned into an error, so callers need not handle a checked exception.
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable x) {
      throw rethrow(x);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
      throws T {
    // The unchecked generic cast lets any throwable pass out undeclared; the return type only lets
    // callers write throw.
    throw (T) t;
  }
}
