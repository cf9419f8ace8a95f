package com.galvofen.wsf.support.spring.subsystem;

import org.springframework.beans.factory.FactoryBean;

/**
 * Makes one named facility of a {@link MultiFacilitySubsystem} a bean of the enclosing context:
 * the bean is the facility itself, typed by the facility's interface. Subclasses name the
 * facility and its interface and supply the subsystem.
 */
public abstract class SubsystemFacilityExposer implements FactoryBean {

	private final Class _facilityInterface;

	private final String _facilityName;

	/**
	 * @param facilityInterface
	 *            the interface the facility implements; the type of the exposed bean.
	 * @param facilityName
	 *            the name of the facility in the subsystem.
	 */
	protected SubsystemFacilityExposer(Class facilityInterface, String facilityName) {
		_facilityInterface = facilityInterface;
		_facilityName = facilityName;
	}

	/**
	 * @return the subsystem that holds the facility.
	 */
	protected abstract MultiFacilitySubsystem getSubsystem();

	public Class getFacilityInterface() {
		return _facilityInterface;
	}

	public String getFacilityName() {
		return _facilityName;
	}

	/**
	 * @return the facility, from the subsystem.
	 * @throws IllegalStateException
	 *             when no subsystem is set, or the facility does not implement the interface.
	 */
	public Object getObject() {
		final MultiFacilitySubsystem subsystem = getSubsystem();
		if (subsystem == null) {
			throw new IllegalStateException("No subsystem set to expose facility '"
					+ _facilityName + "'");
		}
		final Object facility = subsystem.getFacility(_facilityName);
		if (!_facilityInterface.isInstance(facility)) {
			throw new IllegalStateException("Facility '" + _facilityName + "' is a "
					+ facility.getClass().getName() + ", not a " + _facilityInterface.getName());
		}
		return facility;
	}

	public Class getObjectType() {
		return _facilityInterface;
	}

	public boolean isSingleton() {
		return true;
	}
}
