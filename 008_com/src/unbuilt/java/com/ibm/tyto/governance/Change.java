/*
 * Exposes the stored properties of one change in a ChangeSet as typed values, reading each
 * property through the inherited accessors keyed by ChangeSetOntology constants. Multi-valued
 * properties come back as CUri sets, timestamps are rebuilt from their lexical strings, and the
 * change type string is mapped back to the ChangeType enum.
 */
package com.ibm.tyto.governance;

import com.ibm.tyto.governance.impl.ChangeSetOntology;
import com.ibm.ws.fabric.modelstore.session.StoredSet;
import com.galvofen.support.rdf.RdfsConstants;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.wsf.support.uri.CUri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Represents a change or a set of changes in the repository that is part of a ChangeSet.
 *
 */
public abstract class Change extends InterfaceAgnosticBase {
	
	public enum ChangeType {

		ADD("Add"), MODIFY("Modify"), DELETE("Delete"), IMPORT("Import");

		private final String _ontologyValue;
		/**
		 * The map is filled by the static block, after every constant is built; the constructor
		 * cannot add itself because this field is still null while the constants are being
		 * created.
		 */
		private static final Map<String, ChangeType> BY_STRING = new HashMap<String, ChangeType>();
		
		static {
			for (ChangeType c : ChangeType.values()) {
				BY_STRING.put(c.getOntologyValue(), c);
			}
		}

		ChangeType(String ontologyValue) {
			_ontologyValue = ontologyValue;
		}

		public String getOntologyValue() {
			return _ontologyValue;
		}

		/**
		 * The lookup is an exact, case-sensitive match: "Modify" gives MODIFY, while "modify" or
		 * null gives null.
		 */
		static public ChangeType toChangeType(String ontologyValue) {
			return BY_STRING.get(ontologyValue);
		}
	}
	
	public String getId() {
		return getInternal().getId();
	}
	
	public Set<CUri> getAffectedOntologies() {
		StoredSet ss = getInternal().getProperty(ChangeSetOntology.AFFECTED_ONT_PROPERTY);
		return ss.allAs(CUri.class);
	}
	
	public CUri getBelongsIn() {
		return getCUri(ChangeSetOntology.BELONGS_IN_PROPERTY);
	}
	
	public ChangeType getChangeType() {
		String value = getString(ChangeSetOntology.CHANGE_TYPE_PROPERTY);
		// Yields null when the stored string matches none of the four ontology values.
		return ChangeType.toChangeType(value);
	}
	
	public XsdDateTime getCreated() {
		// A new XsdDateTime is parsed from the stored string on every call; setCreated stores
		// toLexical(), so the two round-trip.
		return new XsdDateTime(getString(ChangeSetOntology.CREATED_PROPERTY));
	}

	protected void setCreated(XsdDateTime xsdDateTime) {
		setString(ChangeSetOntology.CREATED_PROPERTY, xsdDateTime.toLexical());
	}
	
	public String getCreatedBy() {
		return getString(ChangeSetOntology.CREATED_BY_PROPERTY);
	}
	
	public Set<CUri> getDependsOn() {
		StoredSet ss = getInternal().getProperty(ChangeSetOntology.DEPENDS_ON_PROPERTY);
		return ss.allAs(CUri.class);
	}
	
	public String getLabel() {
		return getString(RdfsConstants.RDFS_LABEL_CURI);
	}

	public XsdDateTime getModified() {
		return new XsdDateTime(getString(ChangeSetOntology.MODIFIED_PROPERTY));
	}
	
	public String getModifiedBy() {
		return getString(ChangeSetOntology.MODIFIED_BY_PROPERTY);
	}
	
	public Set<CUri> getTracksChangesIn() {
		StoredSet ss = getInternal().getProperty(ChangeSetOntology.TRACKS_CHANGES_IN_PROPERTY);
		return ss.allAs(CUri.class);
	}
}
