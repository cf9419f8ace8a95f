/*
 * Checked exception for OWL that cannot be parsed. It keeps only a message string and prefixes it
 * with fixed text in getMessage.
 */
package com.galvofen.wsf.upload.validation.x40;

final class UnparseableOwlContent extends Exception {

    private static final long serialVersionUID = 9102994661998359765L;
    private final String _message;
    
    /**
     * Keeps only the cause's message; the cause itself is not chained.
     */
    public UnparseableOwlContent(Throwable t) {
        _message = t.getMessage();
    }

    public UnparseableOwlContent(String message) {
        _message = message;
    }

    public String getMessage() {
        return new StringBuffer().append("Couldn't parse OWL - ").append(_message).toString();
    }
}
