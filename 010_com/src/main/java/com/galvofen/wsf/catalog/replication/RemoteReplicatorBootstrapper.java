package com.galvofen.wsf.catalog.replication;

import com.galvofen.fabric.catalogstore.ICatalogStore;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts, from settings, the replication of the catalog store from a remote master catalog: a
 * {@link RemoteCatalogReplicator} that polls the master's replication service at its URL every
 * interval, with the master's credentials and, optionally, a project. Without a master URL the
 * catalog is not replicated.
 */
public class RemoteReplicatorBootstrapper {

    private static final Log LOG = LogFactory.getLog(RemoteReplicatorBootstrapper.class);

    private ICatalogStore _catalogStore;
    private String _serviceUrl;
    private String _username;
    private String _password;
    private String _projectId;
    private int _interval;
    private RemoteCatalogReplicator _replicator;

    public void setCatalogStore(ICatalogStore catalogStore) {
        _catalogStore = catalogStore;
    }

    /**
     * @param serviceUrl the URL of the master's replication service; blank for no replication
     */
    public void setServiceUrl(String serviceUrl) {
        _serviceUrl = serviceUrl;
    }

    public void setUsername(String username) {
        _username = username;
    }

    public void setPassword(String password) {
        _password = password;
    }

    /**
     * @param projectId the project whose changes are replicated; blank for the whole catalog
     */
    public void setProjectId(String projectId) {
        _projectId = projectId;
    }

    /**
     * @param seconds the time between two polls (10 to 3600)
     */
    public void setInterval(int seconds) {
        _interval = seconds;
    }

    /**
     * Starts the replicator when a master URL is set.
     */
    public synchronized void start() {
        if (StringUtils.isBlank(_serviceUrl)) {
            LOG.info("No master catalog set: the catalog is not replicated.");
            return;
        }
        RemoteCatalogReplicator replicator = new RemoteCatalogReplicator(_catalogStore);
        replicator.setServiceInfo(new ServiceInfo(_serviceUrl.trim(), new BasicAuthInfo(_username, _password),
                StringUtils.isBlank(_projectId) ? null : _projectId.trim()));
        replicator.setInterval(_interval);
        replicator.start();
        _replicator = replicator;
        LOG.info("Replicating the catalog from " + _serviceUrl + " every " + _interval + " s.");
    }

    /**
     * Stops the replicator for good.
     */
    public synchronized void close() {
        if (_replicator != null) {
            _replicator.close();
            _replicator = null;
        }
    }

    /**
     * @return the running replicator, or null when the catalog is not replicated
     */
    public synchronized RemoteCatalogReplicator getReplicator() {
        return _replicator;
    }
}
