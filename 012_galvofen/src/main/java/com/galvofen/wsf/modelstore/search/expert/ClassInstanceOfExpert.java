/*
 * Rewrites query arcs using the wsf:classInstanceOf predicate into type-of arcs whose object is
 * limited to a set of class URIs drawn from the host's class hierarchy. transform picks one case
 * in order. A known object type expands to its subclasses. A known subject instance expands to the
 * superclasses of its most specific type. Otherwise the sub-query hanging off the object is run
 * first, and the subclasses of the type URIs it returns form the constraint. Each case reads the
 * hierarchy at the arc's latest start version.
 */
package com.galvofen.wsf.modelstore.search.expert;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.TripleQueries;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClassInstanceOfExpert extends BaseModelExpert {
	private static final Log LOG = LogFactory.getLog(ClassInstanceOfExpert.class);
	private static final String SPECIAL_PREDICATE = "wsf:classInstanceOf";

	public ClassInstanceOfExpert(ModelExpertHost host) {
		super(host);
	}

	public Collection getTriggerPredicates() {
		return Collections.singletonList(SPECIAL_PREDICATE);
	}
	
	public void transform(QueryNode predNode, QueryArc arc, TripleQuery input) {
		String objUri = getObjectUri(arc);
		// A known object URI wins over a known subject URI when both are present.
		if(objUri!=null){
			transformFixedType(objUri, arc, input);
			return;
		}
		String subjUri = getSubjectUri(arc);
		if(subjUri!=null){
			transformFixedInst(subjUri, arc, input);
			return;
		}
		if(substituteTypeSubGraphWithTypeUris(arc, input)) {
			return;
		}
		LOG.warn("wsf:classInstanceOf being mis-used. Current implementation only supports" +
				" fixed-type, fixed-inst and derivable-types scenarios");
		input.discard(arc);
	}
	
	private void transformFixedType(String typeUri, QueryArc arc, TripleQuery input) {
		OneOfConstraint impliedTypes = new OneOfConstraint();
		// The arc's latest start is the model version against which the subclass set is computed.
		long version = arc.getLatestStart();
		addSubClassesOfType(version, typeUri, impliedTypes);
		// The arc is rewritten in place: for a query on instances of some type T, the predicate
		// becomes type-of and the object node is constrained to the URIs allSubClasses returns for
		// T.
		arc.setPredicate(createUriNode(input, PredicateConstants.TYPE_OF.toString()));
		arc.getObject().setConstraint(impliedTypes);
	}

	private void transformFixedInst(String instUri, QueryArc arc, TripleQuery input) {
		// The instance's most specific type is looked up first, and each of its superclasses
		// becomes an allowed xsd:anyURI value on the object node.
		String mostSpecificType = getHost().determineInstanceType(arc.getLatestStart(), instUri);
		OneOfConstraint impliedTypes = new OneOfConstraint();
		Collection superclasses = allSuperClasses(arc.getLatestStart(), mostSpecificType);
		for(Iterator i = superclasses.iterator(); i.hasNext();){
			ClassInfo classInfo = (ClassInfo) i.next();
			impliedTypes.addValue("http://www.w3.org/2001/XMLSchema#anyURI", classInfo.getTypeUri().toASCIIString());
		}
		arc.getObject().setConstraint(impliedTypes);
		// Unlike the fixed-type case, the arc is discarded from the query after its object node
		// gets the constraint.
		input.discard(arc);
	}
	
	private boolean substituteTypeSubGraphWithTypeUris(QueryArc trigger, TripleQuery outer) {
		// Order matters. The sub-query is derived and run while its arcs are still in the outer
		// query. Only then are those arcs removed, and the trigger is pointed at a fresh node
		// carrying the collected constraint.
		TripleQuery prereq = preReqForDeterminingTypes(trigger, outer);
		long version = trigger.getLatestStart();
		OneOfConstraint impliedTypes = impliedSubClassesUsingPreReqQuery(version, prereq);
		
		removePreReqPartsFromOuter(outer, prereq);
		trigger.setPredicate(createUriNode(outer, PredicateConstants.TYPE_OF.toString()));
		trigger.setObject(outer.node());
		trigger.getObject().setConstraint(impliedTypes);
		if(LOG.isDebugEnabled()){
			LOG.debug("After transform, query is: "+outer);
		}
		return true;
	}
	
	private TripleQuery preReqForDeterminingTypes(QueryArc trigger, TripleQuery outer){
		return TripleQueries.deriveSubQuery(outer, trigger, trigger.getObject());
	}
	
	private void removePreReqPartsFromOuter(TripleQuery outer, TripleQuery prereq) {
		TripleQueries.discardArcMatches(outer, prereq.arcs());
	}
	
	private OneOfConstraint impliedSubClassesUsingPreReqQuery(long version, TripleQuery prereq){
		// Each result row is read as a string type URI; an empty result leaves the constraint with
		// no values.
		List typeUris = getHost().runPrerequisiteQuery(String.class, prereq);
		OneOfConstraint impliedTypes = new OneOfConstraint();
		for (int i = 0; i < typeUris.size(); i++) {
			String typeUri = (String) typeUris.get(i);
			addSubClassesOfType(version, typeUri, impliedTypes);
		}
		return impliedTypes;
	}
	
	private void addSubClassesOfType(long version, String typeUri, OneOfConstraint impliedTypes){
		// Subclass URIs from several calls accumulate in the one constraint passed in.
		Collection subclasses = allSubClasses(version, typeUri);
		for(Iterator i = subclasses.iterator(); i.hasNext();){
			ClassInfo classInfo = (ClassInfo) i.next();
			impliedTypes.addValue("http://www.w3.org/2001/XMLSchema#anyURI", classInfo.getTypeUri().toASCIIString());
		}
	}
}
