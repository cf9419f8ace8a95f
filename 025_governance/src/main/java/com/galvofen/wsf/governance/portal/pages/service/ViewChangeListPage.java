/*
 * Shows the stored change document of one changelist and offers back and download actions.
 * pageBeginRender loads the document by changeListId through the change document DAO on every
 * non-rewind render and decodes its bytes to text. formSubmit sends the back button to
 * PublicationDetails on its "Changelist Details" tab, passing the id as a listener parameter.
 * downloadChangeList redirects the browser to the downloadChangeList engine service for the same
 * id.
 */
package com.galvofen.wsf.governance.portal.pages.service;

import com.galvofen.wsf.governance.domain.ChangeDocument;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.RedirectException;
import org.apache.tapestry.engine.IEngineService;
import org.apache.tapestry.engine.ILink;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.event.PageRenderListener;
import org.apache.tapestry.link.DirectLink;

public abstract class ViewChangeListPage extends PortalBasePage implements PageRenderListener {

    private static final Log LOG = LogFactory.getLog(ViewChangeListPage.class);
    
    public static final String PAGE = "gov:ViewChangeList";
    public static final String TABPAGE = "gov:PublicationDetails";
    public static final String SUBMIT_TAG_BACK = "submitBack";
    
    /**
     * Plain fields rather than abstract page properties. initialize sets them back to defaults.
     */
    private int changeListId;
    private String content;

    public abstract String getClickedButton();

    public void pageBeginRender(PageEvent event) {
        // Skipping the load during rewind avoids a DAO lookup while form input is being processed.
        if(!event.getRequestCycle().isRewinding()){
            //reload the content on every render except while rewinding
            final ChangeDocument cd =getAppSuite().getServiceHelper()
                .getCommonService().getCommonServiceHelper().
                    getChangeDocumentDAO().getChangeDocumentByChangeSubmissionId(this.changeListId);
            byte[] kontent = cd.getContent();
            // new String(byte[]) decodes with the platform's default charset.
            content = new String(kontent);
            if(LOG.isDebugEnabled()){
                LOG.debug("Loaded content=["+content +"]");
            }
        }
    }

    /**
     * Initialize with defaults
     */
    public void initialize() {
        changeListId=0;
        content=null;
    }

    public void formSubmit(IRequestCycle cycle){
        final String clickedButton =  getClickedButton();

        // Any other button value does nothing, and the request goes on with this page.
        if(SUBMIT_TAG_BACK.equals(clickedButton)){
            back(cycle);
        } 

    }
    
    public void back(IRequestCycle cycle) {
            Object[] params = new Object[1];
            // The id is boxed into the listener parameters so the details page can tell which
            // changelist to show.
            params[0] = new Integer(this.getChangeListId());
            cycle.setListenerParameters(params);
            PublicationDetails publicationDetails = (PublicationDetails) cycle.
                getPage(TABPAGE);
            publicationDetails.setTabName("Changelist Details");
            cycle.activate(publicationDetails);
    }

    public void downloadChangeList(IRequestCycle cycle) {
        // The id is encoded as the service's "sp" parameter, and the link factory builds the URL
        // for the downloadChangeList service.
        Object[] params = DirectLink.constructServiceParameters(new Integer(this.getChangeListId()));
        Map svcParams = new HashMap();
        svcParams.put("service", "downloadChangeList");
        svcParams.put("sp", params);

        IEngineService svc = cycle.getEngine().getService("downloadChangeList");
        ILink lnk = cycle.getInfrastructure().getLinkFactory().constructLink(svc, true, svcParams, false);

        // The RedirectException stops normal rendering, and Tapestry sends the browser to the
        // download URL.
        throw new RedirectException(lnk.getURL());
    }
    
    /**
     * @param changeDocId the current change list id.
     */
    public void setChangeListId(final int changeDocId) {
        this.changeListId = changeDocId;
    }

    /**
     * @return the current change list id.
     */
    public int getChangeListId() {
        return this.changeListId;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /** 
     * @param content set the content of the changeDocument.
     */
    public void setContent(final String content) {
        this.content = content;
    }

}
