package com.galvofen.fabric.catalog.federation.mock;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/** Parses mock data file and manages it in memory.
  */
public class MockDataStore {
	private static final String USER_TYPE = "http://www.zalrodex.com/2005/10/catalog/subscriber#User";
	private static final String SUBSCRIBER_NS = "http://www.zalrodex.com/2005/10/catalog/subscriber#";
	
	/**
	 * Maps mock-file attribute names to predicate URIs. Names not listed map to a null predicate.
	 */
	private static final Map _attrToPredicate = createAttributeToPredicateMap();
	
	private final Map _idToObject = new HashMap();
	
	/**
	 * Each line holds "attribute: value" pairs split on colons. A "uid" pair starts a new user,
	 * and a blank line stores the current one. Pairs read before the first uid are dropped.
	 */
	public MockDataStore() {
		BufferedReader br = null;
		try {
			br = new BufferedReader(getMockData());
			
			FederatedObject fedObj = null;
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				StringTokenizer st = new StringTokenizer(line, ":");
				while (st.hasMoreTokens()) {
					String token = st.nextToken().trim();
					String value = st.nextToken().trim();
					String predicate = attributeToPredicate(token);
					// A uid starts a fresh object keyed by user type and uid, and also records the
					// uid as a property.
					if ("uid".equals(token)) {
						fedObj = new FederatedObject(new LocalId(USER_TYPE, value));
						fedObj.addProperty(predicate, stringTypeLex(value));
					} else {
						if (fedObj != null) {
							fedObj.addProperty(predicate, stringTypeLex(value));
						}
					}
				}
				// Only a blank line commits the current user. A later user with the same uid
				// replaces the earlier one, and extra blank lines store the same object again
				// under the same key.
				if (fedObj != null && "".equals(line)) {
					_idToObject.put(fedObj.getLocalId(), fedObj);
				}
			}
		} catch (IOException e) {
			// Read failures are rethrown unchecked, so construction either loads the whole file or
			// fails.
			throw new RuntimeException("Data problem", e);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					// Nothing more to read; a failure to close is ignored.
				}
			}
		}
	}
	
	private TypedLexicalValue stringTypeLex(final String val) {
		return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", val);
	}
	
	private String attributeToPredicate(final String attr) {
		return (String) _attrToPredicate.get(attr);
	}
	
	/** Returns a populated FederatedObject for the specified user id; guaranteed to have no properties 
	  * whose predicates are not in the mock data file. That is, it will only
	  * return what was in the file. Returns null if no such user exists.
	  * @param id the local id we are looking for.
	  * @return a user populated as it was in the mock data file, or null if not exists.
	  */
	FederatedObject getUserById(final LocalId id) {
		return (FederatedObject) _idToObject.get(id);
	}
	
	/**
	 * Returns a one-element list with the id, or an empty list, as the query providers expect a
	 * collection.
	 */
	Collection getUserById(final String uid) {
		FederatedObject obj = getUserById(new LocalId(USER_TYPE, uid));
		if (obj != null) {
			return Collections.singletonList(obj.getLocalId());
		}
		return Collections.EMPTY_LIST;
	}
	
	public Collection getAllLocalIds() {
		// Returns the map's live key view, not a copy.
		return _idToObject.keySet();
	}
	
	/**
	 * Matches by case-insensitive prefix with an optional trailing "%". For example, "Jo%" and
	 * "jo" both match "John".
	 */
	public Collection findUsersByEmail(final String eMail) {
		return filterAllByAttribute("email", new IfBeginsWith(eMail));
	}
	
	public Collection findUsersByLastName(final String lastName) {
		return filterAllByAttribute("lastName", new IfBeginsWith(lastName));
	}
	
	/** Looks for all users whose value for the given attribute passes the specified filter.
	  * @param attribute the attribute we're interested in (|email| or |lastName|, for example).
	  * @param filter filters attribute values.
	  * @return a list of LocalId objects that represent the matching users.
	  */
	private Collection filterAllByAttribute(final String attribute, final Filter filter) {
		String predicate = attributeToPredicate(attribute);
		return filterAllByProperty(predicate, filter);
	}
		
	/** Looks for all users whose value for the given property URI passes the specified filter.
	  * @param property the property we're interested in (should be something like |mil:emailAddress|).
	  * @param filter filters property values.
	  * @return a list of LocalId objects that represent the matching objects.
	  */
	private Collection filterAllByProperty(final String property, final Filter filter) {
		// Each user is added at most once, because the inner loop stops at its first matching
		// value.
		ArrayList found = new ArrayList();
		for (Iterator i = _idToObject.values().iterator(); i.hasNext();) {
			FederatedObject fedObj = (FederatedObject) i.next();
			Set set = fedObj.getValues(property);
			for (Iterator it = set.iterator(); it.hasNext();) {
				TypedLexicalValue value = (TypedLexicalValue) it.next();
				String candidate = value.getLexicalForm();
				if (filter.accept(candidate)) {
					found.add(fedObj.getLocalId());
					break;
				}
			}
		}
		return found;
	}

	private Reader getMockData() {
		// The resource is resolved relative to this class's package and read with the platform
		// default charset.
		return new InputStreamReader(this.getClass().getResourceAsStream("mockdata.txt"));
	}
	
	/**
	 * Only these four attributes get predicates, and "name" maps to the rdfs label.
	 */
	private static Map createAttributeToPredicateMap() {
		Map m = new HashMap();
		m.put("uid", SUBSCRIBER_NS + "userId");
		m.put("name", "http://www.w3.org/2000/01/rdf-schema#label");
		m.put("lastName", SUBSCRIBER_NS + "lastName");
		m.put("email", SUBSCRIBER_NS + "emailAddress");
		return m;
	}
	
	private static interface Filter {
		boolean accept(String value);
	}
	
	private static class IfBeginsWith implements Filter {
		private final String _beginsWith;
		/** @param beginsWith an expression such as the argument to a LIKE operator in a JDBC query, that is, "Zip%". */
		IfBeginsWith(final String beginsWith) {
			if (beginsWith.endsWith("%")) {
				_beginsWith = beginsWith.substring(0, beginsWith.length() - 1).toLowerCase();
			} else {
				_beginsWith = beginsWith.toLowerCase();
			}
		}
		public boolean accept(final String candidate) {
			String cLower = candidate.toLowerCase();
			return cLower.startsWith(_beginsWith);
		}
	}
}
