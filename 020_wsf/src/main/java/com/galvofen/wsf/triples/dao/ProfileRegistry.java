/*
 * Maps each supported XML Schema datatype URI, numeric type code and persistent class to a
 * ValueTypeProfile, so a caller can resolve a profile from whichever key it holds. The static
 * initializer registers nine typed profiles and a catch-all default. Each one goes through
 * internalRegister, which fills all three lookup maps. The maps are written only during class
 * initialization and only read afterwards. Lookups by class or by code throw on unknown keys,
 * while lookup by datatype URI falls back to the default profile.
 */
package com.galvofen.wsf.triples.dao;

import com.galvofen.wsf.triples.beans.BooleanLiteralBean;
import com.galvofen.wsf.triples.beans.DateLiteralBean;
import com.galvofen.wsf.triples.beans.DateTimeLiteralBean;
import com.galvofen.wsf.triples.beans.DoubleLiteralBean;
import com.galvofen.wsf.triples.beans.FloatLiteralBean;
import com.galvofen.wsf.triples.beans.IntegerLiteralBean;
import com.galvofen.wsf.triples.beans.LongLiteralBean;
import com.galvofen.wsf.triples.beans.ObjectLiteralAnyBean;
import com.galvofen.wsf.triples.beans.StringLiteralBean;
import com.galvofen.wsf.triples.beans.UriBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of value type profiles for the various types that are
 * supported by RDF model.
 *
 */
public final class ProfileRegistry {

    // commonly used profiles
    private static final ValueTypeProfile DEFAULT_PROFILE;

    // hooks to find a specific profile
    private static final Map TYPE_TO_PROFILE = new HashMap();
    /**
     * Keyed by the Integer type code that profileFor(Integer) queries; an absent code such as 11
     * is not found here, so that lookup throws.
     */
    private static final Map CODE_TO_PROFILE = new HashMap();
    /**
     * Keyed by the persistent class each profile reports; as with the other maps, a key registered
     * twice keeps only the later profile, because put overwrites.
     */
    private static final Map CLASS_TO_PROFILE = new HashMap();

    // register supported types by default
    static {
        // These registrations need the three maps above to exist already; static initializers run
        // in textual order, so moving this block above their declarations would make
        // internalRegister fail with a NullPointerException.
        internalRegister(ValueTypeProfile.create(1,
                                                 "http://www.w3.org/2001/XMLSchema#anyURI",
                                                 UriBean.INFO));
        internalRegister(ValueTypeProfile.create(2,
                                                 "http://www.w3.org/2001/XMLSchema#int",
                                                 IntegerLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(3,
                                                 "http://www.w3.org/2001/XMLSchema#long",
                                                 LongLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(4,
                                                 "http://www.w3.org/2001/XMLSchema#float",
                                                 FloatLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(5,
                                                 "http://www.w3.org/2001/XMLSchema#double",
                                                 DoubleLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(6,
                                                 "http://www.w3.org/2001/XMLSchema#string",
                                                 StringLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(7,
                                                 "http://www.w3.org/2001/XMLSchema#boolean",
                                                 BooleanLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(8,
                                                 "http://www.w3.org/2001/XMLSchema#date",
                                                 DateLiteralBean.INFO));
        internalRegister(ValueTypeProfile.create(9,
                                                 "http://www.w3.org/2001/XMLSchema#dateTime",
                                                 DateTimeLiteralBean.INFO));

        // default, registered with no supported xsd types
        DEFAULT_PROFILE = ValueTypeProfile.create(10,
                                                  new String[0],
                                                  ObjectLiteralAnyBean.INFO);
        // Registered with an empty type array, so the loop in internalRegister adds nothing to
        // TYPE_TO_PROFILE; the default is reachable by code 10, by its persistent class, or
        // through the fallback in profileFor(String).
        internalRegister(DEFAULT_PROFILE);
    }

    /**
     * Locate the profile for a specific persistent class
     */
    public static ValueTypeProfile profileFor(final Class persistenceClass) {
        // An unregistered class, or null, yields null from the map and leads to the exception in
        // ensureProfileNotNull.
        ValueTypeProfile profile = (ValueTypeProfile) CLASS_TO_PROFILE.get(persistenceClass);
        ensureProfileNotNull(profile, persistenceClass);
        return profile;
    }

    /**
     * Locate the profile which supports the given xsd type
     */
    public static ValueTypeProfile profileFor(final String xsdType) {
        // Example: the xsd int URI yields the code-2 profile, while an unknown URI or null finds
        // nothing and gets the default with code 10, so this overload never throws.
        ValueTypeProfile profile = (ValueTypeProfile) TYPE_TO_PROFILE.get(xsdType);
        if (null == profile) {
            profile = DEFAULT_PROFILE;
        }
        return profile;
    }

    /**
     * Locate the profile which has the given type code
     */
    public static ValueTypeProfile profileFor(final Integer typeCode) {
        // Codes 1 to 10 resolve; any other value, including null, makes ensureProfileNotNull
        // throw.
        ValueTypeProfile profile = (ValueTypeProfile) CODE_TO_PROFILE.get(typeCode);
        ensureProfileNotNull(profile, typeCode);
        return profile;
    }

    private static void ensureProfileNotNull(final ValueTypeProfile profile, final Object key) {
        if (null == profile) {
            // The message carries the key's string form, for example "No registered profile for
            // key 11".
            throw new RuntimeException("No registered profile for key " + key);
        }
    }

    private static void internalRegister(final ValueTypeProfile profile) {
        // ensure easy lookup by various hooks
        String[] types = profile.getXsdTypes();
        // Each datatype URI points at its profile; if two profiles listed the same URI, the one
        // registered later would win.
        for(int i = 0; i < types.length; i++) {
            TYPE_TO_PROFILE.put(types[i], profile);
        }

        // Codes must be unique across profiles for each profile to stay reachable through
        // profileFor(Integer).
        CODE_TO_PROFILE.put(profile.getTypeCode(), profile);
        CLASS_TO_PROFILE.put(profile.getPersistentClass(), profile);
    }

    /* not instantiable */
    private ProfileRegistry() {}
}
