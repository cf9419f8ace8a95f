/*
 * Spring factory bean that wraps an InstanceAccessAdmin target in a JDK dynamic proxy, whose
 * handler runs calls inside transaction boundaries. The setters collect model access and an
 * interface family. setTarget then builds the proxy and captures them as a session profile at that
 * moment. Those setters must therefore run before setTarget, and later changes do not reach an
 * existing proxy. Until a target is set, getObject returns null.
 */
package com.galvofen.wsf.modelstore.spring;

import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.support.reflection.Classes;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.FactoryBean;

public class InstanceAccessProxyFactory implements FactoryBean {
	private ModelAccess _modelAccess;
	private InstanceAccessAdmin _target;
	private InstanceAccessAdmin _proxy;
	private InterfaceFamily _interfaceFamily;
	
	public Object getObject() throws Exception {
		return _proxy;
	}

	public Class getObjectType() {
		// Before the proxy exists, the interface type is reported so the container can still match
		// this bean by type.
		return _proxy == null ? InstanceAccessAdmin.class : _proxy.getClass();
	}

	public boolean isSingleton() {
		return true;
	}
	
	// configuration
	public void setSessionProfile(SessionProfile profile){
		// Replaces both values; setDocumentAccess and setModelAccess also replace the model
		// access, so whichever setter runs last wins.
		_modelAccess = profile.getModelAccess();
		_interfaceFamily = profile.getInterfaceFamily();
	}
	
	public void setDocumentAccess(DocumentAccess documentAccess){
		_modelAccess = documentAccess.asModelAccess();
	}
	
	public void setInterfaceFamily(InterfaceFamily family){
		_interfaceFamily = family;
	}
	
	public void setModelAccess(ModelAccess modelAccess){
		this._modelAccess = modelAccess;
	}

	public void setTarget(InstanceAccessAdmin target){
		_target = target;
		_proxy = createProxy(target);
	}
	
	private InstanceAccessAdmin createProxy(InstanceAccessAdmin target) {
		return (InstanceAccessAdmin) Proxy.newProxyInstance(
				pickBestClassLoader(target),
				assembleProxyInterfaceList(target),
				createInvocationHandler());
	}
	
	private ClassLoader pickBestClassLoader(InstanceAccessAdmin target){
		// The target's own loader can see every interface the target implements, which the proxy
		// must expose.
		return target.getClass().getClassLoader();
	}
	
	private Class[] assembleProxyInterfaceList(InstanceAccessAdmin target){
		List<Class> interfaces = new ArrayList<Class>(
				Classes.getAllInterfaces(target.getClass())
		);
		for(Iterator<Class> i = interfaces.iterator(); i.hasNext();){
			Class inf = i.next();
			// Interfaces that are not InstanceAccessAdmin or a subtype of it are dropped, so the
			// proxy exposes only admin-related interfaces of the target.
			if(!InstanceAccessAdmin.class.isAssignableFrom(inf)){
				i.remove();
			}
		}
		assert !interfaces.isEmpty(); //should at least be InstanceAccessAdmin.class
		return interfaces.toArray(new Class[interfaces.size()]);
	}
	
	private InstanceAccessProxyHandler createInvocationHandler() {
		// Building the handler also installs its template into the target when the target extends
		// InstanceAccessAdminSupport.
		return new InstanceAccessProxyHandler(getSessionProfile(), _target);
	}
	
	private SessionProfile getSessionProfile(){
		return new SessionProfile(_modelAccess, _interfaceFamily);
	}

}
