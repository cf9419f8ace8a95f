/*
 * Polls a master catalog on a daemon timer and merges each returned change history into the local
 * catalog store's runtime triple store. start schedules a task that calls replicateOnce at a fixed
 * rate. replicateOnce builds a replication context from the local version and the cookie kept from
 * the previous poll, asks the subclass to poll the master, checks that the reply comes from the
 * same catalog, and integrates the history when its versions differ. Outcomes and start/stop
 * events go to the registered listeners through a single multicaster. setInterval must be called
 * before start, because java.util.Timer rejects the zero period the field holds by default.
 */
package com.galvofen.fabric.catalogstore.impl;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.catalog.api.replication.ICatalogReplicator;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.replication.NetworkFailureException;
import com.galvofen.framework.triples.replication.ReplicationListener;
import com.galvofen.framework.triples.replication.ServerFailureException;
import com.galvofen.wsf.support.multicaster.Multicasters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractCatalogReplicator implements ICatalogReplicator {

    private static final Log LOG = LogFactory.getLog(AbstractCatalogReplicator.class);

    /**
     * Milliseconds of delay before polling begins.
     */
    private static final long DELAY_AFTER_START_MILLIS = 100;
    /**
     * Converts the interval, which is kept in seconds, into the milliseconds Timer expects.
     */
    private static final long MILLIS_IN_SECOND = 1000;
    /**
     * The bounds are inclusive and in seconds: 10 and 3600 are accepted, while 9 and 3601 throw.
     */
    private static final int MIN_INTERVAL = 10;
    private static final int MAX_INTERVAL = 3600;

    /**
     * The timer runs as a daemon, so a running schedule does not keep the JVM alive. It is shared
     * by every start/stop cycle until close cancels it.
     */
    private final Timer _timer = new Timer(true);
    private final ReplicationListener _multicaster;
    private final List _listeners = new ArrayList();
    /**
     * Stays 0 until setInterval is called.
     */
    private int _interval;
    /**
     * Non-null exactly while a task is scheduled, and isRunning reads only this field.
     */
    private TimerTask _activeTask;
    /**
     * Cookie from the last poll that passed the catalog check, sent back on the next poll. It is
     * null before the first poll.
     */
    private String _lastCookie;

    public AbstractCatalogReplicator() {
        _multicaster = Multicasters.createMethodMulticaster(ReplicationListener.class, _listeners);
    }

    /**
     * A new value only affects tasks scheduled later, since start reads _interval when it
     * schedules.
     */
    public void setInterval(int seconds) {
        if (seconds < MIN_INTERVAL) {
            throw new IllegalArgumentException("Must be at least "+MIN_INTERVAL);
        } else if (seconds > MAX_INTERVAL) {
            throw new IllegalArgumentException("Can be at most "+MAX_INTERVAL);
        }
        _interval = seconds;
    }

    /**
     * Throws if no replicated store is set and does nothing if already running. checkStartState
     * runs before anything is scheduled, so a subclass exception leaves the replicator stopped.
     */
    public void start() throws IllegalStateException  {
        if (getReplicatedCatalogStore() == null) {
            throw new IllegalStateException("Replication target not set.");
        }

        if (!isRunning()) {
            checkStartState();
            // Runtime exceptions from one poll are logged and swallowed. An uncaught exception
            // would end the Timer thread and with it every later run.
            TimerTask task = new TimerTask() {
                public void run() {
                    try {
                        replicateOnce();
                    } catch (RuntimeException e) {
                        LOG.error("Replication attempt failed", e);
                    }
                }
            };

            // The first run comes 100 ms after start, then one run per period. For example, an
            // interval of 60 gives a period of 60,000 ms.
            _timer.scheduleAtFixedRate(task, DELAY_AFTER_START_MILLIS, _interval * MILLIS_IN_SECOND);
            _activeTask = task;
            getMulticaster().replicatorStarted();
        }
    }

    public synchronized boolean isRunning() {
        return _activeTask != null;
    }

    /**
     * Cancels only the current task, so start can schedule a new one on the same timer.
     */
    public void stop() {
        if (isRunning()) {
            _activeTask.cancel();
            _activeTask = null;
            getMulticaster().replicatorStopped();
        }
    }

    /**
     * After the timer is cancelled, Timer refuses new tasks, so a later start throws
     * IllegalStateException.
     */
    public void close() {
        // Prevent all further tasks
        _timer.cancel();
        // And stop any current tasks
        stop();
    }

    /**
     * Returns true only when a history whose from and to versions differ was integrated. With no
     * target, no message, no new changes, or a server or network failure, it returns false; the
     * last three also notify listeners.
     */
    public boolean replicateOnce() {
        LOG.info("Replicating once.");

        TripleStore target;

        synchronized (this) {
            target = getReplicatedCatalogStore().getRuntimeTripleStore();
        }

        if (target == null) {
            LOG.warn("No target triplestore set. Cannot replicate.");
            return false;
        }

        try {
            VersionInfo current = target.getCurrentVersionInfo();

            ReplicationContext context = new ReplicationContext();
            context.setClientVersion(current.getVersionNumber());
            // lastChecked is always the epoch, so only the client version and cookie narrow the
            // poll.
            context.setLastChecked(new Date(0));
            context.setProjectId(getProjectId());
            context.setCookie(_lastCookie);


            CatalogReplicationMessage message = pollMasterCatalog(context);

            if (message == null) {
                LOG.warn("Polling master did not return any message.");
                return false;
            }

            // Runs before the cookie is stored, so a reply from a different catalog leaves
            // _lastCookie unchanged. Its ServerFailureException reaches the server-failure handler
            // below.
            ensureCorrectSourceCatalog(message.getCatalogId());
            _lastCookie = message.getCookie();

            VersionInfo latestMaster = message.getLatestVersion();

            CatalogHistory history = message.getCatalogHistory();

            // Equal version numbers mean the master had nothing beyond the client's version.
            if (history.getToVersionNumber() != history.getFromVersionNumber()) {
                getReplicatedCatalogStore().getCatalogAccess().integrateChanges(history);

                // Reads the local version again after integration and reports it next to the
                // master's latest version.
                getMulticaster().versionReplicated(target.getCurrentVersionInfo(), latestMaster);
                return true;
            } else {
                LOG.info("No additional changes in master wrt to v" + current.getVersionNumber());
                getMulticaster().localIsUptodate(latestMaster);
                return false;
            }
        } catch (ServerFailureException e) {
            LOG.warn("Server failure", e);
            getMulticaster().catalogServerFailure(e);
            return false;
        } catch (NetworkFailureException e) {
            LOG.warn("Network failure", e);
            getMulticaster().networkFailure(e);
            return false;
        }
    }

    /**
     * A store without a unique id accepts any catalog id. Otherwise the ids must be equal, so
     * local "A" against a message carrying "B", or carrying null, fails the poll as a server
     * failure.
     */
    private void ensureCorrectSourceCatalog(String catalogId) throws ServerFailureException {
        String targetIdentity = getReplicatedCatalogStore().getCatalogUniqueId();
        if (targetIdentity != null && !targetIdentity.equals(catalogId)) {
            throw new ServerFailureException(new Exception("Attempting to replicate against a new repository."));
        }
    }

    protected abstract String getProjectId();

    /**
     * May return null, which replicateOnce treats as "no message" and reports as false.
     */
    protected abstract CatalogReplicationMessage pollMasterCatalog(ReplicationContext context) throws ServerFailureException, NetworkFailureException;

    protected abstract ICatalogStore getReplicatedCatalogStore();

    protected abstract void checkStartState();

    public void addListener(ReplicationListener listener) {
        _listeners.add(listener);
    }

    public void removeListener(ReplicationListener listener) {
        _listeners.remove(listener);
    }

    protected ReplicationListener getMulticaster() {
        return _multicaster;
    }
}
