/*
 * Reads stored change-list bytes by submission id, and publishes change-list XML to the catalog
 * publish service. Publishing parses the bytes into a ChangeListDocument on the caller's thread,
 * runs the publish call on a new thread, and blocks until it ends. It then returns the publish
 * result or rethrows the failure. The DAO and the publish service are injected through setters and
 * must be set before the public method that uses each is called.
 */
package com.galvofen.wsf.governance.service.catalog.helper;

import com.galvofen.wsf.changelist.schema.ApplyChangeListResultDocument;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.domain.dao.IChangeDocumentDAO;
import com.galvofen.wsf.governance.service.daohelpers.PublicationVisiblityServiceHelper;
import com.galvofen.wsf.governance.support.beans.ChangeListQuery;
import com.galvofen.wsf.service.catalog.ICatalogPublishService;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

public class CatalogPublicationServiceHelper {
	private static final Log LOG = LogFactory.getLog(CatalogPublicationServiceHelper.class);
	private PublicationVisiblityServiceHelper publicationServiceHelper;
	private ICatalogPublishService catalogPublishService;
	private IChangeDocumentDAO changeDocument;
	/**
	 * Uses the query's change-list id as the submission id for the DAO lookup, and returns the
	 * stored document's content bytes.
	 */
	public byte[] getChangeListFor(ChangeListQuery changeListQuery) {
		ChangeDocument chgeDocument = getChangeDocument().getChangeDocumentByChangeSubmissionId(changeListQuery.getChangeListId());
		return chgeDocument.getContent();
	}
	public ApplyChangeListResultDocument publishToCatalog(byte[] changeRequest) {
		// Parsing runs before the thread starts, so malformed XML fails on the caller's thread
		// with IllegalArgumentException and publish is never called.
		final ChangeListDocument changeListDocument=createChangeListFromXML(changeRequest);
		// One-element arrays let the anonymous Runnable hand back its result or failure, since it
		// can only capture final locals.
		final ApplyChangeListResultDocument[] holder = new ApplyChangeListResultDocument[1];
		final Throwable[] failure = new Throwable[1];
		// Publish on a separate thread and wait for it to finish
		Runnable r = new Runnable() {

			public void run() {
				// If publish throws, the error is kept and rethrown to the caller after join().
				try {
					holder[0]=getCatalogPublishService().publish(changeListDocument);
				} catch (Throwable t) {
					failure[0]=t;
				}
			}
			
		};
		Thread thread = new Thread(r);
		thread.start();
		try {
			// join() makes the worker's writes to holder and failure visible here, and the caller
			// stays blocked for the whole publish.
			thread.join();
		} catch (InterruptedException e) {
			// An interrupt while waiting is wrapped in an unchecked exception, and the worker
			// thread is left running.
			throw new RuntimeException(e);
		}
		// Unchecked exceptions and errors are rethrown as they are, and any other Throwable is
		// wrapped in a RuntimeException.
		if (failure[0] instanceof RuntimeException) {
			throw (RuntimeException) failure[0];
		}
		if (failure[0] instanceof Error) {
			throw (Error) failure[0];
		}
		if (failure[0] != null) {
			throw new RuntimeException(failure[0]);
		}
		// This is null only when publish itself returned null.
		return holder[0];
	}	
	/**
	 * Throws IllegalArgumentException when the bytes are not valid change-list XML.
	 */
	private ChangeListDocument createChangeListFromXML(byte[] uploadedFileContent) {
		ChangeListDocument cld=null;
		ChangeList changeList = null;
		ChangeListDocument changeListDocument=null;
		InputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(uploadedFileContent));
		try {
			cld = ChangeListDocument.Factory.parse(inputStream);
			changeList = cld.getChangeList();
			// Rather than returning the parsed document cld, the method builds a new document and
			// sets the parsed ChangeList into it.
			changeListDocument=ChangeListDocument.Factory.newInstance();
			changeListDocument.setChangeList(changeList);
		} catch (XmlException e) {
			throw new IllegalArgumentException("Exception when creating Changelist from XBean", e);
		} catch (IOException e) {
			LOG.error("Exception when creating Changelist from XBean",e);
		}
		return changeListDocument;
	}
	public ICatalogPublishService getCatalogPublishService() {
		return catalogPublishService;
	}
	public void setCatalogPublishService(
			ICatalogPublishService catalogPublishService) {
		this.catalogPublishService = catalogPublishService;
	}
	public PublicationVisiblityServiceHelper getPublicationServiceHelper() {
		return publicationServiceHelper;
	}
	public void setPublicationServiceHelper(
			PublicationVisiblityServiceHelper publicationServiceHelper) {
		this.publicationServiceHelper = publicationServiceHelper;
	}
	/**
	 * This is the DAO that getChangeListFor reads change documents from.
	 */
	public IChangeDocumentDAO getChangeDocument() {
		return changeDocument;
	}
	public void setChangeDocument(IChangeDocumentDAO changeDocument) {
		this.changeDocument = changeDocument;
	}
}
