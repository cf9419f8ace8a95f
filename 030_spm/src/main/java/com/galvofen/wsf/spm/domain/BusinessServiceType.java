package com.galvofen.wsf.spm.domain;

/**
 * Describes a type for business service.
 */
public final class BusinessServiceType {

	/** Constant for a Process business service */
	public static final int TYPE_PROCESS = 0;
	/** Constant for a Optimization business service */
	public static final int TYPE_OPTIMIZATION = 1;
	/** Constant for a Visibilibity business service */
	public static final int TYPE_VISIBILITY = 2;
	
	/**
	 * The constructor is private, so these three are the only instances; equals and hashCode still
	 * compare by code.
	 */
	public static final BusinessServiceType PROCESS = new BusinessServiceType(TYPE_PROCESS);
	public static final BusinessServiceType OPTIMIZATION = new BusinessServiceType(TYPE_OPTIMIZATION);
	public static final BusinessServiceType VISIBILITY = new BusinessServiceType(TYPE_VISIBILITY);

	/** internal value of this type */
	private int type;
	
	
	/**
	 * Create an instance. 
	 * @param type - The type code for this business service
	 */
	private BusinessServiceType(int type) {
		this.type = type;
	}

	
	public int getType() {
		return type;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof BusinessServiceType ) {
			return this.type == ((BusinessServiceType)obj).type;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return type;
	}
	
	@Override
	public String toString() {
		return "Type: " + type;
	}

	
	/**
	 * Maps a type code to its instance; unknown codes map to VISIBILITY.
	 */
	public static BusinessServiceType fromType(int type) {
		// No code is rejected here; negative or out-of-range values fall through to VISIBILITY,
		// unlike valueOf.
		if (type == TYPE_PROCESS) {
			return PROCESS;
		} else if (type == TYPE_OPTIMIZATION) {
			return OPTIMIZATION;
		} else {
			return VISIBILITY;
		}
	}

	/**
	 * Returns the int code, not an instance. The match is exact and case-sensitive; null or any
	 * other string throws IllegalArgumentException.
	 */
	public static int valueOf(String type) {
		if ( "ProcessService".equals(type) ) {
			return TYPE_PROCESS;
		} else if ( "VisibilityService".equals(type) ) {
			return TYPE_VISIBILITY;
		} else if ( "OptimizationService".equals(type) ) {
			return TYPE_OPTIMIZATION;
		} else {
			throw new IllegalArgumentException("Unknown type string: " + type);
		}
	}
	

}
