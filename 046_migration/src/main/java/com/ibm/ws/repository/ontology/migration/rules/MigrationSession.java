package com.ibm.ws.repository.ontology.migration.rules;

import com.ibm.ws.fabric.modelstore.session.PersistedObjectView;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A session of the catalog's model store as the instance transforms see it: every instance it
 * loads, creates or finds is an {@link com.ibm.ws.fabric.modelstore.session.IPersistedObject}
 * view of this session. It keeps the instances it handed out and those deleted, so that
 * {@link #saveAndCommit()} saves the others and commits.
 */
final class MigrationSession implements InvocationHandler {

    private final InstanceAccess _session;

    private final InstanceAccess _proxy;

    private final Map<URI, IThing> _handedOut = new LinkedHashMap<URI, IThing>();

    private final Set<URI> _deleted = new HashSet<URI>();

    private MigrationSession(final InstanceAccess session) {
        _session = session;
        _proxy = (InstanceAccess) Proxy.newProxyInstance(InstanceAccess.class.getClassLoader(),
            new Class[] {InstanceAccess.class}, this);
    }

    /**
     * @return a read-write session at the store's latest version
     */
    static MigrationSession open(final ModelAccess modelAccess, final InterfaceFamily family) {
        return new MigrationSession(modelAccess.createSession(ModelAccess.LATEST_VERSION,
            SessionMode.READ_WRITE_SESSION, family));
    }

    InstanceAccess asInstanceAccess() {
        return _proxy;
    }

    /**
     * Saves every instance handed out that is neither deleted nor read-only (saving follows their
     * references), then commits.
     */
    void saveAndCommit() {
        for (final Iterator<Map.Entry<URI, IThing>> i = _handedOut.entrySet().iterator(); i.hasNext();) {
            final Map.Entry<URI, IThing> entry = i.next();
            final IThing thing = entry.getValue();
            if (!_deleted.contains(entry.getKey())
                && !(thing instanceof IMetadataView && ((IMetadataView) thing).isReadOnly())) {
                _session.save(thing);
            }
        }
        _session.commit();
    }

    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        if ("delete".equals(method.getName())) {
            _deleted.add(((IThing) args[0]).getURI());
        }
        final Object result = call(_session, method, args);
        if (result instanceof CreateThingOperation || result instanceof LoadThingOperation) {
            return Proxy.newProxyInstance(InstanceAccess.class.getClassLoader(), new Class[] {method.getReturnType()},
                new OperationHandler(result));
        }
        if ("find".equals(method.getName()) && result instanceof List) {
            final List<Object> found = new ArrayList<Object>();
            for (final Iterator i = ((List) result).iterator(); i.hasNext();) {
                final Object element = i.next();
                found.add((element instanceof IThing) ? handOut((IThing) element) : element);
            }
            return found;
        }
        return result;
    }

    private Object handOut(final IThing thing) {
        _handedOut.put(thing.getURI(), thing);
        return PersistedObjectView.create(thing, _proxy);
    }

    private static Object call(final Object target, final Method method, final Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException itx) {
            throw itx.getTargetException();
        }
    }

    /**
     * A create or load operation of the session: the instance it gives is handed out.
     */
    private final class OperationHandler implements InvocationHandler {

        private final Object _operation;

        OperationHandler(final Object operation) {
            _operation = operation;
        }

        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            final Object result = call(_operation, method, args);
            return (result instanceof IThing) ? handOut((IThing) result) : result;
        }
    }
}
