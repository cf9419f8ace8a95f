/*
 * Part of the stand-in for the application server's member manager (VMM) API (com.ibm.websphere.wim),
 * which no registry serves: the data objects (commonj.sdo.DataObject, from the served SDO API) in
 * which the VMM source (053 LocalVmmProvider) and the stand-in exchange searches and accounts.
 */
package standin.wim;

import commonj.sdo.DataObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data objects held as a type name and properties by name: the members of {@link DataObject}
 * that the VMM source calls with a property name (<code>get, set, isSet, getString, setString,
 * getList, setList, getDataObject, createDataObject</code>). Any other member throws
 * UnsupportedOperationException.
 */
public final class DataObjects {

    private DataObjects() {
    }

    /**
     * @return a new data object of the type, with no property set
     */
    public static DataObject create(String type) {
        return (DataObject) Proxy.newProxyInstance(DataObject.class.getClassLoader(),
                new Class[] { DataObject.class }, new Handler(type));
    }

    /**
     * @return the type name the object was created with
     */
    public static String typeOf(DataObject object) {
        return handler(object)._type;
    }

    /**
     * @return the object and what it holds, indented, one property a line
     */
    public static String print(DataObject object) {
        StringBuffer buf = new StringBuffer();
        print(object, "", buf);
        return buf.toString();
    }

    private static Handler handler(DataObject object) {
        return (Handler) Proxy.getInvocationHandler(object);
    }

    private static void print(DataObject object, String indent, StringBuffer buf) {
        Handler handler = handler(object);
        buf.append(indent).append(handler._type).append('\n');
        for (Iterator it = handler._properties.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            List values = entry.getValue() instanceof List ? (List) entry.getValue() : null;
            if (values == null) {
                values = new ArrayList();
                values.add(entry.getValue());
            }
            for (Iterator v = values.iterator(); v.hasNext();) {
                Object value = v.next();
                buf.append(indent).append("  ").append(entry.getKey()).append(':');
                if (value instanceof DataObject && Proxy.isProxyClass(value.getClass())) {
                    buf.append('\n');
                    print((DataObject) value, indent + "    ", buf);
                } else {
                    buf.append(' ').append(value).append('\n');
                }
            }
        }
    }

    private static final class Handler implements InvocationHandler {

        private final String _type;
        private final Map _properties = new LinkedHashMap();

        Handler(String type) {
            _type = type;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            Class[] params = method.getParameterTypes();
            if (params.length == 0) {
                if ("toString".equals(name)) {
                    return "DataObject(" + _type + ")" + _properties;
                }
                if ("hashCode".equals(name)) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
            } else if (params.length == 1 && "equals".equals(name)) {
                return Boolean.valueOf(proxy == args[0]);
            } else if (params[0] == String.class) {
                String property = (String) args[0];
                if (params.length == 1) {
                    if ("get".equals(name) || "getString".equals(name) || "getDataObject".equals(name)) {
                        return _properties.get(property);
                    }
                    if ("isSet".equals(name)) {
                        return Boolean.valueOf(_properties.containsKey(property));
                    }
                    if ("getList".equals(name)) {
                        List list = (List) _properties.get(property);
                        if (list == null) {
                            list = new ArrayList();
                            _properties.put(property, list);
                        }
                        return list;
                    }
                    if ("createDataObject".equals(name)) {
                        DataObject child = create(property);
                        _properties.put(property, child);
                        return child;
                    }
                } else if (params.length == 2) {
                    if ("set".equals(name) || "setString".equals(name)) {
                        _properties.put(property, args[1]);
                        return null;
                    }
                    if ("setList".equals(name)) {
                        _properties.put(property, new ArrayList((List) args[1]));
                        return null;
                    }
                }
            }
            throw new UnsupportedOperationException("The VMM stand-in's data objects do not support " + method);
        }
    }
}
