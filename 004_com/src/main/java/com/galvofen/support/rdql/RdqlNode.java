/*
 * Base of all query terms; each subclass dispatches to its own RdqlVisitor method through
 * visitWith.
 */
package com.galvofen.support.rdql;

public abstract class RdqlNode {

	public abstract Object visitWith(RdqlVisitor visitor);

}
