/*
 * Re-exposes the XSD type URI constants of the xsd package under the rdf package, adding no
 * constants of its own.
 */
package com.galvofen.support.rdf;

public interface XsdTypeUris extends com.galvofen.support.xsd.XsdTypeUris {}
