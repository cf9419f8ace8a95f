package com.galvofen.support.owl.writer;

import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Serializes an RdfModel as RDF/XML. The writer, prefix map, subject map and indent level live in
 * fields, so one call to saveToStream must finish before another starts on the same instance.
 */
public class OWLWriterImpl implements OWLWriter {
	private RdfModel _model;
	private OWLXMLWriter writer;
	private Map _namespacePrefixMap;
	private int _namespacePrefixCount = 0;
	private String _baseUri = null;
	private Set _ontologySubjects = new HashSet();
	private Map _allSubjectMap = new HashMap();
	private int _indentLevel;
	
	/**
	 * Writes the RDF model to file.
	 *
	 * @param RdfModel m the in-memory RDF model to serialize
	 * @param String filename the filename to serialize to
	 */		
	public void saveToFile(RdfModel m, String filename) throws IOException {
		// The FileOutputStream is closed by saveToStream when writing ends.
		saveToStream(m, new FileOutputStream(filename));
	}

	/**
	 * Writes the RDF model to a stream.
	 *
	 * @param RdfModel m the in-memory RDF model to serialize
	 * @param OutputStream s to which the RDF model may be serialized
	 */		
	public void saveToStream(RdfModel m, OutputStream s) throws IOException {		
		// OutputStreamWriter uses the platform default charset. Closing the writer also closes the
		// caller's stream.
		writer = new OWLXMLWriter(new OutputStreamWriter(s));
		try {
			write(m, namespaceToBase(m.getBaseNamespace()));
			writer.flush();
		} finally {
			writer.close();
		}
	}
	
	/*
	 * Need to strip off the final character of the namespace to get the base.
	 */
	private String namespaceToBase(String baseNamespace) {
		if (baseNamespace != null && baseNamespace.length() > 1) {
			char lastCharacter = baseNamespace.charAt(baseNamespace.length()-1);
			if ('#' == lastCharacter || '/' == lastCharacter) {
				return baseNamespace.substring(0, baseNamespace.length()-1);
			}
		}
		return baseNamespace;
	}

	/**
	 * Order matters. Prefixes and the subject map are filled while top-level subjects are
	 * collected, and this must happen before the rdf:RDF start tag declares them. Every subject
	 * written is then removed from _allSubjectMap, so whatever remains afterwards is an orphan.
	 */
	private void write(RdfModel m, String baseUri) throws IOException {

		/**
		 * 1) Assign namespaces
		 * 2) Create the skeleton
		 * 3) Add the Ontology declaration
		 * 4) Add the top-level rdf:Descriptions
		 */

		setModel(m);
		_ontologySubjects.clear();
		_allSubjectMap.clear();
		// Must precede prefix collection, because setNamespacePrefix compares against _baseUri.
		setBaseUri(baseUri);
		handleNamespaces();

		// assign namespaces with appropriate prefixes for the document

		Set topLevelSubjectsSet = getTopLevelSubjects();

		// write out <rdf root> tag and assign namespace definitions

		startRDFElement();

		// write out ontology declaration

		writeOntologyElement();

		// handle top level subjects

		topLevelSubjectsSet.removeAll(_ontologySubjects);
		// Ontology subjects were already written in the header, so they are dropped here to avoid
		// writing them twice.
		handleTopLevelSubjects(topLevelSubjectsSet);

		// handle orphaned subjects

		// First write out the top level blank orphaned nodes

		Set topLevelOrphanSubjects =
			getTopLevelBlankOrphanSubjects(
				new HashSet(_allSubjectMap.values()));

		// Blank roots go first. The blank nodes nested under them are removed from the map as they
		// are written, so they do not reappear in the next pass.
		if (topLevelOrphanSubjects.size() > 0)
			handleTopLevelSubjects(topLevelOrphanSubjects);

		// Now write out any orphan nodes which still exist in _allSubjectMap.
		// These nodes will be filtered and only non-blank orphan nodes will be
		// picked up
		Set topLevelNonBlankOrphanSubjects =
			getTopLevelNonBlankOrphanSubjects(
				new HashSet(_allSubjectMap.values()));
		// The snapshot is taken only after the blank pass, so it holds just the named subjects
		// still left in the map.
		handleTopLevelSubjects(topLevelNonBlankOrphanSubjects);

		// write out closing </rdf> tag
				
		closeRDFElement();		
	}

