/*
 * Stand-in for the SCA runtime's SCDL model (process server SPI): the web service binding of an
 * export (the program only tests for it).
 */
package com.ibm.wsspi.sca.scdl.webservice;

public class WebServiceExportBinding {
}
