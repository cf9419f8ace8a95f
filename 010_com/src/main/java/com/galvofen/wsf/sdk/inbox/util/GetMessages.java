package com.galvofen.wsf.sdk.inbox.util;

/**
 * A request for one page of a user's inbox: the user, the first message (from 0), the most
 * messages and the sort order ("field order" pairs separated by commas, e.g. "date DESC").
 */
public class GetMessages {

    private String _userId;
    private int _beginIndex;
    private int _maxMessages;
    private String _sortBy;

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public int getBeginIndex() {
        return _beginIndex;
    }

    public void setBeginIndex(int beginIndex) {
        _beginIndex = beginIndex;
    }

    public int getMaxMessages() {
        return _maxMessages;
    }

    public void setMaxMessages(int maxMessages) {
        _maxMessages = maxMessages;
    }

    public String getSortBy() {
        return _sortBy;
    }

    public void setSortBy(String sortBy) {
        _sortBy = sortBy;
    }
}
