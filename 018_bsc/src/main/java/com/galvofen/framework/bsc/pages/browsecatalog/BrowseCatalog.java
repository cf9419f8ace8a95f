/*
 * Tapestry page that runs a search by the page's search name and shows the hits in a paged table,
 * beside an ecosystem drop-down. Each render, pageBeginRender reloads the ecosystems, sets the
 * page-size selector to 5 when not yet rendering, and then either clears the results or reruns
 * onForm when this request made no search. onForm sends the name to the visualization service,
 * turns each result into a SearchRecord and hands the list to the ModelTable behind the table.
 * getFunction then builds a JavaScript link for each row from its escaped XML.
 */
package com.galvofen.framework.bsc.pages.browsecatalog;

import com.galvofen.framework.bsc.BscPage;
import com.galvofen.framework.bsc.util.StringFormatter;
import com.galvofen.framework.bsc.visualization.ResultType;
import com.galvofen.framework.bsc.visualization.ResultsDocument;
import com.galvofen.framework.bsc.visualization.SearchDocument;
import com.galvofen.framework.bsc.visualization.impl.VisualizationServiceImpl;
import com.galvofen.webapp.wlib.table.WebTable;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.model.process.ProcessOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.support.uri.URIs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.components.Table;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.PropertySelection;

public abstract class BrowseCatalog extends BscPage implements
		PageBeginRenderListener {
	public final static String BROWSECATALOG = "bsc:BrowseCatalog";
	/**
	 * Rows of the last search, shared by reference with the ModelTable that onForm hands them to.
	 */
	private List searchresult;

	private List ecoSystems = new ArrayList();

	private ClientQueryAdmin clientQueryAdmin;

	private IBasicTableModel modeltable;

	private String selectedPage;

	private boolean showDropDown;

	private ModelTable tableSource;

	public abstract boolean getShowPageSizeControl();

	public abstract boolean getShowPagination();

	public abstract VisualizationServiceImpl getVisualizationService();

	public abstract ClientQueryAdmin getClientQueryAdmin();

	public abstract String getSearchname();

	/**
	 * Option i reads the i-th entry of ecoSystems, using the name as its label and the instance id
	 * as its value, so the model follows whatever getEcoSystems last loaded.
	 */
	private IPropertySelectionModel ecoSystemModel = new IPropertySelectionModel() {

		public int getOptionCount() {

			return ecoSystems.size();
		}

		public Object getOption(int i) {

			return null;
		}

		public String getLabel(int i) {

			return ((EcoSystem) ecoSystems.get(i)).getName();
		}

		public String getValue(int i) {

			return ((EcoSystem) ecoSystems.get(i)).getInstanceId();
		}

		public Object translateValue(String i) {

			return null;
		}

	};

	public IPropertySelectionModel getEcoSystemModel() {
		return ecoSystemModel;

	}

	public abstract String getEcoSystem();

	public String getFunction() {
		final Table table = (Table) getComponent("resultsTable");

		// getTableRow is the row being rendered, so this runs once per row while the table
		// renders.
		final SearchRecord r = (SearchRecord) table.getTableRow();
		final String xmlString = r.getXmlString();
		return "javascript:searchNode('" + escapeJavaScriptString(xmlString) + "')";
	}

	private static String escapeJavaScriptString(final String s) {
		if (s == null) {
			return "";
		}
		final StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
					|| c == '%' || c == '&' || c < 0x20 || c == '\u2028'
					|| c == '\u2029') {
				final String hex = Integer.toHexString(c);
				sb.append("\\u");
				// Pads the hex to four digits, for example "27" becomes "0027". A Java char never
				// needs more than four.
				for (int p = hex.length(); p < 4; p++) {
					sb.append('0');
				}
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public void onBrowseForm() {

	}

	public void onForm(final IRequestCycle cycle) {

		// Only a present search name triggers a search; without one, the table is just pointed at
		// the current searchresult.
		final boolean isResults = getSearchname() != null;

		if (isResults) {
			final VisualizationServiceImpl visualizationService =  getVisualizationService();
			final SearchDocument toSearch = SearchDocument.Factory.newInstance();
			toSearch.addNewSearch().setName(getSearchname());
			final ResultsDocument resultsDocument = visualizationService
					.search(toSearch);
			// A missing results element is treated as an empty array.
			final ResultType[] type = resultsDocument.getResults() == null ? new ResultType[0]
					: resultsDocument.getResults().getResultArray();

			// On no hits the table is hidden and the no-results flag is set, but searchresult
			// keeps its earlier value.
			if (resultsDocument.getResults() == null || type.length <= 0) {
				setShowTable(false);
				setNoResults(true);

			} else {
				searchresult = new ArrayList();
				setNoResults(false);
				setShowTable(true);
				for (int i = 0; i < type.length; i++) {
					final SearchRecord searchrecord = new SearchRecord();
					searchrecord.setName(type[i].getName());
					// The parent XML is put on one line, with newline, carriage return and tab
					// turned into spaces, so it fits inside the JavaScript call built by
					// getFunction.
					String xmlString = type[i].getParent().toString();
					xmlString = xmlString.replace('\n', ' ');
					xmlString = xmlString.replace('\r', ' ');
					xmlString = xmlString.replace('\t', ' ');
					searchrecord.setXmlString(xmlString);
					searchrecord.setParent(type[i].getAncestorNamesCsv());
					// The type column shows the type URI's fragment after StringFormatter has
					// spaced it.
					searchrecord.setType(StringFormatter
							.spacifyBeforeEachCapitalChar(URIs.create(
									type[i].getTypeURI()).getFragment()));
					searchrecord.setId(type[i].getInstanceId());
					searchresult.add(searchrecord);
				}

			}
		}
		setSelectedPage("Search");

		// An existing ModelTable is reused so the table keeps the same model; a new one is made
		// only on first use.
		if (getTableSource() == null) {
			final ModelTable model = new ModelTable();
			model.setSearchRecord(searchresult);
			setTableSource(model);
		} else {

			getTableSource().setSearchRecord(searchresult);
		}

	}

	public void pageBeginRender(final PageEvent event) {

		// The ecosystem list is rebuilt first so the drop-down check below sees the fresh count.
		getEcoSystems();

		// The page-size selector is forced to 5 only when the page is not already rendering.
		if (!isRendering()) {
			final WebTable webTable = (WebTable) getComponent("resultsTable");
			final PropertySelection propertySelection = (PropertySelection) webTable
					.getComponent("selectPageSize");
			propertySelection.setValue(Integer
					.toString(5));
		}

		// Without a search name the results are emptied and both the table and the no-results
		// message are hidden.
		if (getSearchname() == null) {
			searchresult = new ArrayList();
			setShowTable(false);
			setNoResults(false);
		} else if (!event.getRequestCycle().isRewinding() && !getShowTable() && !getNoResults()) {
			// No find in this request (a page link or the rows-a-page form of the results): the
			// name kept for the session is found again.
			onForm(event.getRequestCycle());
		}

		// getEcoSystems always appends one blank entry, so more than two means at least two real
		// ecosystems. One real ecosystem plus the blank gives 2, which shows no drop-down.
		if (ecoSystems.size() > 2) {
			setShowDropDown(true);
		} else {
			setShowDropDown(false);
		}

		// Makes sure the table has a model even when onForm has not run.
		if (getTableSource() == null) {
			final ModelTable model = new ModelTable();
			setTableSource(model);

		}

	}

	private void getEcoSystems() {
		ecoSystems.clear();
		// ?_0 is bound by uriParam to the business ecosystem class URI, so the query returns the
		// instances of that class.
		final String query = "select ?bes where (?bes <wsf:classInstanceOf> ?_0)";
		final AdapterObjectQuery aoq = getClientQueryAdmin().newQuery(
				"GET_ECOSYSTEM_ROOT", query);
		aoq.uriParam(ProcessOntology.Classes.BUSINESS_ECOSYSTEM_URI);
		final List retVal = getClientQueryAdmin().find(aoq);
		final Iterator iter = retVal.iterator();
		while (iter.hasNext()) {
			final BaseClientObject bco = (BaseClientObject) iter.next();
			final EcoSystem ecoSystem = new EcoSystem(bco.getId(), bco
					.getName());
			ecoSystems.add(ecoSystem);
		}
		// A blank entry with an empty id and name always goes last.
		ecoSystems.add(new EcoSystem("", ""));
	}

	public String getSelectedPage() {
		return selectedPage;
	}

	public void setSelectedPage(final String selectedPage) {
		this.selectedPage = selectedPage;
	}

	/**
	 * Pairs an ecosystem's instance id with the name shown in the drop-down.
	 */
	private class EcoSystem {
		private String instanceId;
		private String name;

		public EcoSystem(final String id, final String label) {
			instanceId = id;
			name = label;
		}

		public String getInstanceId() {
			return instanceId;
		}

		public void setInstanceId(final String instanceId) {
			this.instanceId = instanceId;
		}

		public String getName() {
			return name;
		}

		public void setName(final String name) {
			this.name = name;
		}
	}

	public boolean isShowDropDown() {
		return showDropDown;
	}

	public abstract boolean getShowTable();

	public abstract boolean getNoResults();

	public abstract void setShowTable(boolean yesNo);

	public abstract void setNoResults(boolean yesNo);

	public void setShowDropDown(final boolean showDropDown) {
		this.showDropDown = showDropDown;
	}

	public ModelTable getTableSource() {
		return tableSource;
	}

	public void setTableSource(final ModelTable tableSource) {
		this.tableSource = tableSource;
	}
}
