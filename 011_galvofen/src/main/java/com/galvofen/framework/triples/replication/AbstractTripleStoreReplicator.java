package com.galvofen.framework.triples.replication;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.TripleHistory;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.NamespaceManagerMaint;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.support.multicaster.Multicasters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base implementation of a replicator which periodically pulls changes from a
 * master catalog into a replicated triplestore.
 */
public abstract class AbstractTripleStoreReplicator implements TripleStoreReplicator {

    private static final Log LOG = LogFactory.getLog(AbstractTripleStoreReplicator.class);

    private static final long DELAY_AFTER_START_MILLIS = 100;
    private static final long MILLIS_IN_SECOND = 1000;
    /**
     * Interval bounds in seconds, inclusive: 10 to 3600.
     */
    private static final int MIN_INTERVAL = 10;  // seconds
    private static final int MAX_INTERVAL = 3600;

    /**
     * User token made active on the namespace manager while replicating.
     */
    private static final UserToken REPLICATOR_USER_TOKEN = new UserToken("replicatorUser", SecurityLevelEnum.MAX_LEVEL);

    /**
     * A daemon thread does not keep the JVM alive. One timer serves every start/stop cycle until
     * close().
     */
    private final Timer _timer = new Timer(true);  // define timer with marked as daemon thread
    private final ReplicationListener _multicaster;
    private final List _listeners = new ArrayList();

    private TripleStore _replicated;

    private TimerTask _activeTask;
    private int _interval;
    /**
     * False until an attempt reports a change. While false, the next poll asks for NLS changes
     * since the epoch.
     */
    private boolean _polled = false;

    public AbstractTripleStoreReplicator() {
        // The multicaster forwards each call to every listener in _listeners. It is built over the
        // live list, so later add/remove calls take effect.
        _multicaster = Multicasters.createMethodMulticaster(ReplicationListener.class, _listeners);
    }

    // This is an abstract method because this replicator doesn't know how to connect to a master
    /**
     * Return back a message from the master with updates necessary to bring the replicated
     * store up to date with the latest version.
     *
     * @param replicatedVersion current version which should be replicated.
     * @param lastCheckedTime effective time where changes in NLS are picked up.
     * @return message with relevant changes, or the latest version info if there were no changes. If there is an
     * error contacting the master, an appropriate exception is thrown. If no message can be produced,
     * <code>null</code> should be returned.
     * @throws ServerFailureException if the server responded in error about the given request.
     * @throws NetworkFailureException if there was a network failure attempting to send/receive from the server.
     */
    public abstract ReplicationMessage pollMasterCatalog(VersionInfo replicatedVersion,
        Date lastCheckedTime) throws ServerFailureException, NetworkFailureException;

    public synchronized boolean isRunning() {
        return _activeTask != null;
    }

    public synchronized void setReplicatedStore(TripleStore replicated) {
        if (isRunning())
            throw new IllegalStateException("Cannot change target triplestore while replicator is running.");
        _replicated = replicated;
        // A new target has never been polled, so the first-time NLS poll is done again.
        _polled = false;
    }

    /**
     * setInterval must be called before start(). An unset interval of 0 gives a period of 0, which
     * Timer rejects.
     */
    public synchronized void setInterval(int seconds) {
        if (seconds < MIN_INTERVAL)
            throw new IllegalArgumentException("Must be at least " + MIN_INTERVAL);
        if (seconds > MAX_INTERVAL)
            throw new IllegalArgumentException("Can be at most " + MAX_INTERVAL);
        _interval = seconds;
    }

    /**
     * Starts the replication process at the configured interval.
     * If replication is already running, this call does nothing.
     *
     * @throws IllegalStateException if there is no replication target
     * set yet.
     */
    public final synchronized void start() throws IllegalStateException {
        if (_replicated == null)
            throw new IllegalStateException("Replication target not set.");
        if (!isRunning()) {
            // Runs before any task exists, so a failing subclass check leaves the replicator
            // stopped.
            checkStartState();
            TimerTask task = new TimerTask() {
                public void run() {
                    try {
                        replicateOnce();
                    } catch (RuntimeException e) {
                        LOG.error("Replication attempt failed", e);
                    }
                }
            };
            // For example, 60 seconds gives a first run after 100 ms and then one every 60000 ms.
            // At fixed rate, late runs are caught up in bursts.
            _timer.scheduleAtFixedRate(task, DELAY_AFTER_START_MILLIS,
                _interval * MILLIS_IN_SECOND);
            _activeTask = task;
            getMulticaster().replicatorStarted();
        }
    }

    /**
     * Subclass implementors can override this to impose additional constraints that
     * must be valid before a replicator is started.
     * @throws IllegalStateException if some startup dependency is not satisfied.
     */
    protected void checkStartState() {
    }

    /**
     * Stops the replication process. If there is no replication
     * process running, this does nothing.
     */
    public synchronized void stop() {
        if (isRunning()) {
            // Prevents future runs only; a run already in progress finishes.
            _activeTask.cancel();
            _activeTask = null;
            getMulticaster().replicatorStopped();
        }
    }


