/*
 * Exposes VMM users to the federation catalog as the subscriber user type. initialize must run
 * first, since it obtains the VmmProvider that lookups and queries delegate to. lookup and perform
 * honour VmmResolver's flag and return nothing when VMM is not in use. lookupUnconditionally and
 * queries whose names start with gov. go to VMM regardless. perform accepts only names in
 * SUPPORTED_QUERIES and routes them by substrings of the name.
 */
package com.ibm.ws.fabric.vmm;

import com.galvofen.fabric.catalog.federation.Capability;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.FederationSettings;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.MappingException;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.stock.SimpleResult;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmmFederatedSource implements FederatedSource {
	
	private static final Log log = LogFactory.getLog(VmmFederatedSource.class);
	
	/**
	 * Both lists are filled once in the static block and returned as they are by the getters.
	 */
	private static final List<String> EXPOSED_TYPES = new ArrayList<String>();
	private static final List<String> SUPPORTED_QUERIES = new ArrayList<String>();
	
	static {
		EXPOSED_TYPES.add(SubscriberOntology.Classes.USER_URI.toString());
		SUPPORTED_QUERIES.add("SCS.all.for.type");
		SUPPORTED_QUERIES.add("core.all.forType");
		
		SUPPORTED_QUERIES.add("core.user.byUserId");		
		SUPPORTED_QUERIES.add("gov.core.user.byUserId");
		
		SUPPORTED_QUERIES.add("core.user.byEmail");
		SUPPORTED_QUERIES.add("core.user.byLastName");
	}
	
	/**
	 * Null until initialize runs.
	 */
	private VmmProvider _vmmProvider;

	public Capability canPerform(FederatedQuery query) {
		String name = query.getQueryName();
		// Any name outside SUPPORTED_QUERIES, including a null one, yields NEVER.
		return SUPPORTED_QUERIES.contains(name) ? Capability.ALWAYS : Capability.NEVER;
	}

	public List<String> getAllExposedTypes() {
		return EXPOSED_TYPES;
	}

	public List<String> getAllSupportedQueryNames() {
		return SUPPORTED_QUERIES;
	}

	public void initialize(FederationSettings settings) {
		log.info("Initializing WBSF's VMM integration");
		_vmmProvider = VmmProviderFactory.getInstance();
	}

	public FederatedObject lookup(LocalId id) throws MappingException {
		if (id == null || id.getIdentifier() == null) {
			throw new IllegalArgumentException("id cannot be null");
		}
		
		// Returns null rather than querying when the server is not configured for VMM.
		if( !VmmResolver.useVMMForUsers() )
			return null;

		return _vmmProvider.getUser(id);
	}

	public FederatedObject lookupUnconditionally(LocalId id) throws MappingException {

		if (id == null || id.getIdentifier() == null) {
			throw new IllegalArgumentException("id cannot be null");
		}
		
		return _vmmProvider.getUser(id);
	}

	public FederatedResult perform(FederatedQuery query) {
		if (query == null) {
			throw new IllegalArgumentException("query cannot be null");
		}
		if (!Capability.ALWAYS.equals(canPerform(query))) {
			throw new IllegalArgumentException("Cannot handle query named " + query.getQueryName());
		}
		
		String queryName = query.getQueryName();
		
		// When VMM is off, non-gov queries return an empty result, but gov.core.user.byUserId
		// still reaches VMM.
		if( ! VmmResolver.useVMMForUsers() ) {
			if( !queryName.startsWith("gov.") )
				return new SimpleResult();
		}
		
		// Every supported query reads its argument from the ?_0 parameter, and a query without one
		// is rejected.
		ValueSeries paramValues = query.getParameterValues("?_0");
		Iterator<TypedLexicalValue> it = paramValues.iterator();
		if (!it.hasNext()) {
			throw new IllegalArgumentException("No parameter found for query: " + queryName);
		}
		
		// only the first parameter's lexical form is used
		TypedLexicalValue value = it.next();
		String param = value.getLexicalForm();
		
		// all.for matches both SCS.all.for.type and core.all.forType. Here the parameter is the
		// requested type URI, and any type other than the user class gives an empty result.
		if( queryName.indexOf("all.for") != -1 ) { 
			// only the user type is exposed
			if( SubscriberOntology.Classes.USER_URI.toString().equals( param ) )
				return _vmmProvider.findAll();
			else
				return new SimpleResult();  
		} 
		else if( queryName.indexOf("byUserId") != -1 ) {
			// byUserId matches both core.user.byUserId and gov.core.user.byUserId.
			return _vmmProvider.findByUserId(param);
		} 
		else if( queryName.indexOf("byEmail") != -1 ) {
			return _vmmProvider.findByEmail(param);
		} 
		else if( queryName.indexOf("byLastName") != -1 ) {
			return _vmmProvider.findByLastName(param);
		} 
		else {
			// Not reached for names that passed canPerform, since each supported name contains one
			// of the substrings tested above.
			throw new IllegalStateException("Unhandled query " + queryName);
		}
  }

}
