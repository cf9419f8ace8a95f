/*
 * Lists the catalog's namespaces in a table and acts on them. getNamespaceKeys feeds the table
 * freshly read, sorted namespaces. The table hands back the rows it rendered through
 * setDisplayedNamespaces, and changeSecurityLevel reads the checked ones from that list, which
 * lasts only for the request. addNamespace checks the typed namespace and abbreviation against the
 * existing ones before adding. Each action reports its outcome through the page message or a page
 * error.
 */
package com.galvofen.framework.bsc.pages.namespace;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.command.namespace.AddNamespaceCommand;
import com.galvofen.framework.bsc.command.namespace.ChangeSecurityLevelCommand;
import com.galvofen.framework.bsc.command.namespace.GetNamespaceInfoCommand;
import com.galvofen.framework.bsc.pages.namespace.table.NamespacesDisplayTable;
import com.galvofen.framework.bsc.util.MapPropertySelectionModel;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.SecurityLevelEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * The namespaces of the catalog (NamespacesDisplayTable): the security level of the checked ones
 * is changed, a namespace is added, a namespace is opened or downloaded as OWL.
 */
public abstract class ManageNamespacesPage extends BscPage {
    public static final String PAGE = "bsc:ManageNamespacesPage";

    /**
     * The offered security levels by label, built once and shared with EditSingleNamespacePage.
     */
    private static final IPropertySelectionModel SECURITY_LEVELS;
    static {
        // A LinkedHashMap keeps insertion order, so the choices appear as public, then internal,
        // then read-only.
        LinkedHashMap map = new LinkedHashMap();
        map.put(NamespacesDisplayTable.NamespaceInfoBean.securityLevelToBeanString(SecurityLevelEnum.PUBLIC_ACCESS),
            SecurityLevelEnum.PUBLIC_ACCESS);
        map.put(NamespacesDisplayTable.NamespaceInfoBean.securityLevelToBeanString(SecurityLevelEnum.INTERNAL_ACCESS),
            SecurityLevelEnum.INTERNAL_ACCESS);
        map.put(NamespacesDisplayTable.NamespaceInfoBean.securityLevelToBeanString(SecurityLevelEnum.READ_ACCESS),
            SecurityLevelEnum.READ_ACCESS);
        SECURITY_LEVELS = new MapPropertySelectionModel(map);
    }

    private List _displayedNamespaces;

    public abstract SecurityLevelEnum getSecurityLevel();

    public abstract String getNewNamespace();

    public abstract String getNewAbbreviation();

    public abstract boolean isNewSchema();

    public abstract String getMessage();

    public abstract void setMessage(String message);

    public IPropertySelectionModel getSecurityLevelModel() {
        return SECURITY_LEVELS;
    }

    /**
     * @return the security levels by label ("Public Write", "Internal Write", "Read Only")
     */
    static IPropertySelectionModel securityLevels() {
        return SECURITY_LEVELS;
    }

    /**
     * @return the namespaces of the catalog, sorted (the keys of the table)
     */
    public List getNamespaceKeys() {
        // Runs the command on each call, so the keys reflect the namespaces as stored at that
        // moment.
        GetNamespaceInfoCommand cmd = new GetNamespaceInfoCommand();
        cmd.execute();
        List keys = new ArrayList();
        for (Iterator i = cmd.getNamespaceInfos().iterator(); i.hasNext();) {
            keys.add(((NamespaceInfo) i.next()).getNamespace());
        }
        // Sorts the namespaces in their natural order, so urn:a comes before urn:b whatever order
        // the command returned them in.
        Collections.sort(keys);
        return keys;
    }

    /**
     * The table tells the page the rows it rendered (and, on a submit, the rows whose box was
     * checked).
     */
    public void setDisplayedNamespaces(List displayedNamespaces) {
        _displayedNamespaces = displayedNamespaces;
    }

    public List getDisplayedNamespaces() {
        return _displayedNamespaces;
    }

    public void pageDetached(PageEvent event) {
        super.pageDetached(event);
        // Drops the rows at the end of the request, so a page instance reused for another request
        // starts without them.
        _displayedNamespaces = null;
    }

    /**
     * Sets the chosen security level on the checked namespaces.
     */
    public void changeSecurityLevel(IRequestCycle cycle) {
        List checked = new ArrayList();
        // A null list means no rows were reported, and it counts as nothing checked.
        if (_displayedNamespaces != null) {
            for (Iterator i = _displayedNamespaces.iterator(); i.hasNext();) {
                NamespacesDisplayTable.NamespaceInfoBean bean = (NamespacesDisplayTable.NamespaceInfoBean) i.next();
                // The change-permission flag is the row's checkbox. For example, of three rows
                // with the second and third checked, two namespaces go to the command and the
                // message reads 2 namespace(s).
                if (bean.isChangePermission()) {
                    checked.add(bean.getNamespace());
                }
            }
        }
        // The checks run in order: a selection first, then a level, then the command's own result.
        if (checked.isEmpty()) {
            cancelWithPageError("Please select the namespaces to change.");
        }
        if (getSecurityLevel() == null) {
            cancelWithPageError("Please select a security level.");
        }
        ChangeSecurityLevelCommand cmd = new ChangeSecurityLevelCommand();
        cmd.setNamespaces(checked);
        cmd.setSecurityLevelEnum(getSecurityLevel());
        cmd.execute();
        if (!cmd.isSecurityLevelChanged()) {
            cancelWithPageError(cmd.getFailureMessage());
        }
        setMessage("Security level changed for " + checked.size() + " namespace(s).");
    }

    /**
     * Adds the namespace typed, with its abbreviation.
     */
    public void addNamespace(IRequestCycle cycle) {
        // isBlank treats whitespace-only input as missing, so a field holding only spaces is
        // rejected.
        if (StringUtils.isBlank(getNewNamespace()) || StringUtils.isBlank(getNewAbbreviation())) {
            cancelWithPageError("Please enter the namespace and its abbreviation.");
        }
        // Both values are trimmed, so ' ex ' is stored and checked as 'ex'.
        NamespaceInfo info = new NamespaceInfo(getNewNamespace().trim(), getNewAbbreviation().trim());
        // The type is set only for a schema; otherwise the type from the constructor stays.
        if (isNewSchema()) {
            info.setType(NamespaceTypeEnum.SCHEMA);
        }
        AddNamespaceCommand cmd = new AddNamespaceCommand();
        cmd.setNamespaceInfo(info);
        // Duplicates are tested before execute: an existing namespace or a taken abbreviation gets
        // a page error naming the trimmed value.
        if (cmd.isNamespacePresent()) {
            cancelWithPageError("The namespace " + info.getNamespace() + " exists already.");
        }
        if (!cmd.isAbbreviationAvailable()) {
            cancelWithPageError("The abbreviation " + info.getAbbreviation() + " is taken.");
        }
        cmd.execute();
        setMessage("Namespace " + info.getNamespace() + " added.");
    }
}
