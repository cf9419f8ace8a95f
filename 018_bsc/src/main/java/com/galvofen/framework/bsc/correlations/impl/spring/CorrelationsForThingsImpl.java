/*
 * Spring-aware correlations holder that can drop its registry and its type list and later fetch
 * both again by bean name from the application context. clear() sets both to null and raises the
 * cleared flag. The next call to any of the three getters then runs loadAllBeans, which reloads
 * both beans before the superclass getter runs. The application context and both bean names must
 * be set before that first reload.
 */
package com.galvofen.framework.bsc.correlations.impl.spring;

import com.galvofen.framework.bsc.correlations.CorrelationsForThing;
import com.galvofen.framework.bsc.correlations.CorrelationsRegistry;

import java.net.URI;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class CorrelationsForThingsImpl extends com.galvofen.framework.bsc.correlations.impl.CorrelationsForThingsImpl
    implements ApplicationContextAware {
    private ApplicationContext _applicationContext;    
    private String _correlationRegistryBeanName;
    private String _correlationTypesBeanName;
    /**
     * True while the held registry and types must be fetched again; setting it to true in
     * configuration makes the first getter call do the loading.
     */
    private boolean _cleared;

    public CorrelationsForThingsImpl() {
    }

    public CorrelationsForThing getCorrelationsFor(URI typeUri) {
        if (_cleared) {
            loadAllBeans();
        }

        return super.getCorrelationsFor(typeUri);
    }

    public CorrelationsRegistry getCorrelationsRegistry() {
        if (_cleared) {
            loadAllBeans();
        }

        return super.getCorrelationsRegistry();
    }

    public List getCorrelationTypes() {
        if (_cleared) {
            loadAllBeans();
        }

        return super.getCorrelationTypes();
    }

    public void clear() {
        this.setCorrelationsRegistry(null);
        this.setCorrelationTypes(null);
        this._cleared = true;
    }


    private void loadAllBeans() {
        loadCorrelationsRegistryBean();
        loadCorrelationTypesBean();

        // The flag drops only after both loads return, so if getBean throws, the next getter call
        // retries both loads.
        _cleared = false;
    }

    private void loadCorrelationsRegistryBean() {
        CorrelationsRegistry cr = (CorrelationsRegistry) loadBean(_correlationRegistryBeanName);
        this.setCorrelationsRegistry(cr);
    }

    private void loadCorrelationTypesBean() {
        List ct = (List) loadBean(_correlationTypesBeanName);
        this.setCorrelationTypes(ct);
    }

    private Object loadBean(String beanName) {
        // The context must have been injected through setApplicationContext before any reload, or
        // this call has no context to use.
        return _applicationContext.getBean(beanName);
    }


    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this._applicationContext = applicationContext;
    }


    public void setCorrelationRegistryBeanName(String correlationRegistryBeanName) {
        this._correlationRegistryBeanName = correlationRegistryBeanName;
    }


    public void setCorrelationTypesBeanName(String correlationTypesBeanName) {
        this._correlationTypesBeanName = correlationTypesBeanName;
    }


    public void setCleared(boolean cleared) {
        this._cleared = cleared;
    }
}
