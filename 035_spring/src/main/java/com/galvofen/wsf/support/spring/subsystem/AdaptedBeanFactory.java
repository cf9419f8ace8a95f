package com.galvofen.wsf.support.spring.subsystem;

import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The isolated application context of one subsystem. The bean definitions are
 * read from a classpath resource when the factory is created; the context is
 * refreshed on the first {@link #getBean(String, Class)}, so that singletons
 * registered before (the "exposed." settings of the builder) are in place when
 * the subsystem's beans are created.
 */
final class AdaptedBeanFactory {

	private final GenericApplicationContext _context;

	private boolean _refreshed = false;

	private AdaptedBeanFactory(GenericApplicationContext context) {
		_context = context;
	}

	/**
	 * @param classLoader
	 *            the classloader for the resource and the bean classes; null
	 *            for the default one.
	 * @param xmlResource
	 *            the Spring XML, as a classpath resource name.
	 * @return the factory holding the resource's bean definitions.
	 */
	static AdaptedBeanFactory create(ClassLoader classLoader, String xmlResource) {
		final GenericApplicationContext context = new GenericApplicationContext();
		if (classLoader != null) {
			context.setClassLoader(classLoader);
		}
		final XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(context);
		reader.setResourceLoader(context);
		reader.setBeanClassLoader(context.getClassLoader());
		reader.loadBeanDefinitions(xmlResource);
		return new AdaptedBeanFactory(context);
	}

	synchronized void registerBean(String name, Object bean) {
		_context.getBeanFactory().registerSingleton(name, bean);
	}

	boolean isSingleton(String name) {
		return _context.getBeanFactory().isSingleton(name);
	}

	synchronized <S> S getBean(String name, Class<S> requiredType) {
		if (!_refreshed) {
			_context.refresh();
			_refreshed = true;
		}
		return requiredType.cast(_context.getBean(name, requiredType));
	}

	synchronized void close() {
		if (_refreshed) {
			_context.close();
		} else {
			_context.getBeanFactory().destroySingletons();
		}
	}
}
