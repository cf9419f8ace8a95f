package com.galvofen.support.owl;

public final class OwlPropertyUsage {
    /**
     * -1 marks "not stated". It is also returned as the unbounded maximum, so it must stay
     * negative.
     */
    static final int UNSPECIFIED_CARDINALITY = -1;
    
    private final OwlProperty _property;
    private int _explicitMinCardinality = UNSPECIFIED_CARDINALITY;
    private int _explicitMaxCardinality = UNSPECIFIED_CARDINALITY;
    private int _explicitCardinality = UNSPECIFIED_CARDINALITY;
    private boolean _explicitUsage;
    
    OwlPropertyUsage(final OwlProperty owlProperty) {
        this(owlProperty, false);
    }

    OwlPropertyUsage (final OwlProperty owlProperty,
                      final boolean forceExplicitUsage) {
        _explicitUsage = forceExplicitUsage;
        _property = owlProperty;
    }
    
    public boolean isExplicitUsage() {
        return _explicitUsage;
    }
    
    public OwlProperty getOwlProperty() {
        return _property;
    }
    
    /**
     * @return effective min cardinality where unspecified cardinality is 0
     */
    public int getEffectiveMinCardinality () {
        // An exact cardinality wins over the minimum. For example, min 2 with no cardinality gives
        // 2, cardinality 3 gives 3, and nothing stated gives 0.
        final int effectiveCardinality = (UNSPECIFIED_CARDINALITY != _explicitCardinality)
                ? _explicitCardinality : _explicitMinCardinality;
        return (UNSPECIFIED_CARDINALITY != effectiveCardinality)
                ? effectiveCardinality : 0;
    }

    /**
     * @return effective max cardinality where unspecified cardinality is -1
     *   (infinite)
     */
    public int getEffectiveMaxCardinality () {
        // -1 means unbounded. An exact cardinality overrides the stated maximum.
        return (UNSPECIFIED_CARDINALITY != _explicitCardinality)
                ? _explicitCardinality : _explicitMaxCardinality;
    }

    /**
     * @return effective cardinality where unspecified cardinality is -1
     *   (infinite).  Note that this value will be non-negative only if explicit
     *   cardinality is explicitly specified or if an explicit maximum value is
     *   specified that matches the explicit min, in which case the cardinality
     *   will respect that value.
     */
    public int getEffectiveCardinality () {
        // Equal min and max count as exact, for example min 1 and max 1 give 1. When both are
        // unstated they are also equal, which yields -1.
        final int effective = (_explicitMinCardinality == _explicitMaxCardinality) ? _explicitMinCardinality
                : UNSPECIFIED_CARDINALITY;
        return (UNSPECIFIED_CARDINALITY != _explicitCardinality)
            ? _explicitCardinality : effective;
    }

    public int getExplicitCardinality () {
        return _explicitCardinality;
    }

    public int getExplicitMaxCardinality () {
        return _explicitMaxCardinality;
    }

    public int getExplicitMinCardinality () {
        return _explicitMinCardinality;
    }
    
    public boolean isRequired() {
        return getEffectiveMinCardinality() > 0;
    }
    
    /**
     * The first value wins, and later calls are ignored. Any call, even an ignored one, leaves the
     * usage explicit.
     */
    void setMinCardinality(int cardinality) {
        if (UNSPECIFIED_CARDINALITY == _explicitMinCardinality) {
            _explicitUsage = true;
            _explicitMinCardinality = cardinality;
        }
    }
    
    void setMaxCardinality (int cardinality) {
        if (UNSPECIFIED_CARDINALITY == _explicitMaxCardinality) {
            _explicitUsage = true;
            _explicitMaxCardinality = cardinality;
        }
    }

    void setCardinility (int cardinality) {
        if (UNSPECIFIED_CARDINALITY == _explicitCardinality) {
            _explicitUsage = true;
            _explicitCardinality = cardinality;
        }
    }
}
