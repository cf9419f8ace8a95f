/*
 * Unchecked exception with no members, declared by DaServerLink.getServer.
 */
package com.ibm.ws.fabric.da.sca.link;

public class DaServerNotFound extends RuntimeException {

}
