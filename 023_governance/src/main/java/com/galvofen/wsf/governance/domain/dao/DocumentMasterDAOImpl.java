/*
 * Loads, stores and finds DocumentMaster records through the inherited persistence broker, either
 * by primary key or by document type name.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.DocumentMaster;

import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;

public class DocumentMasterDAOImpl extends AbstractDAO implements IDocumentMasterDAO {

    public DocumentMaster getDocumentMasterForId(int documentMasterId) {
        return (DocumentMaster) getObjectById(DocumentMaster.class, new Integer(documentMasterId));
    }

    public void saveDocument(DocumentMaster documentMaster) {
        store(documentMaster);
    }

    public DocumentMaster getDocumentByName(String name, boolean status) {
        DocumentMaster dm = null;
        Criteria crit = new Criteria();
        // The name is matched exactly against documentType, and only one record is returned even
        // if several match.
        crit.addEqualTo("documentType", name);
        Query q = QueryFactory.newQuery(DocumentMaster.class, crit);
        dm = (DocumentMaster) getPersistenceBroker().getObjectByQuery(q);
        return dm;
    }
}
