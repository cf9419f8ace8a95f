/*
 * Builds the commons-attributes metadata for IDeprecationAssertion: one class-level OntClass and,
 * for each of its six accessor methods, an OntProperty that ties the method to a property URI. The
 * constructor first creates four empty collections and then runs the init methods that fill them,
 * so the assignments must come before any init call. A getter and its setter carry the same URI,
 * so each of the date, text and warning-date properties maps to one identifier whichever accessor
 * is inspected. The four getters return the live collections rather than copies, so callers share
 * them with this instance.
 */
package com.galvofen.wsf.model.assertion;

import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * The field and constructor maps stay empty because their init methods add nothing to them; only
 * the class set and the method map get entries.
 */
public class IDeprecationAssertion$__attributeRepository implements AttributeRepositoryClass {

	/**
	 * After construction this set holds exactly one entry, the OntClass built in
	 * initClassAttributes.
	 */
	private final Set classAttributes;
	private final Map fieldAttributes;
	/**
	 * Keyed by the method's name followed by its fully qualified parameter types in parentheses,
	 * such as "setDeprecationDate(java.util.Date)". Each value is a list of attribute sets, and
	 * since this is a HashMap, a key spelled any other way finds nothing.
	 */
	private final Map methodAttributes;
	private final Map constructorAttributes;

	public IDeprecationAssertion$__attributeRepository() {
		super();
		this.classAttributes = new HashSet();
		this.fieldAttributes = new HashMap();
		this.methodAttributes = new HashMap();
		this.constructorAttributes = new HashMap();
		// The order among these four calls does not matter, because each one writes to a different
		// collection.
		initClassAttributes();
		initMethodAttributes();
		initFieldAttributes();
		initConstructorAttributes();
	}

	public Set getClassAttributes() {
		return classAttributes;
	}

	public Map getFieldAttributes() {
		return fieldAttributes;
	}

	public Map getConstructorAttributes() {
		return constructorAttributes;
	}

	public Map getMethodAttributes() {
		return methodAttributes;
	}

	private void initClassAttributes() {
		// class com.galvofen.wsf.model.annotation.OntClass
		OntClass classAttr = new OntClass();
		// This is the same text as AssertionOntology.Classes.DEPRECATION_ASSERTION_URI, but it is
		// written here as a literal, so the two stay in agreement only if both are edited
		// together.
		classAttr.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#DeprecationAssertion");
		// Seal attribute if necessary.
		Object classAttrObj = classAttr;
		// Sealing happens after setUri so the value is already in place. The instanceof test lets
		// an attribute class that does not implement Sealable pass through unchanged.
		if (classAttrObj instanceof Sealable) {
			((Sealable) classAttrObj).seal();
		}
		classAttributes.add(classAttr);
	}

	private void initFieldAttributes() {
		Set attrs = null;
	}

