/*
 * Converts a resource's base price into a cost per minute using its unit modifier, so endpoints
 * priced in different units can be compared. A Month is taken as 30 days and a Year as 365. A
 * missing base cost or a zero price gives 0, and an unrecognised or null modifier leaves the price
 * unchanged, as if it were already per minute.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.model.service.IResource;

/**
 * Normalizes the base cost of a resource.
 */
class ResourceCost {
    final static int MINUTES_PER_HOUR = 60;
    final static int MINUTES_PER_DAY = 24 * 60;  // 1440
    final static int MINUTES_PER_MONTH = MINUTES_PER_DAY * 30; // 43200
    final static int MINUTES_PER_YEAR = MINUTES_PER_DAY * 365;  // 525600

    final static int SECONDS_PER_MINUTE = 60;

    private IResource _resource;

    ResourceCost(IResource res) {
        _resource = res;
    }

    /**
     * Computes a normalized cost, expressed in cost per unit
     * time: minute
     */
    float computeCost() {
        if (_resource.getBaseCost() == null) {
            return 0f;
        }
        float cost = _resource.getBaseCost().getPrice();
        if (cost == 0f) {
            return 0f;
        }
        String mod = _resource.getBaseCost().getBaseCostModifier();
        // For example, a price of 86400 per Month becomes 2.0 per minute, and 3 per Second becomes
        // 180.
        if ("Year".equals(mod)) {
            cost = cost / MINUTES_PER_YEAR;
        } else if ("Month".equals(mod)) {
            cost = cost / MINUTES_PER_MONTH;
        } else if ("Day".equals(mod)) {
            cost = cost / MINUTES_PER_DAY;
        } else if ("Hour".equals(mod)) {
            cost = cost / MINUTES_PER_HOUR;
        } else if ("Second".equals(mod)) {
            cost = cost * SECONDS_PER_MINUTE;
        }

        return cost;
    }

}
