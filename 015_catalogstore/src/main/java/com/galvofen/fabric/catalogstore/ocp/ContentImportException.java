package com.galvofen.fabric.catalogstore.ocp;

public class ContentImportException extends Exception {

    /**
     * Individual messages, kept alongside the combined message. The single-message constructors
     * store a one-element array.
     */
    private String[] _messages;

    public ContentImportException(String message) {
        super(message);
        _messages = new String[]{message};
    }

    public ContentImportException(String message, Throwable cause) {
        super(message, cause);
        _messages = new String[]{message};
    }

    public ContentImportException(String[] messages) {
        // combineMessages runs inside super(...), the only place code can run before the
        // superclass constructor. A null or empty array throws IllegalArgumentException.
        super(combineMessages(messages));
        _messages = messages;
    }

    /**
     * Helper method to aide the constructor in combining multiple
     * messages into a descriptive message for the super class.
     * This could be refactored into the constructor, but since the call to
     * super must occur before other code is run in the constructor.
     *
     * @param messages
     * @return String of similar length,
     * but carriage returns separating the multiple messages.
     */
    private static String combineMessages(String[] messages) {
        //validate parameter
        if (messages == null || messages.length == 0) {
            throw new IllegalArgumentException(
                    "this method must be called with " +
                            "a non-empty array of messages");
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < messages.length; i++) {
            String message = messages[i];
            // Every message, including the last, ends with CRLF: {"a","b"} gives "a\r\nb\r\n".
            buf.append(message + "\r\n");
        }
        return buf.toString();

    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public String[] getErrorMessages() {
        return _messages;
    }
}
