package com.galvofen.wsf.engine.policy.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maintains state about a particular set of dimensions of interest in a system of rules.
 */
class SystemOfDimensions {
	private final Map _contextDimensionKeys;
	private final Set _mixedDimensionKeys;
	
	SystemOfDimensions(ContextDimensionList dimensions) {
		super();
		_contextDimensionKeys = new HashMap();
		_mixedDimensionKeys = new HashSet();
		List keys = dimensions.getDimensionKeys();
		if (keys!=null && !keys.isEmpty()) {
			_contextDimensionKeys.clear();
			// A duplicated key keeps the index of its first occurrence, so positions can skip
			// numbers: [a, b, a, c] gives a=0, b=1, c=3.
			for (int i=0; i<keys.size(); i++) {
				String dimension = (String)keys.get(i);
				if (!_contextDimensionKeys.containsKey(dimension)) {
					_contextDimensionKeys.put(dimension, new Integer(i));
					if (dimensions.isMixedDimesion(dimension))
						_mixedDimensionKeys.add(dimension);
				} //if first occurrence of this dimension
			} //loop over incoming dimensions
		} //if there is anything interesting to do here
	}

	boolean includesDimension(String dimensionKey) {
		return null != _contextDimensionKeys.get(dimensionKey);
	}
	
	boolean isMixedDimension(String dimensionKey) {
		return _mixedDimensionKeys.contains(dimensionKey);
	}
	
	Set dimensionKeySet() {
		return _contextDimensionKeys.keySet();
	}
	
	int getNaturalPosition(String dimensionKey) {
		Object location = _contextDimensionKeys.get(dimensionKey);
		// Dimensions not in the list sort after every known one.
		return location==null ? Integer.MAX_VALUE : ((Integer)location).intValue();
	}
}
