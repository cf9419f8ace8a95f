/*
 * Defines a closed set of ten named protocol constants and turns a name string back into its
 * constant. parse compares the input against each constant's name in declaration order and returns
 * that singleton, or throws IllegalArgumentException when nothing matches. equals and hashCode go
 * by name, and ALL gathers every constant into an unmodifiable set.
 */
package com.galvofen.wsf.engine.mediation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MessageProtocol {

    public static final MessageProtocol SOAP11 = new MessageProtocol( "SOAP11" );

    public static final MessageProtocol SOAP12 = new MessageProtocol( "SOAP12" );

    public static final MessageProtocol LOCAL = new MessageProtocol( "Local" );

    public static final MessageProtocol RMI_IIOP = new MessageProtocol( "RMI-IIOP" );

    public static final MessageProtocol XML = new MessageProtocol( "XML" );

    public static final MessageProtocol BINARY = new MessageProtocol( "Binary" );

    public static final MessageProtocol TEXT = new MessageProtocol( "Text" );

    public static final MessageProtocol STREAM = new MessageProtocol( "Stream" );

    public static final MessageProtocol OBJECT = new MessageProtocol( "Object" );

    public static final MessageProtocol MAP = new MessageProtocol( "Map" );

    /**
     * Must stay below the ten constants: static fields initialize in textual order, so all() run
     * any earlier would add nulls to the set.
     */
    public static final Set ALL = all();

    private final String _name;

    private MessageProtocol( final String theName ) {
        _name = theName;
    }

    /**
     * Matching is exact and case-sensitive: "Local" yields LOCAL, while "LOCAL" or "soap11"
     * throws. A null argument matches nothing and throws with the message "Unrecognized protocol
     * null".
     */
    public static MessageProtocol parse( final String protocol ) {
        if ( SOAP11._name.equals( protocol ) ) {
            return SOAP11;
        } else if ( SOAP12._name.equals( protocol ) ) {
            return SOAP12;
        } else if ( LOCAL._name.equals( protocol ) ) {
            return LOCAL;
        } else if ( RMI_IIOP._name.equals( protocol ) ) {
            return RMI_IIOP;
        } else if ( XML._name.equals( protocol ) ) {
            return XML;
        } else if ( BINARY._name.equals( protocol ) ) {
            return BINARY;
        } else if ( TEXT._name.equals( protocol ) ) {
            return TEXT;
        } else if ( STREAM._name.equals( protocol ) ) {
            return STREAM;
        } else if ( OBJECT._name.equals( protocol ) ) {
            return OBJECT;
        } else if ( MAP._name.equals( protocol ) ) {
            return MAP;
        } else {
            throw new IllegalArgumentException( "Unrecognized protocol " + protocol );
        }
    }

    public int hashCode() {
        return _name.hashCode();
    }

    public boolean equals( final Object obj ) {
        return ( obj instanceof MessageProtocol ) && ( _name.equals( ( (MessageProtocol) obj )._name ) );
    }

    /**
     * The name returned here round-trips through parse, so parse(RMI_IIOP.toString()) gives back
     * RMI_IIOP.
     */
    public String toString() {
        return _name;
    }

    private static Set all() {
        final Set all = new HashSet();
        all.add( SOAP11 );
        all.add( SOAP12 );
        all.add( LOCAL );
        all.add( RMI_IIOP );
        all.add( XML );
        all.add( BINARY );
        all.add( TEXT );
        all.add( STREAM );
        all.add( OBJECT );
        all.add( MAP );
        return Collections.unmodifiableSet( all );
    }
}
