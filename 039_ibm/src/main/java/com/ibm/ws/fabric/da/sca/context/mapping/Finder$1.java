/*
 * Declares an empty package-private class that has no fields, methods or supertype.
 */
package com.ibm.ws.fabric.da.sca.context.mapping;

class Finder$1 {}
