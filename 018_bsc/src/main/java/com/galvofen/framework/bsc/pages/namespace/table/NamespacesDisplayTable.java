/*
 * Builds the rows of a namespace table. Before each render it runs GetNamespaceInfoCommand, keeps
 * only the infos whose namespace appears in the keys list, wraps each as a NamespaceInfoBean and
 * stores the list in a field. getData, the primary-key convertor and visitNamespace all read that
 * same list. After rendering, the list is handed to the owning ManageNamespacesPage.
 * visitNamespace looks a bean up by namespace and opens the editor page with it.
 */
package com.galvofen.framework.bsc.pages.namespace.table;

import com.galvofen.framework.bsc.command.namespace.GetNamespaceInfoCommand;
import com.galvofen.framework.bsc.pages.namespace.EditSingleNamespacePage;
import com.galvofen.framework.bsc.pages.namespace.ManageNamespacesPage;
import com.galvofen.webapp.web.ITableDataProvider;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.SecurityLevelEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IPrimaryKeyConvertor;

/**
 * Display data for namespace(s) in a table.
 */
public abstract class NamespacesDisplayTable extends BaseComponent implements ITableDataProvider {

    private static final Log LOG = LogFactory.getLog(NamespacesDisplayTable.class);

    /**
     * Namespaces to show. Their order decides the row order built in getAllNamespacesInfo.
     */
    public abstract List getKeys();

    public abstract void setKeys(List keys);

    public abstract String getViewMessagesAtATime();

    public abstract void setViewMessagesAtATime(String val);

    public abstract NamespaceInfoBean getNamespaceInfoBean();

    public abstract void setNamespaceInfoBean(NamespaceInfoBean val);

    /**
     * If the namespace is not in the current bean list, the error is logged and no page is
     * activated, so the request stays on the current page.
     */
    public void visitNamespace(final String namespace) {
        LOG.info("Editing namespace: " + namespace);
        EditSingleNamespacePage editor = (EditSingleNamespacePage)getPage().
                getRequestCycle().
                getPage("bsc:EditSingleNamespacePage");
        NamespaceInfoBean ns = getNamespaceInfoForNamespace(namespace);
        if (null == ns) {
            LOG.error("Namespace not found in bean list: '" + namespace + "'");
            return;
        }

        // The editor is given its bean before it is activated, so it has its data when it renders.
        editor.init(ns);
        getPage().getRequestCycle().activate(editor);
    }


    /**
     * Linear scan of the current list that returns the first bean with an equal namespace, or null
     * when none matches.
     */
    private NamespaceInfoBean getNamespaceInfoForNamespace(final String namespace) {
        Iterator i = getNamespacesInfo().iterator();
        while (i.hasNext()) {
            NamespaceInfoBean ns = (NamespaceInfoBean)i.next();
            if (ns.getNamespace().equals(namespace)) {
                return ns;
            }
        }
        return null;
    }
    /**
     * Plain instance field holding the beans from the latest prepareForRender. It is shared by
     * getData, the convertor and visitNamespace.
     */
    private List _namespacesInfo;


    public List getNamespacesInfo() {
        return _namespacesInfo;
    }


    public void setNamespacesInfo(List namespacesInfo) {
        _namespacesInfo = namespacesInfo;
    }


    public List getData() {
        return getNamespacesInfo();
    }

    /**
     * Always yields "*Namespace,Permission".
     */
    public String getColumnNames() {
        StringBuffer columnNames = new StringBuffer("*");
        columnNames.append("Namespace");
        columnNames.append(",");
        columnNames.append("Permission");
        return columnNames.toString();
    }
    /**
     * The convertor is built around this component, so its key lookups search the same list that
     * getData returns.
     */
    private IPrimaryKeyConvertor dataItemConvertor = new NamespacesInfoConvertor(this);

    public IPrimaryKeyConvertor getNamespacesInfoConvertor() {
        return dataItemConvertor;
    }

    /**
     * The bean list is rebuilt from the current keys on every render.
     */
    protected void prepareForRender(IRequestCycle cycle) {
        super.prepareForRender(cycle);
        // get info for each namespace for which keys were retrieved
        setNamespacesInfo(getAllNamespacesInfo(getKeys()));
    }

