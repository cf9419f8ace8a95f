/*
 * Holds an optional version, subject namespace and subject URI, and turns them into an OJB
 * Criteria that selects statements. The namespace and subject filters each become an IN subquery
 * on UriBean ids against _subjectId. The version becomes a range test, and each part that is null
 * is left out. The constructor rejects any namespace that has a fragment. The factory methods fill
 * in the three fields in the different combinations they need.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.UriBean;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.QueryFactory;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

/**
 * Describes limiting sufficient to list statements.
 * <p>
 * The backing unit of the semantics of this class is an OJB <code>Criteria</code>.
 */
public final class ListStatementPattern {

	private Integer _version;
	private CUri _subjectNs;
	private CUri _subjectUri;
	
	public static ListStatementPattern create(Integer version, CUri subjectNamespace, CUri subjectUri) {
		return new ListStatementPattern(version, subjectNamespace, subjectUri);
	}
	
	public static ListStatementPattern forSubject(Integer version, CUri subject) {
		return create(version, null, subject);
	}
	
	public static ListStatementPattern forNamespace(Integer version, CUri namespace) {
		return create(version, namespace, null);
	}
	
	public static ListStatementPattern forVersion(Integer version) {
		return create(version, null, null);
	}
	
	private ListStatementPattern(Integer version, CUri namespace, CUri subjectUri) {
		_version = version;
		_subjectNs = namespace;
		_subjectUri = subjectUri;
		ensureValid();
	}
	
	public CUri getSubjectNs() {
		return _subjectNs;
	}
	
	public CUri getSubjectUri() {
		return _subjectUri;
	}
	
	public Integer getVersion() {
		return _version;
	}
	
	private void ensureValid() {
		// empty() is given the namespace CUri here, so only null counts as empty. The fragment, if
		// it is the empty string, is accepted.
		if (!empty(getSubjectNs()) && !empty(getSubjectNs().getFragment())) {
			throw new IllegalStateException("Can't create pattern with namespace " + getSubjectNs());
		}
	}
	
	Criteria toStatementCriteria() {
		Criteria c = new Criteria();

		ReportQueryByCriteria byNamespace = internalToSubjectIdSubqueryByNamespace();
		if (null != byNamespace) {
			// If both the namespace and the subject are set, OJB ANDs the two IN clauses. A
			// statement then has to match both filters.
			c.addIn("_subjectId", byNamespace);
		}
		ReportQueryByCriteria bySubject = internalToSubjectIdSubqueryBySubject();
		if (null != bySubject) {
			c.addIn("_subjectId", bySubject);
		}

		if (null != getVersion()) {
			// A statement is kept when _versionFrom <= version < _versionTo. With from 3 and to 7,
			// version 5 matches but version 7 does not. With no version, there is no version
			// limit.
			c.addLessOrEqualThan("_versionFrom", getVersion());
			c.addGreaterThan("_versionTo", getVersion());
		}
		
		return c;
	}
	

	private ReportQueryByCriteria internalToSubjectIdSubqueryByNamespace() {
		ReportQueryByCriteria query = null;
		if (!empty(getSubjectNs())) {
			// find the ids of the uris in the namespace we want
			Criteria c = new Criteria();
			c.addEqualTo("_namespace._namespace", getSubjectNs().getStringForm());
			query = QueryFactory.newReportQuery(UriBean.class, c);
			// Only the _id column is selected, so the subquery gives the subject ids that the
			// outer IN clause compares against _subjectId.
			query.setAttributes(new String[]{"_id"});
		}
		return query;
		
	}
	
	private ReportQueryByCriteria internalToSubjectIdSubqueryBySubject() {
		ReportQueryByCriteria query = null;
		if (!empty(getSubjectUri())) {
			Criteria c = new Criteria();
			c.addEqualTo("_uri", getSubjectUri().getStringForm());
			query = QueryFactory.newReportQuery(UriBean.class, c);
			query.setAttributes(new String[]{"_id"});
		}
		return query;
	}
	
	
	private boolean empty(Object object) {
		// "".equals is true only for a String argument. For CUri values this method therefore
		// tests only for null.
		return null == object || "".equals(object);
	}
}
