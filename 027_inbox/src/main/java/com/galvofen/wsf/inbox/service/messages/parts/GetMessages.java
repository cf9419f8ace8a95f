package com.galvofen.wsf.inbox.service.messages.parts;

/**
 * A request for a page of a user's inbox: the user, the first message (from 0), the most messages
 * (0 or less for all) and the sort order ("field order" pairs separated by commas, as
 * MessageOrdering gives them).
 */
public class GetMessages {

    private String userId;
    private int beginIndex;
    private int maxMessages;
    private String sortBy;

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String usrId) {
        this.userId = usrId;
    }

    public int getBeginIndex() {
        return this.beginIndex;
    }

    public void setBeginIndex(int index) {
        this.beginIndex = index;
    }

    public int getMaxMessages() {
        return this.maxMessages;
    }

    public void setMaxMessages(int max) {
        this.maxMessages = max;
    }

    public String getSortBy() {
        return this.sortBy;
    }

    public void setSortBy(String sort) {
        this.sortBy = sort;
    }
}
