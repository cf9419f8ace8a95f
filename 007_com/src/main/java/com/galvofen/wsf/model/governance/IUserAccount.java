/*
 * Declares the repository user account: email, first name, last name and user id as strings, plus
 * a multi-valued link to ITeam. Each scalar has a getter and setter on one shared property URI.
 * The team link has add, get, remove and a whole-collection set, all bound to the onTeam URI.
 */
package com.galvofen.wsf.model.governance;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.galvofen.wsf.model.IThing;

import java.util.Collection;

@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/governance#UserAccount")
public interface IUserAccount extends IThing
{
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#emailAddress")
	public void setEmailAddress(String emailAddress);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#emailAddress")
	public String getEmailAddress();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#firstName")
	public void setFirstName(String firstName);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#firstName")
	public String getFirstName();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#lastName")
	public void setLastName(String lastName);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#lastName")
	public String getLastName();

	/**
	 * Team membership is declared only here, with no inverse annotation, so ITeam has no property
	 * listing its accounts.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#onTeam")
	public void addOnTeam(ITeam onTeam);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#onTeam")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.ITeam")
	public Collection getOnTeam();

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#onTeam")
	public void removeOnTeam(ITeam onTeam);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#onTeam")
	@OntologyCollectionClass(name="com.galvofen.wsf.model.governance.ITeam")
	public void setOnTeam(Collection teams);

	/**
	 * The user id is a separate property from the email address; nothing here makes either one
	 * unique.
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#userId")
	public void setUserId(String userId);

	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/governance#userId")
	public String getUserId();

}
