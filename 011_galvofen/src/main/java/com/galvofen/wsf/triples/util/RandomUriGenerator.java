package com.galvofen.wsf.triples.util;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.net.URI;
import java.util.Random;

public final class RandomUriGenerator
{

    private static final Random _random = new Random(System.currentTimeMillis());
    private final String _namespace;

    /**
     * Create a generator which will use a unique (random) namespace to create URIs.
     */
    public RandomUriGenerator()
    {
        this(uniqueNamespace());
    }

    /**
     * Create a generator which uses the given namespace to create URIs.
     *
     * @param namespace namespace to use.
     */
    public RandomUriGenerator(URI namespace)
    {
        this(namespace.toASCIIString());
    }

    /**
     * Create a generator which uses the given namespace to create URIs.
     *
     * @param namespace namespace to use.
     */
    public RandomUriGenerator(String namespace)
    {
        // Stored as given; a URI is made by appending a fragment directly, so the namespace should
        // end in a separator such as "#".
        _namespace = namespace;
    }

    public String getNamespace()
    {
        return _namespace;
    }

    /**
     * Returns a unique URI in this generators namespace.
     *
     * @return a unique URI.
     */
    public URI uniqueUri()
    {
        return uniqueUri(_namespace);
    }

    /**
     * Creates a unique URI in the given namespace.
     *
     * @param namespace namespace for ID.
     * @return returns an URI in the given namespace.
     */
    public URI uniqueUri(URI namespace)
    {
        return uniqueUri(namespace.toASCIIString());
    }

    /**
     * Creates a unique URI in the given namespace.
     *
     * @param namespace namespace for ID.
     * @return returns an URI in the given namespace.
     */
    public URI uniqueUri(String namespace)
    {
        // For example, namespace "ns#" plus fragment "u" + UUID gives "ns#u" followed by the UUID.
        return URIs.create(namespace + uniqueFragment());
    }

    /**
     * Returns a unique local fragment portion that can be appended to a namespace to create a URI.
     *
     * @return a unique local identifier for use in an URI.
     */
    public String uniqueFragment()
    {
        // The "u" prefix makes the local part always start with a letter, whatever the UUID starts
        // with.
        return "u" + createUuid();
    }

    /**
     * Create a new namespace for random UUIDs.
     *
     * @return a random UUID namespace
     */
    public static String uniqueNamespace()
    {
        // Ends in "#" so fragments from uniqueFragment() can be appended directly.
        return "" + "random://n" + createUuid() + "#";
    }

    /**
     * Create a UUID suitable for building unique URIs.
     *
     * @return a UUID string
     */
    private static String createUuid()
    {
        return UUIDGenerator.generate();
    }

}
