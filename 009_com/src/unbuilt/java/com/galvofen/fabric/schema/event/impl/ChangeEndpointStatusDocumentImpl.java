/*
 * Backs ChangeEndpointStatusDocument with the XmlBeans store. Each accessor locks the store
 * monitor, checks that the object is still attached, then finds or adds the ChangeEndpointStatus
 * element by its qualified name.
 */
package com.galvofen.fabric.schema.event.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ChangeEndpointStatusDocumentImpl extends XmlComplexContentImpl implements com.galvofen.fabric.schema.event.ChangeEndpointStatusDocument {

	public ChangeEndpointStatusDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The qualified name used to find and add the root child; it has to match the element name and
	 * namespace in the schema.
	 */
	private static final QName CHANGEENDPOINTSTATUS$0 = new QName(
			"http://www.zalrodex.com/2006/06/prism-event",
			"ChangeEndpointStatus");

	public com.galvofen.fabric.schema.event.ChangeEndpointStatusType getChangeEndpointStatus() {
		// Locking the shared monitor stops concurrent readers and writers of the same store from
		// interleaving.
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.fabric.schema.event.ChangeEndpointStatusType target = null;
			// Index 0 selects the first matching child, and null means no such child exists.
			target = (com.galvofen.fabric.schema.event.ChangeEndpointStatusType) get_store()
					.find_element_user(CHANGEENDPOINTSTATUS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setChangeEndpointStatus(
			com.galvofen.fabric.schema.event.ChangeEndpointStatusType changeendpointstatus) {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.fabric.schema.event.ChangeEndpointStatusType target = null;
			target = (com.galvofen.fabric.schema.event.ChangeEndpointStatusType) get_store()
					.find_element_user(CHANGEENDPOINTSTATUS$0, 0);
			// Adding only when the child is absent lets set replace the content of the existing
			// element instead of creating a duplicate.
			if (target == null) {
				target = (com.galvofen.fabric.schema.event.ChangeEndpointStatusType) get_store()
						.add_element_user(CHANGEENDPOINTSTATUS$0);
			}
			target.set(changeendpointstatus);
		}
	}

	public com.galvofen.fabric.schema.event.ChangeEndpointStatusType addNewChangeEndpointStatus() {
		synchronized (monitor()) {
			check_orphaned();
			com.galvofen.fabric.schema.event.ChangeEndpointStatusType target = null;
			target = (com.galvofen.fabric.schema.event.ChangeEndpointStatusType) get_store()
					.add_element_user(CHANGEENDPOINTSTATUS$0);
			return target;
		}
	}
}
