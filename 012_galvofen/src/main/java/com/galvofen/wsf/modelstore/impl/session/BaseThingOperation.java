/*
 * Holds the shared state and steps for producing a session proxy for one instance URI.
 * wrapProperties first reuses a proxy cached in the session if its declared type fits the
 * requested ont-type. Otherwise it picks the more specific of the stored and requested types and
 * walks single-parent superclasses up to the nearest interface known to the interface family. It
 * then builds and registers a proxy over the lazily fetched PersistedImpl. Reading the URI or the
 * ont-type sets a lock, after which setOntType throws, so the type must be set before either is
 * read.
 */
package com.galvofen.wsf.modelstore.impl.session;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.owldef.MetadataFromOwlModel;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.proxy.PersistedImpl;
import com.galvofen.wsf.modelstore.proxy.ThingProxyBuilder;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class BaseThingOperation{
	
    private static final ThingProxyBuilder BUILDER = new ThingProxyBuilder();
	
	private static final Log LOG = LogFactory.getLog(BaseThingOperation.class);
	
	/**
	 * Set by getThingUri and getOntType and never cleared here; once it is set, checkWritable
	 * throws.
	 */
	private boolean _locked;
	
	private final InstanceAccessImpl _session;
	
    private final URI _instanceUri;
	
	/**
	 * Fetched from the session on the first getPersisted call and reused after that.
	 */
	private PersistedImpl _persisted;

	private URI _ontType;
	
	/**
	 * Filled by determineBestType during wrapProperties and read right after by
	 * wrapPropertiesUsingBestTypeAndInterface.
	 */
	private URI _bestType;
	
	private Class _bestIface;
	
	
	BaseThingOperation(InstanceAccessImpl session, URI thingUri){
		_session = session;
		_instanceUri = thingUri; //TODO handle possible prefix expansion?
	}
	
	void lock(){
		_locked = true; //TODO implement lock outside
	}
	
	void checkWritable(){
		if(_locked){
			throw new IllegalStateException();
		}
	}
	
	InstanceAccessImpl getSession(){
		return _session;
	}
	
	/**
	 * Reading the URI locks the operation, so calling wrapProperties also freezes the ont-type.
	 */
	public URI getThingUri(){
		lock();
		return _instanceUri;
	}
	
	public void setOntType(URI ontType)
			throws IllegalStateException {
		checkWritable();
		_ontType = ontType;
	}
	
	public void setOntType(CUri ontType)
			throws IllegalStateException {
		setOntType(ontType.asUri());
	}
	
	public URI getOntType(){
		lock();
		return _ontType;
	}
	
	public InterfaceFamily getInterfaceFamily(){
		return _session.getInterfaceFamily();
	}
	
	/**
	 * The cache is consulted before any type resolution, so an acceptable existing proxy is
	 * returned as is. checkInstanceType runs before a proxy is built, so a bad interface fails
	 * early.
	 */
	IThing wrapProperties() {
        checkThingUri();
        //Need to avoid rewrapping, esp. for ids, if possible
        //to retain identity for .equals() purposes.
        IThing cached = getCompatibleFromSessionCache();
        if(cached != null) return cached;
        
        
        
        //Ok to (rewrap) add to cache
        determineBestType();//_bestType, _bestIface
        checkInstanceType(_bestIface);
        return wrapPropertiesUsingBestTypeAndInterface();
    }
        
	/**
	 * Returns null when nothing is cached for the URI. It also returns null when a requested type
	 * differs from the cached proxy's type and is not among its superclasses, which sends
	 * wrapProperties down the rebuild path. With no requested type, any cached proxy is accepted.
	 */
	private IThing getCompatibleFromSessionCache() {
        IThing existing = getSession().getCachedThingProxy(getThingUri());
        if(existing != null){
            URI inputType = getOntType();
            if(inputType != null){
                URI existingType = existing.getDeclaredType();
                if(!inputType.equals(existingType)){
                    // only ok if existing.types contains or is a subtype of inputType
                    ClassInfo inputInfo = getMetadataRegistry().getClassInfo(inputType);
                    ClassInfo existingInfo = getMetadataRegistry().getClassInfo(existingType);
                    // Example: a cached Employee whose superclasses include Person is reused for a
                    // request of Person, but a cached Person requested as Employee is not.
                    if(!existingInfo.getAllSuperClasses().contains(inputInfo)){
                        return null;
                    }
                }
            }
        }
        return existing;
	}

	private IThing wrapPropertiesUsingBestTypeAndInterface(){
		
        PersistedImpl generic = getPersisted();

		// The chosen ClassInfo is attached to the persisted state before proxying, and the new
		// proxy is registered with the session.
		ClassInfo classInfo = getSession().getMetadataRegistry().getClassInfo(_bestType);
        generic.setClassInfo(classInfo);
		IThing thing = BUILDER.createProxy(_bestIface, generic);  
		getSession().registerThingProxy(thing);
		return thing;		
	}
	
	
	private void determineBestType() {
		URI inputType = getOntType();
		URI storedType = getExistingInstanceType();
		// With neither a requested nor a stored type, the instance falls back to owl:Thing and the
		// base IThing interface.
		if(inputType == null && storedType == null){
			_bestIface = IThing.class;
			_bestType = PredicateConstants.OWL_THING;
		}else{
			_bestType = pickMostSpecific(storedType, inputType);
			_bestIface = determineBestInterfaceForType(_bestType);
		}
	}

	/**
	 * If either argument is null, the other is returned. Otherwise the type whose superclass set
	 * contains the other wins: stored Employee with Person among its superclasses, requested
	 * Person, gives Employee. Unrelated types throw and list both superclass sets.
	 */
	private URI pickMostSpecific(URI typeA, URI typeB) {
		if(typeA == null){
			return typeB;
		}
		if(typeB == null){
			return typeA;
		}
		MetadataRegistry r = _session.getMetadataRegistry();
		ClassInfo infoA = r.getClassInfo(typeA);
		ClassInfo infoB = r.getClassInfo(typeB);
		if(infoA.getAllSuperClasses().contains(infoB)){
			return typeA;
		}
		if(infoB.getAllSuperClasses().contains(infoA)){
			return typeB;
		}
		throw new IllegalArgumentException("Requested type and stored type don't match \n"+typeA+": "+new ArrayList(infoA.getAllSuperClasses())
				+"\n"+typeB+": "+new ArrayList(infoB.getAllSuperClasses()));
	}

	/**
	 * Climbs from bestType until the interface family maps a type to an interface or owl:Thing is
	 * reached, which gives IThing. A root type with no interface also ends with IThing. A type
	 * with several direct parents and no interface of its own throws.
	 */
	private Class determineBestInterfaceForType(URI bestType) {
		InterfaceFamily interfaceFamily = getInterfaceFamily();
		if(interfaceFamily == null){
			throw new IllegalStateException("Cannot determine interfaces for ont-type without an interface family associated at the session or operation.");
		}
		MetadataRegistry registry = _session.getMetadataRegistry();
		ClassInfo typeInfo = registry.getClassInfo(bestType);
		while(typeInfo != null){
			if(typeInfo.getTypeUri().equals(MetadataFromOwlModel.OWL_THING_URI)){
				return IThing.class;
			}else{
				if(LOG.isDebugEnabled()){
					LOG.debug("Looking for interface for "+typeInfo);
				}
				Class iface = interfaceFamily.getInterfaceForType(typeInfo.getTypeUri());
				if(iface != null){
					return iface;
				}else{
					Collection parents = typeInfo.getDirectSuperClasses();
					if(LOG.isDebugEnabled()){
						LOG.debug("Found direct super types "+parents);
					}
					switch(parents.size()){
						case 0 : typeInfo = null; break;
						case 1: typeInfo = (ClassInfo) parents.iterator().next(); break;
						default : 
							throw new IllegalStateException("Currently does not support multiple-inheritance without explicit interface for composite ont-type");
							//TODO set to most-specific known common interface?
					}
				}
			}
			
		}
		return IThing.class;
	}

    private MetadataRegistry getMetadataRegistry(){
        return getSession().getMetadataRegistry();
    }
	
	/**
	 * The session lookup happens once per operation; later calls return the same object.
	 */
	protected PersistedImpl getPersisted(){
		if(_persisted == null){
			_persisted = getSession().getPersistedImpl(getThingUri());
		}
		return _persisted;
	}

	private URI getExistingInstanceType() {
		return getPersisted().getDeclaredType();
	}	
	
	private void checkThingUri() {
        if(getThingUri() == null){
            throw new IllegalArgumentException("Instance URI is not valid");
        }
    }

    /**
     * The interface resolved for the best type must itself be an interface that extends IThing, or
     * a ModelException is thrown.
     */
    private void checkInstanceType(Class iface) {
        assert iface != null : "Interface should not be null";

        if (!iface.isInterface()) {
            throw ModelException.message("AbstractModelFactory.NOT_AN_IFACE", iface.getName());
        }

        if (!IThing.class.isAssignableFrom(iface)) {
            throw ModelException.message("AbstractModelFactory.IFACE_NOT_ASSIGNABLE", iface.getName());
        }
    }

}
