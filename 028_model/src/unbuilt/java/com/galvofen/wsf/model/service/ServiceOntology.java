/*
 * Defines the vocabulary of a service ontology as shared `java.net.URI` constants. There is one
 * namespace and two nested interfaces. Each constant in them appends a local name to that
 * namespace: `Properties` uses lowercase local names and `Classes` uses capitalized ones. Some
 * simple field names occur in both nested interfaces with different values, so callers must
 * qualify them, as in `Properties.CHANNEL_URI` versus `Classes.CHANNEL_URI`.
 */
package com.galvofen.wsf.model.service;

import java.net.URI;

/**
 * Holds only constants, so nothing needs to implement it. Every field is implicitly `public static
 * final`, whether or not the modifiers are written.
 */
public interface ServiceOntology {
	// Generic service ontology
	public static final URI ONTOLOGY_NS_URI =
		URI.create("http://www.zalrodex.com/2005/10/catalog/service#");
	
	/**
	 * Property URIs, with lowercase local names. `URI` is not a type whose fields can be
	 * compile-time constants. So the first read of any field here runs every initializer in this
	 * interface. Each initializer reads `ONTOLOGY_NS_URI`, which in turn initializes the enclosing
	 * interface first.
	 */
	public interface Properties {
		/**
		 * String concatenation calls `URI.toString()` on the namespace and appends the local name.
		 * The namespace ends in `'#'`, so the local name becomes the fragment. For example,
		 * namespace plus `"baseCost"` yields a URI whose `getFragment()` returns `"baseCost"`.
		 * `Classes.BASE_COST_URI` ends in `"BaseCost"`, and `URI.equals` compares fragments
		 * case-sensitively, so the two are different URIs.
		 */
		public static final URI BASE_COST_URI = URI.create(ONTOLOGY_NS_URI+"baseCost");
		/**
		 * Same name pattern: `Classes.BUSINESS_SERVICE_URI` has the same field name but a
		 * capitalized fragment, so an unqualified reference through a static import would be
		 * ambiguous.
		 */
		public static final URI BUSINESS_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"businessService");
		public static final URI CHANNEL_ACCESS_URI = URI.create(ONTOLOGY_NS_URI+"channelAccess");
		public static final URI CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"channel");
		public static final URI VISIBLE_BY_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"visibleByRole");
		public static final URI VISIBILITY_URI = URI.create(ONTOLOGY_NS_URI+"visibility");
		public static final URI PRICE_URI = URI.create(ONTOLOGY_NS_URI+"price");
		public static final URI APPLICATION_URI = URI.create(ONTOLOGY_NS_URI+"application");
		public static final URI PUBLISHER_URI = URI.create(ONTOLOGY_NS_URI+"publisher");
		public static final URI SUPPORTS_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"supportsService");
		public static final URI ENDPOINT_STATUS_URI = URI.create(ONTOLOGY_NS_URI+"endpointStatus");
		public static final URI ENVIRONMENT_URI = URI.create(ONTOLOGY_NS_URI+"environment");
		public static final URI ACCESS_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"accessService");
		public static final URI SUBSCRIBABLE_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"subscribableChannel");
		
		/**
		 * When adding a local name, keep it legal in a URI fragment. `URI.create` throws
		 * `IllegalArgumentException` for something like a space. Inside this static initializer,
		 * that failure surfaces as `ExceptionInInitializerError` on first access, and later
		 * accesses fail with `NoClassDefFoundError`.
		 */
		public static final URI ROOT_PART_URI = URI.create(ONTOLOGY_NS_URI + "rootPart");
		public static final URI ADDRESS_PART_URI = URI.create(ONTOLOGY_NS_URI + "addressPart");
		  
		/**
		 * Differs from `Classes.ADDRESS_URI` only by the case of its fragment's first letter,
		 * `"address"` against `"Address"`. Mixing up the two qualifiers compiles fine but matches
		 * the wrong term.
		 */
		public static final URI ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+ "address");

		/**
		 * Each constant is just an identifier. Nothing here ties `"baseCostModifier"` to
		 * `"baseCost"`, and none of these constants declares a domain, range or value type.
		 */
		public static final URI BASE_COST_MODIFIER_URI = URI.create(ONTOLOGY_NS_URI+"baseCostModifier");

		public static final URI ACTION_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"actionRole");

		public static final URI VISUALIZED_BY_URI = URI.create(ONTOLOGY_NS_URI+"visualizedBy");

		public static final URI EVENT_MESSAGE_TYPE_URI = URI.create(ONTOLOGY_NS_URI+"eventMessageType");

		public static final URI TARGET_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"targetAddress");

		public static final URI BPEL_VERSION_URI = URI.create(ONTOLOGY_NS_URI+"bpelVersion");

		public static final URI BPEL_DOCUMENT_URI = URI.create(ONTOLOGY_NS_URI+"bpelDocument");

		public static final URI JNDI_PROVIDER_URL_URI = URI.create(ONTOLOGY_NS_URI+"jndiProviderUrl");

		public static final URI VISUALIZES_URI = URI.create(ONTOLOGY_NS_URI+"visualizes");

		public static final URI DESTINATION_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"destinationAddress");

	
		
		/**
		 * These version, address and lookup properties carry only names. Any format expected for
		 * values such as `"wsdlVersion"` or `"uddiInquiryUrl"` is not expressed by these
		 * constants.
		 */
		public static final URI WSDL_VERSION_URI = URI.create(ONTOLOGY_NS_URI+"wsdlVersion");
		public static final URI JNDI_INITIAL_CONTEXT_FACTORY_URI = URI.create(ONTOLOGY_NS_URI+"jndiInitialContextFactory");
		public static final URI SUPPORTED_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"supportedChannel");
		public static final URI UDDI_BINDING_KEY_URI = URI.create(ONTOLOGY_NS_URI+"uddiBindingKey");
		public static final URI ENDPOINT_ASSERTION_URI = URI.create(ONTOLOGY_NS_URI+"endpointAssertion");
		public static final URI SITUATION_TYPE_URI = URI.create(ONTOLOGY_NS_URI+"situationType");
		public static final URI EJB_JNDI_NAME_URI = URI.create(ONTOLOGY_NS_URI+"ejbJndiName");
		public static final URI EJB_CLASS_NAME_URI = URI.create(ONTOLOGY_NS_URI+"ejbClassName");
		/**
		 * The messaging settings (`priority`, `expiration`, `delivery mode`, `transacted`) are
		 * named here without value ranges. A URI equal to, say, `JMS_PRIORITY_URI` only says which
		 * property is meant.
		 */
		public static final URI JMS_PRIORITY_URI = URI.create(ONTOLOGY_NS_URI+"jmsPriority");
		public static final URI JMS_EXPIRATION_URI = URI.create(ONTOLOGY_NS_URI+"jmsExpiration");
		public static final URI JMS_DELIVERY_MODE_URI = URI.create(ONTOLOGY_NS_URI+"jmsDeliveryMode");		
		public static final URI JMS_TRANSACTED_URI = URI.create(ONTOLOGY_NS_URI+"jmsTransacted");
		public static final URI JMS_CONNECTION_FACTORY_NAME_URI = URI.create(ONTOLOGY_NS_URI+"jmsConnectionFactoryName");
		public static final URI JMS_DESTINATION_NAME_URI = URI.create(ONTOLOGY_NS_URI+"jmsDestinationName");	
		public static final URI JMS_REPLY_TO_URI = URI.create(ONTOLOGY_NS_URI+"jmsReplyTo");
		public static final URI OPERATION_NAME_URI = URI.create(ONTOLOGY_NS_URI+"operationName");
		public static final URI PARENT_SUITE_URI = URI.create(ONTOLOGY_NS_URI+"parentSuite");
		public static final URI AUTHOR_URI = URI.create(ONTOLOGY_NS_URI+"author"); 
		/**
		 * Shares its field name with `Classes.NOTIFICATION_URI`. Here the fragment is
		 * `"notification"`; there it is `"Notification"`.
		 */
		public static final URI NOTIFICATION_URI = URI.create(ONTOLOGY_NS_URI+"notification"); 
		public static final URI PORT_URI = URI.create(ONTOLOGY_NS_URI+"port"); 
		public static final URI NOTIFICATION_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"notificationChannel");
		
		public static final URI SUBSCRIBED_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"subscribedChannel");
		
		public static final URI SUPPORTED_ROLE_URI = URI.create(ONTOLOGY_NS_URI+"supportedRole");
		public static final URI SUPPORTS_STANDARD_URI = URI.create(ONTOLOGY_NS_URI+"supportsStandard");

		/**
		 * `PORTLET_URI` also exists in `Classes`, and `"portletURI"` below is a separate property
		 * with its own constant. All three compare unequal.
		 */
		public static final URI PORTLET_URI = URI.create(ONTOLOGY_NS_URI+"portlet");
		
		public static final URI UDDI_INQUIRY_URL_URI = URI.create(ONTOLOGY_NS_URI+"uddiInquiryUrl");
		public static final URI UDDI_VERSION_URI = URI.create(ONTOLOGY_NS_URI+"uddiVersion");

		public static final URI HTTP_URL_URI = URI.create(ONTOLOGY_NS_URI+"httpUrl");
		

		/**
		 * These service-description properties pair by field name with the `SERVICE_*` entries at
		 * the end of `Classes`. Each pair differs only in the first letter of the local name, for
		 * example `"serviceOperation"` against `"ServiceOperation"`.
		 */
		public static final URI SERVICE_CONTENT_URI = URI.create(ONTOLOGY_NS_URI + "serviceContent");
		public static final URI SERVICE_OPERATION_URI = URI.create(ONTOLOGY_NS_URI + "serviceOperation");
		public static final URI SERVICE_INPUT_URI = URI.create(ONTOLOGY_NS_URI + "serviceInput");
		public static final URI SERVICE_OUTPUT_URI = URI.create(ONTOLOGY_NS_URI + "serviceOutput");
		public static final URI SERVICE_INTERFACE_URI = URI.create(ONTOLOGY_NS_URI + "serviceInterface");
		public static final URI INTERFACE_NAME_URI = URI.create(ONTOLOGY_NS_URI + "interfaceName");
		public static final URI SERVICE_PARAMETER_URI = URI.create(ONTOLOGY_NS_URI + "serviceParameter");
		public static final URI PARAMETER_TYPE_URI = URI.create(ONTOLOGY_NS_URI + "parameterType");
		
		public static final URI MESSAGE_PROTOCOL_URI = URI.create(ONTOLOGY_NS_URI + "messageProtocol");
		public static final URI DEPLOYED_IN_ENVIRONMENT_URI = URI.create(ONTOLOGY_NS_URI + "deployedInEnvironment");
		public static final URI PARENT_APPLICATION_URI = URI.create(ONTOLOGY_NS_URI + "parentApplication");
		/**
		 * The field name and the local name are spelled differently here: the local name is
		 * exactly `"componentURI"`, so search by that string when matching stored data.
		 */
		public static final URI COMPONENT_U_R_I_URI = URI.create(ONTOLOGY_NS_URI + "componentURI");
		public static final URI CHANNEL_ACTION_URI = URI.create(ONTOLOGY_NS_URI + "channelAction");
		public static final URI INTERFACE_DOCUMENT_URI = URI.create(ONTOLOGY_NS_URI + "interfaceDocument");
		public static final URI COMPONENT_NAME_URI = URI.create(ONTOLOGY_NS_URI + "componentName");
		public static final URI INVOKES_SERVICE_URI = URI.create(ONTOLOGY_NS_URI + "invokesService");
		public static final URI PORTLET_U_R_I_URI = URI.create(ONTOLOGY_NS_URI + "portletURI");
		/**
		 * The WSDL message properties each get their own URI. Input, output and fault messages are
		 * distinguished only by these distinct fragments.
		 */
		public static final URI WSDL_INPUT_MESSAGE_URI = URI.create(ONTOLOGY_NS_URI + "wsdlInputMessage");
		public static final URI WSDL_OUTPUT_MESSAGE_URI = URI.create(ONTOLOGY_NS_URI + "wsdlOutputMessage");
		public static final URI WSDL_FAULT_MESSAGE_URI = URI.create(ONTOLOGY_NS_URI + "wsdlFaultMessage");
		public static final URI WSDL_MESSAGE_URI = URI.create(ONTOLOGY_NS_URI + "wsdlMessage");
		public static final URI WSDL_MESSAGE_PART_URI = URI.create(ONTOLOGY_NS_URI + "wsdlMessagePart");
		public static final URI WSDL_INPUT_URI = URI.create(ONTOLOGY_NS_URI + "wsdlInput");
		public static final URI WSDL_OUPUT_URI = URI.create(ONTOLOGY_NS_URI + "wsdlOuput");
	}
	
	/**
	 * Class URIs, with capitalized local names, built the same way as in `Properties`. First
	 * access to any field initializes all of them, and, through `ONTOLOGY_NS_URI`, the enclosing
	 * interface.
	 */
	public interface Classes {
		/**
		 * Has the same simple name as `Properties.BUSINESS_SERVICE_URI` but fragment
		 * `"BusinessService"`. Qualify with `Classes` to get this one.
		 */
		public static final URI BUSINESS_SERVICE_URI = URI.create(
				ONTOLOGY_NS_URI+"BusinessService");
		public static final URI CHANNEL_URI = URI.create(
				ONTOLOGY_NS_URI+"Channel");
		public static final URI CHANNEL_ACTION_URI = URI.create(
				ONTOLOGY_NS_URI+"ChannelAction");
		public static final URI BASE_COST_URI = URI.create(
				ONTOLOGY_NS_URI+"BaseCost");
		public static final URI ENDPOINT_URI = URI.create(
				ONTOLOGY_NS_URI+"Endpoint");
		/**
		 * Both application-related classes are plain URIs. Any link between `"Application"` and
		 * `"ApplicationSuite"` is not encoded in these values.
		 */
		public static final URI APPLICATION_URI =
			URI.create(ONTOLOGY_NS_URI+"Application");
		public static final URI APPLICATION_SUITE_URI =
			URI.create(ONTOLOGY_NS_URI+"ApplicationSuite");
	
		/**
		 * Address kinds. These constants define no subclass relation: to `URI.equals`,
		 * `"HttpAddress"` and the `ADDRESS_URI` below are simply different URIs, so any is-a test
		 * has to be done elsewhere.
		 */
		public static final URI HTTP_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"HttpAddress");
		public static final URI COMPOSITE_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"CompositeAddress");
		public static final URI JNDI_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"JndiAddress");
		public static final URI UDDI_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"UddiAddress");
		public static final URI EJB_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"EjbAddress");
		public static final URI JMS_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"JmsAddress");
		public static final URI JAVA_ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"JavaAddress");
	
		/**
		 * Service kinds. As with addresses, each is an independent URI, and none of them compares
		 * equal to `BUSINESS_SERVICE_URI`.
		 */
		public static final URI WEB_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"WebService");
		public static final URI ATOMIC_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"AtomicService");
		public static final URI COMPOSITE_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"CompositeService");
		public static final URI PROCESS_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"ProcessService");
		public static final URI B_P_E_L_COMPOSITE_URI = URI.create(ONTOLOGY_NS_URI+"BPELComposite");

		/**
		 * Channel kinds start here and continue after the address entries. Like the rest, each is
		 * unrelated to `CHANNEL_URI` as far as equality goes.
		 */
		public static final URI H_T_T_P_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"HTTPChannel");
		public static final URI ADDRESS_URI = URI.create(ONTOLOGY_NS_URI+"Address");
		public static final URI ADDRESS_PART_URI = URI.create(ONTOLOGY_NS_URI+"AddressPart");

		public static final URI EMAIL_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"EmailChannel");
		public static final URI FACED_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"FacedChannel");
		public static final URI FACELESS_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"FacelessChannel");
		public static final URI FAX_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"FaxChannel");
		public static final URI F_T_P_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"FTPChannel");
		public static final URI E_D_I_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"EDIChannel");
		public static final URI I_V_R_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"IVRChannel");
		public static final URI J_M_S_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"JMSChannel");
		public static final URI PORTAL_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"PortalChannel");
		public static final URI WEB_SERVICE_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"WebServiceChannel");
		/**
		 * `ACCESS_SERVICE_URI` and `SUBSCRIBABLE_CHANNEL_URI` below repeat field names from
		 * `Properties`, again with capitalized fragments.
		 */
		public static final URI ACCESS_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"AccessService");
		public static final URI SUBSCRIBABLE_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"SubscribableService");
		public static final URI VISIBILITY_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"VisibilityService");
		public static final URI OPTIMIZATION_SERVICE_URI = URI.create(ONTOLOGY_NS_URI+"OptimizationService");
		public static final URI NOTIFICATION_URI = URI.create(ONTOLOGY_NS_URI+"Notification");
		
		public static final URI SUBSCRIBABLE_CHANNEL_URI = URI.create(ONTOLOGY_NS_URI+"SubscribableChannel");

		/**
		 * The portlet classes sit next to the WSDL operation and interface classes. All are
		 * separate identifiers without any hierarchy among them.
		 */
		public static final URI PORTLET_URI = URI.create(ONTOLOGY_NS_URI+"Portlet");
		public static final URI CONFIGURATION_PORTLET_URI = URI.create(ONTOLOGY_NS_URI+"ConfigurationPortlet");
		public static final URI EXECUTE_PORTLET_URI = URI.create(ONTOLOGY_NS_URI+"ExecutePortlet");
		public static final URI TEST_PORTLET_URI = URI.create(ONTOLOGY_NS_URI+"TestPortlet");
		public static final URI WSDL_OPERATION_URI = URI.create(ONTOLOGY_NS_URI+"WsdlOperation");
		public static final URI WSDL_SERVICE_INTERFACE_URI = URI.create(ONTOLOGY_NS_URI+"WsdlServiceInterface");

		public static final URI RESOURCE_URI = URI.create(ONTOLOGY_NS_URI+"Resource");
		public static final URI WSDL_MESSAGE_MAP_URI = URI.create(ONTOLOGY_NS_URI+"WsdlMessageMap");
		
		/**
		 * Counterparts of `Properties.SERVICE_OPERATION_URI` and its neighbours. The same field
		 * name resolves to a capitalized fragment here, so the qualifier decides which term is
		 * meant.
		 */
		public static final URI SERVICE_OPERATION_URI = URI.create(ONTOLOGY_NS_URI + "ServiceOperation");
		public static final URI SERVICE_PARAMETER_URI = URI.create(ONTOLOGY_NS_URI + "ServiceParameter");
		public static final URI SERVICE_OUTPUT_URI = URI.create(ONTOLOGY_NS_URI + "ServiceOutput");
		public static final URI SERVICE_INPUT_URI = URI.create(ONTOLOGY_NS_URI + "ServiceInput");
		public static final URI SERVICE_INTERFACE_URI = URI.create(ONTOLOGY_NS_URI + "ServiceInterface");
		
	}

}
