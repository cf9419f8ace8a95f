package com.ibm.tyto.artifact;

import java.io.IOException;
import java.io.InputStream;

/**
 * Callback that consumes the bytes of a LOB and produces a result from them.
 *
 * @see LobStore#readBlob(String, InputStreamHandler)
 */
public interface InputStreamHandler<R> {

	/**
	 * Reads the stream and returns the result; the handler closes the stream.
	 */
	R handleStream(InputStream in) throws IOException;
}
