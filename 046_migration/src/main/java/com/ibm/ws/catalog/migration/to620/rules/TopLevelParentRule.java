/*
 * Migrates each instance's core:topLevelParent value to the base:topLevelParent property. A static
 * filter selects subjects that carry the old property. The create method pairs that filter with a
 * transform that, given an instance id, loads the object, moves the single value, and reports the
 * change.
 */
package com.ibm.ws.catalog.migration.to620.rules;

import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Moves the old {@code core:topLevelParent} property to the
 * {@code base:topLevelParent} property.
 */
public final class TopLevelParentRule extends InstanceTransformRule {

	/**
	 * The property to migrate from.
	 */
	private static final CUri CORE_TOP_LEVEL_PARENT = CUri.create("http://www.zalrodex.com/2005/10/catalog/core#topLevelParent");

	/**
	 * The property to move to
	 */
	private static final CUri BASE_TOP_LEVEL_PARENT = BaseOntology.Properties.TOP_LEVEL_PARENT_CURI;

	/**
	 * Matches subjects that have the old property; NESTED is given no constraints of its own here.
	 */
	private static final SubjectFilter FILTER = new SubjectFilter();
	private static final SubjectFilter NESTED = new SubjectFilter();
	static {
		FILTER.addConstraint (CORE_TOP_LEVEL_PARENT, NESTED);
	}

	/**
	 * Each call builds a new rule and transform but shares the static FILTER, which the static
	 * block fills when the class loads.
	 */
	public static TopLevelParentRule create () {
		return new TopLevelParentRule (FILTER, new TopLevelParentTransform ());
	}

	private TopLevelParentRule (SubjectFilter filter, InstanceTransform transform) {
		super (filter, transform);
	}

    private static final class TopLevelParentTransform implements
			InstanceTransform {

		@Override
		public void transform (CUri instanceId, InstanceAccess session,
				Reporter reporter) {
			final IPersistedObject object = Utils.load (instanceId, session);
			// The value must be read before the clear below, since clearing removes it;
			// asFunctional reads the property as a single value.
			final TypedLexicalValue parentValue = object.getProperty (CORE_TOP_LEVEL_PARENT).asFunctional ();
			object.clearProperty (CORE_TOP_LEVEL_PARENT);
			// Writes the saved value under the new property; the old property was cleared just
			// above.
			object.setProperty (BASE_TOP_LEVEL_PARENT, parentValue);
			// The report names the instance and the moved value, for example "<id>
			// core:topLevelParent to base:topLevelParent for <value>".
			reporter.modified (instanceId.toString () + " core:topLevelParent to base:topLevelParent for " + parentValue);
		}
	}
}
