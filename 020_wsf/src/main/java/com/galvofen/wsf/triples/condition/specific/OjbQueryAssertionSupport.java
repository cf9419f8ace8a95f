package com.galvofen.wsf.triples.condition.specific;

import com.galvofen.wsf.triples.beans.StringLiteralBean;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.condition.internal.InternalUriRef;
import com.galvofen.wsf.triples.condition.internal.OjbAssertionExecution;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Convenience superclass for OJB-based assertions that use a query against the database to
 * perform the test. This class provides shared machinery for managing parameters used in
 * the query.
 */
public abstract class OjbQueryAssertionSupport implements OjbAssertionExecution {

    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Each instance, including every bound copy, gets its own registrations and bindings. The
     * class name labels error messages.
     */
    private final Parameters _parameters = new Parameters(getClass().getName());

    /**
     * These are resolved once when the class loads and are shared by every subclass.
     */
    protected static final Integer URIREF_TYPE_CODE = ProfileRegistry.profileFor("http://www.w3.org/2001/XMLSchema#anyURI").getTypeCode();
    protected static final Integer STRING_TYPE_CODE = ProfileRegistry.profileFor("http://www.w3.org/2001/XMLSchema#string").getTypeCode();
    protected static final ValueTypeProfile PROFILE_STRING_LITERAL_BEAN =
        ProfileRegistry.profileFor(StringLiteralBean.class);
    protected static final ValueTypeProfile PROFILE_URI_BEAN =
        ProfileRegistry.profileFor(UriBean.class);

    /**
     * Invoked internally when creating a bound copy of this object. This is an
     * opportunity for subclasses with dependencies to re-set those on the copy.
     * @param prototype the source object, of the same class, from which this object
     * was created
     */
    protected abstract void copyDependenciesFromPrototype(OjbQueryAssertionSupport prototype);

    /**
     * Subclasses implement this method to register the parameters expected
     */
    protected abstract void registerParameterTypes();
    
    /**
     * Register a new parameter with the given name and type. When calls to bindparameters
     * supply parameter values, each must conform to the type registered for its name.
     * @param name the name of the parameter, possibly referenced in {@link #getBoundValue(String)}
     * @param type a non-primitive class type indicating the expected type of any binding for this parameter
     */
    protected final void registerParameterType(String name, Class type) {
        _parameters.registerParameterType(name, type);
    }

    /**
     * Usable only after parameters are bound. A name that was never registered gives null.
     */
    protected final Object getBoundValue(String name) {
        return _parameters.getBoundValue(name);
    }

    /**
     * Bind the actual values corresponding to the parameters set by prior calls to
     * {@link #registerParameterType(String, Class)}. The count and type of the given
     * values must match the previous registrations.
     * @param values the values, in the order the parameters were registered
     */
    protected final void bindParameters(Object[] values) {
        _parameters.bindParameters(values); //checks that bound values match noted parameters
    }

    /**
     * The copy starts with empty Parameters, so nothing bound on this prototype carries over. It
     * needs a no-argument constructor reachable from this package.
     */
    public OjbAssertionExecution createFromPrototype(Object[] values) {
        try {
            OjbQueryAssertionSupport result = (OjbQueryAssertionSupport)getClass().newInstance();
            // Order matters. Dependencies are copied first, then parameters are registered,
            // because bindParameters checks the value count against the registrations.
            // Re-registering names that a constructor already registered leaves the count and
            // order unchanged.
            result.copyDependenciesFromPrototype(this);
            result.registerParameterTypes();
            result.bindParameters(values); //checks that values match the declared parameters
            return result;
        }
        catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Return an object suitable for use within a database query that represents
     * the given uri.
     * @param boundValue the uri reference
     * @return the id of the uri reference
     */
    protected Object toIntegerId(InternalUriRef boundValue) {
        // The id is returned as is, with no conversion.
        Object ojbBinding = boundValue.getId();
        return ojbBinding;
    }
}
