package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.values.ValueSupplier;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.ojb.broker.PersistenceBroker;

/**
 * Encapsulates datamodelling logic for the semantics of a 'one object property value only' 
 * constraint.
 * <p>
 * Effectively, this condition refers as follows.  Given some <tt>subject</tt> and some <tt>predicate</tt>,
 * both of whom are URI references (as objects reified as rows in a DB table), this constraint says that
 * defining a value for the case of this <tt> <subject, predicate></tt> pair in the store will fail
 * with an assertion failure if the same value is already defined for any other subject.
 * <p>
 * In informal terms, it demands that moving a value from one "owning" subject to another is a 
 * two-stage process:<ol>
 * <li>Retract the value from the original owning subject
 * <li>Assign it to the new subject
 * </ol>
 *
 */
public abstract class UniquePropertyValueAssertion extends OjbQueryAssertionSupport {
	/**
	 * Shared empty parameter array.
	 */
	static final Object[] NO_PARAMS = new Object[0];	
	/**
	 * These keys must match the ones read back in execute; both are registered as InternalUriRef
	 * parameters.
	 */
	private static final String PARAM_SUBJECT_REF = "subject.id";
	private static final String PARAM_PREDICATE_REF = "predicate.id";

	private ValueSupplier _uriSupplier;
	
	/**
	 * For abstract construction.
	 */
	public UniquePropertyValueAssertion() {
		super();
	}
	
	/**
	 * Only this constructor sets the supplier and registers the parameter types; the no-argument
	 * one leaves both unset.
	 */
	protected UniquePropertyValueAssertion(ValueSupplier uriSupplier) {
		super();
		setUriSupplier(uriSupplier);
		registerParameterTypes();
	}
	
	protected void registerParameterTypes() {
		registerParameterType(PARAM_SUBJECT_REF, InternalUriRef.class);
		registerParameterType(PARAM_PREDICATE_REF, InternalUriRef.class);
	}
	
	protected void setUriSupplier(ValueSupplier uriSupplier) {
		_uriSupplier = uriSupplier;
	}
	
	/**
	 * The prototype must be a UniquePropertyValueAssertion or the cast throws ClassCastException;
	 * the supplier reference is shared, not copied.
	 */
	protected void copyDependenciesFromPrototype(OjbQueryAssertionSupport prototype) {
		UniquePropertyValueAssertion casted = (UniquePropertyValueAssertion) prototype;
		_uriSupplier = casted._uriSupplier;
	}



	/**
	 * Get the value(s) referred to by this subject and predicate.  There should be only one.
	 */
	protected abstract Collection getReferredToValues(InternalUriRef subject, InternalUriRef predicate,	Integer writeVersion, PersistenceBroker session);
	
	/**
	 * Get the ids of any "other" owning subjects, other than the given <code>subject</code>, referring to this value.
	 */
	protected abstract Collection getOtherReferrers(InternalUriRef subject, InternalUriRef predicate, String value, Integer writeVersion, PersistenceBroker session);
	
	

	/**
	 * Fails only when the subject holds exactly one value for the predicate and some other subject
	 * also holds that value. Zero or several values pass.
	 */
	public void execute(Integer writeVersion, PersistenceBroker session) throws InternalAssertionFailure {
		InternalUriRef subject = (InternalUriRef)getBoundValue(PARAM_SUBJECT_REF);
		InternalUriRef predicate = (InternalUriRef)getBoundValue(PARAM_PREDICATE_REF);
		
		String value = getReferredToValue(subject, predicate, writeVersion, session);
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer().
					append("Got object referral <").append(subject.getUri().asUri())
					.append(", ").append(predicate.getUri().asUri())
					.append(", ").append(value).append(">").toString());
		}
		
		// A null value means there were zero or several values, so there is nothing to check.
		if (null != value) {
			URI other = getOtherReferrer(subject, predicate, value, writeVersion, session);
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuffer().
						append("Got other referrer <").append(other).append(">").toString());
			}
			
			// Only the first other referrer is reported, even if several exist.
			if (null != other) {
				List contexts = createFailureContexts(other, predicate.getUri().asUri());
				throw InternalAssertionFailure.forContexts(contexts);
			}
		}
	}

	/**
	 * Returns the value only when exactly one exists. Several values are logged as a warning and
	 * treated like none, not as a failure.
	 */
	private String getReferredToValue(InternalUriRef subjectRef, InternalUriRef predicateRef, Integer writeVersion, PersistenceBroker broker) {
		Collection results = getReferredToValues(subjectRef, predicateRef, writeVersion, broker);
		if (1 == results.size()) {
			return (String)results.iterator().next();
		} else {
			if (1 < results.size()) {
				StringBuffer buf = new StringBuffer();
				buf.append("More than one value exists in store for ");
				buf.append(subjectRef.getUri()).append("::").append(predicateRef.getUri());
				logger.warn(buf);
			}
			// if none exists, constraint can't be violated...
			return null;
		}
	}
	
	/**
	 * Resolves only the first id returned. Ids are expected as Integer and the URI bean's object
	 * form as String; other types throw ClassCastException.
	 */
	private URI getOtherReferrer(InternalUriRef subjectRef, InternalUriRef predicateRef, String referentValue, Integer writeVersion, PersistenceBroker broker) {
		Collection referrers = getOtherReferrers(subjectRef, predicateRef, referentValue, writeVersion, broker);
		if (!referrers.isEmpty()) {
			Integer subjId = (Integer)referrers.iterator().next();
			UriBean uriBean = _uriSupplier.uriValueFor(subjId);
			return URIs.create((String)uriBean.toObject());
		} else {
			return null;
		}
	}



	/**
	 * The single context names the conflicting other subject, not the one being written, together
	 * with the predicate.
	 */
	private List createFailureContexts(URI subjectUri, URI predicateUri) {
		List contexts = new ArrayList();
		FailedTripleAssertionContext context = new FailedTripleAssertionContext();
		context.setInvolvedSubject(subjectUri);
		context.setInvolvedProperty(predicateUri);
		contexts.add(context);
		return contexts;
	}
	
}
