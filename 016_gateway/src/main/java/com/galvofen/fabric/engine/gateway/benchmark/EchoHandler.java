/*
 * Echoes each session's input content back as its output message, optionally sleeping first for a
 * delay in milliseconds taken from the input message's PRISM_PAUSE property. A session with no
 * content, an interrupted sleep or a non-numeric delay is aborted before any output is built.
 */
package com.galvofen.fabric.engine.gateway.benchmark;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.SessionAbortedException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EchoHandler extends GatewayEventHandler {
    private static final Log LOG = LogFactory.getLog(EchoHandler.class);
    private static final String PRISM_PAUSE = "PRISM-pause";

    public void handleSession(GatewaySession sess) {
        GatewayMessage in = sess.getInputMessage();
        if (in.getContent() == null) {
            sess.abort("Input message does not contain any content");
            return;
        }

        try {
            doPause(in);
        }
        catch (InterruptedException e) {
            sess.abort("Interrupted on pause", e);
            return;
        }
        catch (NumberFormatException e) {
            sess.abort("Invalid pause value", e);
            return;
        }

        GatewayMessage out = sess.createMessage();
        out.setContent(in.getContent());
        sess.setOutputMessage(out);

        try {
            sess.commit();
        }
        catch (SessionAbortedException e) {
            // A commit that ends in an abort is only logged, and handleSession still returns
            // normally.
            LOG.error("Session aborted", e);
        }
    }

    private void doPause(GatewayMessage msg) throws InterruptedException {
        if (msg.getProperty(PRISM_PAUSE) != null) {
            // The property is turned into text and parsed as a long, so "250" sleeps 250 ms, "0"
            // or "-5" skip the sleep, and "abc" throws NumberFormatException, which handleSession
            // turns into an abort.
            long pause = Long.parseLong(msg.getProperty(PRISM_PAUSE).toString());
            if (pause > 0L) {
                Thread.sleep(pause);
            }
        }
    }
}
