package com.galvofen.wsf.spm.portal.reports;

import com.galvofen.wsf.spm.portal.WebBasePage;
import com.galvofen.wsf.spm.reports.AbstractJasperReport;

import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

/**
 * Page that allows execution of an AbstractJasperReport definition. 
 */
public class JasperReportPage extends WebBasePage implements PageEndRenderListener {
    private AbstractJasperReport report;

    public AbstractJasperReport getReport() {
        if (report == null) {
            // The name is "reports." plus the base page name, so page "admin:Usage" gives
            // "reports.Usage". It is cached until rendering ends.
            report = (AbstractJasperReport) spring("reports." + getBasePageName());
        }
        return report;
    }

    /**
     * Called by Tapestry at the end of rendering. Releases the reference to the report
     * so that it is looked up again on the next render.
     */
    public void pageEndRender(PageEvent event) {
        super.pageEndRender(event);
        report = null;
    }
    
    // Page name without any prefix up to the first ':'.
    private String getBasePageName() {
    	String name = getPageName();
    	int idx = name.indexOf(':');
    	// Only the first ':' is cut, so "a:b:c" becomes "b:c". A name without ':' is kept whole.
    	if (idx > -1) {
    		name = name.substring(idx+1);
    	}
    	return name;
    }
}
