package com.galvofen.wsf.triples.store;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Used to set up the database on startup, after the database is set up and before use,
 * by calling the configured database optimizer.
 *
 */
public class DatabaseBootstrap {

    private static final Log LOG = LogFactory.getLog(DatabaseBootstrap.class);

    private IDatabaseOptimizer _optimizer;
    private boolean _createIndexes = false;

    /**
     * Bootstrap the database, if necessary. This should be called after the database is created and before queries are successfully
     * executed. The optimizer is only called when index creation is enabled.
     */
    public void bootstrap() {
        LOG.info("Bootstrapping database if necessary...");

        // Index creation is off by default, so bootstrap only logs unless setCreateIndexes(true)
        // was called. A missing optimizer then only gives a warning and does not stop startup.
        if (_createIndexes) {
            if (_optimizer != null) {
                LOG.info(" ... calling database optimizer");
                _optimizer.optimize();
            } else {
                LOG.warn(" ... not calling database optimizer because it is not configured.");
            }
        }
    }

    public void setDatabaseOptimizer(IDatabaseOptimizer optimizer) {
        _optimizer = optimizer;
    }

    public void setCreateIndexes(boolean createIndexes) {
        _createIndexes = createIndexes;
    }
}
