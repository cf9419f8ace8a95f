/*
 * Builds a list of Spring resources from a configured source list, in source order. Entries that
 * are already Resource objects are kept as they are, and String entries become classpath resources
 * resolved with a class loader picked when the bean factory is injected. Any other entry is logged
 * as a warning and dropped. setBeanFactory has to run before createInstance, or _loader stays
 * null.
 */
package com.galvofen.wsf.support.spring.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;

public class ClasspathResourceListFactoryBean 
    extends AbstractFactoryBean
    implements BeanFactoryAware {

    private ClassLoader _loader;
    /**
     * Defaults to an empty list, so createInstance returns an empty list when setSourceList is
     * never called.
     */
    private List _sourceList = Collections.EMPTY_LIST;

    /**
     * If the factory passes both checks, the second assignment wins. If it passes neither, _loader
     * keeps its previous value.
     */
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        if (beanFactory instanceof DefaultResourceLoader) {
            _loader = ((DefaultResourceLoader) beanFactory).getClassLoader();
        }

        if (beanFactory instanceof DefaultListableBeanFactory) {
            // use the class loader that loaded Spring's bean factory classes
            _loader = DefaultListableBeanFactory.class
                .getClassLoader();
        }
    }

    public void setSourceList(List sourceList) { _sourceList = sourceList; }
    
    public Class getObjectType() { return List.class; }
    
    /**
     * For example, [r, "a/b.xml", 5] gives [r, ClassPathResource("a/b.xml")] and logs one warning
     * for 5.
     */
    protected Object createInstance() {
        List result = new ArrayList();
        for(Iterator it = _sourceList.iterator(); it.hasNext();) {
            Object item = it.next();
            if (item instanceof Resource) {
                result.add(item);
                continue;
            }
            if (item instanceof String) {
                // points to something on the classpath
                result.add(new ClassPathResource((String) item, _loader));
                continue;
            }
            
            // ignore it.
            logger.warn("Found unusable item in source list: " + item);
        }
        return result;
    }

}