	private void setBaseUri(String baseUri) {
		// An empty base is treated as absent. No xml:base is written and no URI is made relative.
		_baseUri =
			(baseUri != null && !baseUri.equals("")) ? baseUri : null;
	}

	private void startRDFElement() throws IOException {
		// The start tag stays open until writeEndElement so that the xmlns and xml:base attributes
		// can be appended to it.
		writer.writeStartElement("rdf:RDF", getIndentLevel()); 
		includeAllNamespaces();
		includeBaseUri();
		writer.writeEndElement();

		upIndentLevel();
	}

	private void closeRDFElement() throws IOException {
		downIndentLevel(); 
		writer.writeEndElement("rdf:RDF", getIndentLevel()); 
	}

	private void includeAllNamespaces() throws IOException {
		Iterator namespaceIt = _namespacePrefixMap.entrySet().iterator();
		while (namespaceIt.hasNext()) {
			Map.Entry e = (Map.Entry) namespaceIt.next();

			String namespaceUri = (String)e.getKey();
			String namespacePrefix = (String)e.getValue();
			String attributeStr = null;

			// A null prefix marks the default namespace, which is declared as plain xmlns.
			if (namespacePrefix != null)
				attributeStr = "xmlns:" + namespacePrefix;
			else
				attributeStr = "xmlns";

			writer.writeHeaderAttribute(attributeStr, namespaceUri);
		}
	}

	private void includeBaseUri() throws IOException {
		if (_baseUri != null)
			writer.writeAttribute("xml:base", _baseUri);
	}

	private void writeOntologyElement() throws IOException {		
		handleSubjects(_ontologySubjects);
	}

	private void handleTopLevelSubjects(Set topLevelSubjectsSet)
		throws IOException
	{
		// Subject set will be all the top level rdf:Description nodes
		handleSubjects(topLevelSubjectsSet);
	}

	private void handleSubjects(Set subjects) throws IOException {
		Iterator subjectsTypeStmtsSetIt = subjects.iterator();
		while (subjectsTypeStmtsSetIt.hasNext()) {
			handleTypeStatements((RdfNode)subjectsTypeStmtsSetIt.next());
		}
	}

