/*
 * Looks up ChangeApproval records by primary key through AbstractDAO.getObjectById, boxing the int
 * id into an Integer.
 */
package com.galvofen.wsf.governance.domain.dao;

import com.galvofen.wsf.governance.domain.ChangeApproval;

public class ChangeApprovalDAOImpl extends AbstractDAO implements IChangeApprovalDAO{

	/* (non-Javadoc)
	 * @see com.galvofen.wsf.governance.domain.dao.IChangeApprovalDAO#getChangeApprovalForId(int)
	 */
	@Override
	public ChangeApproval getChangeApprovalForId(int changeApprovalId) {
		return (ChangeApproval) getObjectById(com.galvofen.wsf.governance.domain.ChangeApproval.class, new Integer(changeApprovalId));
	}
}
