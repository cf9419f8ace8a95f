/*
 * Holds the fixed identifiers of one vocabulary: its namespace, its class terms, its named
 * members, its property terms, and the display labels of two enumerations. Every identifier except
 * the labels is built by appending a local name to the namespace text, which ends in '#', so the
 * local name becomes the URI fragment. Each term appears twice, as a java.net.URI and as a CUri
 * created from the identical string, so callers can pick whichever type their API takes. There are
 * no methods and no mutable state; every value is fixed when the interface that declares it is
 * first initialized.
 */
package com.galvofen.wsf.model.assertion;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * Definition of ontology for the assertion namespace.
 */
public interface AssertionOntology {

    /** URI for the ontology namespace. */
    public static final URI ONTOLOGY_NS_URI =
        URI.create("http://www.zalrodex.com/2005/10/catalog/assertion#");

    /**
     * CUri counterpart of the namespace, created from its own copy of the literal rather than from
     * ONTOLOGY_NS_URI, so editing one literal without the other leaves the two namespaces
     * different. All nested CUri constants are built from ONTOLOGY_NS_URI, not from this field, so
     * they follow the URI namespace even if this literal diverges.
     */
    public static final CUri ONTOLOGY_NS_CURI =
        CUri.create("http://www.zalrodex.com/2005/10/catalog/assertion#");

    /** Definition of classes. */
    public interface Classes {

        /**
         * Each entry is built by string concatenation, so ONTOLOGY_NS_URI is first turned into
         * text by its toString and the local name is appended after the '#'. Here the fragment of
         * the resulting URI is "ActionGrantAssertion". URI.create throws IllegalArgumentException
         * on malformed text, and because these initializers run when Classes is initialized, one
         * bad local name would show up as an ExceptionInInitializerError on first access to any
         * non-constant field of Classes.
         */
        public static final URI ACTION_GRANT_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ActionGrantAssertion");

        /**
         * Every URI constant is paired with a CUri constant that has the same name stem, the
         * suffix _CURI, and the same concatenated text. A new term needs both entries with an
         * identical local name, or lookups made with one type will not find terms stored with the
         * other.
         */
        public static final CUri ACTION_GRANT_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ActionGrantAssertion");

        public static final URI ASSERTION_DIRECTIVE_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionDirective");

        public static final CUri ASSERTION_DIRECTIVE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionDirective");

        public static final URI ASSERTION_PROPERTY_DIRECTIVE_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionPropertyDirective");

        public static final CUri ASSERTION_PROPERTY_DIRECTIVE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionPropertyDirective");

        /**
         * The local name is split over two source lines, but the three operands still concatenate
         * into one string before URI.create sees it, so the fragment is the unbroken
         * "AssertionPropertyVariableBindingDirective".
         */
        public static final URI ASSERTION_PROPERTY_VARIABLE_BINDING_DIRECTIVE_URI =
            URI.create(ONTOLOGY_NS_URI +
                "AssertionPropertyVariableBindingDirective");

        public static final CUri ASSERTION_PROPERTY_VARIABLE_BINDING_DIRECTIVE_CURI =
            CUri.create(ONTOLOGY_NS_URI +
                "AssertionPropertyVariableBindingDirective");

        /**
         * AssertionScope values appear three ways: this class term, the AssertionScope- members in
         * Instances, and the plain labels in Enumerations. Adding a scope means updating Instances
         * and Enumerations together.
         */
        public static final URI ASSERTION_SCOPE_ENUMERATION_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScopeEnumeration");

        public static final CUri ASSERTION_SCOPE_ENUMERATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScopeEnumeration");

        public static final URI AVAILABILITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "AvailabilityAssertion");

        public static final CUri AVAILABILITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AvailabilityAssertion");