	private void handleTypeStatements(RdfNode subject) throws IOException {

		// If we have multiple rdf:type statements then just get the single type
		// statement and write out the element.

		Set stmtSet = getMultipleTypeStatementsForSubject(subject);
		// Case 1 is a single type and nothing else, giving a self-closing element. Case 2 is
		// several types, where the extra types become rdf:type properties. Case 3 has non-type
		// statements, which are nested under the element.
		if (stmtSet != null && stmtSet.size() > 0) {

			// handle the first statement then the attributes (i.e. write out the
			// element). Case 2 below

			Iterator it = stmtSet.iterator();
			// The first type has a non-empty fragment and names the element. Types with an empty
			// fragment follow it.
			RdfStatement typeStmt = (RdfStatement)it.next();
			String element = resolveNode(typeStmt.getObject());

			// write out <element - the namespace prefix of og class>
			writer.writeStartElement(element, getIndentLevel());
			// Blank nodes get no rdf:about.
			if (!isBlankNode(subject)) {
				resolveAttributes(typeStmt.getSubject());
			}

			// close the element tag if we have other type statements
			// to handle
			if (stmtSet.size() > 1)
				writer.writeEndElement();

			// handle predicates and objects for the remaining types

			while(it.hasNext()) {
				RdfStatement stmt = (RdfStatement)it.next();
				handleStatementPredicate(stmt.getPredicate(), stmt.getObject());
			}

			Set nonTypeStmtSet = getNonTypeStatementsForSubject(subject);

			// With several types the start tag was already closed above, so it is closed here only
			// in the single-type case.
			if (nonTypeStmtSet.size() > 0) {

				// close the element tag if we are on the final type definition
				if (stmtSet.size() == 1)
					writer.writeEndElement();

				// we have non type statments. This is case 3 from above on the
				// actual class defn element. 

				// Here we should:
				// a) obtain the non type statements
				// b) Write out any where literals are associated as inline attributes
				// c) Handle any blank nodes

				handleNonTypeStatements(nonTypeStmtSet);
				writer.writeEndElement(element, getIndentLevel());
			}
			else if (stmtSet.size() > 1) {
				// nothing else to serialize under the type definition so close at
				// indent level of the type statement. Case 2 from above
				writer.writeEndElement(element, getIndentLevel());
			} else {
				// Case 1 from above
				// write out closing element tag line loner
				writer.writeEndElementInline();
			}
		}
		else { // We dont have a type statment on the subject

			// Write out the rdf:Description tag and subject

			writer.writeStartElement("rdf:Description", getIndentLevel());
			// This branch also runs when the only type has an empty fragment. That type is written
			// below as an rdf:type property.
			resolveAttributes(subject);
			writer.writeEndElement();

			// Handle any rdf:type statements with Base URI that have a nil fragment.
			// As the type statement is at top level.
			handleTypeStatementsWithBlankObjectFragments(subject);

			// handle all other non-type statements

			handleNonTypeStatements(getNonTypeStatementsForSubject(subject));

			writer.writeEndElement("rdf:Description", getIndentLevel());

		}

		// Remove the subject from the in-memory subject map so that we
		// do not check for orphaned elements.
		
		removeFromSubjectMap(subject);
	}

	/*
	 * Writes out all type statements for a given subject
	 * that have a nil fragment.
	 */
	private void handleTypeStatementsWithBlankObjectFragments(RdfNode subject)
		throws IOException
	{
		Set typeStmtSet =
			getStatementsWithBlankObjectFragment(
				subject, "http://www.w3.org/1999/02/22-rdf-syntax-ns#type");

		Iterator typeStmtSetIt = typeStmtSet.iterator();

		while(typeStmtSetIt.hasNext()) {
			RdfStatement stmt = (RdfStatement)typeStmtSetIt.next();
			handleStatementPredicate(stmt.getPredicate(), stmt.getObject());
		}
	}

	/*
	 * Obtain a set of all object URI's for a given statement predicate
	 * from a subject that has a blank fragment. e.g.
	 *
	 * 1) For a rdf:type statement we need only obtain all rdf:type statements
	 *    which have a blank fragement component. e.g.
	 *    a) http://www.example.org/foo#Foobar1
	 *    b) http://www.example.org/foo#
	 *    c) http://www.example.org/foo
	 *    d) http://www.example.org/baa#bajta
	 *    So in the example above only b) would be returned.
	 */
	private Set getStatementsWithBlankObjectFragment(
		RdfNode subject, String predicateUri)
		throws IOException
	{
		Set typeStmtSet = getStatementForPredicate(subject, predicateUri);
		Set stmtSet = new HashSet();
		Iterator typeStmtSetIt = typeStmtSet.iterator();

		while(typeStmtSetIt.hasNext()) {
			RdfStatement stmt = (RdfStatement)typeStmtSetIt.next();
			if (getUriFragment(stmt.getObject().getLexical()).equals("")) {
				stmtSet.add(stmt);
			}
		}

		return stmtSet;
	}

