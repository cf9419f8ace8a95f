package com.galvofen.wsf.client.policy;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * The admin of policies in the client API. Policies, their assertions and conditions are client
 * objects that are loaded through the other admins and queries; this admin holds no operation of
 * its own.
 */
public interface PolicyAdmin extends AdapterObjectAdmin {
}
