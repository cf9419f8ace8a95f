package com.ibm.ws.fabric.modelstore.session;

import com.ibm.websphere.fabric.types.TypedValue;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows an instance that the model store's session loaded (a proxy over {@link IPersisted}, whose
 * properties are Java values) as an {@link IPersistedObject}: its properties are read and written
 * as typed lexical values, object references as xsd:anyURI. The view is also, through every
 * interface of the instance, the instance itself.
 * <p>
 * A view made with a session deletes the instance in that session and loads the instances its
 * references name there; a reference written to an object property is handed to the instance as
 * the referenced instance, so inverse properties are kept.
 * </p>
 */
public final class PersistedObjectView implements InvocationHandler {

    private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

    private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

    private final IThing _thing;

    private final InstanceAccess _session;

    private PersistedObjectView(IThing thing, InstanceAccess session) {
        _thing = thing;
        _session = session;
    }

    /**
     * @param thing an instance of a session
     * @param session the session of the instance, or null for a view that only reads
     * @return the thing itself if it is one; otherwise its view
     */
    public static IPersistedObject create(IThing thing, InstanceAccess session) {
        if (thing instanceof IPersistedObject) {
            return (IPersistedObject) thing;
        }
        Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
        interfaces.add(IPersistedObject.class);
        interfaces.addAll(Arrays.asList(thing.getClass().getInterfaces()));
        return (IPersistedObject) Proxy.newProxyInstance(IPersistedObject.class.getClassLoader(),
            interfaces.toArray(new Class<?>[interfaces.size()]), new PersistedObjectView(thing, session));
    }

    /**
     * @return the values the instance holds for the property, as typed lexical values
     */
    private static Set<TypedLexicalValue> storedValues(IPersisted thing, URI property) {
        Object value = thing.getProperty(property);
        Set<TypedLexicalValue> values = new LinkedHashSet<TypedLexicalValue>();
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                addStored(values, element);
            }
        } else {
            addStored(values, value);
        }
        return values;
    }

    private static void addStored(Set<TypedLexicalValue> values, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof IPersisted) {
            values.add(TypedLexicalValue.forUri(((IPersisted) value).getURI()));
        } else if (value instanceof URI) {
            values.add(TypedLexicalValue.forUri((URI) value));
        } else if (value instanceof TypedLexicalValue) {
            values.add((TypedLexicalValue) value);
        } else if (value instanceof XsdPlain) {
            // a plain literal keeps its language
            values.add((TypedLexicalValue) J2R.convert(value, null));
        } else {
            String type = J2R.typicalTargetType(value.getClass());
            if (type == null) {
                values.add(TypedLexicalValue.forString(value.toString()));
            } else {
                values.add((TypedLexicalValue) J2R.convert(value, type));
            }
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == IPersistedObject.class) {
            return invokePersisted(method.getName(), args);
        }
        if (args != null && args.length == 1 && "equals".equals(method.getName())) {
            return Boolean.valueOf(_thing.equals(unwrap(args[0])));
        }
        try {
            return method.invoke(_thing, args);
        } catch (InvocationTargetException itx) {
            throw itx.getTargetException();
        }
    }

    private Object invokePersisted(String name, Object[] args) {
        if ("getObjectId".equals(name)) {
            return CUri.create(_thing.getURI());
        }
        if ("getType".equals(name)) {
            URI type = _thing.getDeclaredType();
            return (type == null) ? null : CUri.create(type);
        }
        if ("propertyNames".equals(name)) {
            Set<CUri> names = new LinkedHashSet<CUri>();
            for (Object property : _thing.propertyNameSet()) {
                names.add(CUri.create(property.toString()));
            }
            return names;
        }
        if ("delete".equals(name)) {
            useSession().delete(_thing);
            return null;
        }
        CUri property = (CUri) args[0];
        URI propertyUri = property.asUri();
        if ("getProperty".equals(name)) {
            return new Values(storedValues(_thing, propertyUri), _session);
        }
        if ("clearProperty".equals(name)) {
            _thing.setProperty(propertyUri, null);
        } else if ("setProperty".equals(name) && args[1] instanceof Set) {
            List<Object> javaValues = new ArrayList<Object>();
            for (Object value : (Set<?>) args[1]) {
                javaValues.add(toJava(propertyUri, (TypedLexicalValue) value));
            }
            _thing.setProperty(propertyUri, javaValues);
        } else if ("setProperty".equals(name)) {
            _thing.setProperty(propertyUri, toJava(propertyUri, (TypedLexicalValue) args[1]));
        } else if ("addProperty".equals(name)) {
            _thing.addProperty(propertyUri, toJava(propertyUri, (TypedLexicalValue) args[1]));
        } else if ("removeProperty".equals(name)) {
            _thing.removeProperty(propertyUri, toJava(propertyUri, (TypedLexicalValue) args[1]));
        } else {
            throw new UnsupportedOperationException(name);
        }
        return null;
    }

    /**
     * @return the Java value the store holds for the typed lexical value: the URI, or for an
     *         object property of a view with a session the referenced instance
     */
    private Object toJava(URI property, TypedLexicalValue value) {
        if (value == null) {
            return null;
        }
        if (TypedValue.XSD_ANY_URI.equals(value.getType())) {
            URI uri = URI.create(value.getLexicalForm());
            if (_session != null && _session.getMetadataRegistry().getPropertyInfo(property).isObjectProperty()) {
                return load(_session, uri);
            }
            return uri;
        }
        return R2J.convertToCanonical(value);
    }

    private InstanceAccess useSession() {
        if (_session == null) {
            throw new IllegalStateException("No session for " + _thing);
        }
        return _session;
    }

    private static IThing load(InstanceAccess session, URI uri) {
        LoadThingOperation load = session.createLoadOperation(uri);
        load.setMustExist(true);
        return load.load();
    }

    private static Object unwrap(Object candidate) {
        if (candidate != null && Proxy.isProxyClass(candidate.getClass())
            && Proxy.getInvocationHandler(candidate) instanceof PersistedObjectView) {
            return ((PersistedObjectView) Proxy.getInvocationHandler(candidate))._thing;
        }
        return candidate;
    }

    /**
     * The values of one property, as read when the view was asked for them.
     */
    private static final class Values implements StoredSet {

        private final Set<TypedLexicalValue> _values;

        private final InstanceAccess _session;

        Values(Set<TypedLexicalValue> values, InstanceAccess session) {
            _values = values;
            _session = session;
        }

        public Set<TypedLexicalValue> getAll() {
            return Collections.unmodifiableSet(_values);
        }

        public int size() {
            return _values.size();
        }

        public TypedLexicalValue getOne() {
            return _values.isEmpty() ? null : _values.iterator().next();
        }

        public TypedLexicalValue asFunctional() {
            if (_values.size() > 1) {
                throw new IllegalStateException("More than one value: " + _values);
            }
            return getOne();
        }

        public Collection<IPersistedObject> toThings() {
            if (_session == null) {
                throw new IllegalStateException("No session to load " + _values);
            }
            List<IPersistedObject> things = new ArrayList<IPersistedObject>(_values.size());
            for (Iterator<TypedLexicalValue> i = _values.iterator(); i.hasNext();) {
                TypedLexicalValue value = i.next();
                if (!TypedValue.XSD_ANY_URI.equals(value.getType())) {
                    throw new IllegalStateException("Not a reference: " + value);
                }
                things.add(create(load(_session, URI.create(value.getLexicalForm())), _session));
            }
            return things;
        }

        public String toString() {
            return _values.toString();
        }
    }
}
