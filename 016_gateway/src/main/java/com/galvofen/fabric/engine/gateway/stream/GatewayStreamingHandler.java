/*
 * Makes every subclass receive the input message's content as a GrowingBufferedInputStream. It
 * reuses the stream if it already is one, or else wraps the raw stream in 2 KB pages and stores a
 * new StreamSource back into the message. Later readers of the message then read through the same
 * buffered stream.
 */
package com.galvofen.fabric.engine.gateway.stream;

import com.galvofen.fabric.engine.gateway.GatewayEventHandler;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.wsf.support.io.GrowingBufferedInputStream;

import java.io.InputStream;

import javax.xml.transform.stream.StreamSource;

public abstract class GatewayStreamingHandler extends GatewayEventHandler {
    private static final int PAGE_SIZE = 1024 * 2;

    /**
     * The in argument is the same stream object now held in inMsg's content.
     */
    protected abstract void handleSession(GatewaySession session, GatewayMessage inMsg, GrowingBufferedInputStream in);

    public final void handleSession(GatewaySession session) {
        GatewayMessage inMsg = session.getInputMessage();
        GrowingBufferedInputStream in = forceGrowingBuffer(inMsg);
        handleSession(session, inMsg, in);
    }

    private GrowingBufferedInputStream forceGrowingBuffer(GatewayMessage msg) {
        // The message content must be a StreamSource, because any other Source type fails this
        // cast.
        StreamSource content = (StreamSource) msg.getContent();
        InputStream rawStream = content.getInputStream();
        GrowingBufferedInputStream growing;
        if (rawStream instanceof GrowingBufferedInputStream) {
            growing = (GrowingBufferedInputStream) rawStream;
        } else {
            growing = new GrowingBufferedInputStream(rawStream, PAGE_SIZE);
            // Storing the wrapper back into the message keeps other code from reading the raw
            // stream behind the buffer.
            msg.setContent(new StreamSource(growing));
        }
        return growing;
    }
}
