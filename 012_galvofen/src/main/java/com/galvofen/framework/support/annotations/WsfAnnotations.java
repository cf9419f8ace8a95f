package com.galvofen.framework.support.annotations;

import com.galvofen.wsf.model.annotation.BaseAnnotation;
import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.model.annotation.OntPropertyInverse;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyCollectionClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import com.ibm.wsspi.fabric.repository.binding.OntologyPropertyInverse;

import java.lang.reflect.AnnotatedElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.commons.attributes.Attributes;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper methods for reading annotation metadata from java targets. This additional
 * level of indirection provides a seam to allow pre-compiled annotations to be provided via
 * infrastructure other than commons attributes.
 */
public final class WsfAnnotations {

    private static final Log LOG = LogFactory.getLog(WsfAnnotations.class);
    private static final WeakHashMap ANNO_TO_TARGETMAP = new WeakHashMap();
    private static final Object DOES_NOT_EXIST_MARKER = new Object();
    private static final Object[] NO_ARGS = new Object[0];

    private WsfAnnotations() {
    }


    /**
     * Reads an attribute of the specified type on a class.
     *
     * @param type   the desired attribute type
     * @param target target class
     * @return annotation of the desired type present on the target
     */
    public static Object getAnnotation(Class type, Class target) {
        return getAnnotationCommon(type, target);
    }

    /**
     * Reads an attribute of the specified type on a method.
     *
     * @param type   the desired attribute type
     * @param target target method
     * @return annotation of the desired type present on the target
     */
    public static Object getAnnotation(Class type, Method target) {
        return getAnnotationCommon(type, target);
    }

    /**
     * Checks whether an annotation of a given type is present on a class.
     *
     * @param type   type of annotation to check
     * @param target target class
     * @return true if annotation is present
     */
    public static boolean isAnnotationPresent(Class type, Class target) {
        return getAnnotation(type, target) != null;
    }

    private static Object getAnnotationCommon(Class type, Object param) {
        Object result;
        WeakHashMap targetMap = getTargetMap(type);
        synchronized (targetMap) {
            result = targetMap.get(param);
            if (result == DOES_NOT_EXIST_MARKER) {
                result = null;
            } else if (result == null) {
                result = delegateGetAnnotation(type, param);
                if (result == null) {
                    result = fromBindingAnnotation(type, param);
                }
                if (result == null) {
                    targetMap.put(param, DOES_NOT_EXIST_MARKER);
                } else {
                    targetMap.put(param, typedCopy(type, result));
                }
            }
        }
        return result;
    }

    private static WeakHashMap getTargetMap(Class anno) {
        WeakHashMap targetMap;
        /*
         * locking for the entire anno-to-targetmap is suboptimal (ordinarily)
         * but ensures that we always synchronize on the same target map for a
         * duration.
         */
        synchronized (ANNO_TO_TARGETMAP) {
            //noinspection unchecked
            targetMap = (WeakHashMap) ANNO_TO_TARGETMAP.get(anno);
            if (targetMap == null) {
                targetMap = new WeakHashMap();
                ANNO_TO_TARGETMAP.put(anno, targetMap);
            }
        }
        return targetMap;
    }

    private static Object typedCopy(Class annotationType, Object annotation) {
        return ((BaseAnnotation) annotation).clone();
    }

    private static Map readNoArgMethodResults(Class annotationType, Object annotation) {
        Map propertyValues;
        propertyValues = new HashMap();
        final Method[] methods = annotationType.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (!method.getName().startsWith("get") || method.getParameterTypes().length != 0) {
                continue;
            }
            /* ignore getClass(). */
            if ("getClass".equals(method.getName())) {
                continue;
            }
            Object val;
            try {
                val = method.invoke(annotation, NO_ARGS);
                propertyValues.put(method.getName(), val);
            } catch (IllegalAccessException e) {
                /* worse than usual. there's no easy way for the
                 * declared error to get in here, at least at the time of
                 * this writing.  Even so, we rethrow something from the
                 * core, and since it's throwable in this case we allow
                 * getRootCause to give us whatever we want.
                 */
                throw new RuntimeException(annotationType.getName() + "::" + method.getName(), ExceptionUtils.getRootCause(e));
            } catch (InvocationTargetException e) {
                /** type-declared error */
                throw new RuntimeException(annotationType.getName() + "::" + method.getName(), ExceptionUtils.getRootCause(e));
            }
        }
        return propertyValues;
    }

    private static Object delegateGetAnnotation(Class type, Object param) {
        if (param instanceof Method) {
            return Attributes.getAttribute((Method) param, type);
        }
        if (param instanceof Class) {
            return Attributes.getAttribute((Class) param, type);
        }
        return Attributes.getAttribute(param.getClass(), type);
    }

    /**
     * Reads the Java 5 binding annotation (com.ibm.wsspi.fabric.repository.binding) that
     * corresponds to the requested attribute type, and returns it as a new attribute bean.
     *
     * @return the attribute bean, or null if the target carries no such annotation
     */
    private static Object fromBindingAnnotation(Class type, Object param) {
        AnnotatedElement element;
        if (param instanceof AnnotatedElement) {
            element = (AnnotatedElement) param;
        } else {
            element = param.getClass();
        }
        if (type == OntClass.class) {
            OntologyClass binding = element.getAnnotation(OntologyClass.class);
            if (binding != null) {
                OntClass result = new OntClass();
                result.setUri(binding.uri());
                return result;
            }
        } else if (type == OntProperty.class) {
            OntologyProperty binding = element.getAnnotation(OntologyProperty.class);
            if (binding != null) {
                OntProperty result = new OntProperty();
                result.setUri(binding.uri());
                return result;
            }
        } else if (type == OntCollectionClass.class) {
            OntologyCollectionClass binding = element.getAnnotation(OntologyCollectionClass.class);
            if (binding != null) {
                OntCollectionClass result = new OntCollectionClass();
                result.setName(binding.name());
                return result;
            }
        } else if (type == OntPropertyInverse.class) {
            OntologyPropertyInverse binding = element.getAnnotation(OntologyPropertyInverse.class);
            if (binding != null) {
                OntPropertyInverse result = new OntPropertyInverse();
                result.setUri(binding.uri());
                return result;
            }
        }
        return null;
    }

}
