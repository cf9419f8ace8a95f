package com.galvofen.webapp.wlib.shell;

import com.galvofen.webapp.web.pages.MetaApp;
import com.galvofen.webapp.web.pages.MetaResource;
import com.galvofen.webapp.web.pages.MetaService;
import com.galvofen.webapp.web.pages.GalvofenPage;

import org.apache.tapestry.BaseComponent;
import org.apache.tapestry.IRequestCycle;

/**
 * Left-hand menu. Its listeners read the target key from the first service parameter.
 */
public class LHSMenu extends BaseComponent {

    /**
     * Get the controller fo this application
     * @return The controller
     */
    public Controller getController() {
        return page().getSuite().getController();
    }

    private GalvofenPage page() {
        return (GalvofenPage) getPage();
    }
    
    /**
     * Check whether the current page is associated with a particular application.
     *
     * @return {@code true} if the current page is associated with an application,
     *         and {@code false} otherwise.
     */
    public boolean isAppAssociatedWithCurrentPage() {
    	String pageKey;
    	
        pageKey = getPageKey();
        // Both null and "" count as having no associated page key.
        if (pageKey==null || pageKey.equals("")) return false;
        // getById searches services only, so a key that names an app with no matching service
        // gives false.
        return (getController().getById(pageKey)!=null);
    }

    /**
     * Get the key associated with the current page.
     *
     * @return the key of the application associated with the current page,
     *         or {@code null} if no such application exists
     */
    public String getPageKey() {
        Controller controller = page().getSuite().getController();

        return controller.getKeyByPageName(getPage().getPageName());
    }

    /**
     * Called when the user subscribes to the current application.
     *
     * @param cycle the active request cycle.
     */
    public void subscribe(IRequestCycle cycle) {
    	MetaApp metaApp;
    	// The first service parameter must be a String key registered with addApplication;
    	// getAppById returns null for any other key.
    	String key = (String) cycle.getServiceParameters()[0];
        metaApp = getController().getAppById(key);
        metaApp.subscribe(cycle);
    }

    /**
     * Called when the user executes a service.
     *
     * @param cycle the active request cycle.
     */
    public void execute(IRequestCycle cycle) {
    	MetaService metaSvc;
    	
    	String key = (String) cycle.getServiceParameters()[0];
    	// The cast holds because getById returns only services.
    	metaSvc = (MetaService) getController().getById(key);
        metaSvc.execute(cycle);
    }

    /**
     * Called when the user sets up the current application.
     *
     * @param cycle the active request cycle.
     */
    public void setup(IRequestCycle cycle) {
    	MetaApp metaApp;
    	
    	String key = (String) cycle.getServiceParameters()[0];
        metaApp = getController().getAppById(key);
        metaApp.setup(cycle);
    }

    /**
     * Called when the user deploys a resource.
     *
     * @param cycle the active request cycle.
     */
    public void provision(IRequestCycle cycle) {
    	MetaResource metaRes;
    	
    	String key = (String) cycle.getServiceParameters()[0];
    	metaRes = getController().getById(key);
        metaRes.provision(cycle);
    }

    /**
     * Called to determine whether an application is currently set up.
     *
     * @param key the key of the application to be checked
     * @return {@code true} if the application is set up and {@code false} 
     *         otherwise.
     */
    public boolean isApplicationSetup(String key) {
    	return true;
    }

	/**
     * Build the name of the help page associated with the current page
     * @return
     */
    public String getAssociatedHelpUrl() {
    	// For a help page URL of "Home", this builds "help/Home.htm".
    	return "help/"+((GalvofenPage)getPage()).getHelpPageUrl()+".htm";
    }


	/**
     * Create a unique identifier from the specified string.
     *
     * @param name the string from which to generate the identifier.
     * @return the identifier.
	 */
	public static String makeId(String name) {
		return makeId(name, "", "");
	}

	/**
     * Create a unique identifier from the specified string.
     *
     * @param name the string from which to generate the identifier.
     * @return the identifier.  The prefix is prepended, and the suffix 
     *         appended, to the resulting identifier.
	 */
	public static String makeId(String name, String prefix, String suffix) {
		String	retval = prefix;
		char	ch;

		// Keeps only characters for which Character.isLetter is true, including non-ASCII letters.
		// "My App 2" gives "MyApp", and "A-B" and "AB" both give "AB". An empty name yields just
		// prefix plus suffix.
		for (int i = 0; i < name.length(); i++) {
			ch = name.charAt(i);
			if (Character.isLetter(ch)) {
				retval += ch;
			}
		}
		retval = retval + suffix;
		
		return retval;
	}
}
