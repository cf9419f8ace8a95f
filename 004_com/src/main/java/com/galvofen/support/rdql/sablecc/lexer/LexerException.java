package com.galvofen.support.rdql.sablecc.lexer;

/**
 * Thrown when lexing of an rdql statement fails.
 * 
 */
public class LexerException
        extends Exception {

    /**
     * Creates a new instance of the exception.
     * 
     * @param message the message of the exception.
     */
    public LexerException(String message) {
        // The message is kept as the detail text returned by getMessage.
        super(message);
    }

}
