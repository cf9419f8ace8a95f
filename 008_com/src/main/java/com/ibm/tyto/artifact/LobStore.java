package com.ibm.tyto.artifact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stores binary Large OBjects (LOBs). The term "repository" is generic, but could be a database or could be a
 * particular directory in a filesystem.
 */
public interface LobStore {
	
	/**
	 * Reads the byte stream until end of stream, and writes its contents to permanent storage.
	 * 
	 * @param byteStream  Bytes to write
	 * @param closeInput  if true, the input stream is closed after it has been stored
	 * @param contentLength  The length of the blob (bytes)
	 * 
	 * @return  A unique identifier for the new blob
	 * @throws IOException  if unable to write from stream
	 */
	String writeBlob(InputStream byteStream, boolean closeInput, long contentLength) throws IOException;
	
	/**
	 * Passes the binary value of a blob as an input stream to a callback and returns the callback's result.
	 * This is provided as a functional convenience, as the service should create a copy of the blob in temporary
	 * storage and pass that reference to the callback, and delete the temporary data after the callback completes.
	 * 
	 * @param blobIdentifier  The identifier that uniquely identifies the blob
	 * @param handler  callback that consumes the blob's bytes
	 * @return  the value produced by the handler
	 * @throws LobPurgedException  if the lob was deleted from permanent storage
	 * @throws LobUnknownException  if no lob exists with that identifier
	 */
	<R> R readBlob(String blobIdentifier, InputStreamHandler<R> handler)
		throws LobPurgedException, LobUnknownException;
	
	/**
	 * Copies the byte stream associated with a blob to a supplied output stream
	 *
	 * @param blobId Lob uri
	 * @param closeOutput if true, the service closes the stream after completing the read, otherwise it is left alone
	 * for the caller to close.
	 * @throws LobPurgedException
	 * @throws LobUnknownException
	 */
	void copyBlob(String blobId, OutputStream blobStream, boolean closeOutput)
		throws LobPurgedException, LobUnknownException, IOException;
}
