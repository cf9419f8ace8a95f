/*
 * Stand-in for the process server's business object copy service: the member the program calls.
 */
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOCopy {
    DataObject copy(DataObject dataObject);
}
