package com.galvofen.fabric.catalog.federation;

/**
 * Represents some unit of content that may eventually expire (and should, therefore,
 * be recomputed or renegotiated), such as a result or object.  Associated with the
 * unit of content is its expiration date (or <code>NEVER_EXPIRES</code> if the
 * content does not expire).
 *
 */
public class ExpiringContent {
	
    /** Time value used to represent "no expiration". */
    public static final int NEVER_EXPIRES = -1;
	
	/**
	 * Milliseconds, or NEVER_EXPIRES (-1). No range check is made, so any long value is stored as
	 * given.
	 */
	private long _expiration;
	
	/** Construct a new instance associated with no expiration date. */
	public ExpiringContent() {
		// New content never expires until setExpiration is called.
		_expiration = NEVER_EXPIRES;
	}
	
	/**
	 * Rememeber an expiration date for this object.
	 * 
	 * @param expirationDate the date after which this object is expired.
	 * Specified in milliseconds, or <code>NEVER_EXPIRES</code> to disassociate
	 * this object from its expiration-date.
	 */
	public void setExpiration(final long expirationDate) {
		_expiration = expirationDate;
	}
	
	/**
	 * Returns the date (if any) after which this item should be considered
	 * as expired.
	 * 
	 * @return the expiration date, or <code>NEVER_EXPIRES</code> if this
	 * item does not expire.  Specified in milliseconds.
	 */
	public long getExpiration() {
		return _expiration;
	}
}
