package com.galvofen.wsf.governance.portal.pages.namespace;

import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.governance.FabricProject;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.client.governance.Namespace;
import com.galvofen.wsf.governance.portal.component.ProjectPropertySelectionModel;
import com.galvofen.wsf.governance.portal.pages.PortalBasePage;
import com.galvofen.wsf.governance.portal.pages.namespace.table.NamespaceBean;
import com.galvofen.wsf.governance.portal.util.GovernanceHelper;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IPropertySelectionModel;
import org.apache.tapestry.form.LabeledPropertySelectionModel;
import org.apache.tapestry.form.StringPropertySelectionModel;
import org.apache.tapestry.valid.ValidationDelegate;

/**
 * Form page for a new namespace. Fields bind to the injected NamespaceBean.
 */
public abstract class NamespaceCreate 
  extends PortalBasePage
 {

  /**
   * ID of this page, as defined in Application Specification.
   */
  public static final String PAGE = "gov:ns_NamespaceCreate";
  
  /** Tapestry type list as property model **/
  private static final IPropertySelectionModel TYPES_MODEL;
  
  /** Namespace Types for Creation **/
  private static final String[] NAMESPACE_TYPES_ARR =
    new String[] {"Instance", "Enrollment", "Schema"};
  
  /** 
   * Create the namespace types model at class load.
   **/
  static {
    // One shared model for all instances. It holds the three type names plus a leading "(select
    // one)" entry whose value is empty.
    IPropertySelectionModel choices = 
      new StringPropertySelectionModel(NAMESPACE_TYPES_ARR);
    TYPES_MODEL = 
      new LabeledPropertySelectionModel(choices, "(select one)", "");
  }
  
  /** Refreshed? **/
  public abstract boolean isRefreshed();
  
  /** Refresh flag **/
  public abstract void setRefreshed(boolean refreshed);
  
  /** Namespace bean holder **/
  public abstract NamespaceBean getBean();
  
  /** Calls GovernanceAdmin interface logic (service) **/
  public abstract GovernanceAdmin getGovernanceAdmin();
  
  /** Transaction admin, via injection **/
  public abstract TransactionAdmin getTransactionAdmin();
  
  
  /** Get Namespaces types **/
  public IPropertySelectionModel getTypesModel() {
    return TYPES_MODEL;
  }
  
  /** Get dynamic list of projects **/
  public IPropertySelectionModel getProjectModel() {
    // Rebuilt on every call so newly created projects appear. The projects are copied into a list
    // for the model.
    Collection projects = getGovernanceAdmin().getAllFabricProjects();
    IPropertySelectionModel model = 
      new ProjectPropertySelectionModel(new ArrayList(projects));
    IPropertySelectionModel toCaller =
      new LabeledPropertySelectionModel(model, "(select one)", "");
    return toCaller;
  }

  /**
   * return validationdelegate
   **/
  public ValidationDelegate getDelegate() {
    return (ValidationDelegate) getBeans().getBean("delegate");
  }

  /**
   * Save/Create the namespace
   **/
   public void create(IRequestCycle cycle) {

     // Error
     if (getDelegate().getHasErrors()) {
         return;
     }
    
     // Namespace name
     if (GovernanceHelper.checkNamespaceDisplayName(getBean().getName(), getAppSuite())) {
       setErrorField("fldName", "Namespace with Display Name: " + getBean().getName() + " already exists.");
       return;
     }
    
     // check uniqueness of namespace prefix
     if ("Schema".equals(getBean().getType())) {
       // Prefix uniqueness applies only to Schema namespaces, the one type that requires a prefix
       // (see isRequiresPrefix).
       if (GovernanceHelper.checkNamespacePrefix(getBean().getPrefix(), getAppSuite())) {
         setErrorField("fldPrefix", "Namespace with Prefix: " + getBean().getPrefix() + " already exists.");
         return;
       }
     }
    
     // check uniqueness of namespace uri if it already exists
     if (GovernanceHelper.checkNamespaceUri(getBean().getInputURI().toString(), getAppSuite())) {
       // Calls toString on the input URI, so the bean must hold a non-null URI here.
       setErrorField("fldUri", "Namespace with URI: " + getBean().getInputURI().toString() + " already exists.");
       return;
     }
    
     //now continue
     Namespace ns = createNamespace(getGovernanceAdmin(), getTransactionAdmin(), getBean());
    
     // Go to namespace details
     NamespaceDetails.init(cycle, ns);
   }
  
   /**
    * Namespace creation
    * @param govAdmin Governance Admin
    * @param txnAdmin Transaction Admin
    * @param bean     NamespaceBean
    * @return namespace
    */
  public static Namespace createNamespace(
    final GovernanceAdmin govAdmin,
    TransactionAdmin txnAdmin,    
    NamespaceBean bean
  ) {
            
     // The owner project is looked up by the id chosen in the form.
     final FabricProject prj = govAdmin.getFabricProject(bean.getOwnerProjectId());
     final Namespace ns = govAdmin.newNamespace(bean.getInputURI());
    
     // if name is not set,
     // create it
     if (bean.getName() == null) {
         // Default name example: project "Billing", type "Schema", 2 owned namespaces gives
         // "Billing Schema NS 3". The count is taken before this namespace is added.
         bean.
         setName(prj.getName() + " " + 
                 bean.getType() + " NS " +
                 (prj.getOwnedNamespaces().size() + 1));
     }
    
     // set properties
     ns.setName(bean.getName()); //quasi-optional
     ns.setDescription(bean.getDescription()); //optional
     ns.setNamespaceType(bean.getType()); //required
    
     // A null prefix leaves the namespace's prefix unset.
     if (bean.getPrefix() != null) {
      ns.setPrefix(bean.getPrefix()); //optional
     }

     //connect to project, who is connected to gov catalog
     ns.setOwningProject(prj);
     // The link is set on both sides before either object is saved.
     prj.addOwnedNamespace(ns);
    
     // The namespace and the updated project are both saved inside one txnAdmin.execute call.
     txnAdmin.execute(new Runnable() {
         public void run() {
           govAdmin.save(ns);
           govAdmin.save(prj);
         }
     }); 
    
     return ns;
  }
  
  /**
   * Static Init
   * @param cycle Page Cycle
   */
  public static void init(IRequestCycle cycle) {
    cycle.activate(PAGE);
  }

  /**
   * Cancel the action
   * @param cycle Page Cycle
   */
  public void cancel(IRequestCycle cycle) {
    cycle.activate("gov:ns_NamespaceList"); //start over
  }

  /**
   * Refresh the Namespace Create page
   */
  public void onRefresh() {
    ValidationDelegate delegate = getDelegate();
    delegate.clearErrors();
    setRefreshed(true);
  }
  
  /**
   * Required the Prefix
   * @returns if prefix is required
   */
  public boolean isRequiresPrefix() {
    // True only for the Schema type, which requires a prefix.
    return "Schema".equals(getBean().getType());
  }
  
}
