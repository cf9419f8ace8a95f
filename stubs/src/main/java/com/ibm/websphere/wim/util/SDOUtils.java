/*
 * Stand-in for the application server's member manager (VMM) data utilities (com.ibm.websphere.wim.util),
 * which no registry serves: the member the VMM source (053 LocalVmmProvider) calls.
 */
package com.ibm.websphere.wim.util;

import commonj.sdo.DataObject;

import standin.wim.DataObjects;

/**
 * Prints data objects.
 */
public final class SDOUtils {

    private SDOUtils() {
    }

    /**
     * Prints the title and the data object graph to standard output.
     */
    public static void printDataGraph(String title, DataObject root) {
        System.out.println(title);
        System.out.print(DataObjects.print(root));
    }
}
