package com.galvofen.fabric.catalog.federation.ldap.query;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.ldap.LDAPFederationConstants;
import com.galvofen.fabric.catalog.federation.ldap.LDAPSearch;
import com.galvofen.fabric.catalog.federation.ldap.NamedMap;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Implements the lookup() methods on the source.
  */
public final class Lookup {
	private static final Log LOG = LogFactory.getLog(Lookup.class);
	
	private final LDAPSearch _facade;
	
	/**
	 * Optional. When it is null, converted users carry no namespace property.
	 */
	private String _userNs;
	
	public Lookup(final LDAPSearch facade) {
		_facade = facade;
	}
	
	public void setUserNamespace(final String nSpace) {
		_userNs = nSpace;
	}
	
	/** Creates a FederatedObject by using a base-level search to find the user object by DN. If not
	  * found, returns null, otherwise returns the converted properties.
	  * 
	  * @param dn the dn of the user object.
	  */
	public FederatedObject lookupUser(final String dn) {
		// Only the first returned entry is converted and any further entries are ignored. An empty
		// list gives null.
		List entries = _facade.search(dn, "base", "(objectclass=*)");
		LOG.debug(entries);
		if (entries.isEmpty() == false) {
			return convertUserEntry((NamedMap) entries.get(0));
		}
		return null;
	}
	
	/** Converts the LDAP entry into a FederatedObject, according to the property 
	  * mapping configured on the _facade. For now, only maps |metas:userId, 
	  * metas:emailAddress, metas:firstName, metas:lastName, rdfs:label|.
	  * @param entry the LDAP entry.
	  * @return a populated FederatedObject representing the entry.
	  */
	private FederatedObject convertUserEntry(final NamedMap entry) {
		// The id is built from the entry DN before any check, so an entry missing attributes still
		// comes back as an object with no properties rather than as null.
		LocalId id = new LocalId(LDAPFederationConstants.USER_TYPE, entry.getDN());
		FederatedObject fedObj = new FederatedObject(id);
		String eMail = entry.getUnique(getEmailAddressAN());
		String fullName = entry.getUnique(getCompleteNameAN());
		String lastName = entry.getUnique(getLastNameAN());
		String userId = entry.getUnique(getUserIdAN());
		// All four attributes are required. If any is absent the object is returned with no
		// properties at all, never partly filled.
		if (eMail == null || fullName == null || lastName == null || userId == null) {
			return fedObj; // required attributes missing; no properties added
		}
		
		String firstName; 
		// A configured first-name attribute takes precedence and is then required too. Otherwise
		// the first name is derived from the full name.
		if (getFirstNameAN() != null) {
			firstName = entry.getUnique(getFirstNameAN());
			if (firstName == null) {
				return fedObj;
			}
		} else if (fullName.startsWith(lastName)) {
			// Example: full name "Smith John" with last name "Smith" gives "John".
			firstName = fullName.substring(lastName.length()).trim();
		} else if (fullName.endsWith(lastName)) {
			// Example: full name "John Smith" with last name "Smith" gives "John".
			firstName = fullName.substring(0, fullName.length() - lastName.length()).trim();
		} else {
			// A full name that has the last name at neither end gives an empty first name, not a
			// failure.
			firstName = "";
		}

		// everything that's REQUIRED is there!
		if (_userNs != null) {
			fedObj.addProperty(LDAPFederationConstants.NAMESPACE, tlvForUri(_userNs));
		}
		
		fedObj.addProperty(LDAPFederationConstants.EMAIL_ADDR, tlvForString(eMail));
		fedObj.addProperty(LDAPFederationConstants.FIRST_NAME, tlvForString(firstName));
		fedObj.addProperty(LDAPFederationConstants.LAST_NAME, tlvForString(lastName));
		fedObj.addProperty(LDAPFederationConstants.USER_ID, tlvForString(userId));
		// The label holds the full name exactly as stored.
		fedObj.addProperty("http://www.w3.org/2000/01/rdf-schema#label", tlvForString(fullName));
		
		return fedObj;
	}
	
	private String getCompleteNameAN() {
		return _facade.getCompleteNameAN();
	}
	
	private String getEmailAddressAN() {
		return _facade.getEmailAddressAN();
	}
	
	private String getFirstNameAN() {
		return _facade.getFirstNameAN();
	}
	
	private String getLastNameAN() {
		return _facade.getLastNameAN();
	}
	
	private String getUserIdAN() {
		return _facade.getUserIdAN();
	}
	
	private TypedLexicalValue tlvForUri(final String uri) {
		return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", uri);
	}
	
	private TypedLexicalValue tlvForString(final String str) {
		return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", str);
	}
}
