package com.galvofen.wsf.inbox.orm;

import org.springmodules.orm.ojb.support.PersistenceBrokerDaoSupport;

/**
 * Base of the inbox DAOs: OJB access through the PersistenceBrokerTemplate of Spring's DAO
 * support (set the jcdAlias of the connection, or leave the default connection).
 */
public abstract class AbstractDataAccessObject extends PersistenceBrokerDaoSupport {
}
