package com.ibm.ws.fabric.da.impl;

import com.ibm.ws.fabric.da.impl.g11n.DaImplGlobalization;

/**
 * The catalog details of a dynamic assembly component could not be found. The message is the
 * translated text of a message key with one argument.
 */
class GetDaDetailsException extends RuntimeException {

    private static final long serialVersionUID = 6109725426349176410L;

    GetDaDetailsException(String messageKey, Object argument) {
        super(DaImplGlobalization.getTranslations().getMessage(messageKey, new Object[] { argument }));
    }
}
