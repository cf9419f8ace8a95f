package com.galvofen.fabric.catalogstore.transform;

import com.galvofen.wsf.changelist.schema.ChangeList;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The top-level changes of a change list, one per top-level object, in the order they were first
 * registered.
 */
final class ChangeRegistry {

    private final Map _changes = new LinkedHashMap(); // String instance URI, TopLevelChange

    /**
     * @return the change already registered for the instance, else a new one
     */
    TopLevelChange registerTopLevelChange(ChangeList.ChangeDetail.ChangeType.Enum changeType,
                                          String typeUri, String instUri) {
        TopLevelChange change = (TopLevelChange) _changes.get(instUri);
        if (change == null) {
            change = new TopLevelChange(changeType, typeUri, instUri);
            _changes.put(instUri, change);
        }
        return change;
    }

    Collection getChanges() {
        return _changes.values();
    }
}
