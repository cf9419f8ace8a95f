package com.galvofen.wsf.modelstore.adapter;

import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.support.reflection.Classes;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.FactoryBean;

/**
 * Spring factory bean for a dynamic proxy over the target. Every call through the proxy passes
 * through AdapterObjectAdminProxyHandler.
 */
public class AdapterObjectAdminProxyFactory implements FactoryBean {

	private ModelAccess _modelAccess;
	private InterfaceFamily _interfaceFamily;
	private AdapterObjectFamily _adapterFamily;
	
	private AdapterObjectAdmin _target;
	private AdapterObjectAdmin _proxy;
	
	public Object getObject() throws Exception {
		return _proxy;
	}

	public Class getObjectType() {
		// The object type is AdapterObjectAdmin until a target is set, and the proxy's class
		// after that.
		return (_proxy == null ? AdapterObjectAdmin.class : _proxy.getClass());
	}

	public boolean isSingleton() {
		return true;
	}

	/**
	 * Generates the new proxy instance.
	 * 
	 * @return an implementation of AdapterObjectAdmin
	 */
	private AdapterObjectAdmin createProxy(AdapterObjectAdmin target) {
		AdapterObjectAdmin proxy = (AdapterObjectAdmin)
			Proxy.newProxyInstance(pickBestClassloader(target),
					assembleProxyInterfaceList(target),
					createInvocationHandler(target));
		return proxy;
	}
	
	/**
	 * Choose the classloader for the proxy, which is the classloader of the target itself.
	 */
	private ClassLoader pickBestClassloader(AdapterObjectAdmin target) {
		return target.getClass().getClassLoader();
	}

	/**
	 * Assemble the list of interfaces to be returned from the dynamic proxy.  These
	 * are the interfaces of the target that are assignable to {@link AdapterObjectAdmin}.
	 */
	private Class[] assembleProxyInterfaceList(AdapterObjectAdmin target) {
		List interfaces = new ArrayList(Classes.getAllInterfaces(target.getClass()));
		for (Iterator it = interfaces.iterator(); it.hasNext();){
			Class candidate = (Class) it.next();
			// Only AdapterObjectAdmin subtypes are exposed. The target's other interfaces are left
			// off the proxy.
			if (!AdapterObjectAdmin.class.isAssignableFrom(candidate)) {
				it.remove();
			}
		}
		assert (!interfaces.isEmpty());			// since target implements AdapterObjectAdmin
		return (Class[]) interfaces.toArray(new Class[interfaces.size()]);
	}

	/**
	 * Configure a suitable handler to intercept all calls to the generated
	 * dynamic proxy.
	 */
	private InvocationHandler createInvocationHandler(AdapterObjectAdmin target) {
		return new AdapterObjectAdminProxyHandler(getSessionProfile(), target);
	}

	private AdapterObjectSessionProfile getSessionProfile() {
		return new AdapterObjectSessionProfile(_modelAccess, _interfaceFamily, _adapterFamily);
	}

	public void setAdapterFamily(AdapterObjectFamily adapterFamily) {
		_adapterFamily = adapterFamily;
	}
	public void setInterfaceFamily(InterfaceFamily interfaceFamily) {
		_interfaceFamily = interfaceFamily;
	}
	/**
	 * Both setters write the same field, so whichever runs last supplies the model access.
	 */
	public void setDocumentAccess(DocumentAccess documentAccess) {
		_modelAccess = documentAccess.asModelAccess();
	}
	public void setModelAccess(ModelAccess modelAccess) {
		_modelAccess = modelAccess;
	}
	
	/**
	 * The proxy and its session profile are built here. Model access, interface family and adapter
	 * family must already be set, because later setter calls don't change an existing proxy.
	 */
	public void setTarget(AdapterObjectAdmin target) {
		_target = target;
		_proxy = createProxy(_target);
	}
	
}
