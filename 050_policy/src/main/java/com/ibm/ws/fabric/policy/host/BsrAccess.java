/*
 * Loads model-store instances through one read-only session, which is replaced whenever the model
 * access reports a newer version than the one the session was opened at. setDocumentAccess and
 * setInterfaceFamily must be called before any load, because getSession reads both fields.
 * loadThing builds a load operation on the current session, and getPersisted wraps the loaded
 * thing so its stored properties can be read. The class also lazily creates one shared
 * PolicyComposerHost and one BusinessVariableResolver, and hands each of them this object so that
 * all their loading goes through the same session.
 */
package com.ibm.ws.fabric.policy.host;

import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Performs access to all required functionality from the corresponding BSR.
 */
public class BsrAccess
{
	private volatile ModelAccess _modelAccess;

	private volatile InterfaceFamily _interfaceFamily;

	/**
	 * Starts at -1 so that the first getSession call treats any reported version, including 0, as
	 * newer and opens the first session.
	 */
	private long _workingVersion = -1;

	private InstanceAccess _session = null;

	private AssertionsMetadata _assertionsMetadata;

	private final AtomicReference<PolicyComposerHost> _policyManagerHost = new AtomicReference<PolicyComposerHost>();

	private final AtomicReference<BusinessVariableResolver> _businessVariableResolver = new AtomicReference<BusinessVariableResolver>();

	
	public BsrAccess() {}

	/**
	 * The loaded thing seen through its stored properties (see PersistedThings).
	 */
	IPersistedObject getPersisted(String type, String instId) {
		return PersistedThings.asPersistedObject(loadThing(type, instId));
	}

	IThing loadThing(String instId) {
		return loadThing(null, instId);
	}

	IThing loadThing(String type, String instId) {
		LoadThingOperation loadOp = getSession().createLoadOperation(CUri.create(instId));
		// A null type adds no type constraint; the single-argument loadThing relies on this.
		if (null != type) {
			loadOp.setOntType(CUri.create(type));
		}
		return loadOp.load();
	}

	public URI determineInstanceType(URI targetInst) {
		IThing thing = loadThing(targetInst.toString());
		return thing.getDeclaredType();
	}

	PropertyInfo getPropertyInfo(CUri propertyUri) {
		return new PropertyInfo(getMetadataRegistry(), propertyUri);
	}

	/**
	 * Synchronized because _session and _workingVersion are plain fields that are read and
	 * replaced together. For example, with a working version of 5 and a reported version of 7, the
	 * session at 5 is rolled back, a read-only session at 7 is opened and 7 is recorded; a later
	 * call that still sees 7 reuses that session.
	 */
	protected synchronized InstanceAccess getSession() {
		long availableVersion = _modelAccess.getCurrentVersion();
		if (availableVersion > _workingVersion) {
			if (_session != null) {
				_session.rollback();
			}
			_session = _modelAccess.createSession(availableVersion, SessionMode.READ_ONLY_SESSION,
			    _interfaceFamily);
			_workingVersion = availableVersion;
		}
		return _session;
	}

	public MetadataRegistry getMetadataRegistry() {
		// Reads the current version directly rather than the session's version, so the registry
		// can belong to a newer version than the open session.
		return _modelAccess.getMetadataRegistry(_modelAccess.getCurrentVersion());
	}

	public long getCurrentVersion() {
		// Goes through getSession, so the session is refreshed first and the returned version is
		// that of the possibly new session.
		return getSession().getSessionVersion();
	}

	public void setDocumentAccess(DocumentAccess docAccess) {
		_modelAccess = docAccess.asModelAccess();
	}

	public void setInterfaceFamily(InterfaceFamily interfaceFamily) {
		_interfaceFamily = interfaceFamily;
	}

	/**
	 * Injector for assertion metadata.
	 */
	public void setAssertionsMetadata(AssertionsMetadata assertionsMetadata) {
		_assertionsMetadata = assertionsMetadata;
	}

	public AssertionsMetadata getAssertionsMetadata() {
		return _assertionsMetadata;
	}

	/**
	 * Lazy creation without a lock: if two threads race, compareAndSet lets only one instance be
	 * stored, and the losing thread drops its own instance and returns the stored one.
	 */
	public PolicyComposerHost getPolicyManagerHost() {
		PolicyComposerHost host = _policyManagerHost.get();
		if (null == host) {
			host = new PolicyComposerHost(this);
			if (!_policyManagerHost.compareAndSet(null, host)) {
				host = _policyManagerHost.get();
			}
		}
		return host;
	}

	public BusinessVariableResolver getBusinessVariableResolver() {
		BusinessVariableResolver resolver = _businessVariableResolver.get();
		if (null == resolver) {
			resolver = new BusinessVariableResolver(this);
			if (!_businessVariableResolver.compareAndSet(null, resolver)) {
				resolver = _businessVariableResolver.get();
			}
		}
		return resolver;
	}

}
