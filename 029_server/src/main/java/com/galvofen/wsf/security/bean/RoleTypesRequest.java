package com.galvofen.wsf.security.bean;

/**
 * Asks all role types the catalog knows.
 */
public class RoleTypesRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;
}
