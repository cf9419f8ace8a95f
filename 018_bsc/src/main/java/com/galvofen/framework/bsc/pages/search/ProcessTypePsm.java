package com.galvofen.framework.bsc.pages.search;

import com.galvofen.framework.bsc.query.ProcessQuery;
import com.galvofen.framework.bsc.util.MapPropertySelectionModel;

import java.util.LinkedHashMap;

/**
 * A singleton selection model of process types, built from the
 * name-to-type map of the process query.
 */
public final class ProcessTypePsm extends MapPropertySelectionModel {

    public static ProcessTypePsm getInstance() {
        return INSTANCE;
    }

    /**
     * The query's NAME_TO_TYPE map object itself is passed in, so the options follow that map's
     * order.
     */
    private static final ProcessTypePsm INSTANCE =
        new ProcessTypePsm(ProcessQuery.NAME_TO_TYPE);

    private ProcessTypePsm(final LinkedHashMap map) {
        super(map);
    }
}
