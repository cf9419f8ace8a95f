/*
 * Opens a BeanShell console in a Swing window from inside a JUnit test, optionally evaluating a
 * classpath script first to prepare state, then runs the interactive interpreter.
 */
package com.galvofen.wsf.support.testing.bsh;

import bsh.Interpreter;
import bsh.util.JConsole;

import java.awt.BorderLayout;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JFrame;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A test that does nothing except launch a BeanShell interactive
 * environment. Can optionally pre-load a script to
 * set up the system state.
 *
 */
public class InteractivePromptLauncher extends TestCase {
    private static final Log LOG = LogFactory.getLog(InteractivePromptLauncher.class);

    private static final String[] NO_ARGS = new String[0];
    private final String _script;

    public InteractivePromptLauncher(final String name) {
        this(name, null);
    }

    public InteractivePromptLauncher(final String name, final String script) {
        super(name);
        _script = script;
    }

    public void launchPrompt() throws InterruptedException {
        final Object lock = new Object();
        final JConsole bshConsole = new JConsole();
        // The interpreter reads and writes through the console component, so script output and
        // prompts appear in the window.
        final Interpreter interpreter = new Interpreter(bshConsole);

        try {
            final JFrame frame = new JFrame("Test Prompt");
            // Closing the window ends the whole JVM, which is the only way this test finishes.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().setLayout(new BorderLayout());
            frame.getContentPane().add(bshConsole, BorderLayout.CENTER);
            frame.pack();
            frame.setSize(700, 700);
            frame.setVisible(true);
            if (_script != null) {
                LOG.info("Bootstrapping test with subsystems");
                // A script path without a leading slash is resolved relative to the package of the
                // runtime class, which may be a subclass.
                final InputStream scriptStream = getClass().getResourceAsStream(_script);
                final InputStreamReader scriptReader = new InputStreamReader(scriptStream);
                try {
                    interpreter.eval(scriptReader);
                } finally {
                    scriptReader.close();
                }
            }
            // Starts the interactive read-eval loop on the console after any script has run, so
            // the user sees its definitions; any failure is rethrown unchecked and fails the test.
            interpreter.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The lock is local and nothing else can reach it, so this wait keeps the test thread
        // parked until the window's close exits the JVM.
        synchronized (lock) {
            lock.wait();
        }
    }

    public void showPrompt() throws InterruptedException {
        // Hands control to BeanShell's own entry point with no arguments, without the frame, the
        // script or the wait used by launchPrompt.
        Interpreter.main(NO_ARGS);
    }
}
