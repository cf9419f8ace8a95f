/*
 * Records one term of a triple pattern during the parse and defers building its RdqlNode until the
 * query builder is passed in. Each setter replaces the stored builder, so the last setter called
 * decides the node kind. toRdqlNode runs that builder against the query builder. Qnames and
 * literal datatypes are unabbreviated only at build time, while full URIs and variable names pass
 * through unchanged.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlLiteral;
import com.galvofen.support.rdql.RdqlNode;
import com.galvofen.support.rdql.RdqlQueryBuilder;
import com.galvofen.support.rdql.RdqlUri;
import com.galvofen.support.rdql.RdqlVariable;

class Node {

	private NodeBuilder _builder = null;

	void setQName(String qname) {
		// The display text wraps the raw qname in angle brackets, while the built node holds the
		// resolved URI.
		_builder = new NodeBuilder("<" + qname + ">") {
			RdqlNode build(RdqlQueryBuilder parent) {
				return new RdqlUri(parent.unabbreviate(qname));
			}
		};
	}

	void setUri(String uri) {
		_builder = new NodeBuilder("<" + uri + ">") {
			RdqlNode build(RdqlQueryBuilder parent) {
				return new RdqlUri(uri);
			}
		};
	}

	void setVariable(String name) {
		_builder = new NodeBuilder("?" + name) {
			RdqlNode build(RdqlQueryBuilder parent) {
				return new RdqlVariable(name);
			}
		};
	}

	void setLexical(String type, String lexical) {
		_builder = new NodeBuilder("\"" + lexical + "\"^^<" + type + ">") {
			RdqlNode build(RdqlQueryBuilder parent) {
				// A null type marks an untyped literal, which defaults to xsd:string; any given
				// type may be a qname and is resolved like one.
				String actual = (type == null)? "http://www.w3.org/2001/XMLSchema#string" : parent.unabbreviate(type);
				return new RdqlLiteral(actual, lexical);
			}
		};
	}

	RdqlNode toRdqlNode(RdqlQueryBuilder parent) {
		// If no setter has been called, _builder is still null and this call throws
		// NullPointerException.
		return _builder.build(parent);
	}

	public String toString() {
		// String.valueOf prints "null" when no setter has run, instead of throwing.
		return String.valueOf(_builder);
	}

	static abstract class NodeBuilder {
		final String _string;

		NodeBuilder(String asString) {
			_string = asString;
		}

        abstract RdqlNode build(RdqlQueryBuilder parent);

        public String toString() {
			return _string;
		}
	}
}
