package com.galvofen.wsf.support.spring.subsystem;

import java.util.HashMap;
import java.util.Map;

/**
 * The top-level bean of a subsystem that offers several services (facilities), each under a name
 * of its own. The subsystem's Spring XML builds the facilities and hands them to this bean by
 * name; a {@link SubsystemFacilityExposer} makes one of them a bean of the enclosing context.
 */
public class MultiFacilitySubsystem {

	private final Map _facilities = new HashMap();

	/**
	 * @param facilities
	 *            the facilities of this subsystem, by name.
	 */
	public synchronized void setFacilities(Map facilities) {
		_facilities.clear();
		_facilities.putAll(facilities);
	}

	/**
	 * @param name
	 *            the name of the facility.
	 * @return the facility of that name.
	 * @throws IllegalArgumentException
	 *             if the subsystem has no facility of that name.
	 */
	public synchronized Object getFacility(String name) {
		final Object facility = _facilities.get(name);
		if (facility == null) {
			throw new IllegalArgumentException("No facility named '" + name
					+ "' in subsystem " + getClass().getName());
		}
		return facility;
	}
}
