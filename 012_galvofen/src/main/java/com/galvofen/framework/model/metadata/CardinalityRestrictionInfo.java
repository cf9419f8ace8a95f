package com.galvofen.framework.model.metadata;

import java.net.URI;

/**
 * Represents the cardinality restriction of a {@link PropertyInfo} within some
 * {@link ClassInfo}. Holds the min and max cardinalities of the bound property within
 * the class, and this object's logic returns the "actual" cardinalities assuming both 
 * pairing with some integer value are specified.
 */
public final class CardinalityRestrictionInfo {
    
    /** Indicates that {@link #getEffectiveMaxCardinality()} is unbounded. */
    public static final int CARDINALITY_VALUE_MAX_UNBOUNDED = -1;
    /** 
     * Indicates that {@link #getEffectiveMinCardinality()} and 
     * {@link #getEffectiveMaxCardinality()} aren't specifically bound, or that there
     * *is* a "real" lower or upper bound but that it just isn't specified by this 
     * cardinality descriptor.  
     */
    public static final int CARDINALITY_VALUE_UNSPECIFIED = -1;
    /*
    * Minimum cardinality used when no owl:minCardinality is declared.
    */
    public static final int CARDINALITY_VALUE_MIN_DEFAULT = 0;
    
    private boolean _locked = false;
    private URI _classUri;
    private URI _propertyUri;
    private int _minCardinality = CARDINALITY_VALUE_MIN_DEFAULT;
    private int _maxCardinality = CARDINALITY_VALUE_MAX_UNBOUNDED;
    /**
     * When set to anything but -1, this exact value overrides both min and max in the effective
     * getters.
     */
    private int _cardinality = CARDINALITY_VALUE_UNSPECIFIED;
    
    
    /**
     * The lock flag is not copied, so the copy is always writable even when other is locked.
     */
    public CardinalityRestrictionInfo(CardinalityRestrictionInfo other) {
        _classUri = other._classUri;
        _propertyUri = other._propertyUri;
        _minCardinality = other._minCardinality;
        _maxCardinality = other._maxCardinality;
        _cardinality = other._cardinality;
    }
    
    public CardinalityRestrictionInfo(URI classUri, URI propertyUri) {
        _classUri = classUri;
        _propertyUri = propertyUri;
    }

    public URI getClassUri() {
        return _classUri;
    }
    public URI getPropertyUri() {
        return _propertyUri;
    }
    
    /**
     * Example: cardinality 2 with min 0 and max -1 gives effective min and max of 2. Since
     * unbounded and unspecified share -1, setting cardinality to -1 falls back to min and max.
     */
    public int getEffectiveMaxCardinality() {
        return (CARDINALITY_VALUE_UNSPECIFIED!=_cardinality)?_cardinality:_maxCardinality;
    }
    public int getEffectiveMinCardinality() {
        return (CARDINALITY_VALUE_UNSPECIFIED!=_cardinality)?_cardinality:_minCardinality;
    }
    public int getExplicitCardinality() {
        return _cardinality;
    }
    
    public void setCardinality(int cardinality) {
        assertNotLocked();
        _cardinality = cardinality;
    }
    
    public void setMaxCardinality(int maxCardinality) {
        assertNotLocked();
        _maxCardinality = maxCardinality;
    }
    public void setMinCardinality(int minCardinality) {
        assertNotLocked();
        _minCardinality = minCardinality;
    }

    /**
     * One-way: nothing resets _locked, so every setter throws afterwards. Always returns true.
     */
    public synchronized boolean lock() {
        _locked = true;
        return _locked;
    }
    
    private void assertNotLocked() {
        if (_locked) {
            throw new IllegalStateException(this + " has been locked.");
        }
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CardinalityRestrictionInfo(");
        buffer.append("class=").append(getClassUri());
        buffer.append("; property=").append(getPropertyUri());
        buffer.append("; (min,max,card)=(");
        buffer.append(getEffectiveMinCardinality()).append(",");
        buffer.append(getEffectiveMaxCardinality()).append(",");
        buffer.append(getExplicitCardinality());
        buffer.append(")");
        return buffer.toString();
    }
    /**
     * Identity is the class and property URI pair only; cardinality values are ignored. Both URIs
     * must be non-null or equals and hashCode throw.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof CardinalityRestrictionInfo)) {
            return false;
        }
        CardinalityRestrictionInfo other = (CardinalityRestrictionInfo) obj;
        return _classUri.equals(other._classUri) && _propertyUri.equals(other._propertyUri); 
    }
    public int hashCode() {
        return _classUri.hashCode() + _propertyUri.hashCode();
    }
    
    
}
