package com.galvofen.wsf.modelstore;

import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.List;

/**
 * A session on the model, returned by ModelAccess.createSession. Its changes are outstanding until
 * commit or rollback.
 */
public interface InstanceAccess extends ModelQueryAccess {

	public boolean hasChanges();
	
	public void refresh();
	
	public boolean isNamespaceEmpty(URI namespace);
	
	/**
	 * Commit the outstanding changes of this session.
	 */
	public void commit();
	
	/**
	 * Obtain this session's model changes.
	 */
	public ModelChanges asModelChanges();
	
	public void rollback();
	
	public long getSessionVersion();

	public MetadataRegistry getMetadataRegistry();
	
	public CreateThingOperation createCreateOperation(URI uri);
	
	public LoadThingOperation createLoadOperation(URI uri);

	public LoadThingOperation createLoadOperation(CUri uri);
	
	public void revert(IThing thing);
	
	/**
	 * This has the same signature as ModelQueryAccess.find(Class[], ModelQuery).
	 */
	public List find(Class[] scope, ModelQuery query);

	/**
	 * Store the given object.
	 * @param thing the instance to create/replace
	 */
	public void save(IThing thing);
	
	/**
	 * Delete the given object.
	 * @param thing the instance to delete
	 */
	public void delete(IThing thing);
	
	/**
	 * A token used to identify this session.
	 * @return the session token
	 */
	public Object sessionToken();

}
