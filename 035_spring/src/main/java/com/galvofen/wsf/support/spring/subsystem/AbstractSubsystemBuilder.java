package com.galvofen.wsf.support.spring.subsystem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.DisposableBean;

/**
 * A slightly specialized version of {@link SubsystemBuilder}; this base class
 * builds an ApplicationContext using a resource contained in the classloader,
 * the same way an AppCtx file under WEB-INF/classes would be used for a
 * webcontainer.
 * 
 * Subclasses will specify which bean is the top-level bean that is returned by
 * an invocation to {@link #getObject()}.
 */
public abstract class AbstractSubsystemBuilder<T> implements DisposableBean,
		SubsystemBuilder {

	private final AdaptedBeanFactory _subsysContext;
	private final String _topLevelName;
	private final Class<T> _topLevelType;

	private Set<SubsystemBuilderListener> _listeners;

	/** Set once the subsystem has been destroyed. */
	private boolean _closed = false;

	/**
	 * Loads the resource without an explicit classloader.
	 * 
	 * @see #AbstractSubsystemBuilder(String, String, Class, ClassLoader)
	 */
	public AbstractSubsystemBuilder(String subsystemResourceName, String topLevelBeanName,
			Class<T> topLevelType) {
		// A null classloader is passed straight through to AdaptedBeanFactory.create.
		this(subsystemResourceName, topLevelBeanName, topLevelType, null);
	}

	/**
	 * 
	 * @param subsystemResourceName
	 *            the resource name to be found on the classpath.
	 * @param topLevelBeanName
	 *            the name of the top-level exposed bean
	 * @param topLevelType
	 *            the type from which the top-level bean inherits.
	 * @param subsystemClassLoader
	 *            the classloader to use when loading the resource.
	 */
	public AbstractSubsystemBuilder(String subsystemResourceName, String topLevelBeanName,
			Class<T> topLevelType, ClassLoader subsystemClassLoader) {
		_subsysContext = AdaptedBeanFactory.create(subsystemClassLoader,
				subsystemResourceName);
		_topLevelName = topLevelBeanName;
		_topLevelType = topLevelType;
	}

	/**
	 * Optionally include one or more listeners. These listeners will have their
	 * destroy event invoked at the same time as their subsystem builders.
	 * Listeners will be cleared once they are notified.
	 * <p>
	 * Duplicate (equal) listeners will be ignored.
	 * 
	 * @see SubsystemBuilderListener
	 * 
	 * @param xactn
	 *            the listener to add.
	 */
	public synchronized void addListener(SubsystemBuilderListener xactn) {
		// Null listeners are dropped silently. The set is created lazily on the first add, and
		// equal listeners collapse into one entry.
		if (xactn == null) {
			return;
		}
		if (_listeners == null) {
			_listeners = new HashSet<SubsystemBuilderListener>();
		}
		_listeners.add(xactn);
	}

	public synchronized void destroy() {
		// Repeated calls do nothing. _closed is set only after every listener has run. If close or
		// a listener throws, a later destroy closes again and notifies the listeners not yet
		// removed.
		if (_closed) {
			return;
		}
		// The context is closed before any listener receives onDestroy.
		_subsysContext.close();
		if (_listeners != null) {
			for (Iterator i = _listeners.iterator(); i.hasNext();) {
				final SubsystemBuilderListener listener = (SubsystemBuilderListener) i
						.next();
				listener.onDestroy();
				// Removing through the iterator empties the set while iterating without a
				// ConcurrentModificationException. A listener is removed only after its onDestroy
				// returns.
				i.remove();
			}
		}
		_closed = true;
	}

	public boolean isSingleton() {
		return _subsysContext.isSingleton(_topLevelName);
	}

	protected void registerSingleton(String singletonName, Object bean) {
		_subsysContext.registerBean(singletonName, bean);
	}

	/**
	 * An aware object is handed this builder on every call, so a singleton top-level bean receives
	 * setSubsystemBuilder repeatedly.
	 */
	public synchronized T getObject() {
		final T object = getBuiltObject(_topLevelName, _topLevelType);
		if (object instanceof SubsystemBuilderAware) {
			((SubsystemBuilderAware) object).setSubsystemBuilder(this);
		}
		return object;
	}

	public Class<T> getObjectType() {
		return _topLevelType;
	}

	public void setSettings(Map settings) {
		// A null map throws NullPointerException, and a key that is not a String fails the cast.
		// Each allowed entry becomes a singleton bean named by its key.
		for (Iterator i = settings.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			final String beanName = (String) e.getKey();
			final Object value = e.getValue();
			if (settingAllowed(beanName, value)) {
				registerSingleton(beanName, value);
			}
		}
	}

	/**
	 * Decides whether a setting is registered as a singleton; allows all by default.
	 */
	protected boolean settingAllowed(String beanName, Object value) {
		// Subclasses override this to reject settings. Rejected entries are skipped without
		// notice.
		return true;
	}

	<S> S getBuiltObject(String name, Class<S> requiredType) {
		return _subsysContext.getBean(name, requiredType);
	}

}
