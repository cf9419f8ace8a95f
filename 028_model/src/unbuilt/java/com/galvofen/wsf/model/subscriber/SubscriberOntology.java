package com.galvofen.wsf.model.subscriber;

import java.net.URI;

/**
 * Provides convenience constants for accessing the fully qualified URIs of each {@link Classes class} and 
 * {@link Properties property} contained in the subscriber ontology.
 * 
 * @see Classes for class URIs
 * @see Properties for property URIs
 */
public interface SubscriberOntology {

	/** Namespace for the entire ontology */
	public static final URI ONTOLOGY_NS_URI = 
		URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#");

	/**
	 * Auto generated annotated class constants from the subscriber ontology.
	 */
	public interface Classes {
		/**
		 * Class URI for subscriber:Administrator.
		 */
		public static final URI ADMINISTRATOR_URI = URI.create(ONTOLOGY_NS_URI+"Administrator");
		
		/**
		 * Class URI for subscriber:Agent.
		 */
		public static final URI AGENT_URI = URI.create(ONTOLOGY_NS_URI+"Agent");
		
		/**
		 * Class URI for subscriber:Architect.
		 */
		public static final URI ARCHITECT_URI = URI.create(ONTOLOGY_NS_URI+"Architect");
		
		/**
		 * Class URI for subscriber:BusinessAnalyst.
		 */
		public static final URI BUSINESS_ANALYST_URI = URI.create(ONTOLOGY_NS_URI+"BusinessAnalyst");
		
		/**
		 * Class URI for subscriber:BusinessArchitect.
		 */
		public static final URI BUSINESS_ARCHITECT_URI = URI.create(ONTOLOGY_NS_URI+"BusinessArchitect");
		
		/**
		 * Class URI for subscriber:BusinessRole.
		 */
		public static final URI BUSINESS_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"BusinessRole");
		
		/**
		 * Class URI for subscriber:Customer.
		 */
		public static final URI CUSTOMER_URI = URI.create(ONTOLOGY_NS_URI+"Customer");
		
