package com.galvofen.wsf.security.server;

import com.galvofen.wsf.security.bean.AbstractRequest;
import com.galvofen.wsf.security.bean.AbstractResponse;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * Simple request/response service over a plain TCP socket using Java serialization.
 * <p/>
 * The listen port is read from the JVM property <code>wsf.security.listen.port</code>
 * at construction time and can be overridden with {@link #setPort(int)}.
 */
public abstract class SimpleTcpService implements Runnable, InitializingBean, DisposableBean {
    private static final Log log = LogFactory.getLog(SimpleTcpService.class);

    /**
     * Classes that may appear in a serialized request: the request beans and the
     * core language and collection types they are built from.
     */
    private static final ObjectInputFilter REQUEST_FILTER = ObjectInputFilter.Config.createFilter(
            "com.galvofen.wsf.security.bean.*;java.lang.*;java.util.*;!*");

    /**
     * How long a connected client may take to send its request, so that one that stalls does not
     * hold up the requests queued behind it.
     */
    private static final int REQUEST_TIMEOUT = 10000;

    private Thread server = null;
    private int port = 0;
    private volatile boolean stop = false;
    private volatile ServerSocket ss = null;

    public SimpleTcpService() {
        port = Integer.parseInt(System.getProperty("wsf.security.listen.port", "30003"));
    }

    public void run() {
        try {
            ss = new ServerSocket(port);
            if (stop) {
                cleanup();
                return;
            }
            log.info("Started security service on port " + port);
        } catch (IOException e) {
            // the port may already be taken by a running instance
            log.warn("Unable to start JAAS security service.  Assuming one is already running.  Message: " + e.getMessage());
            return;
        }

        while (true) {
            Socket sock = null;
            InputStream is = null;
            ObjectInputStream ois = null;
            OutputStream os = null;
            ObjectOutputStream oos = null;

            try {
                // accept a server port.
                sock = ss.accept();
                sock.setSoTimeout(REQUEST_TIMEOUT);

                // read the client's request
                is = sock.getInputStream();
                ois = new ObjectInputStream(is);
                ois.setObjectInputFilter(REQUEST_FILTER);
                final AbstractRequest request = (AbstractRequest) ois.readObject();
                log.debug("Got request: " + request);

                // call the handler to do the real work
                // always always always clean up after ourselves to prevent memory leaks
                final AbstractResponse response;
                try {
                    response = handleRequest(request);
                } finally {
                    cleanupAfterRequest();
                }

                // serialize the response back to the client
                os = sock.getOutputStream();
                oos = new ObjectOutputStream(os);
                oos.writeObject(response);
                oos.flush();
                log.debug("Sent response: " + response);
                checkForStop();
            } catch (EOFException eof) {
                // can be normal if the connection was closed without sending any data
                log.warn("", eof);
            } catch (Exception e) {
                log.warn("", e);
                // exits if we received a stop request
                if (stop) {
                    log.info("Stopping security server thread");
                    break;
                }
                // but we won't fail if something else happened 
                log.warn("Resetting server socket due to unexpected exception", e);
            } finally {
                // clean up all resources, we don't want to bork the server
                reset(sock, is, ois, os, oos);
            }
        }
    }

    private void reset(Socket sock, InputStream is, ObjectInputStream ois, OutputStream os, ObjectOutputStream oos) {
        if (oos != null) {
            try {
                oos.close();
            } catch (IOException e) {
                // not much to do here
            }
        }
        if (ois != null) {
            try {
                ois.close();
            } catch (IOException e) {
                // not much to do here
            }
        }
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                // not much to do here
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                // not much to do here
            }
        }
        if (sock != null) {
            try {
                sock.close();
            } catch (IOException e) {
                // not much to do here
            }
        }
    }

    private void checkForStop() throws InterruptedException {
        if (stop) {
            throw new InterruptedException();
        }
    }

    protected abstract AbstractResponse handleRequest(final AbstractRequest request);

    protected abstract void cleanupAfterRequest();

    public void setPort(int port) {
        this.port = port;
    }

    public void afterPropertiesSet() throws Exception {
        server = new Thread(this);
        server.setContextClassLoader(getContextClassLoader());
        server.setName("WSF-Security-Svc");
        server.start();
    }

    protected ClassLoader getContextClassLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    public void destroy() throws Exception {
        if (log.isInfoEnabled()) {
            log.info("Shutting down security server");
        }
        stop = true;
        cleanup();
        server.join(1000L);
        server = null;
    }

    private void cleanup() {
        try {
            if (ss != null) {
                ss.close();
            }
        } catch (IOException e) {
            log.error("Error closing server socket", e);
        }
    }
}
