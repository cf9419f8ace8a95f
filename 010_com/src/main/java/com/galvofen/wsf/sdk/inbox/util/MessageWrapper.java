package com.galvofen.wsf.sdk.inbox.util;

import com.galvofen.wsf.sdk.inbox.InBoxMessage;

/**
 * One page of a user's inbox: its messages, the index reached and the user's total count of
 * messages.
 */
public class MessageWrapper {

    private int _currentIndex;
    private int _totalMessages;
    private InBoxMessage[] _inBoxMessages = new InBoxMessage[0];

    public int getCurrentIndex() {
        return _currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        _currentIndex = currentIndex;
    }

    public int getTotalMessages() {
        return _totalMessages;
    }

    public void setTotalMessages(int totalMessages) {
        _totalMessages = totalMessages;
    }

    public InBoxMessage[] getInBoxMessages() {
        return _inBoxMessages;
    }

    public void setInBoxMessages(InBoxMessage[] inBoxMessages) {
        _inBoxMessages = inBoxMessages;
    }
}
