package com.galvofen.wsf.spm.portal.serviceperformance;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.BusinessService;
import com.galvofen.wsf.client.resource.Endpoint;
import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.spm.portal.WebBasePage;

import java.text.Format;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.PageRedirectException;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.contrib.table.model.ITableColumn;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageDetachListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.services.ServiceConstants;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class SearchPage extends WebBasePage
                                   implements PageBeginRenderListener,
                                              PageDetachListener {
  private static Log logger = LogFactory.getLog(SearchPage.class);
  public static final String PAGE = "spm:PerformanceSearch";

  private String _error; // error message if search fails.
  private boolean _runQuery = false;

  /* associated classes have their own query objects, and since a page
      will only have one of these, making it a page property makes life nicer
  */
  public abstract AbstractQuery getQuery();

  public abstract void setShowTable(boolean showTable);
  public abstract void setNoResults(boolean noResults);

  /**
    * Runs the query submitted by the form once rendering begins.
    */
  public void pageBeginRender(PageEvent event) {
      // The query runs only on the render pass, not the rewind, so the form values bound during
      // rewind are in place. _runQuery is set by a successful onForm, or here: a page link, a sort
      // link or the rows-a-page form of the results (a request to a component of this page that
      // is no search) shows the last search of the session again, as returnToSearch does.
      final IRequestCycle cycle = event.getRequestCycle();
      boolean rewinding = cycle.isRewinding();
      if (!rewinding && !_runQuery && _error == null && !getAttributeMap().isEmpty()
              && cycle.getParameter(ServiceConstants.COMPONENT) != null
              && PAGE.equals(cycle.getParameter(ServiceConstants.PAGE))) {
          getQuery().restoreParamsFromMap(getAttributeMap());
          _runQuery = true;
      }
      if (!rewinding && _runQuery) {
          runQuery();
      }
  }
  /**
   * Per-request state is cleared on detach so the next request using this page instance starts
   * with no stale query, error or run flag.
   */
  public void pageDetached(PageEvent event){
      if(null!=getQuery()){
          getQuery().reset();
      }
     _error=null;
     _runQuery = false;
  }

    public void onForm(IRequestCycle cycle) {
        ValidationDelegate delegate = getDelegate();
        // cancelWithPageError always throws, so a failed check skips the rest of onForm and
        // _runQuery stays false.
        if(delegate.getHasErrors()){
            setShowTable(false);
            setNoResults(false);
            cancelWithPageError(delegate.getFirstError().toString());
        }
        AbstractQuery aq = getQuery();
        if(!aq.validate()){
            setShowTable(false);
            setNoResults(false);
            cancelWithPageError(aq.getValidateMessage());
        }
        _runQuery = true;
    }

    public ValidationDelegate getDelegate(){
        return (ValidationDelegate)getBeans().getBean("delegate");
    }



  /** Search parameters kept in the visit, so that a return to the search
    * can restore them.
    */
  public final Map getAttributeMap() {
      // Lazily created and kept in the visit, so the search parameters outlive this request.
      Map map = (Map) getSuite().getVisit().get("pm.attrMap");
      if (map == null) {
          map = new HashMap();
          getSuite().getVisit().put("pm.attrMap", map);
      }
      return map;
  }

  private void runQuery() {
      AbstractQuery query = getQuery();
      boolean showTable = query.size()>0;
      logger.info("Query returned results = " + showTable + ", " + query.size());
      setShowTable(showTable);
      setNoResults(!showTable);
      // Parameters are saved only after a query has run, so returnToSearch restores the last
      // executed search.
      query.saveParamsToMap(getAttributeMap());
  }



  /** -----------------  Table Models -------------------  */


  public IBasicTableModel getTableSource() {
      final AbstractQuery query = getQuery();
      return new IBasicTableModel() {
          public int getRowCount() {
              return query.size();
          }
          public Iterator getCurrentPageRows(int nFirst, int nPageSize,
                                             ITableColumn objSortColumn,
                                             boolean bSortOrder) {
              // With no sort column, a null column name is passed to the query.
              String col = objSortColumn==null?null:objSortColumn.getColumnName();
              return query.results(nFirst, nPageSize-1, col, bSortOrder).iterator();
          }
      };
  }

  /** ---------------------- End Table Models --------------- */


  /** --------------- return stuff. ------------------- */


  private void returnToSearchInternal(IRequestCycle cycle) {
      getQuery().restoreParamsFromMap(getAttributeMap());
      // This re-validates the restored parameters. On failure it throws PageRedirectException, so
      // activate is reached only for a valid search, which then runs at render.
      onForm(cycle);
      cycle.activate(this);
  }


  public static void returnToSearch(IRequestCycle cycle) {
      SearchPage page = (SearchPage) cycle.getPage(PAGE);
      page.returnToSearchInternal(cycle);
  }


  /** --------------- details buttons. ---------------- */
  
    public void onDetails(IRequestCycle cycle, String id) {
        ClientQueryAdmin cqa = getSuite().getQueryAdmin();
        BaseClientObject obj = cqa.getObject(id);
        // send it off to the appropriate place
        if(obj instanceof WebService){
            ReportWebservice.goTo(cycle,obj);
        }else if (obj instanceof Endpoint){
            ReportEndpoint.goTo(cycle,obj);
        }else if (obj instanceof BusinessService){
            ReportBizservice.goTo(cycle,obj);
        }else{
            throw new IllegalStateException("Unknown type: "+obj.getDeclaredType());
        }
    }

  public Format getDateFormatter() {
      // FastDateFormat instances are cached and thread-safe. "hh" is the 12-hour clock, paired
      // with the "aa" AM/PM marker.
      return FastDateFormat.getInstance("MM/dd/yyyy hh:mm:ss aa");
  }


  public void setError(String err) {
      this._error = err;
  }

  public String getError() {
      return this._error;
  }
  /**
   * Never returns normally; the thrown PageRedirectException re-renders this page showing the
   * error.
   */
  public void cancelWithPageError(String e) {
      setError(e);
      throw new PageRedirectException(this);
  }

}
