/*
 * Holds the subscriber ontology's identifiers as constants, each class and property held twice
 * from one string: once as a java.net.URI and once as a CUri. Classes and Properties are nested
 * interfaces, so a reference reads as SubscriberOntology.Classes.USER_URI, and the namespace
 * constants at the end give the shared prefix, which ends in '#'. Every constant is that prefix
 * followed by a fragment, so the prefix text plus the local name User gives the same text as
 * USER_URI. The values are built once, when each interface is initialized, and every caller then
 * shares them.
 */
package com.galvofen.wsf.model.subscriber;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Interface fields are implicitly public, static and final, and nested member interfaces are
 * implicitly static, so the explicit modifiers change nothing and nothing has to implement this
 * interface to read its constants. Because URI.create and CUri.create are method calls, the fields
 * are not compile-time constants and are not inlined into callers, which read them at run time.
 */
public interface SubscriberOntology {
	/**
	 * Class identifiers, in alphabetical order by fragment. Class fragments start with an
	 * upper-case letter, those in Properties with a lower-case one. Each constant name is the
	 * fragment split at every capital and upper-cased, with _URI or _CURI added.
	 */
	public static interface Classes {
		/**
		 * Each class appears as a URI and CUri pair built from the same string, so the two must be
		 * edited together. URI.create throws IllegalArgumentException on a malformed string; here
		 * that would happen while the interface initializes and would surface as
		 * ExceptionInInitializerError on the first access to any constant of Classes.
		 */
		public static final URI ADMINISTRATOR_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Administrator");
		public static final CUri ADMINISTRATOR_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Administrator");
		public static final URI AGENT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Agent");
		public static final CUri AGENT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Agent");
		public static final URI ARCHITECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Architect");
		public static final CUri ARCHITECT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Architect");
		/**
		 * Worked example of the naming rule: the fragment BusinessAnalyst splits into Business and
		 * Analyst, giving BUSINESS_ANALYST_URI and BUSINESS_ANALYST_CURI.
		 */
		public static final URI BUSINESS_ANALYST_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessAnalyst");
		public static final CUri BUSINESS_ANALYST_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessAnalyst");
		public static final URI BUSINESS_ARCHITECT_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessArchitect");
		public static final CUri BUSINESS_ARCHITECT_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessArchitect");
		public static final URI BUSINESS_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessRole");
		public static final CUri BUSINESS_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#BusinessRole");
		public static final URI CUSTOMER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Customer");
		public static final CUri CUSTOMER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Customer");
		public static final URI DEFAULT_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#DefaultRole");
		public static final CUri DEFAULT_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#DefaultRole");
		public static final URI DEVELOPER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Developer");
		public static final CUri DEVELOPER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Developer");
		public static final URI EMPLOYEE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Employee");
		public static final CUri EMPLOYEE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Employee");
		public static final URI ENTITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Entity");
		public static final CUri ENTITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Entity");
		public static final URI GROUP_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Group");
		public static final CUri GROUP_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Group");
		public static final URI KNOWLEDGE_ENGINEER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#KnowledgeEngineer");
		public static final CUri KNOWLEDGE_ENGINEER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#KnowledgeEngineer");
		public static final URI MEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Member");
		public static final CUri MEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Member");
		public static final URI ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization");
		public static final CUri ORGANIZATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization");
		public static final URI PARTNER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Partner");
		public static final CUri PARTNER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Partner");
		public static final URI PRODUCT_DATA_ANALYST_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#ProductDataAnalyst");
		public static final CUri PRODUCT_DATA_ANALYST_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#ProductDataAnalyst");
		/**
		 * Each capital counts as its own word, so QAEngineer gives Q_A_ENGINEER rather than
		 * QA_ENGINEER, and the same holds for QARole as Q_A_ROLE.
		 */
		public static final URI Q_A_ENGINEER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#QAEngineer");
		public static final CUri Q_A_ENGINEER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#QAEngineer");
		public static final URI Q_A_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#QARole");
		public static final CUri Q_A_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#QARole");
		public static final URI ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Role");
		public static final CUri ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Role");
		/**
		 * Classes.SUBSCRIBER_URI (fragment Subscriber) and Properties.SUBSCRIBER_URI (fragment
		 * subscriber) share a simple name and differ only in the case of one letter. java.net.URI
		 * compares fragments case-sensitively, so they are distinct identifiers, and code that
		 * uses both must qualify them with their nested interface.
		 */
		public static final URI SUBSCRIBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Subscriber");
		public static final CUri SUBSCRIBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Subscriber");
		public static final URI SUBSCRIBER_ATTRIBUTE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SubscriberAttribute");
		public static final CUri SUBSCRIBER_ATTRIBUTE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SubscriberAttribute");
		public static final URI SUPPORT_ENGINEER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SupportEngineer");
		public static final CUri SUPPORT_ENGINEER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SupportEngineer");
		public static final URI SYSTEM_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SystemRole");
		public static final CUri SYSTEM_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#SystemRole");
		public static final URI TECHNICAL_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#TechnicalRole");
		public static final CUri TECHNICAL_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#TechnicalRole");
		/**
		 * USER_URI holds the same string as the class annotation on IUser, so it identifies the
		 * class that interface is bound to.
		 */
		public static final URI USER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#User");
		public static final CUri USER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#User");
		public static final URI USER_ROLE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#UserRole");
		public static final CUri USER_ROLE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#UserRole");
	}

