/*
 * Keeps the found messages in a list but presents them through array-style methods: copy out,
 * index in, replace all, count and remove by position.
 */
package com.galvofen.wsf.inbox.service.messages.parts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The messages a get request found, in their order.
 */
public class InboxMessageList {

    private final List inboxMessages = new ArrayList();

    public InboxMessage[] getInboxMessageArray() {
        // Each call builds a new array of exactly the list's size, so changing it leaves the list
        // alone.
        return (InboxMessage[]) this.inboxMessages.toArray(new InboxMessage[this.inboxMessages.size()]);
    }

    public InboxMessage getInboxMessageArray(int i) {
        return (InboxMessage) this.inboxMessages.get(i);
    }

    public void setInboxMessageArray(InboxMessage[] messages) {
        // Clearing first makes the setter replace the contents rather than append to them.
        this.inboxMessages.clear();
        this.inboxMessages.addAll(Arrays.asList(messages));
    }

    public int sizeOfInboxMessageArray() {
        return this.inboxMessages.size();
    }

    public void removeInboxMessage(int i) {
        // Later messages shift down one place, so several removals by index should go from the
        // highest index down.
        this.inboxMessages.remove(i);
    }
}
