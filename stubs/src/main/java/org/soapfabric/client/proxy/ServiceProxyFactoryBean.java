/*
 * Stand-in for org.soapfabric.client.proxy.ServiceProxyFactoryBean of the outside SOAP stack,
 * which no registry serves: a small working replacement written from the program's callers (see
 * the README).
 */
package org.soapfabric.client.proxy;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.soapfabric.client.SoapInterceptor;
import org.soapfabric.client.Stub;
import org.soapfabric.client.transport.HttpTransport;
import org.soapfabric.core.EndpointLocator;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Makes client proxies of document-literal services: a {@link Proxy} that implements the service
 * interface and {@link Stub}. Each service method takes one XMLBeans document and returns one
 * (or nothing). A call posts a SOAP 1.1 envelope whose body is the argument's document element
 * (with <code>SOAPAction</code> the method name) to the locator's address through
 * {@link HttpTransport}, and parses the first body element of the reply into the method's return
 * type.
 * <p>
 * A fault, or a failure to post or read, is raised as an exception the method declares: the
 * exception class named in the fault detail (see {@link SOAPFault#addDetail(Throwable)}) when it
 * is declared and can be made from the fault string, otherwise the {@link SOAPException} (or the
 * IOException of the transport) when the method declares it or a supertype. A method that
 * declares neither raises an {@link UndeclaredThrowableException} whose cause is that exception.
 * <p>
 * As a Spring FactoryBean its properties are <code>serviceInterface</code>,
 * <code>endpointLocator</code> and <code>timeout</code> (milliseconds, 0 for none).
 */
public class ServiceProxyFactoryBean implements FactoryBean, InitializingBean {

    private Class _serviceInterface;
    private EndpointLocator _endpointLocator;
    private long _timeout;
    private Object _proxy;

    /**
     * Makes a proxy of the service interface at the locator's address. Cast it to the interface
     * to call the service.
     */
    public static Stub getClientProxy(Class serviceInterface, EndpointLocator locator) {
        if (serviceInterface == null || !serviceInterface.isInterface()) {
            throw new IllegalArgumentException("Not a service interface: " + serviceInterface);
        }
        if (locator == null) {
            throw new IllegalArgumentException("No endpoint locator for " + serviceInterface.getName());
        }
        ClassLoader loader = serviceInterface.getClassLoader();
        if (loader == null) {
            loader = Stub.class.getClassLoader();
        }
        return (Stub) Proxy.newProxyInstance(loader, new Class[] { serviceInterface, Stub.class },
            new ClientHandler(serviceInterface, locator));
    }

    public void setServiceInterface(Class serviceInterface) {
        _serviceInterface = serviceInterface;
    }

    public void setEndpointLocator(EndpointLocator endpointLocator) {
        _endpointLocator = endpointLocator;
    }

    /**
     * @param timeout connect and read timeout of the proxy's calls in milliseconds; 0 for none.
     */
    public void setTimeout(long timeout) {
        _timeout = timeout;
    }

    /**
     * Makes the proxy from the properties.
     */
    public void afterPropertiesSet() {
        Stub stub = getClientProxy(_serviceInterface, _endpointLocator);
        stub.setTimeout(_timeout);
        _proxy = stub;
    }

    /**
     * @return the proxy, made now if {@link #afterPropertiesSet()} has not run.
     */
    public Object getObject() {
        if (_proxy == null) {
            afterPropertiesSet();
        }
        return _proxy;
    }

    public Class getObjectType() {
        return _serviceInterface;
    }

    public boolean isSingleton() {
        return true;
    }

    /**
     * The calls of one proxy.
     */
    private static final class ClientHandler implements InvocationHandler {

        private final Class _iface;
        private final EndpointLocator _locator;
        private volatile long _timeout;
        private final List _interceptors = new ArrayList();

        ClientHandler(Class iface, EndpointLocator locator) {
            _iface = iface;
            _locator = locator;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Class declaring = method.getDeclaringClass();
            if (declaring == Object.class) {
                String name = method.getName();
                if (name.equals("equals")) {
                    return Boolean.valueOf(proxy == args[0]);
                } else if (name.equals("hashCode")) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                } else if (name.equals("toString")) {
                    return "SOAP client proxy of " + _iface.getName() + " at " + _locator;
                }
                return method.invoke(this, args);
            }
            if (declaring == Stub.class) {
                if (method.getName().equals("setTimeout")) {
                    _timeout = ((Long) args[0]).longValue();
                } else {
                    synchronized (_interceptors) {
                        _interceptors.add(args[0]);
                    }
                }
                return null;
            }
            try {
                return call(method, args);
            } catch (SOAPException e) {
                throw declared(method, e.getFault(), e);
            } catch (IOException e) {
                throw declared(method, null, e);
            }
        }

        private Object call(Method method, Object[] args) throws SOAPException, IOException {
            if (args == null || args.length != 1 || !(args[0] instanceof XmlObject)) {
                throw new IllegalArgumentException(method.getName() + " is no document-literal operation:"
                    + " it must be called with one XMLBeans document");
            }
            SOAPMessage request = new SOAPMessageImpl();
            request.setMimeHeader("Content-Type", "text/xml; charset=utf-8");
            request.setMimeHeader("SOAPAction", "\"" + method.getName() + "\"");
            request.addBodyElement(documentElement((XmlObject) args[0]));
            List interceptors;
            synchronized (_interceptors) {
                interceptors = new ArrayList(_interceptors);
            }
            for (Iterator it = interceptors.iterator(); it.hasNext();) {
                ((SoapInterceptor) it.next()).handleRequest(request);
            }

            SOAPMessage response = new SOAPMessageImpl();
            HttpTransport.post(_locator, request, response, _timeout);
            if (response.isFault()) {
                throw new SOAPException(new SOAPFault(response.getFirstBodyElement()));
            }

            Class returnType = method.getReturnType();
            Element body = response.getFirstBodyElement();
            if (returnType == Void.TYPE || body == null) {
                return null;
            }
            if (!XmlObject.class.isAssignableFrom(returnType)) {
                throw new SOAPException(method.getName() + " returns no XMLBeans type: " + returnType.getName());
            }
            SchemaType type = returnType == XmlObject.class ? null : XmlBeans.typeForClass(returnType);
            try {
                return XmlBeans.getContextTypeLoader().parse(body, type, null);
            } catch (XmlException e) {
                throw new SOAPException("The reply of " + method.getName() + " is no "
                    + returnType.getName() + ": " + e.getMessage(), e);
            }
        }

        private static Element documentElement(XmlObject doc) {
            Node node = doc.getDomNode();
            if (node instanceof Document) {
                return ((Document) node).getDocumentElement();
            }
            if (node instanceof Element) {
                return (Element) node;
            }
            throw new IllegalArgumentException("The argument is no XML document or element: "
                + doc.schemaType());
        }

        /**
         * The exception that the method declares for a failed call (see the class comment).
         */
        private Throwable declared(Method method, SOAPFault fault, Exception failure) {
            Class[] declared = method.getExceptionTypes();
            if (fault != null && fault.getExceptionClassName() != null) {
                Throwable remote = remoteException(fault, declared);
                if (remote != null) {
                    return remote;
                }
            }
            for (int i = 0; i < declared.length; i++) {
                if (declared[i].isInstance(failure)) {
                    return failure;
                }
            }
            return new UndeclaredThrowableException(failure, failure.getMessage());
        }

        private Throwable remoteException(SOAPFault fault, Class[] declared) {
            Class type;
            try {
                type = Class.forName(fault.getExceptionClassName(), false, _iface.getClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            } catch (LinkageError e) {
                return null;
            }
            for (int i = 0; i < declared.length; i++) {
                if (declared[i].isAssignableFrom(type)) {
                    Throwable exception = newException(type, fault.getFaultString());
                    if (exception != null) {
                        try {
                            exception.initCause(new SOAPException(fault));
                        } catch (IllegalStateException e) {
                            // the constructor set a cause already
                        }
                        return exception;
                    }
                }
            }
            return null;
        }

        private static Throwable newException(Class type, String message) {
            try {
                Constructor withMessage = type.getConstructor(new Class[] { String.class });
                return (Throwable) withMessage.newInstance(new Object[] { message });
            } catch (Exception e) {
                // try the constructor without arguments
            }
            try {
                return (Throwable) type.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
