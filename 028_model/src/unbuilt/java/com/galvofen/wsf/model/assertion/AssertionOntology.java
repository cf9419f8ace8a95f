/*
 * Gathers the identifiers of one namespace as java.net.URI constants: the namespace itself, then
 * type, property and named-instance identifiers grouped in three nested interfaces. Each constant
 * is built from a full literal string rather than from the namespace constant, so every value
 * repeats the namespace text and has to be edited on its own if that text changes. All constants
 * are created when the interface is initialized. URI.create throws IllegalArgumentException on
 * malformed text, which would make that initialization, and so every constant, fail at once. The
 * IDeprecationAssertion attribute repository writes out the same text as literals for its class
 * URI and its three property URIs.
 */
package com.galvofen.wsf.model.assertion;

import java.net.URI;

/**
 * Constant names come from the local names. A camel-case word break becomes an underscore, each
 * letter of an upper-case run becomes a word of its own, and hyphens and dots are dropped. For
 * example, "HTTPBasicAuthAssertion" gives H_T_T_P_BASIC_AUTH_ASSERTION_URI and "BasicProfile-v1.1"
 * gives BASIC_PROFILEV11_URI.
 */
public interface AssertionOntology {
	/**
	 * The namespace ends in '#'. Every other constant is this text followed by a local name, so
	 * the local name becomes the URI fragment.
	 */
	public static final URI ONTOLOGY_NS_URI = URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#");

	/**
	 * Local names in this group start with an upper-case letter, unlike those in Properties. That
	 * is how a type and a property made of the same words, such as DataFormat and dataFormat, stay
	 * distinct.
	 */
	public interface Classes {
		public static final URI ACTION_GRANT_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#ActionGrantAssertion");
		public static final URI AVAILABILITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#AvailabilityAssertion");
		public static final URI CONFIDENTIALITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#ConfidentialityAssertion");
		public static final URI CONTENT_BASED_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#ContentBasedAssertion");
		/**
		 * "CSV" is written all in capitals, so each of its letters becomes a separate word in the
		 * constant name.
		 */
		public static final URI C_S_V_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#CSV");
		public static final URI DATA_FORMAT_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DataFormatAssertion");
		/**
		 * This shares its constant name with Properties.DATA_FORMAT_URI but points at "DataFormat"
		 * rather than "dataFormat". An unqualified DATA_FORMAT_URI is therefore ambiguous if both
		 * groups are imported.
		 */
		public static final URI DATA_FORMAT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DataFormat");
		public static final URI DELAY_BETWEEN_RETRIES_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DelayBetweenRetriesAssertion");
		public static final URI DELIVERY_CHANNEL_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DeliveryChannelAssertion");
		public static final URI DELIVERY_RATIO_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DeliveryRatioAssertion");
		public static final URI DELIVERY_RETRY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DeliveryRetryAssertion");
		/**
		 * The IDeprecationAssertion attribute repository uses this as its OntClass URI, repeating
		 * the text as a literal.
		 */
		public static final URI DEPRECATION_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#DeprecationAssertion");
		public static final URI EMAIL_NOTIFICATION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#EmailNotification");
		public static final URI FAX_NOTIFICATION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#FaxNotification");
		public static final URI HOURS_OF_OPERATION_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#HoursOfOperationAssertion");
		/**
		 * "HTTPS" gives H_T_T_P_S, one letter-word more than the two HTTP constants above it,
		 * because the extra capital joins the same run.
		 */
		public static final URI H_T_T_P_BASIC_AUTH_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#HTTPBasicAuthAssertion");
		public static final URI H_T_T_P_DIGEST_AUTH_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#HTTPDigestAuthAssertion");
		public static final URI H_T_T_P_S_CLIENT_AUTH_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#HTTPSClientAuthAssertion");
		public static final URI IDENTITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#IdentityAssertion");
		public static final URI INBOX_NOTIFICATION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#InboxNotification");
		public static final URI INTEROPERABILITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#InteroperabilityAssertion");
		public static final URI KERBEROS_TOKEN_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#KerberosTokenAssertion");
		public static final URI MANAGEABILITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#ManageabilityAssertion");
		public static final URI MAX_TXN_TIME_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#MaxTxnTimeAssertion");
		public static final URI MESSAGE_INTEGRITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#MessageIntegrityAssertion");
		public static final URI MIN_SUCCESS_RATE_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#MinSuccessRateAssertion");
		public static final URI NOTIFICATION_CHANNEL_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#NotificationChannelAssertion");
		public static final URI PERFORMANCE_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#PerformanceAssertion");
		public static final URI POLICY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#PolicyAssertion");
		public static final URI PROPAGATE_POLICY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#PropagatePolicyAssertion");
		public static final URI RELIABILITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#ReliabilityAssertion");
		public static final URI SECURITY_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#SecurityAssertion");
		public static final URI SUPPORTS_VERSION_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#SupportsVersionAssertion");
		/**
		 * SAML, SSL and the X-prefixed names below follow the same letter-by-letter rule for their
		 * capitals.
		 */
		public static final URI S_A_M_L_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#SAMLAssertion");
		public static final URI S_S_L_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#SSLAssertion");
		public static final URI TIMEOUT_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#TimeoutAssertion");
		public static final URI TRANSFORMATION_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#TransformationAssertion");
		public static final URI UNITS_OF_WORK_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#UnitsOfWorkAssertion");
		public static final URI USERNAME_TOKEN_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#UsernameTokenAssertion");
		public static final URI W_S_I_PROFILE_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#WSIProfileAssertion");
		/**
		 * W_S_I_PROFILE_URI ("WSIProfile") names a type, while Properties.WSI_PROFILE_URI
		 * ("wsiProfile") names a property. In the property's name the lower-case run stays a
		 * single word.
		 */
		public static final URI W_S_I_PROFILE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#WSIProfile");
		/**
		 * Digits stay attached to the letters before them, so "X509" remains one word.
		 */
		public static final URI X509_CERTIFICATE_TOKEN_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#X509CertificateTokenAssertion");
		public static final URI X_A_C_M_L_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#XACMLAssertion");
		public static final URI X_M_L_DIGITAL_SIGNATURE_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#XMLDigitalSignatureAssertion");
		public static final URI X_M_L_ENCRYPTION_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#XMLEncryptionAssertion");
		public static final URI X_M_L_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#XML");
		/**
		 * This is the last type constant. Adding a new one means writing out the full namespace
		 * text plus the new local name, and naming the constant by the rule above.
		 */
		public static final URI X_R_M_L_LICENSE_ASSERTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#XRMLLicenseAssertion");
	}

