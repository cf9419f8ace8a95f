/*
 * Holds one Spring DefaultListableBeanFactory into which data sources are registered as singletons
 * by name. On the first registration it creates a factory if none was given, attaches a new
 * LocalOjbConfigurer to it and locks it. After that, setBeanFactory accepts only the same
 * instance.
 */
package com.galvofen.wsf.triples.ojb.spring;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springmodules.orm.ojb.support.LocalOjbConfigurer;

final class OjbSpringConfigAdapter {

    private boolean _isSetup=false;
    private boolean _contextIsLocked=false;
    private DefaultListableBeanFactory _beanFactory=null;

    void setBeanFactory(DefaultListableBeanFactory beanFactory) {
        // The comparison is by identity, so re-setting the same factory after locking is allowed;
        // before locking, any factory or null may replace the current one.
        if ((beanFactory != _beanFactory) && _contextIsLocked) {
            throw new IllegalStateException("Can't re-set BeanFactory.");
        }
        _beanFactory = beanFactory;
    }
    BeanFactory getBeanFactory() {
        return _beanFactory;
    }

    /**
     * Does its work only on the first call, because _isSetup stays true afterwards.
     */
    private void setupContextIfFirstUse() {
        if (!_isSetup) {
            if (null == _beanFactory) {
                _beanFactory = buildNeededBeanFactory();
            }
            // The configurer is handed the factory but no reference to it is kept here.
            new LocalOjbConfigurer().setBeanFactory(_beanFactory);
            lockContext();
        }
        _isSetup=true;
    }

    void registerDataSource(String beanName, BasicDataSource dataSource) {
        setupContextIfFirstUse();
        ensureAvailableContext();
        // Spring's registerSingleton throws IllegalStateException if the name is already bound, so
        // each bean name can be registered once.
        _beanFactory.registerSingleton(beanName, dataSource);
    }

    private DefaultListableBeanFactory buildNeededBeanFactory() {
        return new DefaultListableBeanFactory();
    }

    private void ensureAvailableContext() {
        if (null == _beanFactory) {
            throw new IllegalStateException("No available context; set it explicitly " +
                    "or use setupContextIfFirstUse().");
        }
    }

    private void lockContext() {
        _contextIsLocked = true;
    }
}