    /**
     * The page is told only after the superclass has rendered the table.
     */
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
        super.renderComponent(writer, cycle);
        // tell the page about what we just displayed
        ((ManageNamespacesPage)getPage()).setDisplayedNamespaces(getNamespacesInfo());
    }

    /**
     * Fetches every namespace info, then for each key in order scans all infos and wraps the
     * matches. Output follows key order. A key with no match adds nothing, and a duplicate key
     * adds a duplicate bean. For example, keys [b, a] with infos [a, b, c] give beans for b then
     * a.
     */
    private List getAllNamespacesInfo(final List keys) {
        ManageNamespacesPage page = (ManageNamespacesPage)getPage();
        GetNamespaceInfoCommand cmd = new GetNamespaceInfoCommand();
        cmd.execute();

        List nsInfos = cmd.getNamespaceInfos();
        List nsInfosForPage = new ArrayList();
        // If the command returns null, the result is an empty list.
        if (nsInfos != null) {
            // match results with data from table
            Iterator keyIter = keys.iterator();
            while (keyIter.hasNext()) {
                String keyNS = (String)keyIter.next();
                Iterator iter = nsInfos.iterator();
                while (iter.hasNext()) {
                    NamespaceInfo info = (NamespaceInfo)iter.next();
                    if (keyNS.equals(info.getNamespace())) {
                        nsInfosForPage.add(new NamespaceInfoBean(info));
                    }
                }
            }
        }
        return nsInfosForPage;
    }

    /**
     * Serializable row snapshot that stores display strings in place of the enum values.
     */
    public static class NamespaceInfoBean implements Serializable {

        private String _namespace;
        private String _abbreviation;
        private String _securityLevelEnumString;
        private String _namespaceTypeEnumString;
        /**
         * Not set by either constructor, so it stays false until setChangePermission is called.
         */
        private boolean _changePermission;

        /**
         * Leaves every field null and the permission false. The convertor returns such a bean when
         * a key has no match.
         */
        public NamespaceInfoBean() {
        }

        public NamespaceInfoBean(final NamespaceInfo namespaceInfo) {
            super();
            _namespace = namespaceInfo.getNamespace();
            _abbreviation = namespaceInfo.getAbbreviation();
            _securityLevelEnumString = securityLevelToBeanString(namespaceInfo.getSecurityLevel());
            // SCHEMA maps to "Schema" and INSTANCE to "Instance". Any other type, including null,
            // gives "Unknown".
            if (NamespaceTypeEnum.SCHEMA.equals(namespaceInfo.getType())) {
                _namespaceTypeEnumString = "Schema";
            } else if (NamespaceTypeEnum.INSTANCE.equals(namespaceInfo.getType())) {
                _namespaceTypeEnumString = "Instance";
            } else {
                _namespaceTypeEnumString = "Unknown";
            }
        }

        /**
         * Each check calls equals on the constant, so a null level falls through to "Unknown".
         */
        public static String securityLevelToBeanString(final SecurityLevelEnum en) {
            if (SecurityLevelEnum.PUBLIC_ACCESS.equals(en)) {
                return "Public Write";
            } else if (SecurityLevelEnum.INTERNAL_ACCESS.equals(en)) {
                return "Internal Write";
            } else if (SecurityLevelEnum.READ_ACCESS.equals(en)) {
                return "Read Only";
            }
            return "Unknown";
        }

        public String getAbbreviation() {
            return _abbreviation;
        }

        public String getNamespace() {
            return _namespace;
        }

        public String getNamespaceTypeEnumString() {
            return _namespaceTypeEnumString;
        }

        public String getSecurityLevelEnumString() {
            return _securityLevelEnumString;
        }

        /**
         * Stores the converted string, so getSecurityLevelEnumString later returns text such as
         * "Read Only", not the enum.
         */
        public void setSecurityLevelEnum(final SecurityLevelEnum level) {
            _securityLevelEnumString = securityLevelToBeanString(level);
        }

        public boolean isChangePermission() {
            return _changePermission;
        }

        public void setChangePermission(final boolean changePermission) {
            _changePermission = changePermission;
        }

        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append("NamespaceInfoBean(");
            buf.append(this.getNamespace());
            buf.append(",").append(this.getNamespaceTypeEnumString());
            buf.append(",").append(this.getSecurityLevelEnumString());
            buf.append(")");
            return buf.toString();
        }

    }
}