	/**
	 * Local names in this group start with a lower-case letter.
	 */
	public interface Properties {
		public static final URI ADDRESS_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#address");
		public static final URI ALLOWED_ACTION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#allowedAction");
		public static final URI ALLOWED_SERVICE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#allowedService");
		public static final URI ASSERTION_SCOPE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#assertionScope");
		public static final URI AVAILABILITY_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#availability");
		public static final URI AVAILABLE_INSTANT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#availableInstant");
		public static final URI AVAILABLE_INTERVAL_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#availableInterval");
		/**
		 * DATAFORMAT_URI ("dataformat") and DATA_FORMAT_URI ("dataFormat") differ only in letter
		 * case. URI.equals compares fragments case-sensitively, so they are two distinct
		 * identifiers.
		 */
		public static final URI DATAFORMAT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#dataformat");
		public static final URI DATA_FORMAT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#dataFormat");
		public static final URI DELAY_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#delay");
		public static final URI DELIVERY_CHANNEL_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#deliveryChannel");
		public static final URI DELIVERY_RATIO_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#deliveryRatio");
		public static final URI DELIVERY_RETRIES_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#deliveryRetries");
		/**
		 * DEPRECATION_DATE_URI, DEPRECATION_TEXT_URI and WARNING_DATE_URI match the literals that
		 * the IDeprecationAssertion repository attaches to its getter and setter pairs.
		 */
		public static final URI DEPRECATION_DATE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationDate");
		public static final URI DEPRECATION_TEXT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#deprecationText");
		public static final URI FAX_NUMBER_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#faxNumber");
		public static final URI LOCKED_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#locked");
		public static final URI NOTIFICATION_CHANNEL_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#notificationChannel");
		public static final URI NOTIFICATION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#notification");
		public static final URI REQUIRED_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#required");
		public static final URI SUCCESS_RATE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#successRate");
		public static final URI SUPPORTED_VERSION_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#supportedVersion");
		public static final URI TIMEOUT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#timeout");
		public static final URI TRANSACTION_TIME_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#transactionTime");
		public static final URI TRANSFORMATION_SERVICE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#transformationService");
		public static final URI UNAVAILABLE_INSTANT_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInstant");
		public static final URI UNAVAILABLE_INTERVAL_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#unavailableInterval");
		public static final URI UNITS_OF_WORK_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#unitsOfWork");
		public static final URI VISIBLE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#visible");
		public static final URI WARNING_DATE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#warningDate");
		public static final URI WSI_PROFILE_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#wsiProfile");
	}

	/**
	 * These are named instances rather than types or properties. Their local names carry a hyphen
	 * and a dotted version, both of which the constant names drop.
	 */
	public interface Instances {
		/**
		 * "AttachmentsProfile-v1.0" loses its hyphen and dot, giving ATTACHMENTS_PROFILEV10_URI
		 * with no underscore before the version.
		 */
		public static final URI ATTACHMENTS_PROFILEV10_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#AttachmentsProfile-v1.0");
		/**
		 * "B2BProfile" splits after the run "B2", giving B2_B_PROFILE in the constant name.
		 */
		public static final URI B2_B_PROFILEV10_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#B2BProfile-v1.0");
		public static final URI BASIC_PROFILEV10_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#BasicProfile-v1.0");
		/**
		 * The v1.0 and v1.1 basic-profile constants are separate values, and only the last digit
		 * of their names tells them apart.
		 */
		public static final URI BASIC_PROFILEV11_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#BasicProfile-v1.1");
		public static final URI BASIC_SECURITY_PROFILEV10_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#BasicSecurityProfile-v1.0");
		/**
		 * The capitals of "SOAP" split letter by letter here, just as they do in the type names.
		 */
		public static final URI SIMPLE_S_O_A_P_BINDING_PROFILEV10_URI =  URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#SimpleSOAPBindingProfile-v1.0");
	}
}
