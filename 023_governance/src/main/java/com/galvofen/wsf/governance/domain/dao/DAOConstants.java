/*
 * Holds the string constants that the governance DAOs compare against stored data: status type
 * names, status sub-type labels, document type names, the XML content type, and the parts of
 * default change-list document names. The five status type values come from the StatusType schema
 * enum's toString, so they follow that enum; every other value is a literal string.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.schema.StatusType;

/**
 * Declared final so it cannot be subclassed, and it holds only static constants.
 */
public final class DAOConstants {

    /**
     * These five are computed at class initialisation from the enum, so they are not compile-time
     * constants and are not inlined into other classes.
     */
    public static final String STATUS_TYPE_SUBMITTED = StatusType.SUBMITTED.toString();
    public static final String STATUS_TYPE_PENDING = StatusType.PENDING.toString();
    public static final String STATUS_TYPE_APPROVED = StatusType.APPROVED.toString();
    public static final String STATUS_TYPE_REJECTED = StatusType.REJECTED.toString();
    public static final String STATUS_TYPE_PUBLISHED = StatusType.PUBLISHED.toString();

    // Status sub-types
    public static final String STATUS_SUB_TYPE_REJECTED_CHANGE_LIST = "Change List Rejected";
    public static final String STATUS_SUB_TYPE_ACCEPTED_BY_SOBA_ADMIN = "Change List Accepted By SOBA Administrator";
    public static final String STATUS_SUB_TYPE_REJECTED_BY_EXTERNAL = "Change List Rejected By External System";
    public static final String STATUS_SUB_TYPE_ACCEPTED_BY_EXTERNAL = "Change List Accepted By External System";
    public static final String STATUS_SUB_TYPE_ACCEPTED_RETRY_FAILED_PUBLISH = "Retry Required due to Transient Error on Publish";
    public static final String STATUS_SUB_TYPE_REJECTED_BY_SOBA_ADMIN = "Change List Rejected By SOBA Administrator";
    public static final String STATUS_SUB_TYPE_REJECTED_BY_SYSTEM = "System Rejected";
    public static final String STATUS_SUB_TYPE_REJECTED_BY_RECALL = "Rejected by System due to RECALL";
    public static final String STATUS_SUB_TYPE_REJECTED_APPLICATION_ERROR_ON_PUBLISH = "Rejected when Publishing to Catalog";
    public static final String STATUS_SUB_TYPE_REJECTED_SUBMISSION_FAILURE = "Submission Failure";
    public static final String STATUS_SUB_TYPE_REJECTED_SUBMISSION_FAILURE_TOP_LEVEL_LOCKED = "Submission Failure-Top Level Locked";

    public static final String STATUS_SUB_TYPE_PENDING_SEND_TO_CHG_MNGMT_SYSTEM = "Sent to Change Management System";
    public static final String STATUS_SUB_TYPE_PENDING_RECV_DOC_FROM_CHG_MNGMT_SYSTEM = "Received document from Change Management System";
    public static final String STATUS_SUB_TYPE_PUBLISHED_PUBLISH_FAILED = "Publish To Catalog Failed";

    // Reject By
    public static final String STATUS_REJECTED_BY_SYSTEM = "System";

    public static final String CHANGE_LIST_SEQ_NOT_FOUND = "Change List Id not found";
    public static final String CHANGE_LIST_REJECTED_INVALID_USERID = "Invalid Submitter Id found in the Change List";

    // Document Type
    public static final String DOCUMENT_TYPE_PUBLISH_TO_CATALOG_RESULT = "Publish To Catalog Result";
    /**
     * Document type names are compared with equals against the stored document type, as the
     * catalog-result check does, so spelling and case must match exactly.
     */
    public static final String DOCUMENT_TYPE_CHANGE_LIST = "Change List Document";
    public static final String WORK_FLOW_PROCESS_DOCUMENT = "Work Flow Process Document";
    public static final String EXTRENAL_CHANGE_MANAGMENT_DOCUMENT = "External Change Management Document";
    // Document Content Type
    public static final String DOCUMENT_CONTENTTYPE_CHANGE_LIST = "application/xml";
    // Default values
    public static final String DOCUMENT_NAME_DEFAULT_CHANGE_LIST_PREFIX = "ChangeList";
    public static final String DOCUMENT_NAME_DEFAULT_CHANGE_LIST_SEPARATOR = "-";
    public static final String DOCUMENT_NAME_DEFAULT_CHANGE_LIST_SUFFIX = ".xml";

    /**
     * These are outcome messages for a catalog publish, kept apart from the status and document
     * labels above.
     */
    public static final String PUBLISH_TO_CATALOG_FAILED = "Change List publish to Catalog failed";
    public static final String PUBLISH_TO_CATALOG_SUCCEEDED = "Change List publish to Catalog succeeded";
}
