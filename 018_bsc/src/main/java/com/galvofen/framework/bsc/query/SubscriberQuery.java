/*
 * Runs a name search over subscriber records, one model query per selected subscriber type, and
 * turns every match into a serializable row bean. executeInternal walks the type list from
 * getSearchForParam, asks singleTypeQuery for each type's URI and concatenates the results in list
 * order. Organizations are matched by a prefix pattern on their label, while a name search for
 * users goes through a named last-name query instead. The name and type parameters can be copied
 * into and restored from a map, and reset clears both so the defaults apply again.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.subscriber.BaseSubscriberObject;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Searches for subscribers (organizations and users) by name.
 *
 */
public class SubscriberQuery extends AbstractQuery {

    private static Log logger = LogFactory.getLog(SubscriberQuery.class);

    /**
     * Selected SubscriberType constants; null means unset, which getSearchForParam turns into the
     * default of organizations plus users.
     */
    private List _searchFor;
    private String _name;

    private static final String ATTRIB_NAME = "bsc.query.subscriber.name";
    private static final String ATTRIB_TYPE = "bsc.query.subscriber.types";

    public void reset() {
        super.reset();
        _name = null;
        _searchFor = null;
    }

    /**
     * Because the getter fills in defaults when the list is null, this fails only for an
     * explicitly supplied empty list.
     */
    public boolean validate() {
        if (getSearchForParam().size() == 0) {
            _error = "Please select a subscriber type.";
            return false;
        }
        return true;
    }

    protected List executeInternal() {
        logger.info("Running subscriber query, name = " + _name);
        List results = new ArrayList();
        for (Iterator i = getSearchForParam().iterator(); i.hasNext();) {
            SubscriberType type = (SubscriberType) i.next();
            String typeUri = SubscriberType.uriForType(type);
            results.addAll(singleTypeQuery(typeUri, getNameParam()));
        }
        return results;
    }

    /**
     * Builds a select on class membership; with a name set, it adds a label pattern bound to the
     * single literal parameter, e.g. "Acme" becomes "Acme%" so labels starting with Acme match.
     */
    private List singleTypeQuery(String typeUri, String name) {

        StringBuffer query = new StringBuffer();
        query.append("select ?s where ");
        query.append("(?s <wsf:classInstanceOf> <" + typeUri + ">) ");
        if (!empty(_name)) {
            // users are looked up by last name instead of by label
            if (typeUri.endsWith("User")) {
                // Returns before the label clauses are added, so for users the query built so far
                // is discarded.
                return findUsersByLastName();
            }
            query.append(", (?s <rdfs:label> ?name)");
            query.append(", (?name <wsf:ilike> ?_0)");
        }

        logger.info("built query = " + query.toString());

        AdapterObjectQuery modelQuery = _admin.newQuery("subscriberQuery", query.toString());
        // The parameter is bound only when the ?_0 placeholder was added above, keeping
        // placeholders and parameters in step.
        if (!empty(_name)) {
            modelQuery.literalParam(_name + "%");
        }

        List intermediate = _admin.find(modelQuery);
        return toResultBeans(intermediate);

    }

    /**
     * Named query taking a single prefix pattern; an empty name returns an empty list without
     * querying.
     */
    private List findUsersByLastName() {
        if (StringUtils.isEmpty(_name)) {
            return Collections.EMPTY_LIST;
        }

        AdapterObjectQuery modelQuery = _admin.newQuery("client.user.byLastName");
        modelQuery.literalParam(_name + "%");
        List intermediate = _admin.find(modelQuery);
        return toResultBeans(intermediate);
    }

    private List toResultBeans(List results) {
        List beans = new ArrayList();
        for (Iterator i = results.iterator(); i.hasNext();) {
            beans.add(new ResultBean((BaseSubscriberObject) i.next()));
        }
        return beans;
    }

    /**
     * Param defaults to {@link SubscriberType}s ORGANIZATIONS + USERS.
     *
     * @param searchFor a list of {@link SubscriberType}s.
     */
    public void setSearchForParam(List searchFor) {
        _searchFor = searchFor;
    }

    /**
     * Stores the default list in the field, so later calls, saveParamsToMap and any caller that
     * modifies it all share that same list.
     */
    public List getSearchForParam() {
        if (null == _searchFor) {
            _searchFor = new ArrayList();
            _searchFor.add(SubscriberType.ORGANIZATIONS);
            _searchFor.add(SubscriberType.USERS);
        }
        return _searchFor;
    }

    public void setNameParam(String name) {
        _name = name;
    }

    public String getNameParam() {
        return _name;
    }

    @Override
    public void saveParamsToMap(Map map) {
        map.put(ATTRIB_NAME, getNameParam());
        map.put(ATTRIB_TYPE, getSearchForParam());
    }

    @Override
    public void restoreParamsFromMap(Map map) {
        // Absent keys yield nulls, which leave the name unset and the types at their defaults.
        setNameParam((String) map.get(ATTRIB_NAME));
        setSearchForParam((List) map.get(ATTRIB_TYPE));
    }

    public static final class ResultBean implements Serializable {

        private String _name;
        private String _type;
        private Date _modified;
        private String _subscriberId;

        /**
         * Users show as first name, a space and last name instead of getName; the type label comes
         * from SubscriberType and is null for a declared type it does not know, since it has no
         * fallback.
         */
        private ResultBean(BaseSubscriberObject subscriber) {
            _subscriberId = subscriber.getId();
            _name = subscriber.getName();
            if (subscriber instanceof User) {
                User u = (User) subscriber;
                _name = u.getFirstName() + " " + u.getLastName();
            }
            _type = SubscriberType.readableForUri(subscriber.getDeclaredType().toString());
            _modified = subscriber.getModified();
        }

        public String getName() {
            return _name;
        }

        public Date getModified() {
            return _modified;
        }

        public String getType() {
            return _type;
        }

        public String getSubscriberId() {
            return _subscriberId;
        }
    }
}
