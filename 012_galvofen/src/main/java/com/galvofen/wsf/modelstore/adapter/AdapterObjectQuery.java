/*
 * Wraps a ModelQuery so callers can pass adapter types and adapter objects. Each builder method
 * forwards to the delegate and returns this for chaining. Adapter classes are translated to their
 * interface through the family's reverse mapping. Adapter objects are translated to the persisted
 * thing they carry. Other parameters go to the delegate unchanged.
 */
package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.wsf.model.IThing;

import java.net.URI;

/**
 * A query obeying the AdapterObject rules.  Adapter types and adapter objects passed as
 * parameters are converted to their interfaces and persisted things before being handed
 * to the underlying ModelQuery.
 */
public class AdapterObjectQuery {

	private final AdapterObjectFamily _family;
	private final ModelQuery _delegate;
	
	/**
	 * Package-private, so only package code that has the family needed for translation can build
	 * one.
	 */
	AdapterObjectQuery(AdapterObjectFamily family, ModelQuery delegate) {
		_family = family;
		_delegate = delegate;
	}
	
	public void setVersion(long atVersion) { 
		_delegate.setVersion(atVersion);
	}
	public long getVersion() {
		return _delegate.getVersion();
	}
	
	public AdapterObjectQuery typeParam(Class adapterType) {
		_delegate.typeParam(typeToInterface(adapterType));
		return this;
	}
	
	public AdapterObjectQuery predicateParam(Class adapterType, String relation) {
		_delegate.predicateParam(typeToInterface(adapterType), relation);
		return this;
	}
	
	/**
	 * Classes that are not adapters pass through unchanged. An adapter class maps to the interface
	 * it alone was registered for. The family stores null for an adapter shared by several
	 * interfaces and has no entry for an unregistered one, so both cases throw here.
	 */
	private Class typeToInterface(Class adapterType) {
		if (null == adapterType) {
			throw new IllegalArgumentException("Type parameter cannot be null");
		}
		Class underlyingClass = adapterType;
		if (AdapterObject.class.isAssignableFrom(adapterType)) {
			underlyingClass = _family.getInterfaceForAdapterObjectType(adapterType);
			if (null == underlyingClass) {
				throw new IllegalArgumentException(
						"System does not have a unique interface association "
						+ " with adatpter type " + adapterType.getName());
			}
		}
		return underlyingClass;
	}
	
	public AdapterObjectQuery adapterParam(AdapterObject wrap) {
		IThing delegate = wrap.getPersisted();
		// An adapter not yet bound to a persisted thing cannot serve as a parameter.
		if (null == delegate) {
			throw new IllegalStateException("No delegate associated with adapter class");
		}
		_delegate.thingParam(delegate);
		return this;
	}

	public AdapterObjectQuery uriParam(String resourceUri) {
		_delegate.uriParam(resourceUri);
		return this;
	}
	
	public AdapterObjectQuery uriParam(URI resource) {
		_delegate.uriParam(resource);
		return this;
	}
	
	public AdapterObjectQuery literalParam(Object thePrimitive) {
		_delegate.literalParam(thePrimitive);
		return this;
	}
	
	public AdapterObjectQuery wildcardParam() {
		_delegate.wildcardParam();
		return this;
	}

	/**
	 * Package access lets package code run the translated query directly.
	 */
	ModelQuery getDelegate() {
		return _delegate;
	}
	
	public String toString() {
		return new StringBuffer().append("AdapterObjectQuery {").append(_delegate).append(")").toString();
	}
	
}
