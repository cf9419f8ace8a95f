package com.galvofen.fabric.engine.gateway.uddi;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Details of a UDDI access point lookup: registry URL, binding key
 * and UDDI version.
 */
public class UddiRequest {
    /**
     * The version stays 0 until it is set, and the facade has no client for 0.
     */
    private int _version;
    private String _registryUrl;
    private String _bindingKey;

    public static final String EXPECTED_URL_START = "uddi:";

    public static final String BINDING_KEY_PARAM = "bindingKey";

    public static final String UDDI_VERSION_PARAM = "version";

    private static final String URL_ENCODING = "UTF-8";

    /**
     * Sets the version.<br>
     * The supported UDDI versions are:
     * <ul>
     * <li><code>2</code> Default for UDDI v2
     * </ul>
     * @param v version.
     */
    public void setVersion(String v) {
        // The value is parsed as a double and truncated, so "2.0" and "2.9" both give 2.
        // Non-numeric text throws NumberFormatException.
        setVersion((int) new Double(v).doubleValue());
    }

    /**
     * Sets the version.<br>
     * The supported UDDI versions are:
     * <ul>
     * <li><code>2</code> Default for UDDI v2
     * </ul>
     * @param v version.
     */
    public void setVersion(int v) {
        _version = v;
    }

    /**
     * Returns the UDDI version to use.
     *
     * @return version.
     */
    int getVersion() {
        return _version;
    }

    /**
     * Sets the registryUrl.
     *
     * @param info registryUrl
     */
    public void setRegistryUrl(String info) {
        _registryUrl = info;
    }

    /**
     * Returns the registry URL to use.
     *
     * @return registry URL
     */
    String getRegistryUrl() {
        return _registryUrl;
    }

    /**
     * Sets the bindingKey.
     *
     * @param info bindingKey.
     */
    public void setBindingKey(String info) {
        _bindingKey = info;
    }

    /**
     * Returns the binding key.
     *
     * @return binding key.
     */
    String getBindingKey() {
        return _bindingKey;
    }

    public String toString() {
        return "bindingkey '" + getBindingKey() + "' from " + getRegistryUrl();
    }

    /**
     * Parses a URL of the form <code>uddi:&lt;registry url&gt;?bindingKey=...&amp;version=...</code>.
     * The version defaults to 2.
     *
     * @param uddiUrl encoded UDDI URL.
     *
     * @return the parsed request.
     */
    public static UddiRequest parseEncodedUrl(String uddiUrl) {
        if (!uddiUrl.startsWith(EXPECTED_URL_START)) {
            String msg = "Currently only supports UDDI URLs starting with " + EXPECTED_URL_START;
            throw new IllegalArgumentException(msg);
        }
        // The search for '?' starts after the prefix, and the registry URL is everything between
        // the prefix and that '?'. For example, "uddi:R?bindingKey=K&version=2" gives registry
        // "R", key "K" and version 2.
        int paramStart = uddiUrl.indexOf('?', EXPECTED_URL_START.length());
        if (paramStart < 0) {
            String msg = "The UDDI URL does not contain lookup request parameters";
            throw new IllegalArgumentException(msg);
        }
        String paramPart = uddiUrl.substring(paramStart + 1);
        String[] nameValues = paramPart.split("&"); // $NON-NLS-1$
        Map params = new HashMap();
        for (int i = 0; i < nameValues.length; i++) {
            // The limit of 2 keeps any further '=' inside the value. A pair without '=', such as
            // the empty part of "uddi:R?", leaves no value and throws
            // ArrayIndexOutOfBoundsException.
            String[] split = nameValues[i].split("=", 2);
            // Names and values are decoded after splitting, so an encoded '&' or '=' inside a
            // value does not split it. If a name repeats, its last value wins.
            params.put(urlDecode(split[0]), urlDecode(split[1]));
        }
        UddiRequest request = new UddiRequest();
        request.setRegistryUrl(uddiUrl.substring(EXPECTED_URL_START.length(), paramStart));
        // If there is no bindingKey parameter, the key is null.
        request.setBindingKey((String) params.get(BINDING_KEY_PARAM));
        if (params.containsKey(UDDI_VERSION_PARAM)) {
            request.setVersion((String) params.get(UDDI_VERSION_PARAM));
        }
        else {
            request.setVersion(2);
        }
        return request;
    }

    private static String urlDecode(String encoded) {
        try {
            return URLDecoder.decode(encoded, URL_ENCODING);
        }
        catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support.
            throw new RuntimeException("Encoding " + URL_ENCODING + " is not supported on platform.");
        }
    }
}
