/*
 * Checks that a write runs at exactly one expected version and fails it otherwise. createPrototype
 * gives an instance with no asserted version, and createFromPrototype turns a one-element Number
 * parameter array into a new instance that holds that version. execute compares the write version
 * it is given against the held version. On a mismatch it logs a warning and throws an
 * InternalAssertionFailure whose single context records the version that was received.
 */
package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.condition.internal.InternalAssertionFailure;
import com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ojb.broker.PersistenceBroker;

/**
 * Encapsulates datamodelling logic for the semantics of a 'write version must be this value only'
 * constraint.
 *
 */
public final class WriteVersionAssertion
	implements OjbAssertionExecution {

	private final Log logger = LogFactory.getLog(getClass());
	/**
	 * Null in the prototype. It is set only through the private constructor that
	 * createFromPrototype uses.
	 */
	private Integer _assertedVersion = null;
	
	public static WriteVersionAssertion createPrototype() {
		return new WriteVersionAssertion();
	}
	
	private WriteVersionAssertion() {
	}
	
	private WriteVersionAssertion(Integer assertedVersion) {
		_assertedVersion = assertedVersion;
	}
	
	public void execute(Integer writeVersion, PersistenceBroker session) throws InternalAssertionFailure {
		// Integer.equals compares values, so two separate Integer objects holding 5 still match.
		if (!_assertedVersion.equals(writeVersion)) {
			logger.warn(new StringBuffer().append("WriteVersionAssertion failed. ")
					.append("Asserted version ").append(_assertedVersion)
					.append(", got ").append(writeVersion).append(".").toString());
			
			// *think* these are roughly equivalent
			FailedTripleAssertionContext context = new FailedTripleAssertionContext();
			// The from and to bounds are both set to the received write version, not to the
			// asserted one. A run at version 8 that expected 7 reports 8 to 8.
			context.setInvolvedVersionFrom(writeVersion.longValue());
			context.setInvolvedVersionTo(writeVersion.longValue());
			
			throw InternalAssertionFailure.forOneContext(context);
		}
	}

	/* (non-Javadoc)
	 * @see com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution#createFromPrototype(java.lang.Object[])
	 */
	public OjbAssertionExecution createFromPrototype(Object[] params) {
		return new WriteVersionAssertion(assertedVersionFromParams(params));
	}
	
	private Integer assertedVersionFromParams(Object[] params) {
		// The array must have exactly one element, and it must be a Number. A Long, an Integer or
		// a Double are all accepted; an empty array or a String fails.
		if (1 == params.length && params[0] instanceof Number) {
			Number versionNumber = (Number)params[0];
			// coerce to Integer in this case
			return new Integer(versionNumber.intValue());
		} else {
			// The message names Long, but the check above accepts any Number.
			throw new RuntimeException(new StringBuffer().
					append("Invalid parameters ").append(Arrays.asList(params)).
					append(", expected single Long parameter").toString());
		}
	}

}
