/*
 * Stand-in for the process server's business object copy service: a deep copy through the SDO
 * copy helper.
 */
package com.ibm.ws.bo.service;

import com.ibm.websphere.bo.BOCopy;

import commonj.sdo.DataObject;
import commonj.sdo.helper.CopyHelper;

public class BOCopyImpl implements BOCopy {

    public DataObject copy(DataObject dataObject) {
        return CopyHelper.INSTANCE.copy(dataObject);
    }
}