		/**
		 * Class URI for subscriber:DefaultRole.
		 */
		public static final URI DEFAULT_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"DefaultRole");
		
		/**
		 * Class URI for subscriber:Developer.
		 */
		public static final URI DEVELOPER_URI = URI.create(ONTOLOGY_NS_URI+"Developer");
		
		/**
		 * Class URI for subscriber:Employee.
		 */
		public static final URI EMPLOYEE_URI = URI.create(ONTOLOGY_NS_URI+"Employee");
		
		/**
		 * Class URI for subscriber:Entity.
		 */
		public static final URI ENTITY_URI = URI.create(ONTOLOGY_NS_URI+"Entity");
		
		/**
		 * Class URI for subscriber:Group.
		 */
		public static final URI GROUP_URI = URI.create(ONTOLOGY_NS_URI+"Group");
		
		/**
		 * Class URI for subscriber:KnowledgeEngineer.
		 */
		public static final URI KNOWLEDGE_ENGINEER_URI = URI.create(ONTOLOGY_NS_URI+"KnowledgeEngineer");
		
		/**
		 * Class URI for subscriber:Member.
		 */
		public static final URI MEMBER_URI = URI.create(ONTOLOGY_NS_URI+"Member");
		
		/**
		 * Class URI for subscriber:Organization.
		 */
		public static final URI ORGANIZATION_URI = URI.create(ONTOLOGY_NS_URI+"Organization");
		
		/**
		 * Class URI for subscriber:Partner.
		 */
		public static final URI PARTNER_URI = URI.create(ONTOLOGY_NS_URI+"Partner");
		
		/**
		 * Class URI for subscriber:ProductDataAnalyst.
		 */
		public static final URI PRODUCT_DATA_ANALYST_URI = URI.create(ONTOLOGY_NS_URI+"ProductDataAnalyst");
		
		/**
		 * Class URI for subscriber:QAEngineer.
		 */
		public static final URI Q_A_ENGINEER_URI = URI.create(ONTOLOGY_NS_URI+"QAEngineer");
		
		/**
		 * Class URI for subscriber:QARole.
		 */
		public static final URI Q_A_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"QARole");
		
		/**
		 * Class URI for subscriber:Role.
		 */
		public static final URI ROLE_URI = URI.create(ONTOLOGY_NS_URI+"Role");
		
		/**
		 * Class URI for subscriber:SubscriberAttribute.
		 */
		public static final URI SUBSCRIBER_ATTRIBUTE_URI = URI.create(ONTOLOGY_NS_URI+"SubscriberAttribute");
		
		/**
		 * Class URI for subscriber:Subscriber.
		 */
		public static final URI SUBSCRIBER_URI = URI.create(ONTOLOGY_NS_URI+"Subscriber");
		
		/**
		 * Class URI for subscriber:SupportEngineer.
		 */
		public static final URI SUPPORT_ENGINEER_URI = URI.create(ONTOLOGY_NS_URI+"SupportEngineer");
		
		/**
		 * Class URI for subscriber:SystemRole.
		 */
		public static final URI SYSTEM_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"SystemRole");
		
		/**
		 * Class URI for subscriber:TechnicalRole.
		 */
		public static final URI TECHNICAL_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"TechnicalRole");
		
		/**
		 * Class URI for subscriber:UserRole.
		 */
		public static final URI USER_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"UserRole");
		
		/**
		 * Class URI for subscriber:User.
		 */
		public static final URI USER_URI = URI.create(ONTOLOGY_NS_URI+"User");
	}

	/**
	 * Auto generated annotated property constants from the subscriber ontology.
	 */
	public interface Properties {
		/**
		 * Property URI for subscriber:addressLine1.
		 */
		public static final URI ADDRESS_LINE1_URI = URI.create(ONTOLOGY_NS_URI+"addressLine1");
		
		/**
		 * Property URI for subscriber:addressLine2.
		 */
		public static final URI ADDRESS_LINE2_URI = URI.create(ONTOLOGY_NS_URI+"addressLine2");
		
		/**
		 * Property URI for subscriber:attributeValue.
		 */
		public static final URI ATTRIBUTE_VALUE_URI = URI.create(ONTOLOGY_NS_URI+"attributeValue");
		
		/**
		 * Property URI for subscriber:childOrganization.
		 */
		public static final URI CHILD_ORGANIZATION_URI = URI.create(ONTOLOGY_NS_URI+"childOrganization");
		
		/**
		 * Property URI for subscriber:city.
		 */
		public static final URI CITY_URI = URI.create(ONTOLOGY_NS_URI+"city");
		
		/**
		 * Property URI for subscriber:country.
		 */
		public static final URI COUNTRY_URI = URI.create(ONTOLOGY_NS_URI+"country");
		
		/**
		 * Property URI for subscriber:disabled.
		 */
		public static final URI DISABLED_URI = URI.create(ONTOLOGY_NS_URI+"disabled");
		
		/**
		 * Property URI for subscriber:emailAddress.
		 */
		public static final URI EMAIL_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"emailAddress");
		
		/**
		 * Property URI for subscriber:faxNumber.
		 */
		public static final URI FAX_NUMBER_URI = URI.create(ONTOLOGY_NS_URI+"faxNumber");
		
		/**
		 * Property URI for subscriber:firstName.
		 */
		public static final URI FIRST_NAME_URI = URI.create(ONTOLOGY_NS_URI+"firstName");
		
		/**
		 * Property URI for subscriber:groupMember.
		 */
		public static final URI GROUP_MEMBER_URI = URI.create(ONTOLOGY_NS_URI+"groupMember");
		
		/**
		 * Property URI for subscriber:homeNumber.
		 */
		public static final URI HOME_NUMBER_URI = URI.create(ONTOLOGY_NS_URI+"homeNumber");
		
		/**
		 * Property URI for subscriber:lastName.
		 */
		public static final URI LAST_NAME_URI = URI.create(ONTOLOGY_NS_URI+"lastName");
		
		/**
		 * Property URI for subscriber:memberGroup.
		 */
		public static final URI MEMBER_GROUP_URI = URI.create(ONTOLOGY_NS_URI+"memberGroup");
		
		/**
		 * Property URI for subscriber:mobileNumber.
		 */
		public static final URI MOBILE_NUMBER_URI = URI.create(ONTOLOGY_NS_URI+"mobileNumber");
		
		/**
		 * Property URI for subscriber:pagerNumber.
		 */
		public static final URI PAGER_NUMBER_URI = URI.create(ONTOLOGY_NS_URI+"pagerNumber");
		
		/**
		 * Property URI for subscriber:parentOrganization.
		 */
		public static final URI PARENT_ORGANIZATION_URI = URI.create(ONTOLOGY_NS_URI+"parentOrganization");
		
		/**
		 * Property URI for subscriber:passwordTemporary.
		 */
		public static final URI PASSWORD_TEMPORARY_URI = URI.create(ONTOLOGY_NS_URI+"passwordTemporary");
		
		/**
		 * Property URI for subscriber:password.
		 */
		public static final URI PASSWORD_URI = URI.create(ONTOLOGY_NS_URI+"password");
		
		/**
		 * Property URI for subscriber:representsMember.
		 */
		public static final URI REPRESENTS_MEMBER_URI = URI.create(ONTOLOGY_NS_URI+"representsMember");
		
		/**
		 * Property URI for subscriber:representsOrganization.
		 */
		public static final URI REPRESENTS_ORGANIZATION_URI = URI.create(ONTOLOGY_NS_URI+"representsOrganization");
		
		/**
		 * Property URI for subscriber:resourceURI.
		 */
		public static final URI RESOURCE_U_R_I_URI = URI.create(ONTOLOGY_NS_URI+"resourceURI");
		
		/**
		 * Property URI for subscriber:state.
		 */
		public static final URI STATE_URI = URI.create(ONTOLOGY_NS_URI+"state");
		
		/**
		 * Property URI for subscriber:subscriber.
		 */
		public static final URI SUBSCRIBER_URI = URI.create(ONTOLOGY_NS_URI+"subscriber");
		
		/**
		 * Property URI for subscriber:testUser.
		 */
		public static final URI TEST_USER_URI = URI.create(ONTOLOGY_NS_URI+"testUser");
		
		/**
		 * Property URI for subscriber:userId.
		 */
		public static final URI USER_ID_URI = URI.create(ONTOLOGY_NS_URI+"userId");
		
		/**
		 * Property URI for subscriber:workNumber.
		 */
		public static final URI WORK_NUMBER_URI = URI.create(ONTOLOGY_NS_URI+"workNumber");
		
		/**
		 * Property URI for subscriber:zipcode.
		 */
		public static final URI ZIPCODE_URI = URI.create(ONTOLOGY_NS_URI+"zipcode");
	}
}
