package com.galvofen.fabric.engine.gateway.uddi;

/**
 * Provides a subset of functionality from the UDDI API.
 * In particular the capability to: </p><ul>
 * <li>Map the bindingKey of a <code>BindingTemplate</code> element to
 * the access point.
 * </ul>
 */
public class UddiClientFacade {
    /**
     * The array is indexed by UDDI version, and only index 2 holds a client. Versions 0, 1 and 3
     * hit null, and any other value goes out of bounds. The clients are shared by every facade and
     * every call.
     */
    private static final BaseUddiClient[] CLIENTS = {null, null, new UddiV2Client(), null};

    public UddiClientFacade() {
    }

    /**
     * Using the given request for the UDDI client,
     * return the Access Point endpoint (typically a Web service URL)
     * for the given binding key.
     *
     * @param request request details.
     *
     * @return Access Point.
     *
     * @throws UddiException if the UDDI client could not
     *                       retrieve the endpoint for any reason.
     */
    public String getAccessPointUsingBindingKey(UddiRequest request)
            throws UddiException {
        try {
            // A null access point, returned for an invalid key, is passed through unchanged.
            return getClient(request).getAccesPoint(request.getRegistryUrl(), request.getBindingKey());
        }
        catch (Exception x) {
            // UddiException and its subclasses pass through as they are. Everything else is
            // wrapped, including the IllegalArgumentException that getClient throws for an
            // unsupported version.
            if (x instanceof UddiException) {
                throw (UddiException) x;
            }
            String msg = "Could not get accesspoint for " + request;
            throw new UddiException(msg, x);
        }
    }

    /**
     * Return the appropriate client for the given request.
     *
     * @param request the request.
     *
     * @return a UDDI client.
     *
     * @throws IllegalArgumentException the UDDI version given in
     *                                  the request is unsupported.
     */
    protected BaseUddiClient getClient(UddiRequest request) {
        try {
            BaseUddiClient c = CLIENTS[request.getVersion()];
            if (c == null) {
                throw new IllegalArgumentException("Unsupported registry version " + request.getVersion());
            }
            return c;
        }
        catch (ArrayIndexOutOfBoundsException aioob) {
            throw new IllegalArgumentException("Unsupported registry version " + request.getVersion());
        }
    }
}
