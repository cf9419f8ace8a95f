/*
 * Tapestry component whose listener sends the request cycle back to the search page through
 * SearchPage.returnToSearch.
 */
package com.galvofen.framework.bsc.pages.detail;

import com.galvofen.framework.bsc.pages.search.SearchPage;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

public class BackToResults extends BaseComponent {
	
	public void returnToSearch(IRequestCycle cycle) {
		SearchPage.returnToSearch(cycle);
	}
}
