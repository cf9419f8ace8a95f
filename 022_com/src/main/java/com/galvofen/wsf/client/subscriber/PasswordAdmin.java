package com.galvofen.wsf.client.subscriber;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

/**
 * Stores the password of a user.
 */
public interface PasswordAdmin extends AdapterObjectAdmin {

    /**
     * @param userId    the instance id of the user.
     * @param password  the password, plain or already encrypted; a plain one is stored encrypted.
     * @param temporary whether the user must change it at the next login.
     */
    void savePassword(String userId, String password, boolean temporary);
}
