/*
 * Turns one instance's tracked property changes into add, remove and modify operations on a
 * ModelChanges collector. Each visit callback treats the key as a property URI and asks
 * getPropertyRangeType for a target type. It converts the Java value into a TypedLexicalValue with
 * the shared Java-to-RDF mapper and appends a change whose subject is the instance URI. Values
 * that are IThing proxies are rejected before any conversion.
 */
package com.galvofen.wsf.modelstore.impl.session;

import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.support.trackingmap.ChangeVisitor;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypeFamily;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.types.javafamily.JavaTypeFamily;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;

class AddTrackedToModelChanges implements ChangeVisitor {

    private static final TypeFamily JAVA_FAMILY = JavaTypeFamily.INSTANCE;
	
	/**
	 * The same mapper instance InstanceAccessImpl exposes. It converts values and also supplies a
	 * canonical type when a property declares no range.
	 */
	private static final FamilyMapper J2R_MAPPER = InstanceAccessImpl.J2R_MAPPER; //TODO Hoist these mappers or use from InstanceAccess?
	
    private final MetadataRegistry _md;
	
    private final ModelChanges _changes;
	
    /**
     * The subject of every change this visitor emits.
     */
    private final URI _instanceUri;
	
	
	AddTrackedToModelChanges(MetadataRegistry md, ModelChanges changes, URI instanceUri) {
		_md = md;
		_changes = changes;
		_instanceUri = instanceUri;
	}

	/**
	 * A null added value emits nothing. A failure in the key cast, metadata lookup or conversion
	 * is rethrown wrapped with the value and key, so the failing entry is identifiable.
	 */
	public void visitAddition(Object key, Object added) {
		if(added instanceof IThing){
			throw new RuntimeException("found IThing "+added+" for "+key);
		}

		if(added != null){
            try{
				URI property = (URI) key;
				URI propRangeType = getPropertyRangeType(property, added);
				TypedLexicalValue tv = (TypedLexicalValue) J2R_MAPPER.convert(added, propRangeType);
				_changes.addOperation(new AddChange(_instanceUri, property, tv));
            }
            catch(RuntimeException rx){
                throw new RuntimeException("Problem handling "+added+" for "+key+": "+rx, rx);
            }
		}
	}

	/**
	 * Mirrors visitAddition but emits a RemoveChange, and failures propagate unwrapped.
	 */
	public void visitDeletion(Object key, Object deleted) {
		if(deleted instanceof IThing){
			throw new RuntimeException("found IThing "+deleted);
		}
		if(deleted != null){
			URI property = (URI) key;
			URI propRangeType = getPropertyRangeType(property, deleted);
			TypedLexicalValue tv = (TypedLexicalValue) J2R_MAPPER.convert(deleted, propRangeType);
			_changes.addOperation(new RemoveChange(_instanceUri, property, tv));
		}
	}

	/**
	 * A null current value is rejected, but the original is passed on as is. Both values are
	 * converted with the range type derived from the original, so an XsdPlain original also leaves
	 * the new value untyped. ModifyChange receives current before original.
	 */
	public void visitModification(Object key, Object original, Object current) {
		if(current instanceof IThing){
			throw new RuntimeException("found IThing "+current);
		}
		if(current == null){
			throw new IllegalStateException("Unexpected state; visitModification current=null");
		}
		URI property = (URI) key;
		URI propRangeType = getPropertyRangeType(property, original);
		TypedLexicalValue otv = (TypedLexicalValue) J2R_MAPPER.convert(original, propRangeType);
		TypedLexicalValue ctv = (TypedLexicalValue) J2R_MAPPER.convert(current, propRangeType);
		_changes.addOperation(new ModifyChange(_instanceUri, property, ctv, otv));
	}

    /**
     * Object properties always map to xsd:anyURI. A plain literal (XsdPlain) stays plain (no
     * type), so that the statement it was read from is the one removed. Otherwise the declared
     * range is used, falling back to the canonical type for the value's Java type when no range
     * is given.
     */
    private URI getPropertyRangeType(URI property, Object added) {
        PropertyInfo pi = _md.getPropertyInfo(property);
        if(pi.isObjectProperty()){
            return URIs.XSD_ANY_URI;
        }
        if(added instanceof XsdPlain){
            return null;
        }
        // When no range is declared, the mapper's canonical type for the value's Java type is used
        // instead; for an Integer value, that is whatever type the mapper lists as canonical for
        // Integer.
        URI typeUri = pi.getOneInRange();
        if(typeUri == null){
        	typeUri = (URI) J2R_MAPPER.canonicalTargetType(JAVA_FAMILY.getType(added));
        }
        return typeUri;

    }	
}
