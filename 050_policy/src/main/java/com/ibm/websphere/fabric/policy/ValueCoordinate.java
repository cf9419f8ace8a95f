package com.ibm.websphere.fabric.policy;

import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;

/**
 * A coordinate given by value: the dimension and the property values (plot points) of the point,
 * each property URI with one or more typed values.
 */
public class ValueCoordinate extends AbstractCoordinate {

    private final PropertyMap _plotPoints = new PropertyMap();

    /**
     * @param dimension the URI of the dimension (type) of the point
     */
    public ValueCoordinate(String dimension) {
        super(dimension);
    }

    /**
     * Adds a value to those the property already has.
     */
    public void addPlotPoint(String propertyUri, TypedValue value) {
        _plotPoints.addOneValue(propertyUri, value);
    }

    /**
     * Replaces all values of the property.
     */
    public void replacePlotPoints(String propertyUri, TypedValueSet values) {
        _plotPoints.replaceValues(propertyUri, values);
    }

    /**
     * @return the plot points, property URI to values; the live map of this coordinate
     */
    public PropertyMap asPropertyMap() {
        return _plotPoints;
    }

    @Override
    public String toString() {
        return "(" + getDimension() + " " + _plotPoints + ")";
    }
}