	/**
	 * Property identifiers, alphabetical by fragment and built in URI and CUri pairs the same way
	 * as Classes, with the same initialization behavior on a malformed string.
	 */
	public static interface Properties {
		public static final URI ADDRESS_BLOCK_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressBlock");
		public static final CUri ADDRESS_BLOCK_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressBlock");
		/**
		 * A digit stays with the word before it, so addressLine1 becomes ADDRESS_LINE1, with no
		 * underscore before the 1.
		 */
		public static final URI ADDRESS_LINE1_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1");
		public static final CUri ADDRESS_LINE1_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine1");
		public static final URI ADDRESS_LINE2_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2");
		public static final CUri ADDRESS_LINE2_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#addressLine2");
		public static final URI ATTRIBUTE_VALUE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#attributeValue");
		public static final CUri ATTRIBUTE_VALUE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#attributeValue");
		public static final URI CHILD_ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization");
		public static final CUri CHILD_ORGANIZATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#childOrganization");
		public static final URI CITY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#city");
		public static final CUri CITY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#city");
		public static final URI COUNTRY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#country");
		public static final CUri COUNTRY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#country");
		/**
		 * DISABLED, PASSWORD, PASSWORD_TEMPORARY, TEST_USER and USER_ID hold the same strings as
		 * the property URIs on IUser's accessors; changing one side without the other leaves the
		 * constant and the accessor naming different properties.
		 */
		public static final URI DISABLED_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#disabled");
		public static final CUri DISABLED_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#disabled");
		public static final URI EMAIL_ADDRESS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress");
		public static final CUri EMAIL_ADDRESS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#emailAddress");
		public static final URI FAX_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber");
		public static final CUri FAX_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#faxNumber");
		public static final URI FIRST_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#firstName");
		public static final CUri FIRST_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#firstName");
		public static final URI GROUP_MEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember");
		public static final CUri GROUP_MEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#groupMember");
		public static final URI HOME_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#homeNumber");
		public static final CUri HOME_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#homeNumber");
		public static final URI LAST_NAME_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#lastName");
		public static final CUri LAST_NAME_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#lastName");
		/**
		 * MEMBER_GROUP and GROUP_MEMBER use the same two words in opposite order and have
		 * different fragments, so they are separate properties and must not be swapped.
		 */
		public static final URI MEMBER_GROUP_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup");
		public static final CUri MEMBER_GROUP_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#memberGroup");
		public static final URI MOBILE_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#mobileNumber");
		public static final CUri MOBILE_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#mobileNumber");
		public static final URI PAGER_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#pagerNumber");
		public static final CUri PAGER_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#pagerNumber");
		public static final URI PARENT_ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization");
		public static final CUri PARENT_ORGANIZATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#parentOrganization");
		public static final URI PASSWORD_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#password");
		public static final CUri PASSWORD_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#password");
		public static final URI PASSWORD_TEMPORARY_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#passwordTemporary");
		public static final CUri PASSWORD_TEMPORARY_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#passwordTemporary");
		public static final URI REPRESENTS_MEMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#representsMember");
		public static final CUri REPRESENTS_MEMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#representsMember");
		public static final URI REPRESENTS_ORGANIZATION_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#representsOrganization");
		public static final CUri REPRESENTS_ORGANIZATION_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#representsOrganization");
		/**
		 * Capitals in a row split one by one, so resourceURI gives RESOURCE_U_R_I, and the
		 * constant name therefore ends in RESOURCE_U_R_I_URI.
		 */
		public static final URI RESOURCE_U_R_I_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#resourceURI");
		public static final CUri RESOURCE_U_R_I_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#resourceURI");
		public static final URI STATE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#state");
		public static final CUri STATE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#state");
		/**
		 * Shares its simple name with Classes.SUBSCRIBER_URI, but its fragment starts lower-case,
		 * so it names a property, not the class.
		 */
		public static final URI SUBSCRIBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#subscriber");
		public static final CUri SUBSCRIBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#subscriber");
		public static final URI TEST_USER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#testUser");
		public static final CUri TEST_USER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#testUser");
		public static final URI USER_ID_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#userId");
		public static final CUri USER_ID_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#userId");
		public static final URI WORK_NUMBER_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber");
		public static final CUri WORK_NUMBER_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#workNumber");
		/**
		 * The fragment zipcode is one lower-case word with no capitals, so it yields ZIPCODE with
		 * no split.
		 */
		public static final URI ZIPCODE_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode");
		public static final CUri ZIPCODE_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#zipcode");
	}

	/**The namespace URI under which this ontology is defined*/
	public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");
	/**The namespace URI under which this ontology is defined*/
	public static final CUri ONTOLOGY_NS_CURI = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");

}
