package com.ibm.ws.fabric.model.policy;

import com.ibm.ws.fabric.model.busvar.IBusinessVariable;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

import java.net.URI;

/**
 * A property condition will allow an EPR property to be compared
 * with a business variable property.  The application of the policy
 * can be constrained if the properties are compared with some
 * business relationship of either (a) equality or (b) regex/glob.
 *
 */
@OntologyClass(uri="http://www.ibm.com/websphere/fabric/policy#PropertyCondition")
public interface IPropertyCondition extends IFabricPolicyCondition {
	
	/**
	 * This is the URI of the WSDL map.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertionURI")
	URI getAssertionURI();
	
	/**
	 * As with each pair below, setter and getter must name the same property URI.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#assertionURI")
	void setAssertionURI(URI uri);

	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#typeURI")
	URI getTypeURI();

	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#typeURI")
	void setTypeURI(URI uri);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#businessVariable")
	IBusinessVariable getBusinessVariable();
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#businessVariable")
	void setBusinessVariable(IBusinessVariable variable);
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#propertyURI")
	URI getPropertyURI();
	
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#propertyURI")
	void setPropertyURI(URI uri);

	/**
	 * The comparator is a free string. The type comment names equality and regex/glob, but no
	 * value is restricted or checked here.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#propertyConditionComparator")
	void setPropertyConditionComparator(String comparator);

	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#propertyConditionComparator")
	String getPropertyConditionComparator();
	
	/**
	 * The value is held in lexical string form. typeURI is a separate property, so nothing here
	 * ties the string to that type.
	 */
	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#lexicalValue")
	void setLexicalValue(String value);

	@OntologyProperty(uri="http://www.ibm.com/websphere/fabric/policy#lexicalValue")
	String getLexicalValue();
}
