/*
 * Empty class in this package, declaring no fields or methods.
 */
package com.ibm.ws.catalog.migration.to602.rules;

class CreateBlockAddressRule$1
{

}
