/*
 * Declares the subscriber model's user as an interface whose getter and setter pairs are bound,
 * through repository binding annotations, to a class URI and five property URIs in the subscriber
 * namespace. Each pair reads and writes one property, adding flags, a password and a user id to
 * what IMember declares.
 */
package com.galvofen.wsf.model.subscriber;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;

/**
 * The class URI is the same string as SubscriberOntology.Classes.USER_URI.
 */
@OntologyClass (uri="http://www.zalrodex.com/2005/10/catalog/subscriber#User")
public interface IUser extends IMember {
	
	//simple properties
	
	/**
	 * @return whether this user is disabled/enabled
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#disabled")
	boolean isDisabled();
	// Each setter carries the same property URI as its getter, so a value written is the one read
	// back; these five URIs match the DISABLED, PASSWORD, PASSWORD_TEMPORARY, TEST_USER and
	// USER_ID constants in SubscriberOntology.Properties.
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#disabled")
	void setDisabled(boolean disabled);
	
	/**
	 * @return this users password
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#password")
	String getPassword();
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#password")
	void setPassword(String password);
	
	/**
	 * @return whether this user's password is temporary
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#passwordTemporary")
	boolean isPasswordTemporary();
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#passwordTemporary")
	void setPasswordTemporary(boolean passwordTemporary);
	
	/**
	 * @return whether this user is a test user
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#testUser")
	boolean isTestUser();
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#testUser")
	void setTestUser(boolean testUser);
	
	/**
	 * @return this user's id
	 */
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#userId")
	String getUserId();
	@OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/subscriber#userId")
	void setUserId(String userId);
		
}
