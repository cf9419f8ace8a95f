package com.galvofen.wsf.support.types.javafamily;

import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.wsf.support.types.CoercionProvider;
import com.galvofen.wsf.support.types.CouldNotCoerceException;
import com.galvofen.wsf.support.types.TypeFamilySupport;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The family of Java types. The type descriptor is the {@link Class}; a primitive type
 * stands for its wrapper class, so an Integer is an instance of <code>int</code>.
 * Strings coerce to numbers and to URIs, dates (as the store reads an xsd:dateTime) to
 * XsdDateTime, and any instance coerces to a String.
 */
public final class JavaTypeFamily extends TypeFamilySupport {

    private static final Map<Class, Class> WRAPPERS = new HashMap<Class, Class>();
    private static final Map<Class, Object> NULLS = new HashMap<Class, Object>();

    static {
        WRAPPERS.put(boolean.class, Boolean.class);
        WRAPPERS.put(byte.class, Byte.class);
        WRAPPERS.put(char.class, Character.class);
        WRAPPERS.put(short.class, Short.class);
        WRAPPERS.put(int.class, Integer.class);
        WRAPPERS.put(long.class, Long.class);
        WRAPPERS.put(float.class, Float.class);
        WRAPPERS.put(double.class, Double.class);
        NULLS.put(boolean.class, Boolean.FALSE);
        NULLS.put(byte.class, new Byte((byte) 0));
        NULLS.put(char.class, new Character((char) 0));
        NULLS.put(short.class, new Short((short) 0));
        NULLS.put(int.class, new Integer(0));
        NULLS.put(long.class, new Long(0L));
        NULLS.put(float.class, new Float(0f));
        NULLS.put(double.class, new Double(0d));
    }

    public static final JavaTypeFamily INSTANCE = new JavaTypeFamily();

    private JavaTypeFamily() {
        addCoercionProvider(new StringToNumberProvider());
        addCoercionProvider(new StringToUriProvider());
        addCoercionProvider(new ToStringProvider());
        addCoercionProvider(new DateToXsdDateTimeProvider());
    }

    /**
     * The value that stands for null in the given type: the zero value of a primitive
     * type, else null.
     */
    public static Object nullForType(Class type) {
        return NULLS.get(type);
    }

    /**
     * A null instance coerces to {@link #nullForType(Class)} of the target type.
     */
    public Object coerce(Object fromInstance, Object targetType) throws CouldNotCoerceException {
        if (null == fromInstance) {
            return nullForType((Class) targetType);
        }
        return nonNullCoerce(fromInstance, wrapperFor((Class) targetType));
    }

    public Object getType(Object instance) throws ClassCastException {
        return instance.getClass();
    }

    public boolean isAssignableFrom(Object targetType, Object candidateType) throws ClassCastException {
        return wrapperFor((Class) targetType).isAssignableFrom(wrapperFor((Class) candidateType));
    }

    private static Class wrapperFor(Class type) {
        Class wrapper = WRAPPERS.get(type);
        return (null == wrapper) ? type : wrapper;
    }

    /**
     * Any instance becomes its string form; a plain literal (XsdPlain) its text.
     */
    private static class ToStringProvider implements CoercionProvider {
        public boolean canTo(Object type) {
            return String.class == type;
        }

        public Object coerce(Object fromInstance, Object targetType) {
            return (fromInstance instanceof XsdPlain) ? ((XsdPlain) fromInstance).getLexical() : fromInstance.toString();
        }
    }

    private static class DateToXsdDateTimeProvider implements CoercionProvider {
        public boolean canTo(Object type) {
            return XsdDateTime.class == type;
        }

        public Object coerce(Object fromInstance, Object targetType) {
            return (fromInstance instanceof Date) ? new XsdDateTime((Date) fromInstance) : CONTINUE;
        }
    }
}
