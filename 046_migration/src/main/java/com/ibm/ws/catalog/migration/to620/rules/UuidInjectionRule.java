/*
 * Gives each matching instance a generated UUID under the base UUID property when it has none. The
 * static filters nest: FILTER requires an rdf:type whose subject in turn satisfies INNER_FILTER,
 * which means having wsf:classInstanceOf equal to owl:Class. The create method pairs that filter
 * with a transform that loads the instance and writes the UUID.
 */
package com.ibm.ws.catalog.migration.to620.rules;

import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.support.rdf.OwlTypeUris;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.UUIDGenerator;

/**
 * Rule injects a UUID into matching instances if one does not already exist.
 * Instances match when their type is an instance of owl:Class.
 */
public final class UuidInjectionRule extends InstanceTransformRule {
	
	private static final SubjectFilter FILTER = new SubjectFilter();
	private static final SubjectFilter INNER_FILTER = new SubjectFilter ();
	private static final CUri OWL_CLASS = CUri.create ("http://www.w3.org/2002/07/owl#Class");
	private static final CUri UUID = BaseOntology.Properties.UUID_CURI;

 	static {
 		//matching the concepts we use in the type filters
 		INNER_FILTER.addConstraint (CUri.create ("wsf:classInstanceOf"), TypedLexicalValue.forUri (OWL_CLASS));
 		// INNER_FILTER is filled first and then attached here as the constraint on the rdf:type
 		// value.
 		FILTER.addConstraint (OwlTypeUris.RDF_TYPE_CURI, INNER_FILTER);
	}
 	
 	private UuidInjectionRule (SubjectFilter filter, UuidInjection transform) {
		super (filter, transform);
	}
 	
 	/**
 	 * Every rule created this way shares the static filters; only the transform is new for each
 	 * call.
 	 */
 	public static UuidInjectionRule create () {
 		return new UuidInjectionRule (FILTER, new UuidInjection());
 	}
 
	private static class UuidInjection implements
			InstanceTransform {

		public UuidInjection () {
		}

		@Override
		public void transform (final CUri instanceId, final InstanceAccess session,
				final Reporter reporter) {
			final IPersistedObject obj = Utils.load (instanceId, session);
			// The null check keeps a rerun from adding a second UUID to an instance that already
			// has one, so existing values are left untouched.
			if (obj.getProperty (UUID).asFunctional () == null) {
				// Adding is enough here because the property is known to be empty; the value is
				// stored as a plain string literal from UUIDGenerator.
				obj.addProperty (UUID, TypedLexicalValue.forString (UUIDGenerator.generate ()));
			}
		}
		
	}
 	
 }
