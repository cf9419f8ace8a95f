/*
 * Checks the start-up certifier of the value store twice: against the running program's own value
 * DAO, and against a proxy DAO that gives text back as ASCII and finds values whatever their case.
 * A handler added once per class to the certifier's logger writes every record into LOGGED, and
 * loggedAtStart keeps what had been logged by the time the bean lookup returned.
 */
package com.galvofen.wsf.triples.store.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.dao.IValueDao;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database certifier that the program runs at start (bean tyto.databaseCertifier).
 */
public class DatabaseCertifierTest {

    /**
     * Same logger name as the certifier's class, so the handler added below receives the records
     * the lossy test expects.
     */
    private static final Logger LOG = Logger.getLogger(DatabaseCertifier.class.getName());
    private static final List<String> LOGGED = new ArrayList<String>();
    /**
     * The proxy in the lossy test compares its second argument with this very instance, using ==.
     */
    private static final ValueTypeProfile STRING = ProfileRegistry.profileFor(Utils.tlv("").getType());

    private static IValueDao valueDao;
    private static List<String> loggedAtStart;

    @BeforeClass
    public static void startWithTheCertifiersLogRecorded() {
        // The handler goes on before the bean lookup below, so anything logged while that lookup
        // runs is recorded too.
        LOG.addHandler(new Handler() {
            public void publish(LogRecord record) {
                // Each entry is the level's name, a space, then the unformatted message, as in
                // "WARNING The database ...".
                LOGGED.add(record.getLevel() + " " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        valueDao = (IValueDao) RunningProgram.bean("tyto.valueDao");
        // Copied now, because the lossy test clears LOGGED and JUnit runs tests in no fixed order.
        loggedAtStart = new ArrayList<String>(LOGGED);
    }

    @Test
    public void findsTheDatabaseKeepsUnicodeAndCase() {
        // An empty snapshot means the certifier had nothing to report about the real database.
        assertEquals(new ArrayList<String>(), loggedAtStart);
        final String snippet = Utils.loadResourceAsString("unicode-snippet.txt", "UTF-8", DatabaseCertifier.class);
        // The snippet is read as UTF-8 from a resource beside DatabaseCertifier and must come back
        // character for character.
        assertEquals(snippet, valueDao.load(Utils.tlv(snippet), STRING, true).toObject());
        final TypedLexicalValue camel = TypedLexicalValue.forUri(CUri.create("http://ThisStringIsInCamelCase"));
        valueDao.load(camel, ProfileRegistry.profileFor(camel.getType()), true);
        // Any RuntimeException counts as the refusal; neither its type nor its message is checked.
        try {
            final TypedLexicalValue lower = TypedLexicalValue.forUri(CUri.create("http://thisstringisincamelcase"));
            valueDao.load(lower, ProfileRegistry.profileFor(lower.getType()), true);
            fail("the lower-case form was stored");
        } catch (RuntimeException expected) {
            // not stored
        }
    }

    @Test
    public void reportsADatabaseThatLosesUnicodeAndCase() {
        // a database that gives text back in ASCII and finds values whatever their case
        final IValueDao lossy = (IValueDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IValueDao.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                        // Every three-argument call answers null, whatever the method.
                        if (args.length == 3) {
                            return null;
                        }
                        // A call with an Integer first and STRING second gets the stored value of
                        // "?" instead of the real text.
                        if (args[0] instanceof Integer && args[1] == STRING) {
                            return valueDao.load(Utils.tlv("?"), STRING);
                        }
                        return method.invoke(valueDao, args);
                    }
                });
        final DatabaseCertifier certifier = new DatabaseCertifier();
        certifier.setValueDao(lossy);
        LOGGED.clear();
        certifier.certify();
        // Exactly these two messages, in this order and at these levels, and nothing else.
        assertEquals(Arrays.asList(
                "INFO The database did not return a stored Unicode text unchanged; check its character set.",
                "WARNING The database is not case-sensitive: values that differ only in case are not kept apart."),
                LOGGED);
    }
}