	private void initMethodAttributes() {
		Set attrs = null;
		List bundle = null;

		// interface com.galvofen.wsf.model.assertion.IDeprecationAssertion
		// method: public java.util.Date com.galvofen.wsf.model.assertion.IDeprecationAssertion.getDeprecationDate()
		bundle = new ArrayList();

		// public java.util.Date getDeprecationDate()
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty getDeprecationDateProp = new OntProperty();
		getDeprecationDateProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationDate");
		// Seal attribute if necessary.
		Object getDeprecationDateObj = getDeprecationDateProp;
		if (getDeprecationDateObj instanceof Sealable) {
			((Sealable) getDeprecationDateObj).seal();
		}
		// Slot 0 of every bundle holds the attributes placed on the method itself.
		attrs.add(getDeprecationDateProp);
		bundle.add(attrs);
		// return value
		attrs = null;
		// A getter's bundle has two sets: the method's own set and, per the comment above, an
		// empty set for the return value.
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// The parentheses are empty because the getter takes no parameters.
		methodAttributes.put("getDeprecationDate()", bundle);
		bundle = null;
		// method: public void com.galvofen.wsf.model.assertion.IDeprecationAssertion.setDeprecationDate(java.util.Date)
		bundle = new ArrayList();

		// public void setDeprecationDate(java.util.Date)
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty setDeprecationDateProp = new OntProperty();
		setDeprecationDateProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationDate");
		// Seal attribute if necessary.
		Object setDeprecationDateObj = setDeprecationDateProp;
		if (setDeprecationDateObj instanceof Sealable) {
			((Sealable) setDeprecationDateObj).seal();
		}
		attrs.add(setDeprecationDateProp);
		bundle.add(attrs);
		attrs = null;
		// A setter gets one more empty set than a getter, matching its single parameter. This
		// bundle therefore has three slots, and every slot except slot 0 is empty.
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("setDeprecationDate(java.util.Date)", bundle);
		bundle = null;
		// method: public java.lang.String com.galvofen.wsf.model.assertion.IDeprecationAssertion.getDeprecationText()
		bundle = new ArrayList();

		// public java.lang.String getDeprecationText()
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty getDeprecationTextProp = new OntProperty();
		// The text getter and setter share this URI, which matches
		// AssertionOntology.Properties.DEPRECATION_TEXT_URI.
		getDeprecationTextProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationText");
		// Seal attribute if necessary.
		Object getDeprecationTextObj = getDeprecationTextProp;
		if (getDeprecationTextObj instanceof Sealable) {
			((Sealable) getDeprecationTextObj).seal();
		}
		attrs.add(getDeprecationTextProp);
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getDeprecationText()", bundle);
		bundle = null;
		// method: public void com.galvofen.wsf.model.assertion.IDeprecationAssertion.setDeprecationText(java.lang.String)
		bundle = new ArrayList();

		// public void setDeprecationText(java.lang.String)
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty setDeprecationTextProp = new OntProperty();
		setDeprecationTextProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationText");
		// Seal attribute if necessary.
		Object setDeprecationTextObj = setDeprecationTextProp;
		if (setDeprecationTextObj instanceof Sealable) {
			((Sealable) setDeprecationTextObj).seal();
		}
		attrs.add(setDeprecationTextProp);
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("setDeprecationText(java.lang.String)", bundle);
		bundle = null;
		// method: public java.util.Date com.galvofen.wsf.model.assertion.IDeprecationAssertion.getWarningDate()
		bundle = new ArrayList();

		// public java.util.Date getWarningDate()
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty getWarningDateProp = new OntProperty();
		// The warning-date accessors follow the same pattern, and their URI matches
		// AssertionOntology.Properties.WARNING_DATE_URI.
		getWarningDateProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#warningDate");
		// Seal attribute if necessary.
		Object getWarningDateObj = getWarningDateProp;
		if (getWarningDateObj instanceof Sealable) {
			((Sealable) getWarningDateObj).seal();
		}
		attrs.add(getWarningDateProp);
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		methodAttributes.put("getWarningDate()", bundle);
		bundle = null;
		// method: public void com.galvofen.wsf.model.assertion.IDeprecationAssertion.setWarningDate(java.util.Date)
		bundle = new ArrayList();

		// public void setWarningDate(java.util.Date)
		attrs = new HashSet();
		// class com.galvofen.wsf.model.annotation.OntProperty
		OntProperty setWarningDateProp = new OntProperty();
		setWarningDateProp.setUri("http://www.zalrodex.com/2005/10/catalog/assertion#warningDate");
		// Seal attribute if necessary.
		Object setWarningDateObj = setWarningDateProp;
		if (setWarningDateObj instanceof Sealable) {
			((Sealable) setWarningDateObj).seal();
		}
		attrs.add(setWarningDateProp);
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		attrs = new HashSet();
		bundle.add(attrs);
		attrs = null;
		// This is the last of the six entries, leaving methodAttributes with one bundle for each
		// accessor declared in IDeprecationAssertion.
		methodAttributes.put("setWarningDate(java.util.Date)", bundle);
		bundle = null;
	}

	/**
	 * constructorAttributes is left empty here; the described type is an interface, and an
	 * interface has no constructors.
	 */
	private void initConstructorAttributes() {
		Set attrs = null;
		List bundle = null;
	}
}