	private void handleStatementPredicate(RdfNode predicate, RdfNode object)
		throws IOException
	{
		/**
		 *  Handle the predicate for a given non-type statement
		 */

		String propertyTag = resolveNode(predicate);

		// now write out a property element with an end tag at the same indent level

		upIndentLevel();
		// The indent is raised before and lowered after each property, so nesting depth always
		// returns to the parent level.
		writer.writeStartElement(propertyTag, getIndentLevel());

		if (object.isReference()) {
			// The object of the statement is a reference so we need to
			// check whether it is a blank node (i.e. an implicit typed class
			// definition or whether it is just a single string reference or
			// an explicit typed class.
			//
			// Explicit typed classes - as described above as Case (2) are represented
			//                          by a reference to a blank Node that has a
			//                          corresponding type statement for the object.
			//                          This type statement should be removed by this point
			//                          as any blank node which has been passed will be a
			//                          class definition which will need to treat the
			//                          corresponding type statement and the object of that
			//                          statement as a property element

			if (handleReferenceObjects(predicate, object)) {				
				// Nested content was written, so the closing tag goes on its own indented line.
				writer.writeEndElement(propertyTag, getIndentLevel());
			}
			else {
				// The object was written as an rdf:resource attribute, so the element self-closes.
				writer.writeEndElementInline();
			}

		}
		else {
			handleLiteralObjects(object);
			// writeXMLLiteral has already closed the start tag and written the text, so the end
			// tag follows on the same line, e.g. <rdfs:label>Foo</rdfs:label>.
			writer.writeEndElement(propertyTag);
		}
		downIndentLevel();
	}

	private boolean isBlankNode(RdfNode node) {
		return node.isBlank();
	}

	private void handleNonTypeStatements(final Set stmtSet)
		throws IOException
	{
		// handle each statement for the given set of non-type statements
		// including white space to line up with the parent 
		
		Iterator nonTypeStmtsSetIt = stmtSet.iterator();

		while(nonTypeStmtsSetIt.hasNext()) {
			final RdfStatement stmt = (RdfStatement) nonTypeStmtsSetIt.next();
			handleStatementPredicate(stmt.getPredicate(), stmt.getObject());
		}
	}

	private boolean handleReferenceObjects(RdfNode predicate, RdfNode object)
		throws IOException
	{
		// Returns true when child lines were written and false when only an attribute was added.
		// The caller chooses the closing form from this.
		if (isBlankNode(object)) {

			// we must have either an implicit or explicit typed class here that
			// we must handle
			RdfStatement stmt = getSingleTypeStatementForSubject(object);

			// A typed blank node is written as a nested class element one level deeper.
			if (stmt != null) {

				// We have an explicitly typed class so close the element tag and write
				// out the explicit type. 				
				writer.writeEndElement();

				upIndentLevel();
				handleTypeStatements(object);
				downIndentLevel();
				
				return true;
			}
			else {

				// we have an implicit class definition

				handleImplicitBlankNode(predicate, object);

				// the start tag has already been closed, so the caller writes the end tag
				return true;
			}
		}
		else {
			String fragment = null;

			// calculate whether the base URI portion of the object is also part of the
			// _baseUri declared. If it is then we can strip off all of that base portion
			// and just add a # URI portion instead.
			if (_baseUri != null &&
				object.getLexical().startsWith(_baseUri + "#"))
			{
				fragment = "#" + getUriFragment(object.getLexical());
			}
			else {
				fragment = object.getLexical(); 
			}			

			writer.writeAttribute("rdf:resource", fragment);
		}

		// the reference was written as an attribute, so the element is closed inline
		return false;
	}

	private void handleLiteralObjects(RdfNode object)
		throws IOException
	{
		if (object.getType() != null)
			writer.writeAttribute("rdf:datatype", object.getType());

		writer.writeXMLLiteral(object.getLexical());
	}

	private void handleImplicitBlankNode(RdfNode predicate, RdfNode object)
		throws IOException
	{
		// TODO: This is hacked for lists.

		String propFragment = getUriFragment(predicate.getLexical());
		String parseType = null;
		RdfStatement stmt =
			getSingleStatementForPredicate(
				object, "http://www.w3.org/1999/02/22-rdf-syntax-ns#first");

		// A reference as rdf:first is taken to mean a list. A literal rdf:first, or none at all,
		// gives parseType Resource.
		if (stmt != null && stmt.getObject().isReference())
			parseType = "Collection";
		else
			parseType = "Resource";

		writer.writeAttribute("rdf:parseType", parseType);
		writer.writeEndElement();

		// Since we are basically handling an "inline" class definition we will
		// need to handle all non-type statements which correspond to the
		// object node.

		if (parseType.equals("Collection"))
			handleNonTypeStatementsForList(object);
		else {
			handleNonTypeStatements(getNonTypeStatementsForSubject(object));
			// Remove the subject from the in-memory subject map so that we
			// do not check for orphaned elements.			
			removeFromSubjectMap(object);
		}
	}