    /**
     * Called when the timer fires. Polls the master catalog once and
     * integrates any changes into the replicated store.
     *
     * @return <code>true</code> if the local catalog changed.
     */
    public boolean replicateOnce() {
        LOG.info("Replicating once.");
        // Localize fields for thread-safe access
        TripleStore target;
        boolean firstTime;
        // Snapshot under the lock, then poll outside it, so start/stop never wait on the master.
        synchronized (this) {
            target = _replicated;
            firstTime = !_polled;
        }
        if (target == null) {
            LOG.warn("No target triplestore set. Cannot replicate.");
            return false;
        }

        NamespaceManager namespaceManager = target.getNamespaceManager();
        if (namespaceManager == null) {
            LOG.warn("No namespaceManager set. Cannot replicate.");
            return false;
        }

        // Switches to the max-level replicator token; the finally block puts the previous one
        // back.
        UserToken prevUserToken = getActiveUserToken(namespaceManager);
        boolean replicated;
        try {
            boolean success = performReplicateOnce(target, namespaceManager, firstTime);

            synchronized (this) {
                // Once a run reports a change the flag stays set, so later polls ask for NLS
                // changes since the last modified time.
                _polled = _polled || success;
                replicated = success;
            }
        } catch (ServerFailureException e) {
            LOG.warn("Server failure", e);
            getMulticaster().catalogServerFailure(e);
            return false;
        } catch (NetworkFailureException e) {
            LOG.warn("Network failure", e);
            getMulticaster().networkFailure(e);
            return false;
        } finally {
            // A null previous token is put back too, so the replicator token never stays active.
            setActiveUserToken(namespaceManager, prevUserToken);
        }

        return replicated;
    }

    private UserToken getActiveUserToken(NamespaceManager namespaceManager) {
        UserToken prevUserToken;
        if (namespaceManager instanceof NamespaceManagerMaint) {
            prevUserToken = ((NamespaceManagerMaint) namespaceManager).getActiveUserToken();
            ((NamespaceManagerMaint) namespaceManager).setActiveUserToken(REPLICATOR_USER_TOKEN);
        }
        else {
            prevUserToken = null;
        }
        return prevUserToken;
    }

    /**
     * Actually performs a single replication attempt.
     * @param target triplestore to perform the replication.
     * @param namespaceManager to use.
     * @param firstTime pass <code>true</code> if this is the very first replication attempt.
     * @return @see replicateOnce return value.
     * @throws ServerFailureException as defined in replicateOnce.
     * @throws com.galvofen.framework.triples.replication.NetworkFailureException as defined in replicateOnce.
     */
    private boolean performReplicateOnce(TripleStore target, NamespaceManager namespaceManager,
        boolean firstTime) throws ServerFailureException, NetworkFailureException {
        boolean replicated;

        // Read before polling. It is the base version sent to the master and the one named in the
        // up-to-date log.
        VersionInfo current = target.getCurrentVersionInfo();
        // The epoch asks the master for every NLS change.
        Date lastModifiedTime = firstTime ? new Date(0L) : namespaceManager.getLastModifiedTime();
        ReplicationMessage message = pollMasterCatalog(current, lastModifiedTime);

        if (message == null) {
            LOG.warn("Polling master did not return any message.");
            return false;
        }

        VersionInfo latestMaster = message.getLatestVersion();
        TripleHistory changes = message.getChanges();

        boolean changed = false;
        if (changes != null) {
            String result = target.integrateChanges(changes);
            LOG.info(new StringBuffer().append("Integrated changes; got ").append(result).toString());
            // Any non-null history counts as a change, even if it holds no arcs.
            changed = true;
        }

        Collection nlsChanges = message.getNlsChanges();
        if (nlsChanges != null && !nlsChanges.isEmpty()) {
            for(Iterator iterator = nlsChanges.iterator(); iterator.hasNext();) {
                NamespaceInfo nsInfo = (NamespaceInfo)iterator.next();
                // Flagged as replicating before it is saved.
                nsInfo.setReplicating(true);
                namespaceManager.saveNamespaceInfo(nsInfo);
            }
            changed = true;
        }

        // Security is only ever turned on here, never off.
        if (message.isSecurityEnabled()) {
            namespaceManager.enableSecurity();
        }

        // Did the local catalog change?  If so, then issue the messages with the appropriate versions listed.
        // If not, then we just say that we got an up-to-date.
        if (changed) {
            replicated = true;
            // Reports the local version after integration together with the master's latest
            // version.
            getMulticaster().versionReplicated(target.getCurrentVersionInfo(), latestMaster);
        } else {
            replicated = false;
            LOG.info(new StringBuffer().append("No additional changes in master wrt to v")
                .append(current.getVersionNumber()).toString());
            getMulticaster().localIsUptodate(latestMaster);
        }
        return replicated;
    }

    private void setActiveUserToken(NamespaceManager namespaceManager, UserToken userToken) {
        if (namespaceManager instanceof NamespaceManagerMaint ){
            ((NamespaceManagerMaint) namespaceManager).setActiveUserToken(userToken);
        }
    }

    /**
     * Allows the caller to add an event listener to this replicator.
     *
     * @param listener the listener to add.
     */
    public void addListener(ReplicationListener listener) {
        _listeners.add(listener);
    }

    /**
     * Allows the caller to remove an event listener from this replicator.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(ReplicationListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Called when the replicator is shut down. Makes sure that the
     * timer thread cannot cause problems.
     */
    public void close() {
        // After this the timer cannot be scheduled again, so start() fails from then on.
        _timer.cancel();
        stop();
    }

    protected ReplicationListener getMulticaster() {
        return _multicaster;
    }
}
