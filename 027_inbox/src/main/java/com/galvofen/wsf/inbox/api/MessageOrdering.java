/*
 * Fixed set of sort orders for inbox queries, each carrying the sort string that toString()
 * returns and that callers pass on as the request's sort-by value. Orders on sender or message
 * text break ties by date, newest first. The protected constructor lets subclasses add further
 * orders.
 */
package com.galvofen.wsf.inbox.api;

/**
 * A typesafe enumeration of ordering supported for retrieving inbox messages.
 */
public class MessageOrdering {

    public static final MessageOrdering ORDER_BY_DATE_ASC = new MessageOrdering(
            "date ASC");

    public static final MessageOrdering ORDER_BY_DATE_DESC = new MessageOrdering(
            "date DESC");

    public static final MessageOrdering ORDER_BY_FROM_ASC = new MessageOrdering(
            "from ASC,date DESC");

    public static final MessageOrdering ORDER_BY_FROM_DESC = new MessageOrdering(
            "from DESC,date DESC");

    public static final MessageOrdering ORDER_BY_MSG_ASC = new MessageOrdering(
            "message ASC,date DESC");

    public static final MessageOrdering ORDER_BY_MSG_DESC = new MessageOrdering(
            "message DESC,date DESC");

    private final String _ordering;

    protected MessageOrdering(final String ordering) {
        this._ordering = ordering;
    }

    public String toString() {
        return _ordering;
    }
}
