package com.galvofen.wsf.model.subscriber;

/**
 * Java Bean for {@link SubscriberOntology.Classes#ENTITY_URI}.
 */
public interface IEntity extends ISubscriber {

	/**
	 * addressLine1
	 */
	public abstract String getAddressLine1();

	/**
	 * {@link #getAddressLine1()}
	 */
	public abstract void setAddressLine1(String addressLine1);

	/**
	 * addressLine2
	 */
	public abstract String getAddressLine2();

	/**
	 * {@link #getAddressLine2()}
	 */
	public abstract void setAddressLine2(String addressLine2);

	/**
	 * city
	 */
	public abstract String getCity();

	/**
	 * {@link #getCity()} 
	 */
	public abstract void setCity(String city);

	/**
	 * country
	 */
	public abstract String getCountry();

	/**
	 * {@link #getCountry()}
	 */
	public abstract void setCountry(String country);

	/**
	 * faxNumber
	 */
	public abstract String getFaxNumber();

	/**
	 * {@link #getFaxNumber()}
	 */
	public abstract void setFaxNumber(String faxNumber);

	/**
	 * state
	 */
	public abstract String getState();

	/**
	 * {@link #getState()}
	 */
	public abstract void setState(String state);

	/**
	 * workNumber
	 */
	public abstract String getWorkNumber();

	/**
	 * {@link #getWorkNumber()}
	 */
	public abstract void setWorkNumber(String workNumber);

	/**
	 * zipcode
	 */
	public abstract String getZipcode();

	/**
	 * {@link #getZipcode()}
	 */
	public abstract void setZipcode(String zipcode);
}
