package com.galvofen.support.owl.writer;

import com.galvofen.support.owl.RdfModel;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Serializes an RdfModel as RDF/XML.
 */
public interface OWLWriter {

	/**
	 * Writes the RDF model to a file.
	 *
	 * @param m the in-memory RDF model to serialize
	 * @param filename the filename to serialize to
	 */
	void saveToFile(RdfModel m, String filename) throws IOException;

	/**
	 * Writes the RDF model to a stream, which is closed when done.
	 *
	 * @param m the in-memory RDF model to serialize
	 * @param s the stream to which the RDF model is serialized
	 */
	void saveToStream(RdfModel m, OutputStream s) throws IOException;
}