	private void handleNonTypeStatementsForList(RdfNode subject)
		throws IOException
	{
		// Follows rdf:rest until rdf:nil. Every cell reached must carry both rdf:first and
		// rdf:rest.
		RdfNode nextSubject = subject;		
		
		// TODO: perhaps not drop incomplete lists. Consider logging and throwing OK.
		
		while (!nextSubject.getLexical().equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#nil"))
		{
			// There MUST be a statement for rdf:first
			RdfStatement stmt = 
				getSingleStatementForPredicate(
					nextSubject, "http://www.w3.org/1999/02/22-rdf-syntax-ns#first");

			String propertyTag = null;
			String attributes = null;

			// the object of this statement may be a class labelled with rdf:type
			// or a URI Reference. e.g.
			//
			// nextSubject => http://dontpublish#item
			// =>          rdf:type  => http://dontpublish#foo
			// =>	       rdf:item  => "1"
			//
			// or
			//
			// nextSubject =>  http://dontpublish#item
			// =>          rdf:item => "1"
			//
			// or
			//
			// nextSubject =>  http://dontpublish#item
			// =>          rdf:type  => http://dontpublish#foo
			// =>          rdf:item  => "1"
			// =>          rdf:items => _:anon#item
			//
			// _:anon#item => rdf:type => http://dontpublish#bla
			//             =>             http://dontpublish#baa
			//             => rdf:item => "blah"

			RdfNode object = stmt.getObject();

			// A blank item is written through the typed-class path. A named item becomes an empty
			// element carrying rdf:about.
			if (isBlankNode(object)) {

				// This is an explicitly typed class. Use the convention
				// as described above for writing explicitly typed classes
				// i.e. Go back to the typed class writer.

				upIndentLevel();
				handleTypeStatements(object);
				downIndentLevel();

			} else {

				// Handle the case where we are writing a subject name URI
				// in its normalized form (i.e. as an attribute URI)
				// If there is an rdf:type statement for the object its type
				// is used as the element name, otherwise owl:Class.

				if (getSingleTypeStatementForSubject(object) != null) {
					RdfStatement typeStmt = getSingleTypeStatementForSubject(object);
					propertyTag = resolveNode(typeStmt.getObject());
				}
				else {
					propertyTag = resolveNode(RdfNode.forUri("http://www.w3.org/2002/07/owl#Class"));
				}
				upIndentLevel();
				writer.writeStartElement(propertyTag, getIndentLevel());
				resolveAttributes(stmt.getObject());
				writer.writeEndElementInline();
				downIndentLevel();
				
			}

			// Remove the subject from the in-memory subject map so that we
			// do not check for orphaned elements.
			
			removeFromSubjectMap(nextSubject);
			
			// Obtain the next node in the collection
			RdfStatement collStmt = getSingleStatementForPredicate(
				nextSubject, "http://www.w3.org/1999/02/22-rdf-syntax-ns#rest");
			
			// The cell was removed from the subject map above so it is not written again as an
			// orphan.
			nextSubject = collStmt.getObject();
		}
	}

	/**
	 * Returns the blank subjects that no remaining subject points to through a blank object. These
	 * are the roots of the unwritten blank-node trees, deduplicated by lexical form.
	 */
	private Set getTopLevelBlankOrphanSubjects(Set allSubjectsSet) {

		// Calculate the orphaned sublist
		Map subjectMap = new HashMap();
		Set objectSet = new HashSet();
		
		Iterator subjectsIt = allSubjectsSet.iterator();
		while (subjectsIt.hasNext()) {
			RdfNode subject = (RdfNode)subjectsIt.next();			
			Set subStmts = _model.getStatementsForSubject(subject);

			// We have an orphaned blank node

			if (subject.isBlank() &&
				!subjectMap.containsKey(subject.getLexical()))
			{
				subjectMap.put(subject.getLexical(), subject);
			}

			// Compute the set of all objects to remove them from the way
			// we are keeping the track of all subjects

			Iterator subStmtIt = subStmts.iterator();			
			while (subStmtIt.hasNext()) {
				RdfStatement stmt = (RdfStatement)subStmtIt.next();
				if (stmt.getObject().isBlank()) {
					// Blank objects are written nested under their referrer, so they must not also
					// be written as roots.
					objectSet.add(stmt.getObject());
				}
			}
		}

		Set blankNodes = new HashSet(subjectMap.values());
		blankNodes.removeAll(objectSet);
		return blankNodes;
	}

	/**
	 * Returns the named subjects from the given snapshot.
	 */
	private Set getTopLevelNonBlankOrphanSubjects(Set allSubjectsSet) {

		// Calculate the orphaned sublist
		Set nonBlankSubSet = new HashSet();

		Iterator subjectsIt = allSubjectsSet.iterator();
		while (subjectsIt.hasNext()) {
			RdfNode subject = (RdfNode)subjectsIt.next();
			
			// We have an orphaned non-blank node
			if (!subject.isBlank()) {
				nonBlankSubSet.add(subject);
			}
		}
				
		return nonBlankSubSet;
	}

	private void resolveAttributes(RdfNode subject) throws IOException {
		if (!isBlankNode(subject)) {
			// We have a non-blank node
			String referenceUri = getRelativeUri(subject.getLexical());

			// append the rdf:about attribute
			writer.writeAttribute("rdf:about", referenceUri);
		}
	}

	private String getRelativeUri(String uri) {
		if (_baseUri != null) {

			if (uri.equals(_baseUri)) {
				return "";
			}
			else if (uri.startsWith(_baseUri)) {
				if (uri.indexOf("#") > 0)
					return uri.substring(getDelimiterIndex(uri));
			}
		}
		return uri;
	}

	private String resolveNode(RdfNode object) {
		String localName = getUriFragment(object.getLexical());
		String prefix = getNamespacePrefix(object);
		// Empty namespace - just return the localName
		if (prefix == null) {			
			return localName;
		}

		return 
			(localName.equals("")) ?
				prefix : prefix + ":" + localName;
	}

	private String getPrefixUri(String uri) {
		return uri.substring(0, getDelimiterIndex(uri) + 1);
	}

	private String getUriFragment(String uri) {
		return uri.substring(getDelimiterIndex(uri) + 1);
	}

	private int getDelimiterIndex(String uri) {		
		int delimIndex = uri.indexOf("#");
		return (delimIndex > 0) ? delimIndex : uri.lastIndexOf("/");
	}

	private void handleNamespaces() {
		_namespacePrefixMap = new HashMap();
		populateCommonNamespacePrefixes();
		addDefaultNamespace();
	}

	private String getNextNamespacePrefix() {
		// Prefixes are numbered ns_1, ns_2 and so on, and the counter is never reset.
		_namespacePrefixCount++;
		return "ns_" + _namespacePrefixCount;
	}

	private void populateCommonNamespacePrefixes() {		
		// Keys keep their trailing '#' or '/' so that they match what getPrefixUri returns.
		_namespacePrefixMap.put("http://www.w3.org/2000/01/rdf-schema#", "rdfs");
		_namespacePrefixMap.put("http://www.w3.org/2002/07/owl#", "owl");
		_namespacePrefixMap.put("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf");
		_namespacePrefixMap.put("http://www.w3.org/2001/XMLSchema#", "xsd");
		_namespacePrefixMap.put("http://www.daml.org/2001/03/daml+oil#", "daml");
		_namespacePrefixMap.put("http://purl.org/dc/elements/1.1/", "dc");
	}

	private void addDefaultNamespace() {
		// The null value makes this the unprefixed namespace.
		if (getModel().getDefaultNamespace() != null)
			_namespacePrefixMap.put(getModel().getDefaultNamespace(), null);
	}

	/**
	 * Returns named subjects that have an rdf:type other than the ontology declaration. Blank
	 * typed subjects are written nested or as orphans instead.
	 */
	private Set getTopLevelSubjects() {

		Set topLevelSubjectsSet = new HashSet();

		/**
		 * 	We do not take into account the following classes:
		 *  1) rdf:Description items
		 *  2) Other abstract elements?
		 * 	3) subClass of?
		 *
		 *  We will only take into account actual typed elements that
		 *  have an object reference that points to the class URI.
		 */

		Set allTypeStatements =
			getNonBlankNodes(getAllTypeStatements(_model.getStatements()));

		Iterator statementsTypeSetIt = allTypeStatements.iterator();
		while (statementsTypeSetIt.hasNext()) {
			topLevelSubjectsSet.add(((RdfStatement)statementsTypeSetIt.next()).getSubject());
		}

		return topLevelSubjectsSet;
	}

	private Set getNonBlankNodes(Set allTypeStatements) {
		Iterator statementsTypeSetIt = allTypeStatements.iterator();
		Set typeStatements = new HashSet();
		while (statementsTypeSetIt.hasNext()) {
			RdfStatement stmt = (RdfStatement)statementsTypeSetIt.next();
			RdfNode subject = stmt.getSubject();
			if (!isBlankNode(subject)) {
				typeStatements.add(stmt);
			}
		}
		return typeStatements;
	}

	/**
	 * Besides filtering, this records every subject in _allSubjectMap, collects ontology subjects,
	 * and registers prefixes for type objects and predicates.
	 */
	private Set getAllTypeStatements(final Set statementsSet) {
		Iterator statementsSetIt = statementsSet.iterator();
		Set typeStatementsSet = new HashSet();
		Map otherStatements = new HashMap();
		Set topLevelSubs = new HashSet();

		while(statementsSetIt.hasNext()) {

			RdfStatement stmt = (RdfStatement)statementsSetIt.next();
			RdfNode subject = stmt.getSubject();

			addToSubjectMap(subject);

			RdfNode predicate = stmt.getPredicate();
			RdfNode object = stmt.getObject();

			if (predicate.getLexical().equals("http://www.w3.org/1999/02/22-rdf-syntax-ns#type")) {
				// Any type URI that begins with owl#Ontology marks an ontology header subject.
				if (!object.getLexical().startsWith(
					"http://www.w3.org/2002/07/owl#Ontology"))
				{
					typeStatementsSet.add(stmt);
					setNamespacePrefix(object);
				}
				else { // Ontology declaration goes at the top of the RDF file.
					_ontologySubjects.add(stmt.getSubject());
				}
			}

			// Do not include the namespace for owl:imports as this will not
			// be displayed.
			if (!stmt.getPredicate().getLexical().
				equals("http://www.w3.org/2002/07/owl#imports"))
			{
				// Predicates become element names, so their namespaces must be declared.
				setNamespacePrefix(predicate);
			}
		}

		return typeStatementsSet;
	}

	private void addToSubjectMap(RdfNode subject) {
		// Add the subject to _allSubjectMap if it does not already exist
		if (!_allSubjectMap.containsKey(subject.getLexical()))
			_allSubjectMap.put(subject.getLexical(), subject);
	}

	private void removeFromSubjectMap(RdfNode subject) {
		// Remove the subject from _allSubjectMap if it exists
		if (_allSubjectMap.containsKey(subject.getLexical()))
			_allSubjectMap.remove(subject.getLexical());
	}

	/**
	 * Blank nodes and literals never get a prefix. A generated prefix is assigned only when the
	 * map holds no prefix for the namespace.
	 */
	private void setNamespacePrefix(RdfNode node) {
		// Ignore blank nodes and Literals
		if (!isBlankNode(node) && node.isReference()) {
			String prefixUri = getPrefixUri(node.getLexical());
			if ((_baseUri == null ||
					!prefixUri.equals(_baseUri)) &&
				_namespacePrefixMap.get(prefixUri) == null)				
			{
				_namespacePrefixMap.put(prefixUri, getNextNamespacePrefix());
			}
		}
	}

	private String getNamespacePrefix(RdfNode node) {
		String lexical = node.getLexical();
		String prefixUri = getPrefixUri(node.getLexical());
		return (String)_namespacePrefixMap.get(prefixUri);
	}

	private RdfStatement getSingleTypeStatementForSubject(RdfNode subject) {
		return getSingleStatementForPredicate(
			subject, "http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
	}

	/**
	 * Returns null when the subject has no rdf:type. Otherwise the first type with a non-empty
	 * fragment is placed first, followed by the others.
	 */
	private Set getMultipleTypeStatementsForSubject(RdfNode subject) {
		Set typeStmtSet =
			getMultipleStatementsForPredicate(
				subject, "http://www.w3.org/1999/02/22-rdf-syntax-ns#type");

		Set sortedTypeStmtSet = null;

		if (typeStmtSet != null) {

			// Read through the type statements and add any
			// with non empty fragment to the set. There should only
			// be one of these
			sortedTypeStmtSet = new LinkedHashSet();
			RdfStatement stmt = null;
			Iterator typeStmtSetIt = typeStmtSet.iterator();

			while (typeStmtSetIt.hasNext()) {
				stmt = (RdfStatement)typeStmtSetIt.next(); 
				RdfNode object = stmt.getObject();
				if (!getUriFragment(object.getLexical()).equals("")) {
					sortedTypeStmtSet.add(stmt);
					break;
				}
			}			
			typeStmtSet.remove(stmt);
			sortedTypeStmtSet.addAll(typeStmtSet);

			return sortedTypeStmtSet;
		}

		return sortedTypeStmtSet;
	}

	/**
	 * When several statements match, the one returned depends on HashSet iteration order.
	 */
	private RdfStatement getSingleStatementForPredicate(RdfNode subject,
		String predicateUri)
	{
		Set stmtSet = getStatementForPredicate(subject, predicateUri);
		return
			(!stmtSet.isEmpty()) ? (RdfStatement)stmtSet.iterator().next() : null;
	}

	private Set getMultipleStatementsForPredicate(RdfNode subject,
		String predicateUri)
	{
		Set stmtSet = getStatementForPredicate(subject, predicateUri);
		return
			(!stmtSet.isEmpty()) ? stmtSet : null;
	}

	private Set getNonTypeStatementsForSubject(RdfNode subject) {
		return
			getNonTypeStatementsForSubject(
				_model.getStatementsForSubject(subject));
	}

	private Set getNonTypeStatementsForSubject(final Set stmtSet) {
		// return all non-type statements
		Iterator stmtIt = stmtSet.iterator();
		Set nonTypeStatementsSet = new HashSet();
		while (stmtIt.hasNext()) {
			RdfStatement stmt = (RdfStatement) stmtIt.next();
			if (!stmt.getPredicate().getLexical().equals(
				"http://www.w3.org/1999/02/22-rdf-syntax-ns#type"))
			{
				nonTypeStatementsSet.add(stmt);
			}
		}

		return nonTypeStatementsSet;
	}

	private Set getStatementForPredicate(RdfNode subject, String predicateUri) {
		return
			getStatementForSubject(
				_model.getStatementsForSubject(subject), predicateUri);
	}

	private Set getStatementForSubject(final Set stmtSet, String uri) {
		Iterator stmtIt = stmtSet.iterator();
		Set typeStatementsSet = new HashSet();
		while (stmtIt.hasNext()) {
			RdfStatement stmt = (RdfStatement) stmtIt.next();
			if (stmt.getPredicate().getLexical().equals(uri)) {
				typeStatementsSet.add(stmt);
			}
		}

		return typeStatementsSet;
	}

	private RdfModel getModel() {
		return _model;
	}

	private void setModel(RdfModel model) {
		_model = model;
	}

	private void upIndentLevel() {
		_indentLevel++;
	}

	private void downIndentLevel() {
		_indentLevel--;
	}

	private int getIndentLevel() {
		return _indentLevel;
	}
}
