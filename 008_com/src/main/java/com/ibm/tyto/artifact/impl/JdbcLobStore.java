package com.ibm.tyto.artifact.impl;

import com.ibm.tyto.artifact.InputStreamHandler;
import com.ibm.tyto.artifact.LobStore;
import com.ibm.tyto.artifact.LobUnknownException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LOB store backed by a database table through an {@link IBlobDao}. Blobs are identified
 * by URIs derived from the SHA digest of their content.
 */
public class JdbcLobStore implements LobStore {
    private static final String LOB_URI_PREFIX = "lob://repository/sha#x";

    /**
     * All blobs linked into this repository
     */
    protected final List<String> _knownIDs
            = Collections.synchronizedList(new ArrayList<String>());

    private IBlobDao _blobDao;

    /**
     * Stores the stream's content in the database and returns a URI built from its SHA digest.
     * If identical content is already stored, the URI of the existing content is returned.
     *
     * @param byteStream
     * @param contentLength
     * @return
     * @throws IOException
     */
    public String writeBlob(
            InputStream byteStream,
            boolean closeInput,
            long contentLength
    ) throws IOException {

        ShaInputStream shaIn = new ShaInputStream(byteStream);
        String digest;
        try {
            digest = _blobDao.store(shaIn, (int) contentLength); // Perform DB storage
        } catch (JdbcLobStoreException e) {
            // Content already stored, generate URI and return
            return digestToUri(e.getMessage());
        } finally {
            if (closeInput) {
                byteStream.close();
            }
        }

        // This compares only with the most recent entry. A digest is skipped when it repeats the
        // last one, but can still appear twice if others were added in between.
        synchronized (this) {
            if (!digest.equals(lastIntroduced()))
                // Add to list of known IDs
                _knownIDs.add(digest);
        }

        return digestToUri(digest);
    }

    public void copyBlob(String blobId, OutputStream outStream, boolean closeOutput) throws IOException {
        // A URI without LOB_URI_PREFIX, or null, throws IllegalArgumentException here before any
        // database access.
        if (!_blobDao.exists(uriToDigest(blobId))) {
            throw new LobUnknownException(blobId);
        }

        try {
            _blobDao.load(uriToDigest(blobId), outStream);
        } finally {
            if (closeOutput) {
                outStream.close();
            }
        }
    }

    public <T> T readBlob(String blobId, InputStreamHandler<T> inHandler) {
        File sourceFile = null;
        try {
            // The blob is copied to a temporary file, which is removed once the handler returns.
            // The handler receives a FileInputStream and is responsible for closing it.
            sourceFile = File.createTempFile("lob-", ".dat");

            FileOutputStream fileOut = new FileOutputStream(sourceFile);
            try {
                copyBlob(blobId, fileOut, true);
            } finally {
                fileOut.close();
            }

            return inHandler.handleStream(new FileInputStream(sourceFile));

        } catch (IOException ioe) {
            throw new RuntimeException("Unable to read blob as stream", ioe);
        } finally {
            if (sourceFile != null) {
                sourceFile.delete();
            }
        }
    }

    public void setBlobDao(IBlobDao blobDao) {
        _blobDao = blobDao;
    }

    /**
     * Returns null when no digest has been recorded yet.
     */
    public String lastIntroduced() {
        synchronized (_knownIDs) {
            return _knownIDs.isEmpty() ? null : _knownIDs.get(_knownIDs.size() - 1);
        }
    }

    private String digestToUri(String sha) {
        return LOB_URI_PREFIX + sha;
    }

    private String uriToDigest(String uri) {
        if (uri != null && uri.startsWith(LOB_URI_PREFIX)) {
            return uri.substring(LOB_URI_PREFIX.length());
        } else {
            throw new IllegalArgumentException("Cannot determine LOB identity using URI " + uri);
        }
    }
}
