package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeToplevelElement;

import java.util.Collection;
import java.util.List;

public interface IChangeToplevelElementDAO {
	ChangeToplevelElement getChangeToplevelElementForId(int changeToplevelElementId);

	/**
	 * The top level elements of the individual URIs that a submission holds which is neither
	 * committed nor rejected.
	 */
	Collection getTopLevelElementsLocked(List individualUri);
}
