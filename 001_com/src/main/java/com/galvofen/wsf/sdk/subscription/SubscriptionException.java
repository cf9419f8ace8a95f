package com.galvofen.wsf.sdk.subscription;

/**
 * Thrown by the subscription service when the services granted to a user cannot be worked out.
 */
public class SubscriptionException extends Exception {

    public SubscriptionException(String message) {
        super(message);
    }

    public SubscriptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