        public static final URI CBE_ENABLEMENT_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "CbeEnablementAssertion");

        public static final CUri CBE_ENABLEMENT_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "CbeEnablementAssertion");

        public static final URI CONFIDENTIALITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ConfidentialityAssertion");

        public static final CUri CONFIDENTIALITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ConfidentialityAssertion");

        public static final URI CONTENT_BASED_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ContentBasedAssertion");

        public static final CUri CONTENT_BASED_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ContentBasedAssertion");

        /**
         * Constant names put an underscore between the letters of any all-capitals run in the
         * local name. For example, "ContextExtractionCBEAssertion" becomes
         * CONTEXT_EXTRACTION_C_B_E_ASSERTION. Following the same rule keeps each constant name
         * derivable from its local name.
         */
        public static final URI CONTEXT_EXTRACTION_C_B_E_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ContextExtractionCBEAssertion");

        public static final CUri CONTEXT_EXTRACTION_C_B_E_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ContextExtractionCBEAssertion");

        public static final URI CONTEXT_KEEP_ALIVE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ContextKeepAliveAssertion");

        public static final CUri CONTEXT_KEEP_ALIVE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ContextKeepAliveAssertion");

        public static final URI DELAY_BETWEEN_RETRIES_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DelayBetweenRetriesAssertion");

        public static final CUri DELAY_BETWEEN_RETRIES_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DelayBetweenRetriesAssertion");

        public static final URI DELIVERY_CHANNEL_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DeliveryChannelAssertion");

        public static final CUri DELIVERY_CHANNEL_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DeliveryChannelAssertion");

        public static final URI DELIVERY_RATIO_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DeliveryRatioAssertion");

        public static final CUri DELIVERY_RATIO_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DeliveryRatioAssertion");

        public static final URI DELIVERY_RETRY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DeliveryRetryAssertion");

        public static final CUri DELIVERY_RETRY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DeliveryRetryAssertion");

        public static final URI DEPRECATION_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DeprecationAssertion");

        public static final CUri DEPRECATION_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DeprecationAssertion");

        /**
         * Same all-capitals rule: "DynamicSelectionCBEAssertion" becomes
         * DYNAMIC_SELECTION_C_B_E_ASSERTION, not DYNAMIC_SELECTION_CBE_ASSERTION.
         * CBE_ENABLEMENT_ASSERTION above is the exception because its local name writes that part
         * as "Cbe".
         */
        public static final URI DYNAMIC_SELECTION_C_B_E_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "DynamicSelectionCBEAssertion");

        public static final CUri DYNAMIC_SELECTION_C_B_E_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "DynamicSelectionCBEAssertion");

        public static final URI EMAIL_NOTIFICATION_URI =
            URI.create(ONTOLOGY_NS_URI + "EmailNotification");

        public static final CUri EMAIL_NOTIFICATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "EmailNotification");

        public static final URI ENDPOINT_NOT_AVAILABLE_C_B_E_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "EndpointNotAvailableCBEAssertion");

        public static final CUri ENDPOINT_NOT_AVAILABLE_C_B_E_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "EndpointNotAvailableCBEAssertion");

        public static final URI FAX_NOTIFICATION_URI =
            URI.create(ONTOLOGY_NS_URI + "FaxNotification");

        public static final CUri FAX_NOTIFICATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "FaxNotification");

        public static final URI GENERAL_ERROR_C_B_E_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "GeneralErrorCBEAssertion");

        public static final CUri GENERAL_ERROR_C_B_E_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "GeneralErrorCBEAssertion");

        public static final URI HOURS_OF_OPERATION_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "HoursOfOperationAssertion");

        public static final CUri HOURS_OF_OPERATION_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "HoursOfOperationAssertion");

        /**
         * "HTTPBasicAuthAssertion" yields H_T_T_P_BASIC_AUTH_ASSERTION. For
         * "HTTPSClientAuthAssertion" further down, the run is one letter longer, giving
         * H_T_T_P_S_CLIENT_AUTH_ASSERTION. These are therefore distinct from the digest variant
         * only after the split prefix.
         */
        public static final URI H_T_T_P_BASIC_AUTH_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "HTTPBasicAuthAssertion");

        public static final CUri H_T_T_P_BASIC_AUTH_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "HTTPBasicAuthAssertion");

        public static final URI H_T_T_P_DIGEST_AUTH_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "HTTPDigestAuthAssertion");

        public static final CUri H_T_T_P_DIGEST_AUTH_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "HTTPDigestAuthAssertion");

        public static final URI H_T_T_P_S_CLIENT_AUTH_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "HTTPSClientAuthAssertion");

        public static final CUri H_T_T_P_S_CLIENT_AUTH_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "HTTPSClientAuthAssertion");

        public static final URI IDENTITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "IdentityAssertion");

        public static final CUri IDENTITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "IdentityAssertion");

        public static final URI INBOX_NOTIFICATION_URI =
            URI.create(ONTOLOGY_NS_URI + "InboxNotification");

        public static final CUri INBOX_NOTIFICATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "InboxNotification");

        public static final URI INTEROPERABILITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "InteroperabilityAssertion");

        public static final CUri INTEROPERABILITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "InteroperabilityAssertion");

        public static final URI KERBEROS_TOKEN_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "KerberosTokenAssertion");

        public static final CUri KERBEROS_TOKEN_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "KerberosTokenAssertion");

        public static final URI MANAGEABILITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ManageabilityAssertion");

        public static final CUri MANAGEABILITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ManageabilityAssertion");

        public static final URI MAX_TXN_TIME_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "MaxTxnTimeAssertion");

        public static final CUri MAX_TXN_TIME_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "MaxTxnTimeAssertion");

        public static final URI MESSAGE_INTEGRITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "MessageIntegrityAssertion");

        public static final CUri MESSAGE_INTEGRITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "MessageIntegrityAssertion");

        public static final URI MIN_SUCCESS_RATE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "MinSuccessRateAssertion");

        public static final CUri MIN_SUCCESS_RATE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "MinSuccessRateAssertion");

        public static final URI NOTIFICATION_CHANNEL_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "NotificationChannelAssertion");

        public static final CUri NOTIFICATION_CHANNEL_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "NotificationChannelAssertion");

        /**
         * The local name "NoEndpointForPolicyCBEAssertion" mixes normal words with a capital run,
         * so only the run is split: NO_ENDPOINT_FOR_POLICY_C_B_E_ASSERTION. The matching property
         * in Properties is fireNoEndpointForPolicyEvent.
         */
        public static final URI NO_ENDPOINT_FOR_POLICY_C_B_E_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "NoEndpointForPolicyCBEAssertion");

        public static final CUri NO_ENDPOINT_FOR_POLICY_C_B_E_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "NoEndpointForPolicyCBEAssertion");

        public static final URI PERFORMANCE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "PerformanceAssertion");

        public static final CUri PERFORMANCE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "PerformanceAssertion");

        public static final URI POLICY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "PolicyAssertion");

        public static final CUri POLICY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "PolicyAssertion");

        public static final URI POLICY_CONFLICT_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "PolicyConflictAssertion");

        public static final CUri POLICY_CONFLICT_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "PolicyConflictAssertion");

        public static final URI POLICY_FAILURE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "PolicyFailureAssertion");

        public static final CUri POLICY_FAILURE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "PolicyFailureAssertion");

        public static final URI PROPAGATE_POLICY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "PropagatePolicyAssertion");

        public static final CUri PROPAGATE_POLICY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "PropagatePolicyAssertion");

        public static final URI REJECT_ALWAYS_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "RejectAlwaysAssertion");

        public static final CUri REJECT_ALWAYS_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "RejectAlwaysAssertion");

        public static final URI RELIABILITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "ReliabilityAssertion");

        public static final CUri RELIABILITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "ReliabilityAssertion");

        public static final URI SECURITY_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "SecurityAssertion");

        public static final CUri SECURITY_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "SecurityAssertion");

        public static final URI SUPPORTS_VERSION_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "SupportsVersionAssertion");

        public static final CUri SUPPORTS_VERSION_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "SupportsVersionAssertion");

        /**
         * "SAMLAssertion" becomes S_A_M_L_ASSERTION under the all-capitals rule. The same rule
         * gives S_S_L_ASSERTION below for "SSLAssertion".
         */
        public static final URI S_A_M_L_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "SAMLAssertion");

        public static final CUri S_A_M_L_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "SAMLAssertion");

        public static final URI S_S_L_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "SSLAssertion");

        public static final CUri S_S_L_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "SSLAssertion");

        public static final URI TIMEOUT_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "TimeoutAssertion");

        public static final CUri TIMEOUT_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "TimeoutAssertion");

        public static final URI TRANSFORMATION_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "TransformationAssertion");

        public static final CUri TRANSFORMATION_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "TransformationAssertion");

        /**
         * Three similar terms must not be confused: this class is "Units", the enumeration class
         * below is "UnitsLabelsEnumeration", and Properties.UNITS_LABEL_URI is "unitsLabel". Each
         * is a different fragment and therefore a different URI.
         */
        public static final URI UNITS_URI =
            URI.create(ONTOLOGY_NS_URI + "Units");

        public static final CUri UNITS_CURI =
            CUri.create(ONTOLOGY_NS_URI + "Units");

        public static final URI UNITS_LABELS_ENUMERATION_URI =
            URI.create(ONTOLOGY_NS_URI + "UnitsLabelsEnumeration");

        public static final CUri UNITS_LABELS_ENUMERATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UnitsLabelsEnumeration");

        public static final URI UNITS_OF_WORK_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "UnitsOfWorkAssertion");

        public static final CUri UNITS_OF_WORK_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UnitsOfWorkAssertion");

        public static final URI USERNAME_TOKEN_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "UsernameTokenAssertion");

        public static final CUri USERNAME_TOKEN_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UsernameTokenAssertion");

        /**
         * "WSIProfile" and "WSIProfileAssertion" are separate class terms.
         * Properties.WSI_PROFILE_URI, with fragment "wsiProfile", is a third one that differs only
         * in letter case and in the spelling of its constant name.
         */
        public static final URI W_S_I_PROFILE_URI =
            URI.create(ONTOLOGY_NS_URI + "WSIProfile");

        public static final CUri W_S_I_PROFILE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "WSIProfile");

        public static final URI W_S_I_PROFILE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "WSIProfileAssertion");

        public static final CUri W_S_I_PROFILE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "WSIProfileAssertion");

        /**
         * Digits are kept with the letter before them and are not split:
         * "X509CertificateTokenAssertion" becomes X509_CERTIFICATE_TOKEN_ASSERTION. Only runs of
         * capital letters get underscores.
         */
        public static final URI X509_CERTIFICATE_TOKEN_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "X509CertificateTokenAssertion");

        public static final CUri X509_CERTIFICATE_TOKEN_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "X509CertificateTokenAssertion");

        /**
         * "XACMLAssertion" becomes X_A_C_M_L_ASSERTION. In the two entries after it, the run "XML"
         * gives the X_M_L_ prefix, and "XRML" in the last class gives X_R_M_L_.
         */
        public static final URI X_A_C_M_L_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "XACMLAssertion");

        public static final CUri X_A_C_M_L_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "XACMLAssertion");

        public static final URI X_M_L_DIGITAL_SIGNATURE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "XMLDigitalSignatureAssertion");

        public static final CUri X_M_L_DIGITAL_SIGNATURE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "XMLDigitalSignatureAssertion");

        public static final URI X_M_L_ENCRYPTION_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "XMLEncryptionAssertion");

        public static final CUri X_M_L_ENCRYPTION_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "XMLEncryptionAssertion");

        public static final URI X_R_M_L_LICENSE_ASSERTION_URI =
            URI.create(ONTOLOGY_NS_URI + "XRMLLicenseAssertion");

        public static final CUri X_R_M_L_LICENSE_ASSERTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "XRMLLicenseAssertion");

    }

    /** Definition of instances. */
    public interface Instances {

        /**
         * Members of an enumeration are named by the enumeration prefix, a hyphen, and the label
         * with spaces turned into hyphens. Here that gives "AssertionScope-Any" for the label
         * "Any" in Enumerations. A raw space would make URI.create throw, while hyphens are legal
         * in a fragment.
         */
        public static final URI ASSERTION_SCOPE_ANY_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Any");

        public static final CUri ASSERTION_SCOPE_ANY_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Any");

        /**
         * Worked case of the naming rule: the label "Data Format" in Enumerations corresponds to
         * the fragment "AssertionScope-Data-Format". Nothing here converts between the two, so a
         * caller mapping a label to its member must apply that replacement itself or compare
         * against these constants directly.
         */
        public static final URI ASSERTION_SCOPE_DATA_FORMAT_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Data-Format");

        public static final CUri ASSERTION_SCOPE_DATA_FORMAT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Data-Format");

        /**
         * "Delivery Channel" maps to "AssertionScope-Delivery-Channel" in the same way.
         * Single-word labels such as Notification, Other and Transformation need no replacement.
         */
        public static final URI ASSERTION_SCOPE_DELIVERY_CHANNEL_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Delivery-Channel");

        public static final CUri ASSERTION_SCOPE_DELIVERY_CHANNEL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Delivery-Channel");

        public static final URI ASSERTION_SCOPE_ENDPOINT_SELECTION_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Endpoint-Selection");

        public static final CUri ASSERTION_SCOPE_ENDPOINT_SELECTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Endpoint-Selection");

        public static final URI ASSERTION_SCOPE_NOTIFICATION_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Notification");

        public static final CUri ASSERTION_SCOPE_NOTIFICATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Notification");

        public static final URI ASSERTION_SCOPE_OTHER_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Other");

        public static final CUri ASSERTION_SCOPE_OTHER_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Other");

        public static final URI ASSERTION_SCOPE_TRANSFORMATION_URI =
            URI.create(ONTOLOGY_NS_URI + "AssertionScope-Transformation");

        public static final CUri ASSERTION_SCOPE_TRANSFORMATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AssertionScope-Transformation");

        /**
         * Version suffixes keep the hyphen and the dot in the fragment, both legal in a URI, but
         * drop them from the constant name. "AttachmentsProfile-v1.0" therefore becomes
         * ATTACHMENTS_PROFILEV10. These profile members have no label in Enumerations.
         */
        public static final URI ATTACHMENTS_PROFILEV10_URI =
            URI.create(ONTOLOGY_NS_URI + "AttachmentsProfile-v1.0");

        public static final CUri ATTACHMENTS_PROFILEV10_CURI =
            CUri.create(ONTOLOGY_NS_URI + "AttachmentsProfile-v1.0");

        /**
         * "B2BProfile-v1.0" yields B2_B_PROFILEV10: the digit stays attached to the first B, and
         * the second capital B starts a new segment.
         */
        public static final URI B2_B_PROFILEV10_URI =
            URI.create(ONTOLOGY_NS_URI + "B2BProfile-v1.0");

        public static final CUri B2_B_PROFILEV10_CURI =
            CUri.create(ONTOLOGY_NS_URI + "B2BProfile-v1.0");

        /**
         * BasicProfile exists in two versions whose fragments differ only in the final digit,
         * "v1.0" and "v1.1". URI equality compares the full fragment, so a check against one
         * version never matches the other.
         */
        public static final URI BASIC_PROFILEV10_URI =
            URI.create(ONTOLOGY_NS_URI + "BasicProfile-v1.0");

        public static final CUri BASIC_PROFILEV10_CURI =
            CUri.create(ONTOLOGY_NS_URI + "BasicProfile-v1.0");

        public static final URI BASIC_PROFILEV11_URI =
            URI.create(ONTOLOGY_NS_URI + "BasicProfile-v1.1");

        public static final CUri BASIC_PROFILEV11_CURI =
            CUri.create(ONTOLOGY_NS_URI + "BasicProfile-v1.1");

        public static final URI BASIC_SECURITY_PROFILEV10_URI =
            URI.create(ONTOLOGY_NS_URI + "BasicSecurityProfile-v1.0");

        public static final CUri BASIC_SECURITY_PROFILEV10_CURI =
            CUri.create(ONTOLOGY_NS_URI + "BasicSecurityProfile-v1.0");

        /**
         * "SimpleSOAPBindingProfile-v1.0" combines both naming rules: the capital run is split,
         * giving S_O_A_P, and the version is collapsed to V10.
         */
        public static final URI SIMPLE_S_O_A_P_BINDING_PROFILEV10_URI =
            URI.create(ONTOLOGY_NS_URI + "SimpleSOAPBindingProfile-v1.0");

        public static final CUri SIMPLE_S_O_A_P_BINDING_PROFILEV10_CURI =
            CUri.create(ONTOLOGY_NS_URI + "SimpleSOAPBindingProfile-v1.0");

        /**
         * The three UnitsLabels members match the three UNITSLABELS_ strings in Enumerations,
         * following the same hyphen rule: "UnitsLabels-Milliseconds" corresponds to
         * "Milliseconds".
         */
        public static final URI UNITS_LABELS_MILLISECONDS_URI =
            URI.create(ONTOLOGY_NS_URI + "UnitsLabels-Milliseconds");

        public static final CUri UNITS_LABELS_MILLISECONDS_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UnitsLabels-Milliseconds");

        public static final URI UNITS_LABELS_PERCENT_URI =
            URI.create(ONTOLOGY_NS_URI + "UnitsLabels-Percent");

        public static final CUri UNITS_LABELS_PERCENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UnitsLabels-Percent");

        public static final URI UNITS_LABELS_SECONDS_URI =
            URI.create(ONTOLOGY_NS_URI + "UnitsLabels-Seconds");

        public static final CUri UNITS_LABELS_SECONDS_CURI =
            CUri.create(ONTOLOGY_NS_URI + "UnitsLabels-Seconds");

    }

    /**
     * Property local names begin with a lowercase letter. That is the only thing separating some
     * of them from class terms, for example "assertionDirective" here versus "AssertionDirective"
     * in Classes. Both nested interfaces declare ASSERTION_DIRECTIVE_URI and
     * ASSERTION_DIRECTIVE_CURI, so a caller that wildcard-static-imports both gets an ambiguity
     * compile error on unqualified use and must qualify the name.
     */
    public interface Properties {

        public static final URI ADDRESS_URI =
            URI.create(ONTOLOGY_NS_URI + "address");

        public static final CUri ADDRESS_CURI =
            CUri.create(ONTOLOGY_NS_URI + "address");

        public static final URI ALLOWED_ACTION_URI =
            URI.create(ONTOLOGY_NS_URI + "allowedAction");

        public static final CUri ALLOWED_ACTION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "allowedAction");

        public static final URI ALLOWED_SERVICE_URI =
            URI.create(ONTOLOGY_NS_URI + "allowedService");

        public static final CUri ALLOWED_SERVICE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "allowedService");

        /**
         * Same constant name as in Classes, but the fragment here is "assertionDirective" and
         * there it is "AssertionDirective". URI.equals compares fragments case-sensitively, so the
         * two values are never equal.
         */
        public static final URI ASSERTION_DIRECTIVE_URI =
            URI.create(ONTOLOGY_NS_URI + "assertionDirective");

        public static final CUri ASSERTION_DIRECTIVE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "assertionDirective");

        public static final URI ASSERTION_SCOPE_URI =
            URI.create(ONTOLOGY_NS_URI + "assertionScope");

        public static final CUri ASSERTION_SCOPE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "assertionScope");

        /**
         * The local name "assertionURI" ends in a capital run, so the constant becomes
         * ASSERTION_U_R_I followed by the type suffix _URI. The same doubling happens with
         * POLICY_U_R_I_URI and PROPERTY_U_R_I_URI below.
         */
        public static final URI ASSERTION_U_R_I_URI =
            URI.create(ONTOLOGY_NS_URI + "assertionURI");

        public static final CUri ASSERTION_U_R_I_CURI =
            CUri.create(ONTOLOGY_NS_URI + "assertionURI");

        public static final URI AUTOMATIC_URI =
            URI.create(ONTOLOGY_NS_URI + "automatic");

        public static final CUri AUTOMATIC_CURI =
            CUri.create(ONTOLOGY_NS_URI + "automatic");

        public static final URI AVAILABILITY_URI =
            URI.create(ONTOLOGY_NS_URI + "availability");

        public static final CUri AVAILABILITY_CURI =
            CUri.create(ONTOLOGY_NS_URI + "availability");

        /**
         * Four related properties share a shape: availableInstant and availableInterval here, and
         * unavailableInstant and unavailableInterval further down. Each has a distinct fragment,
         * so code reading one does not see values stored under the others.
         */
        public static final URI AVAILABLE_INSTANT_URI =
            URI.create(ONTOLOGY_NS_URI + "availableInstant");

        public static final CUri AVAILABLE_INSTANT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "availableInstant");

        public static final URI AVAILABLE_INTERVAL_URI =
            URI.create(ONTOLOGY_NS_URI + "availableInterval");

        public static final CUri AVAILABLE_INTERVAL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "availableInterval");

        public static final URI BUSINESS_VARIABLE_URI =
            URI.create(ONTOLOGY_NS_URI + "businessVariable");

        public static final CUri BUSINESS_VARIABLE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "businessVariable");

        public static final URI DELAY_URI =
            URI.create(ONTOLOGY_NS_URI + "delay");

        public static final CUri DELAY_CURI =
            CUri.create(ONTOLOGY_NS_URI + "delay");

        public static final URI DELIVERY_CHANNEL_URI =
            URI.create(ONTOLOGY_NS_URI + "deliveryChannel");

        public static final CUri DELIVERY_CHANNEL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "deliveryChannel");

        public static final URI DELIVERY_RATIO_URI =
            URI.create(ONTOLOGY_NS_URI + "deliveryRatio");

        public static final CUri DELIVERY_RATIO_CURI =
            CUri.create(ONTOLOGY_NS_URI + "deliveryRatio");

        public static final URI DELIVERY_RETRIES_URI =
            URI.create(ONTOLOGY_NS_URI + "deliveryRetries");

        public static final CUri DELIVERY_RETRIES_CURI =
            CUri.create(ONTOLOGY_NS_URI + "deliveryRetries");

        public static final URI DEPRECATION_DATE_URI =
            URI.create(ONTOLOGY_NS_URI + "deprecationDate");

        public static final CUri DEPRECATION_DATE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "deprecationDate");

        public static final URI DEPRECATION_TEXT_URI =
            URI.create(ONTOLOGY_NS_URI + "deprecationText");

        public static final CUri DEPRECATION_TEXT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "deprecationText");

        public static final URI FAX_NUMBER_URI =
            URI.create(ONTOLOGY_NS_URI + "faxNumber");

        public static final CUri FAX_NUMBER_CURI =
            CUri.create(ONTOLOGY_NS_URI + "faxNumber");

        /**
         * The five fire…Event properties each line up with one of the CBE assertion classes:
         * context extraction, dynamic selection, endpoint not available, general error, and no
         * endpoint for policy. Their fragments spell "CBE" nowhere, so their constant names need
         * no letter splitting.
         */
        public static final URI FIRE_CONTEXT_EXTRACTION_EVENT_URI =
            URI.create(ONTOLOGY_NS_URI + "fireContextExtractionEvent");

        public static final CUri FIRE_CONTEXT_EXTRACTION_EVENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "fireContextExtractionEvent");

        public static final URI FIRE_DYNAMIC_SELECTION_EVENT_URI =
            URI.create(ONTOLOGY_NS_URI + "fireDynamicSelectionEvent");

        public static final CUri FIRE_DYNAMIC_SELECTION_EVENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "fireDynamicSelectionEvent");

        public static final URI FIRE_ENDPOINT_NOT_AVAILABLE_EVENT_URI =
            URI.create(ONTOLOGY_NS_URI + "fireEndpointNotAvailableEvent");

        public static final CUri FIRE_ENDPOINT_NOT_AVAILABLE_EVENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "fireEndpointNotAvailableEvent");

        public static final URI FIRE_GENERAL_ERROR_EVENT_URI =
            URI.create(ONTOLOGY_NS_URI + "fireGeneralErrorEvent");

        public static final CUri FIRE_GENERAL_ERROR_EVENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "fireGeneralErrorEvent");

        public static final URI FIRE_NO_ENDPOINT_FOR_POLICY_EVENT_URI =
            URI.create(ONTOLOGY_NS_URI + "fireNoEndpointForPolicyEvent");

        public static final CUri FIRE_NO_ENDPOINT_FOR_POLICY_EVENT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "fireNoEndpointForPolicyEvent");

        public static final URI LOCKED_URI =
            URI.create(ONTOLOGY_NS_URI + "locked");

        public static final CUri LOCKED_CURI =
            CUri.create(ONTOLOGY_NS_URI + "locked");

        public static final URI NOTIFICATION_URI =
            URI.create(ONTOLOGY_NS_URI + "notification");

        public static final CUri NOTIFICATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "notification");

        public static final URI NOTIFICATION_CHANNEL_URI =
            URI.create(ONTOLOGY_NS_URI + "notificationChannel");

        public static final CUri NOTIFICATION_CHANNEL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "notificationChannel");

        public static final URI ONE_WAY_CONTEXT_DURATION_URI =
            URI.create(ONTOLOGY_NS_URI + "oneWayContextDuration");

        public static final CUri ONE_WAY_CONTEXT_DURATION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "oneWayContextDuration");

        /**
         * "policyURI" becomes POLICY_U_R_I_URI. Take care not to confuse it with
         * PROPERTY_U_R_I_URI two entries below, which differs by one word.
         */
        public static final URI POLICY_U_R_I_URI =
            URI.create(ONTOLOGY_NS_URI + "policyURI");

        public static final CUri POLICY_U_R_I_CURI =
            CUri.create(ONTOLOGY_NS_URI + "policyURI");

        public static final URI PROPERTY_U_R_I_URI =
            URI.create(ONTOLOGY_NS_URI + "propertyURI");

        public static final CUri PROPERTY_U_R_I_CURI =
            CUri.create(ONTOLOGY_NS_URI + "propertyURI");

        public static final URI REASON_CODE_URI =
            URI.create(ONTOLOGY_NS_URI + "reasonCode");

        public static final CUri REASON_CODE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "reasonCode");

        public static final URI REQUIRED_URI =
            URI.create(ONTOLOGY_NS_URI + "required");

        public static final CUri REQUIRED_CURI =
            CUri.create(ONTOLOGY_NS_URI + "required");

        public static final URI SUCCESS_RATE_URI =
            URI.create(ONTOLOGY_NS_URI + "successRate");

        public static final CUri SUCCESS_RATE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "successRate");

        public static final URI SUPPORTED_VERSION_URI =
            URI.create(ONTOLOGY_NS_URI + "supportedVersion");

        public static final CUri SUPPORTED_VERSION_CURI =
            CUri.create(ONTOLOGY_NS_URI + "supportedVersion");

        public static final URI TIMEOUT_URI =
            URI.create(ONTOLOGY_NS_URI + "timeout");

        public static final CUri TIMEOUT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "timeout");

        public static final URI TRANSACTION_TIME_URI =
            URI.create(ONTOLOGY_NS_URI + "transactionTime");

        public static final CUri TRANSACTION_TIME_CURI =
            CUri.create(ONTOLOGY_NS_URI + "transactionTime");

        public static final URI TRANSFORMATION_SERVICE_URI =
            URI.create(ONTOLOGY_NS_URI + "transformationService");

        public static final CUri TRANSFORMATION_SERVICE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "transformationService");

        public static final URI UNAVAILABLE_INSTANT_URI =
            URI.create(ONTOLOGY_NS_URI + "unavailableInstant");

        public static final CUri UNAVAILABLE_INSTANT_CURI =
            CUri.create(ONTOLOGY_NS_URI + "unavailableInstant");

        public static final URI UNAVAILABLE_INTERVAL_URI =
            URI.create(ONTOLOGY_NS_URI + "unavailableInterval");

        public static final CUri UNAVAILABLE_INTERVAL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "unavailableInterval");

        /**
         * "unitsLabel" is the property; the class of its allowed values is
         * Classes.UNITS_LABELS_ENUMERATION, with fragment "UnitsLabelsEnumeration".
         */
        public static final URI UNITS_LABEL_URI =
            URI.create(ONTOLOGY_NS_URI + "unitsLabel");

        public static final CUri UNITS_LABEL_CURI =
            CUri.create(ONTOLOGY_NS_URI + "unitsLabel");

        public static final URI UNITS_OF_WORK_URI =
            URI.create(ONTOLOGY_NS_URI + "unitsOfWork");

        public static final CUri UNITS_OF_WORK_CURI =
            CUri.create(ONTOLOGY_NS_URI + "unitsOfWork");

        public static final URI VISIBLE_URI =
            URI.create(ONTOLOGY_NS_URI + "visible");

        public static final CUri VISIBLE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "visible");

        public static final URI WARNING_DATE_URI =
            URI.create(ONTOLOGY_NS_URI + "warningDate");

        public static final CUri WARNING_DATE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "warningDate");

        /**
         * The lowercase "wsiProfile" is written as a normal word, so its constant is
         * WSI_PROFILE_URI. The class term "WSIProfile" gets W_S_I_PROFILE_URI under the
         * all-capitals rule.
         */
        public static final URI WSI_PROFILE_URI =
            URI.create(ONTOLOGY_NS_URI + "wsiProfile");

        public static final CUri WSI_PROFILE_CURI =
            CUri.create(ONTOLOGY_NS_URI + "wsiProfile");

    }

    /**
     * Unlike the URI and CUri fields, these are String compile-time constants, so the compiler
     * copies their values into every class that uses them. Changing a label takes effect only
     * after those callers are recompiled. The URI fields, which are not constants, are read at run
     * time instead.
     */
    public interface Enumerations {

        /**
         * Label constants use the prefix ASSERTIONSCOPE_ or UNITSLABELS_ with no underscore inside
         * the enumeration name, unlike the ASSERTION_SCOPE_ and UNITS_LABELS_ prefixes in
         * Instances.
         */
        public static final String ASSERTIONSCOPE_ANY = "Any";

        /**
         * Labels may contain spaces, as here; the matching member in Instances is
         * "AssertionScope-Data-Format", with the space written as a hyphen.
         */
        public static final String ASSERTIONSCOPE_DATA_FORMAT =
            "Data Format";

        /**
         * "Delivery Channel" corresponds to Instances.ASSERTION_SCOPE_DELIVERY_CHANNEL_URI by the
         * same space-to-hyphen rule.
         */
        public static final String ASSERTIONSCOPE_DELIVERY_CHANNEL =
            "Delivery Channel";

        /**
         * "Endpoint Selection" corresponds to "AssertionScope-Endpoint-Selection".
         */
        public static final String ASSERTIONSCOPE_ENDPOINT_SELECTION =
            "Endpoint Selection";

        /**
         * Single-word labels, such as "Notification" and the two that follow, match the part after
         * "AssertionScope-" in Instances exactly.
         */
        public static final String ASSERTIONSCOPE_NOTIFICATION =
            "Notification";

        public static final String ASSERTIONSCOPE_OTHER =
            "Other";

        public static final String ASSERTIONSCOPE_TRANSFORMATION =
            "Transformation";

        /**
         * The three UNITSLABELS_ strings match the Instances members "UnitsLabels-Milliseconds",
         * "UnitsLabels-Percent" and "UnitsLabels-Seconds", one for one.
         */
        public static final String UNITSLABELS_MILLISECONDS =
            "Milliseconds";

        public static final String UNITSLABELS_PERCENT =
            "Percent";

        public static final String UNITSLABELS_SECONDS =
            "Seconds";

    }

}
