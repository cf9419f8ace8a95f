/*
 * Stores and reads blobs in a table named "w_artifact_" plus the lob suffix, through Spring's
 * JdbcTemplate and a LobHandler. store inserts the content under a temporary UUID while a
 * ShaInputStream digests it, then renames the row to that digest, or throws JdbcLobStoreException
 * carrying the digest when a row with it already exists. load streams the content column of one
 * row into an OutputStream, and exists reports whether any row has an id. setLobHandler has to run
 * before load or store, since both use the handler.
 */
package com.ibm.tyto.artifact.impl;

import com.ibm.ws.fabric.triples.g11n.TriplestoreApiGlobalization;
import com.galvofen.wsf.support.io.IOUtil;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.AbstractLobStreamingResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

public class BlobDao extends JdbcDaoSupport implements IBlobDao {
    protected final Log logger = TriplestoreApiGlobalization.getLog(getClass());

	private LobHandler _lobHandler;    
	/**
	 * Table-name suffix concatenated into every SQL string; a suffix "blob" gives the table
	 * w_artifact_blob.
	 */
	protected final String lob;

    public BlobDao(String lob){
        this.lob = lob;
    }

    public void load(
            final String key,
            final OutputStream target
    ) {
        // Read and copy errors are logged and rethrown, so load does not return normally when target
        // got nothing or only part of the blob.
        Object[] params = {key};
        getJdbcTemplate().query(
                getLoadSQL(),
                params,
                new AbstractLobStreamingResultSetExtractor() {
                    public void streamData(ResultSet rs) {
                        try {
                            InputStream source = _lobHandler.getBlobAsBinaryStream(rs, 1);
                            IOUtil.copy(source, target);
                        } catch (SQLException sqle) {
                            logger.error("Unable to read stream from Database", sqle);
                            throw new DataRetrievalFailureException("Unable to read stream from Database", sqle);
                        } catch (Exception ioe) {
                            logger.error("Unable to copy stream", ioe);
                            throw new DataRetrievalFailureException("Unable to copy stream", ioe);
                        }
                    }
                }
        );
    }

    /**
     * Returns the digest now used as the row id. For already stored content the temporary row is
     * not renamed and the digest comes back inside JdbcLobStoreException, whose getMessage returns
     * it; JdbcLobStore.writeBlob builds a lob URI from either.
     */
    public String store(
            final ShaInputStream lobStream,
            final int length
    ) {

        // The digest is unknown until the insert has read the stream, so the row first gets a
        // random UUID and is renamed afterwards.
        final String tempId = UUIDGenerator.generate();

        try {
            getJdbcTemplate().execute(
                    getInsertSQL(),
                    new AbstractLobCreatingPreparedStatementCallback(_lobHandler) {
                        protected void setValues(PreparedStatement ps, LobCreator lobCreator) {
                            try {
                                ps.setString(1, tempId);
                                // The driver reads lobStream for this parameter, and every byte
                                // read updates the digest that getSha returns later.
                                lobCreator.setBlobAsBinaryStream(ps, 2, lobStream, length);
                                // The deleted column starts false for a new row.
                                ps.setBoolean(3, false);
                            } catch (SQLException sqle) {
                                logger.error("JDBC Driver threw an exception", sqle);
                                throw new DataAccessResourceFailureException("JDBC Driver threw an exception", sqle);
                            } catch (Exception ioe) {
                                logger.error("Unable to extract data from supplied stream", ioe);
                                throw new DataAccessResourceFailureException("Unable to extract data from supplied stream", ioe);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            // Failures from setValues, already wrapped there, are caught here too and wrapped a
            // second time.
            logger.error("Unable to execute INSERT", e);
            throw new DataAccessResourceFailureException("Unable to execute INSERT", e);
        }

        // Read only after execute, so the digest covers the bytes the insert consumed.
        final String shaDigest = lobStream.getSha();

        // No row with this digest yet: give the temporary row its digest as identifier
        if (!exists(shaDigest)) {
            Object[] params = new Object[]{shaDigest, tempId};
            // Parameter order follows "SET id = ? WHERE id = ?": the new id first, the temporary
            // UUID second.
            getJdbcTemplate().update(getUpdateIdSQL(), params);
            // Blob has been updated with correct identifier, return that
            return shaDigest;
        }

        // Content already stored; signal the caller with the existing digest
        throw new JdbcLobStoreException("Rollback current transaction", shaDigest);
    }

    public boolean exists(String key) {
        Object[] params = new Object[]{key};
        // Any row with the id makes this true; the returned ids themselves are not used.
        List idList = getJdbcTemplate().queryForList(getIdSQL(), params);
        return !idList.isEmpty();
    }

    /**
     * The INSERT's three placeholders are bound by setValues in the order id, content, deleted.
     */
    public String getInsertSQL() {
        return "INSERT INTO w_artifact_" + lob + " (id, content, deleted) VALUES (?, ?, ?)";
	}

	public String getIdSQL() {
        return "SELECT id FROM w_artifact_" + lob + " WHERE id = ?";
	}

	public String getUpdateIdSQL() {
        return "UPDATE w_artifact_" + lob + " SET id = ? WHERE id = ?";
	}

	public String getLoadSQL() {
        return "SELECT content FROM w_artifact_" + lob + " WHERE id = ?";
	}
	
	public void setLobHandler(LobHandler lobHandler) {
		_lobHandler = lobHandler;
	}
}
