/*
 * Opens a DocumentAccess over a triple store kept in a named directory, optionally with
 * replication. Every openIn overload ends in the four-argument form. That form builds the store
 * through an OnDiskTripleStoreFactory and wraps it with a DocumentAccessFactory and an
 * apply-changes strategy. When a replicator is given, it also links the replicator to the new
 * store and wraps the result again. The bean factory and the namespace-security flag are forwarded
 * to the triple-store builder.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.replication.TripleStoreReplicator;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;
import com.galvofen.wsf.modelstore.changes.strategy.NullApplyChangesStrategy;
import com.galvofen.wsf.modelstore.replication.ReplicatedDocumentAccessImpl;
import com.galvofen.wsf.triples.ojb.spring.OnDiskTripleStoreFactory;

import java.io.File;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

public class OnDiskDocumentAccessFactory implements BeanFactoryAware {

    private final OnDiskTripleStoreFactory _tripleBuilder = new OnDiskTripleStoreFactory();

    /**
     * Sets the BeanFactory associated with this repository. Since this
     * repository creates datasources in code, this is exposed to allow access
     * to datasources that the BeanFactory manages.
     *
     * @throws BeansException
     *             if the datasource factory couldn't be initialized.
     */
    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        setBeanFactoryForOjbDataSources(beanFactory);
    }

    public void setBeanFactoryForOjbDataSources(BeanFactory beanFactory) {
        _tripleBuilder.setBeanFactory(beanFactory);
    }

    public void setNamespaceSecurityEnabled(boolean enabled) {
        _tripleBuilder.setNamespaceSecurityEnabled(enabled);
    }

    public DocumentAccess openIn(File directory, String name) {
        return openIn(directory, name, (TripleStoreReplicator) null,
                (ApplyChangesStrategy) null);
    }

    public DocumentAccess openIn(File directory, String name,
            ApplyChangesStrategy strategy) {
        return openIn(directory, name, (TripleStoreReplicator) null, strategy);
    }

    public final DocumentAccess openIn(File directory, String name,
            TripleStoreReplicator replicator) {
        return openIn(directory, name, replicator, (ApplyChangesStrategy) null);
    }

    public final DocumentAccess openIn(File directory, String name,
            TripleStoreReplicator replicator, ApplyChangesStrategy strategy) {
        TripleStore tripleStore = _tripleBuilder.openIn(directory, name,
                replicator);

        DocumentAccessFactory daf = new DocumentAccessFactory();
        daf.setTripleStore(tripleStore);
        // A missing strategy falls back to NullApplyChangesStrategy, so the two- and
        // replicator-only overloads still get one.
        if (null == strategy) {
            daf.setApplyChangesStrategy(new NullApplyChangesStrategy());
        } else {
            daf.setApplyChangesStrategy(strategy);
        }
        DocumentAccess internal = (DocumentAccess) daf.getObject();

        // Without a replicator the plain document access is returned. With one, the replicator is
        // pointed at the store just opened, and the pair is wrapped together.
        if (replicator == null) {
            return internal;
        }

        replicator.setReplicatedStore(tripleStore);
        return new ReplicatedDocumentAccessImpl(internal, replicator);
    }

}
