/*
 * Parses RDQL text from a Reader into a RdqlQueryBuilder. The reader is buffered if it is not
 * already, wrapped in a PushbackReader with a 1024-character buffer for the lexer, parsed into a
 * syntax tree, and walked with a QueryHandler that fills the builder. Lexer and parser errors are
 * rethrown as unchecked RuntimeExceptions that wrap the cause, while I/O errors propagate as
 * IOException.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;
import com.galvofen.support.rdql.sablecc.lexer.Lexer;
import com.galvofen.support.rdql.sablecc.lexer.LexerException;
import com.galvofen.support.rdql.sablecc.node.Start;
import com.galvofen.support.rdql.sablecc.parser.Parser;
import com.galvofen.support.rdql.sablecc.parser.ParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

public final class RdqlParser {

    private RdqlParser() {
    }

    public static void parse(Reader reader, RdqlQueryBuilder builder) throws IOException {
    	// A reader that is already buffered is used as is, so it is not buffered twice.
    	if (reader instanceof BufferedReader) {
    		parse((BufferedReader)reader, builder);
    	} else {
    		parse(new BufferedReader(reader), builder);
    	}
    }


	private static void parse(BufferedReader buffered, RdqlQueryBuilder builder) throws IOException {
		Lexer lexer = new Lexer(new PushbackReader(buffered, 1024));
        Parser parser = new Parser(lexer);
        try {
        	Start ast = parser.parse();
            QueryHandler handler = new QueryHandler(builder);
            // The handler fills the builder only after the whole text has parsed without error.
            ast.apply(handler);
        } catch (ParserException ex) {
        	throw new RuntimeException(ex);
        } catch (LexerException ex) {
        	throw new RuntimeException(ex);
        }
	}

}
