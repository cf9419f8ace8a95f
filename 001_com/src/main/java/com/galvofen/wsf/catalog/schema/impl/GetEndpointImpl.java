/*
 * Gives typed access to the repeated endpointKey child elements of a GetEndpoint XML object,
 * reading and writing them through the XmlBeans store behind the object. Each accessor locks the
 * store's monitor and checks that the object is still attached before it touches the store, so
 * calls on one document run one at a time. The plain forms work on the text of each element. The
 * x-prefixed forms hand out the store's ResourceKey objects or copy values into them. Positions
 * are zero-based and shift when elements are inserted or removed.
 */
package com.galvofen.wsf.catalog.schema.impl;

import com.galvofen.wsf.catalog.schema.GetEndpoint;
import com.galvofen.wsf.catalog.schema.ResourceKey;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML GetEndpoint.
 *
 * This is a complex type.
 */
public class GetEndpointImpl extends XmlComplexContentImpl implements GetEndpoint {
	/**
	 * Element name that every accessor passes to the store; all endpointKey children are found and
	 * counted by this name, in document order.
	 */
	private static final QName ENDPOINTKEY$0 = new QName("http://schemas.zalrodex.com/framework/2004/10/catalog", "endpointKey");

	public GetEndpointImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Copies the text of each endpointKey element into a new array in document order, and gives an
	 * empty array, not null, when there are none. The array is a snapshot, so editing it does not
	 * change the document.
	 */
	public String[] getEndpointKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<SimpleValue> targetList = new ArrayList<SimpleValue>();
			get_store().find_all_element_users(ENDPOINTKEY$0, targetList);
			String[] result = new String[targetList.size()];

			for (int i = 0, len = targetList.size(); i < len; i++) {
				result[i] = targetList.get(i).getStringValue();
			}

			return result;
		}
	}

	/**
	 * The store yields null for a position past the last element, and that is turned into
	 * IndexOutOfBoundsException; for example, i = 2 with only two keys present throws.
	 */
	public String getEndpointKeyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ENDPOINTKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.getStringValue();
		}
	}

	/**
	 * Returns the store's own ResourceKey objects rather than copies, so setting a value on one of
	 * them changes the document.
	 */
	public ResourceKey[] xgetEndpointKeyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<ResourceKey> targetList = new ArrayList<ResourceKey>();
			get_store().find_all_element_users(ENDPOINTKEY$0, targetList);

			ResourceKey[] result = new ResourceKey[targetList.size()];
			targetList.toArray(result);

			return result;
		}
	}

	public ResourceKey xgetEndpointKeyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_element_user(ENDPOINTKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	public int sizeOfEndpointKeyArray() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(ENDPOINTKEY$0);
		}
	}

	/**
	 * Replaces the whole run of endpointKey elements with one element per array entry, through the
	 * base class helper.
	 */
	public void setEndpointKeyArray(String[] endpointKeyArray) {
		synchronized (monitor()) {
			check_orphaned();

			arraySetterHelper(endpointKeyArray, ENDPOINTKEY$0);
		}
	}

	/**
	 * Only overwrites an existing element and never creates one, unlike insertEndpointKey, so i
	 * must be below sizeOfEndpointKeyArray().
	 */
	public void setEndpointKeyArray(int i, String endpointKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ENDPOINTKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setStringValue(endpointKey);
		}
	}

	public void xsetEndpointKeyArray(ResourceKey[] endpointKeyArray) {
		synchronized (monitor()) {
			check_orphaned();

			arraySetterHelper(endpointKeyArray, ENDPOINTKEY$0);
		}
	}

	/**
	 * Copies the argument's value into the element already at i, so later changes to the argument
	 * do not reach the document.
	 */
	public void xsetEndpointKeyArray(int i, ResourceKey endpointKey) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().find_element_user(ENDPOINTKEY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.set(endpointKey);
		}
	}

	/**
	 * Creates a new element at position i and moves later ones up; with keys a, b, c, inserting k
	 * at 1 gives a, k, b, c.
	 */
	public void insertEndpointKey(int i, String endpointKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(ENDPOINTKEY$0, i);

			target.setStringValue(endpointKey);
		}
	}

	public void addEndpointKey(String endpointKey) {
		synchronized (monitor()) {
			check_orphaned();

			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ENDPOINTKEY$0);

			target.setStringValue(endpointKey);
		}
	}

	/**
	 * Returns the new empty element for the caller to fill, because nothing is written into it
	 * here.
	 */
	public ResourceKey insertNewEndpointKey(int i) {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().insert_element_user(ENDPOINTKEY$0, i);

			return target;
		}
	}

	public ResourceKey addNewEndpointKey() {
		synchronized (monitor()) {
			check_orphaned();

			ResourceKey target = null;
			target = (ResourceKey) get_store().add_element_user(ENDPOINTKEY$0);

			return target;
		}
	}

	/**
	 * Later elements move down one place, so any index taken before this call may now point at a
	 * different key.
	 */
	public void removeEndpointKey(int i) {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(ENDPOINTKEY$0, i);
		}
	}
}
