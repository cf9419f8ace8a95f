/*
 * Holds an RDF graph as a committed statement set plus pending additions and removals. These take
 * effect on commitQueued, or immediately when auto-commit is on. Each commit or clear increments a
 * revision counter and drops the pattern indexes, which the next pattern query rebuilds.
 * RdfResource views, cached per node, compare their own revision with this counter to know when to
 * reload. Incoming rdf:type statements with a literal object are rebuilt from their lexical
 * values. The model also records imported statements and derives its ontology URI and imported
 * namespaces from owl:Ontology and owl:imports statements.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RdfModel {
  private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
  private static final String RDF_TYPE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";
  public static final String BLANKNODE_NS = "internal://blanks#";
  
  /**
   * Vocabulary URIs excluded from the candidates when getOntologyUri looks for this model's own
   * ontology.
   */
  private static final List<String> BASE_ONTOLOGIES = new ArrayList<String>();

  private final Statements _current = new Statements();
  /**
   * Pending sets: queueAdd removes the statement from _removed and queueRemove removes it from
   * _added, so a statement is never pending in both.
   */
  private final Statements _added = new Statements();
  private final Statements _removed = new Statements();
  /**
   * Statements queued through queueImport, in repaired form. Only clearAndCommit empties this set;
   * commits do not.
   */
  private final Set<RdfStatement> _imported = new LinkedHashSet<RdfStatement>();
  
  private final AutoMap _nodeToResource;
  
  private String _baseNs;
  private String _defaultNamespace;
  private boolean _autoCommit = false;

  /**
   * Incremented by every commit and clear; RdfResource drops its cached maps when this value is
   * ahead of its own.
   */
  private int _revision = 0;

  /**
   * Null means stale; it is rebuilt from the committed statements on the next pattern query.
   */
  private PatternIndexes _indexes = null;

  static {
    BASE_ONTOLOGIES.add("http://www.w3.org/1999/02/22-rdf-syntax-ns#");
    BASE_ONTOLOGIES.add("http://www.w3.org/2000/01/rdf-schema#");
    BASE_ONTOLOGIES.add("http://www.w3.org/2002/07/owl");
  }
  
  RdfModel(String baseNs) {
    setIfValidXmlBase(baseNs);
    // Resources are cached per node, so one node always gives the same RdfResource instance for
    // this model.
    _nodeToResource = new AutoMap() { Object create(Object key) { return new RdfResource(RdfModel.this, (RdfNode)key); }};
  }

  public final String getBaseNamespace() {
    return _baseNs;
  }
  
  public final String getDefaultNamespace() {
    return _defaultNamespace;
  }

  public final void setDefaultNamespace(String defaultNamespace) {
    _defaultNamespace = defaultNamespace;
  }

  public final Set<RdfStatement> getStatements() {
    return _current.allStatements();
  }

  public final Set getOwnedStatements() {
    LinkedHashSet owned = new LinkedHashSet(getStatements());
    owned.removeAll(getImportedStatements());
    return owned;
  }

  /**
   * The index covers committed statements only, so queued changes are invisible here until
   * commitQueued resets _indexes.
   */
  final Set<RdfStatement>  getStatements(RdfStatement.Pattern pattern) {
    if (null == _indexes) {
      _indexes = new PatternIndexes(getStatements());
    }
    return _indexes.getStatements(pattern);
  }

  public final Set<RdfStatement>  getStatementsForSubject(String subjectUri) {
    return getStatementsForSubject(RdfNode.forUri(subjectUri));
  }
  
  public final Set<RdfStatement> getStatementsForSubject(RdfNode subject) {
    return _current.statementsForSubject(subject);
  }
  
  public final Set<RdfStatement> getStatementsForPredicate(RdfNode predicate) {
    RdfStatement.Pattern p = new RdfStatement.Pattern(null,predicate.getLexical(),null);
    return getStatements(p);
  }

  
  public final Set<RdfStatement> getStatementsForObject(RdfNode object) {
    RdfStatement.Pattern p = new RdfStatement.Pattern(null,null,object.getLexical());
    return getStatements(p);
  }
  
  /**
   * Goes through the pattern index, which drops statements whose object is not typed xsd:anyURI,
   * so only such objects can have referers found this way.
   */
  public final RdfNodeSet getReferers(RdfNode predicate, RdfNode object) {
    RdfStatement.Pattern refPattern = new RdfStatement.Pattern(null, predicate.getLexical(), object.getLexical());
    RdfNodeSet out = new RdfNodeSetImpl();
    for (RdfStatement s : getStatements(refPattern)) {
      out.add(s.getSubject());
    }
    return out;
  }

  public final Set<String> getImportedNamespaces() {
    Set<String> imports = new LinkedHashSet<String>();
    String ontUri = getOntologyUri();
    // Returns null, not an empty set, when no single ontology URI is found.
    if (ontUri == null) return null;
    
    Set<RdfNode> s = getResource(ontUri).getValues("http://www.w3.org/2002/07/owl#imports");
    copyNamespaces(s, imports);
    return imports;
  }

  private void copyNamespaces(Set<RdfNode> nodes,
      Set<String> target) {
    for (RdfNode node : nodes) {
      if (!node.isBlank() && node.isReference()) {
        target.add(baseToNamespace(node.getLexical()));
      }
    }
    
  }
  
  final Set getImportedStatements() {
    return Collections.unmodifiableSet(_imported);
  }

  public final RdfResource getResource(String resourceUri) {
    return getResource(RdfNode.forUri(resourceUri));
  }
  
  public final RdfResource getResource(RdfNode node) {
    return (RdfResource)_nodeToResource.getOrCreate(node);
  }
  
  final void queueImport(Collection<RdfStatement> statements) {
    if (null == statements) {
      return;
    }
    for (RdfStatement s : statements) {
      queueImport(s);
    }
  }
  
  /**
   * The import is queued as an ordinary addition, so without auto-commit it reaches the committed
   * set only on commit, but it is recorded in _imported straight away.
   */
  final void queueImport(RdfStatement statement) {
    if (null != statement) {
      queueAdd(statement);
      _imported.add(repairBadRdfTypeStatement(statement));
    }
  }
  
  public final void queueAdd(Collection<RdfStatement> statements) {
    if (null == statements) {
      return;
    }
    for (RdfStatement s : statements) {
      queueAdd(s);
    }
  }

  public final void queueAdd(RdfStatement statement) {
    // The repair runs first so that the pending sets and later removals all compare the same form
    // of the statement.
    RdfStatement repaired = repairBadRdfTypeStatement(statement);
    if (_added.add(repaired)) {
      _removed.remove(repaired);
    }
    if (_autoCommit) {
      commitQueued();
    }
  }

  private RdfStatement repairBadRdfTypeStatement(RdfStatement source) {
    // Only rdf:type statements with a literal object are rebuilt, through RdfStatement.create from
    // the lexical strings of all three nodes.
    if (RDF_TYPE.equals(source.getPredicate().getLexical()) && source.getObject().isLiteral()) {
      String subjUri = source.getSubject().getLexical();
      String predUri = source.getPredicate().getLexical();
      String objUri = source.getObject().getLexical();
      return RdfStatement.create(subjUri, predUri, objUri);
    }
    return source;
  }

  public final void queueRemove(Collection statements) {
    if (null == statements || statements.isEmpty()) {
      return;
    }
    for (Iterator iterator = statements.iterator(); iterator.hasNext();) {
      queueRemove((RdfStatement)iterator.next());
    }
  }


  public final void queueRemove(RdfStatement statement) {
    RdfStatement repaired = repairBadRdfTypeStatement(statement);
    if (_removed.add(repaired)) {
      _added.remove(repaired);
    }
    if (_autoCommit) {
      commitQueued();
    }
  }

  public final void commitQueued() {
    _current.addAll(_added);
    _current.removeAll(_removed);
    _added.clear();
    _removed.clear();
    // Incrementing the revision makes cached RdfResource maps reload, and clearing _indexes makes
    // the next pattern query rebuild them.
    _revision++;
    _indexes = null;
  }

  public final void clearAndCommit() {
    _current.clear();
    _added.clear();
    _removed.clear();
    // Unlike commitQueued, this also forgets which statements were imported.
    _imported.clear();
    _revision++;
    _indexes = null;
  }

  public final OwlSaveOperation saveOperation() {
    return new OwlSaveOperation(this);
  }
  
  public final void setAutoCommit(boolean enabled) {
    _autoCommit = enabled;
  }

  final int getRevision() {
    return _revision;
  }
  
  public String getOntologyUri() {
    List<String> _ontologies = new ArrayList<String>();
    Set<RdfStatement> stmts = getStatements(RdfStatement.Pattern.forReferenceTo(RDF_TYPE, "http://www.w3.org/2002/07/owl#Ontology"));
    for (RdfStatement s : stmts) {
      _ontologies.add(s.getSubject().getLexical());
    }
    // Example: if the only subjects typed owl:Ontology are the RDF vocabulary and one other URI,
    // that other URI is returned; two non-base ontologies give null.
    _ontologies.removeAll(BASE_ONTOLOGIES);
    
    return _ontologies.size() == 1 ? _ontologies.get(0) : null;
  }
  
  private void setIfValidXmlBase(String candidate) {
    CUri cuBase = CUri.create(candidate);
    // The base is accepted only when CUri reports an empty fragment; otherwise a localized
    // IllegalArgumentException stops construction.
    if (!"".equals(cuBase.getFragment())) {
      MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.invalid-namespace");
      mlMsg.addArgument(candidate);
      throw new IllegalArgumentException(mlMsg.toString());
    }
    _baseNs =	baseToNamespace(candidate);
  }

  private String baseToNamespace(String baseNs) {
    char last;
    if (baseNs == null || baseNs.length() <= 0) {
      return baseNs;
    }
    last = baseNs.charAt(baseNs.length() - 1);
    return ('/' == last) ?  baseNs.substring(0, baseNs.lastIndexOf("/")) + '#' 
                         : (('#' == last) ? baseNs : baseNs + '#');
  }
}
