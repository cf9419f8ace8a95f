/*
 * Static entry point that parses SemQL text into a SemDocument. The reader is wrapped in a
 * PushbackReader with a 1024-character buffer for the generated lexer, and a fresh DocumentHandler
 * walks the tree and is returned as the document. Parser and lexer failures become
 * SemParseException; I/O failures propagate unchanged.
 */
package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemDocument;
import com.galvofen.fabric.semql.SemParseException;
import com.galvofen.fabric.semql.sablecc.lexer.Lexer;
import com.galvofen.fabric.semql.sablecc.lexer.LexerException;
import com.galvofen.fabric.semql.sablecc.node.Start;
import com.galvofen.fabric.semql.sablecc.node.Token;
import com.galvofen.fabric.semql.sablecc.parser.Parser;
import com.galvofen.fabric.semql.sablecc.parser.ParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PushbackReader;

public final class SemQLParser {

    private SemQLParser() {}

    public static SemDocument parse(final BufferedReader stream) throws IOException {
        final PushbackReader reader = new PushbackReader(stream, 1024);
        final Lexer lexer = new Lexer(reader);
        try {
            final Parser parser = new Parser(lexer);
            final Start ast = parser.parse();
            final DocumentHandler handler= new DocumentHandler();
            ast.apply(handler);
            return handler;
        } catch (final ParserException e) {
            // The message names the offending token, its line and position, and the parser's own
            // text.
            final StringBuffer msg = new StringBuffer();
            final Token tok = e.getToken();
            msg.append("Found ").append(tok.getText()).append(" at ");
            msg.append('[').append(tok.getLine()).append(',').append(tok.getPos());
            msg.append(", details = ").append(e.getMessage());
            throw new SemParseException(msg.toString(), e);
        } catch (final LexerException e) {
            final String msg = "Unexpected content. Details = "+e.getMessage();
            throw new SemParseException(msg, e);
        }
    }
}
