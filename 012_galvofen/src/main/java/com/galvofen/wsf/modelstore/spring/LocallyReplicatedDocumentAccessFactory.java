/*
 * Opens an on-disk document store that replicates from a given master triple store. It configures
 * a LocalTripleStoreReplicator and hands it to an OnDiskDocumentAccessFactory delegate.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.replication.LocalTripleStoreReplicator;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;
import com.galvofen.wsf.modelstore.changes.strategy.NullApplyChangesStrategy;
import com.galvofen.wsf.modelstore.replication.ReplicatedDocumentAccess;

import java.io.File;

import org.springframework.beans.factory.BeanFactory;

public class LocallyReplicatedDocumentAccessFactory  {
    private final OnDiskDocumentAccessFactory _delegate = new OnDiskDocumentAccessFactory();

    /**
     * The delegate's triple-store builder receives its bean factory only through this call,
     * because this class is not itself BeanFactoryAware.
     */
    public void setBeanFactoryForOjbDataSources(BeanFactory beanFactory) {
        _delegate.setBeanFactoryForOjbDataSources(beanFactory);
    }

    public ReplicatedDocumentAccess replicateAt(TripleStore master,
            File directory, String name) {
        return replicateAt(master, directory, name, new NullApplyChangesStrategy());
    }

    public ReplicatedDocumentAccess replicateAt(TripleStore master,
            File directory,
            String name,
            ApplyChangesStrategy strategy) {
        LocalTripleStoreReplicator replicator = new LocalTripleStoreReplicator();
        replicator.setMasterStore(master);

        // The cast relies on the replicator being non-null, which makes the delegate wrap its
        // result in a ReplicatedDocumentAccessImpl.
        return (ReplicatedDocumentAccess) _delegate.openIn(directory, name, replicator, strategy);
    }
}
