package com.galvofen.wsf.governance.portal.pages.namespace;

import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.command.namespace.AbstractNamespaceCommand;
import com.galvofen.wsf.governance.command.namespace.RemoveNamespaceCommand;
import com.galvofen.wsf.governance.command.namespace.SaveNamespaceCommand;
import com.galvofen.wsf.governance.portal.component.ProjectPropertySelectionModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.LabeledPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Shows one namespace and lets the user rename it or move it to another project. Edits live in the
 * NamespaceBean held by the command.
 */
public abstract class NamespaceDetails
  extends PortalBasePage {
  /**
   * ID of this page, as defined in Application Specification.
   */
  public static final String PAGE = "gov:ns_NamespaceDetails";

  private static final Log log = LogFactory.getLog(NamespaceDetails.class);
  
  /**
   * Project selection model
   */
  private IPropertySelectionModel _propertySelectionModel;

  /**
   * Project selection ID
   */
  private String projectSelectionId;
  
  /**
   * Delegate for validation
   * @return ValidationDelegate
   */
  public ValidationDelegate getDelegate() {
    return (ValidationDelegate) getBeans().getBean("delegate");
  }
  
  /**
   * Namespace being displayed on the page
   */
  private Namespace _pageNamespace = null;
  
  /**
   * Get namespace to be displayed on the page
   * @return namespace
   */
  public Namespace getPageNamespace() {
    return _pageNamespace;
  }

  /**
   * Set namespace to be displayed on the page
   * @param namespace namespace
   */
  public void setPageNamespace(Namespace namespace) {
    _pageNamespace = namespace;
  }
  
  /**
   * Project being displayed on the page
   */
  private FabricProject _pageProject = null;
  
  
  /**
   * Get project to be displayed on the page
   * @return project
   */
  public FabricProject getPageProject() {
    return _pageProject;
  }

  /**
   * Set project to be displayed on the page
   * @param pageProject project
   */
  public void setPageProject(FabricProject pageProject) {
    _pageProject = pageProject;
  }
  
  /**
   * Get the Project ID selected
   * @return string
   */
  public String getProjectSelectionId() {
    return this.projectSelectionId;
  }
  
  /**
   * Set the Project ID selected.
   * @param id id
   */
  public void setProjectSelectionId(String id) {
    this.projectSelectionId = id;
  }
  
  /**
   * Get the property selection model
   * @return propertySelectionModel
   */
  public IPropertySelectionModel getPropertySelectionModel() {
    // Loaded lazily. loadProjectModel reads getPageNamespace, so the namespace must be set before
    // the first call.
    if (this._propertySelectionModel == null) {
      this._propertySelectionModel = loadProjectModel(getPageProject());
    }
    return this._propertySelectionModel;
  }

  /**
   * Set the Property Selection Model
   * @param propertySelectionModel model
   */
  public void setPropertySelectionModel(IPropertySelectionModel propertySelectionModel) {
    _propertySelectionModel = propertySelectionModel;
  }

  /**
   * Namespace command holding the edited bean
   */
  private AbstractNamespaceCommand _cmd;

  /**
   * Gets the namespace command
   */
  public AbstractNamespaceCommand getCmd() {
    // Built from the page namespace when init did not supply one, so getPageNamespace must not be
    // null here.
    if (_cmd == null) {
      NamespaceBean namespaceBean = new NamespaceBean(getPageNamespace());
      _cmd = new RemoveNamespaceCommand(namespaceBean, getPageNamespace().getOwningProject());
    }
    return _cmd;
  }

  /**
   * Set the namespace command for editing bean
   * @param cmd command
   */
  public void setCmd(AbstractNamespaceCommand cmd) {
    _cmd = cmd;
  }
    
  /**
   * static initializer
   */
  public static void init(IRequestCycle cycle, Namespace namespace) {    
    // Order matters: the namespace is set first because the project model below reads it through
    // getPageNamespace.
    NamespaceDetails namespaceDetails = (NamespaceDetails)cycle.getPage(PAGE);
    namespaceDetails.setPageNamespace(namespace);
    namespaceDetails.setPageProject(namespace.getOwningProject());
    namespaceDetails._cmd = new RemoveNamespaceCommand(
    	new NamespaceBean(namespace),
    	namespaceDetails.getPageProject());
    FabricProject ownerProject = namespaceDetails.getPageNamespace().getOwningProject();
    // The current owner is preselected, so a save without a new choice keeps the same project.
    namespaceDetails.setPropertySelectionModel(namespaceDetails.loadProjectModel(ownerProject));
    namespaceDetails.setProjectSelectionId(ownerProject.getId());
    
    cycle.activate(namespaceDetails);
  }

  /**
   * Page Cycle: loads potential projects for movement
   */
  private IPropertySelectionModel loadProjectModel(
  		FabricProject ownerProject
)
  {
    // Candidate projects depend on the namespace type. "External" offers External LDAP and
    // External WSRR projects, "Sponsored" only External WSRR projects, and any other type all
    // projects.
    final GovernanceAdmin govAdmin = getAppSuite().getGovernanceAdmin();
    Collection collection = Collections.EMPTY_LIST;
    
    if("External".equals(getPageNamespace().getNamespaceType())){
    	collection = govAdmin.getFabricProjectsByType("External LDAP");
    	collection.addAll(govAdmin.getFabricProjectsByType("External WSRR"));
    
    }
    else if("Sponsored".equals(getPageNamespace().getNamespaceType())){    
    	collection = govAdmin.getFabricProjectsByType("External WSRR");	
    }
    else{
    	   collection = govAdmin.getAllFabricProjects();
    }
    
    //we remove our owned project, so it's guaranteed not to be
    //selectable in the pulldown sense.
    collection.remove(ownerProject);
    
    //Need to prohibit selecting a project that we're importing from.
    collection.removeAll(getPageNamespace().getImportingProjects());
    
    final IPropertySelectionModel model =
      new ProjectPropertySelectionModel(new ArrayList(collection));
    // The current owner becomes the labeled first entry, so its id is submitted when the user
    // picks no other project.
    final IPropertySelectionModel toCaller =
      new LabeledPropertySelectionModel(model,ownerProject.getName(), ownerProject.getId());
    
    return toCaller;
  }

  /**
     * Return to the namespace list to continue
     * @param cycle RequestCycle
     */
    public void backToNamespaces(IRequestCycle cycle) {
        cycle.activate("gov:ns_NamespaceList");
    }
    
    /**
     * Save the Namespace into the command 
     * @param cycle RequestCycle
     */
    public void save(IRequestCycle cycle) {
      if (getDelegate().getHasErrors()) {
        return;
      }
      
      // if we change the name, we need to make sure that 
      // the name is unique
      if (!getCmd().getNamespaceBean().getName().equals(getPageNamespace().getName())) {
        if (GovernanceHelper.checkNamespaceDisplayName(getCmd().getNamespaceBean().getName(), getAppSuite())) {
          setErrorField("displayName", "Namespace with Display Name: " + getCmd().getNamespaceBean().getName() + " already exists.");
          return;
        }
      }
      // The chosen project id becomes the bean's owner id, and the page project goes along as the
      // current owner.
      String selectedProjectId = getProjectSelectionId();
      getCmd().getNamespaceBean().setOwnerProjectId(selectedProjectId);
      getCmd().setFabricProject(getPageProject());
      
      // The save command runs inside the transaction admin's execute call.
      final SaveNamespaceCommand command = new SaveNamespaceCommand(getCmd());
      getAppSuite().getTransactionAdmin().execute(
       new Runnable() {
         public void run() {
           command.execute();
         }
       });
      
      // Reactivates this page so it shows the saved state.
      cycle.activate(NamespaceDetails.PAGE);
    }

    /**
     * Remove the namespace and return to the namespace list
     * @param cycle RequestCycle
     */
    public void removeNamespace(IRequestCycle cycle) {
        // The owner setup matches save before the remove command is built from the current
        // command.
        String selectedProjectId = getProjectSelectionId();
        getCmd().getNamespaceBean().setOwnerProjectId(selectedProjectId);
        getCmd().setFabricProject(getPageProject());
        
        RemoveNamespaceCommand command = new RemoveNamespaceCommand(getCmd());
        command.execute();
        
        cycle.activate("gov:ns_NamespaceList");
    }  
}
