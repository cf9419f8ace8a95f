/*
 * Answers subject/predicate/object pattern queries over a statement set by keeping one index for
 * each combination of bound positions. A pattern is reduced to one of eight masks according to
 * which of its subject, predicate and object are non-null. The first query with a given mask
 * builds an Index that scans every statement once and groups it under a key made of the bound
 * lexical values. Later queries with that mask only look up their key. The statement set is read
 * only when an index is built, so an index already made does not see later changes to the set.
 */
package com.galvofen.support.owl;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// todo: some non-aggressive pruning (get rid of empty index entries)
final class PatternIndexes {
  /**
   * The anonymous create builds an Index over _allStatements the first time a mask is asked for.
   */
  private final AutoMap _byMask = new AutoMap() { Object create(Object key) { return new Index((Mask)key, _allStatements); }};
  private final Set _allStatements;

  PatternIndexes(Set allStatements) {
    _allStatements = allStatements;
  }

  Set getStatements(RdfStatement.Pattern pattern) {
    Index index = getIndex(pattern);
    return index.getStatements(pattern);
  }

  private Index getIndex(RdfStatement.Pattern pattern) {
    Mask mask = Mask.create(pattern);
    return (Index)_byMask.getOrCreate(mask);
  }

  private static final class Mask {
    /**
     * Placeholder for positions a mask ignores, so the equals and hashCode of IndexKey can call
     * methods on every field.
     */
    private static final Object NULL = new Object();

    /**
     * One shared instance for each bit combination, so a mask can be compared by identity.
     */
    private static final Mask MASKS[] = new Mask[8];
    static {
      for (int i = 0; i < MASKS.length; i++)
        MASKS[i] = new Mask(i);
    }

    static Mask create(RdfStatement.Pattern pattern) {
      // Example: with subject and object bound and predicate null, this gives 4 + 0 + 1 = 5, the
      // mask that uses subject and object.
      int cat = (null == pattern.getSubject() ? 0 : 4) +
                (null == pattern.getPredicate() ? 0 : 2) +
                (null == pattern.getObject() ? 0 : 1);
      return MASKS[cat];
    }

    private final int _bits;

    private final boolean _useSubject;
    private final boolean _usePredicate;
    private final boolean _useObject;


    private Mask(int bits) {
      _bits = bits;
      _useSubject = 0 != (_bits & 4);
      _usePredicate = 0 != (_bits & 2);
      _useObject = 0 != (_bits & 1);
    }

    IndexKey keyFor(RdfStatement.Pattern pattern) {
      return new IndexKey(useOrNull(_useSubject, pattern.getSubject()),
                          useOrNull(_usePredicate, pattern.getPredicate()),
                          useOrNull(_useObject, pattern.getObject()));
    }

    /**
     * Returns null to leave the statement out of this index. That happens when a used position
     * holds a blank node, or when the object is used and is not typed xsd:anyURI. So a pattern
     * with a bound object only finds statements whose object has that type.
     */
    IndexKey keyFor(RdfStatement statement) {
      RdfNode subject = statement.getSubject();
      if (_useSubject && subject.isBlank()) {
        return null;
      }
      
      RdfNode predicate = statement.getPredicate();
      if (_usePredicate && predicate.isBlank()) {
        return null;
      }

      RdfNode object = statement.getObject();
      if (_useObject) {
        if (object.isBlank()) {
          return null;
        }
        if (!"http://www.w3.org/2001/XMLSchema#anyURI".equals(object.getType())) {
          return null;
        }
      }
      
      return new IndexKey(useOrNull(_useSubject, subject.getLexical()),
                          useOrNull(_usePredicate, predicate.getLexical()),
                          useOrNull(_useObject, object.getLexical()));
    }
    
    private Object useOrNull(boolean use, String value) {
      return use ? (Object)value : NULL;
    }

    /**
     * The hash is just the bit value; identity equality is enough because create always hands out
     * the shared MASKS instances.
     */
    public int hashCode() { return _bits; }
    public boolean equals(Object obj) {
      // only identical instances are equal
      return obj == this;
    }
  }

  private static final class IndexKey {
    private final Object _subject;
    private final Object _predicate;
    private final Object _object;

    IndexKey(Object subject, Object predicate, Object object) {
      _subject = subject;
      _predicate = predicate;
      _object = object;
    }

    public int hashCode() {
      return _subject.hashCode() + (_predicate.hashCode() ^ _object.hashCode());
    }

    public boolean equals(Object obj) {
      if (obj instanceof IndexKey) {
        IndexKey other = (IndexKey)obj;
        return other._subject.equals(_subject) &&
          other._predicate.equals(_predicate) &&
          other._object.equals(_object);
      } else {
        return false;
      }
    }
  }

  private static final class Index extends AutoMap {
    private final Mask _keyFactory;

    /**
     * Each statement with a non-null key is added to the set for that key, and getOrCreate makes
     * the set the first time the key is seen.
     */
    Index(Mask keyFactory, Set allStatements) {
      this._keyFactory = keyFactory;
      
      Iterator iterator = allStatements.iterator();
      while (iterator.hasNext()) {
        RdfStatement stmt = (RdfStatement)iterator.next();
        IndexKey key = keyFactory.keyFor(stmt);
        if (null != key) {
          Set set = getStatements(key);
          set.add(stmt);
        }
      }
    }

    /**
     * Insertion order keeps the statements in the iteration order of the source set.
     */
    Object create(Object key) {
      return new LinkedHashSet();
    }

    /**
     * Returns the index's own set for the key; when nothing matched, an empty set is created and
     * stored.
     */
    Set getStatements(RdfStatement.Pattern pattern) {
      IndexKey key = _keyFactory.keyFor(pattern);
      return getStatements(key);
    }

    private Set getStatements(IndexKey key) {
      return (Set)getOrCreate(key);
    }

    Iterator iterate(RdfStatement.Pattern pattern) {
      IndexKey key = _keyFactory.keyFor(pattern);
      return getStatements(key).iterator();
    }
  }

}
