package com.galvofen.webapp.wlib.selectlisttree;

import java.util.Iterator;
import java.util.List;

import org.apache.hivemind.ApplicationRuntimeException;
import org.apache.hivemind.Resource;
import org.apache.tapestry.AbstractComponent;
import org.apache.tapestry.IEngine;
import org.apache.tapestry.IForm;
import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.IScript;
import org.apache.tapestry.TapestryUtils;
import org.apache.tapestry.engine.IScriptSource;
import org.apache.tapestry.form.Form;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.html.Body;
import org.apache.tapestry.request.RequestContext;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * This component creates a two-tiered indented list where the first tier is a list of SelectListTreeBranches 
 * and further indented is a list of SelectListTreeLeaves. This component operates very similarly to a list
 * except that the elements of the list are checkboxes. When the branch checkbox is selected, its children
 * appear indented below it.
 */
public abstract class SelectListTree extends AbstractComponent implements IFormComponent {
  private IScript _script;

  /**
   * Overriding
   */
  public abstract IForm getForm();
  public abstract void setForm(IForm form);

  public abstract String getName();
  public abstract void setName(String name);
  public String getDisplayName() {
    return null;
  }

  public boolean isDisabled() {
    return false;
  }

  /**
   * Requires an enclosing Form and Body and throws without them. Submitted values are read during
   * the form rewind, before any markup is written.
   */
  protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
    IForm form = Form.get(getPage().getRequestCycle());
    if (form == null)
      throw new ApplicationRuntimeException("SelectListTree component must be wrapped by a Form.", this, null, null);
    setForm(form);

    // Set up the delegate for the form.
    IValidationDelegate delegate = form.getDelegate();
    if (delegate != null)
      delegate.setFormComponent(this);

    // The name must be assigned before handleSubmission, which reads the request parameter under
    // this name.
    setName(form.getElementId(this));

    if (form.isRewinding())
      handleSubmission(cycle);

    // Outside a rewind, a missing selection becomes an empty array.
    if (!cycle.isRewinding() && getSelected() == null)
      setSelected(new String[0]);

    writer.begin("ul");//an unordered list
    if (getStyleName() != null && !getStyleName().equals(""))
      writer.attribute("class", getStyleName());

    renderInformalParameters(writer, cycle);


    writer.println();
    List model = getModel();
    _maxLeaves = -1;
    
    // bidx and lidx build the checkbox ids that the labels point to. With name "tree", leaf 2 of
    // branch 1 gets "tree_B1_L2_chk".
    int bidx = 0;
    int lidx;
    for (Iterator iterB = model.iterator(); iterB.hasNext(); bidx++) {
      SelectListTreeBranch slTreeBranch = (SelectListTreeBranch)iterB.next();
      writer.begin("li");
      writer.println();
      
      // Print out the Branch
      writer.begin("span");// holds the branch checkbox and its label
      writer.println();
      writer.beginEmpty("input");
      writer.attribute("type", "checkbox");
      // Branches and leaves share one name, so a submission returns every checked id, from either
      // tier, as one array.
      writer.attribute("name", getName());
      writer.attribute("id", getName() + "_B" + bidx + "_chk");
      writer.attribute("value", slTreeBranch.getId());
      // The script is told whether collapsing is on, which is the inverse of noCollapse.
      writer.attribute("onclick", "checkTreeSelection(this, " + !getNoCollapse() + ");");
      if (slTreeBranch.isSelected())
        writer.attribute("checked", "checked");
      writer.println();
      writer.begin("label");
      writer.attribute("for", getName() + "_B" + bidx + "_chk");
      writer.print(slTreeBranch.getLabel());
      writer.end(); // label
      writer.end(); // span
      writer.println();
      
      // Now, the leaves
      writer.begin("ul"); //an unordered list
      // When collapsing is on, a branch's leaf list starts hidden unless the branch is selected.
      if (!getNoCollapse()) {
        String collapseDisplay = (slTreeBranch.isSelected()) ? "block" : "none";
        writer.attribute("style", "display: " + collapseDisplay + ";");
      }
      writer.println();
      
      lidx = 0;
      for (Iterator iterL = slTreeBranch.getChildren().iterator(); iterL.hasNext(); lidx++) {
        SelectListTreeLeaf slTreeLeaf = (SelectListTreeLeaf)iterL.next();
        writer.begin("li");
        writer.println();
        writer.beginEmpty("input");
        writer.attribute("type", "checkbox");
        writer.attribute("name", getName());
        writer.attribute("id", getName() + "_B" + bidx + "_L" + lidx + "_chk");
        writer.attribute("value", slTreeLeaf.getId());
        writer.attribute("onclick", "checkTreeSelection(this, " + !getNoCollapse() + ");");
        if (slTreeLeaf.isSelected())
          writer.attribute("checked", "checked");
        writer.println();
        writer.begin("label");
        writer.attribute("for", getName() + "_B" + bidx + "_L" + lidx + "_chk");
        writer.print(slTreeLeaf.getLabel());
        writer.end(); // label
        writer.println();
        writer.end(); //li
        writer.println();
      }
      
      if (getFillList()) {
        // getMaxLeaves is the largest child count minus one, and the loop runs lessLeaves + 1
        // times, so every branch is padded to the largest child count. With a largest count of 5,
        // a branch with 2 leaves gets 3 filler rows, and the largest branch gets none.
        int lessLeaves = getMaxLeaves() - slTreeBranch.getChildCount();
        for (int i = 0; i <= lessLeaves; i++) {
          writer.begin("li");
          // Filler content is written raw, without escaping.
          writer.printRaw(getFillListContent());
          writer.end(); //li
          writer.println();
        }
      }
      
      writer.end(); //ul
      writer.println();
      
      writer.end(); // "li" because we're going onto the next branch in the loop.
      writer.println();
    }
    writer.end(); //ul
    writer.println();
    
    // The script is added only on a real render, not during rewind.
    if (!cycle.isRewinding()) {
      runScript(cycle);
    }
  }

  /**
   * Run the script, importing it if necessary and adding it to the body component.
   *
   * @param cycle the current request cycle.
   */

  private void runScript(IRequestCycle cycle) {
    // The script is loaded once per component instance, from beside the component specification,
    // and reused afterwards.
    if (_script == null) {
      IEngine engine = getPage().getEngine();
      IScriptSource source = engine.getScriptSource();
      Resource scriptLocation = getSpecification().getSpecificationLocation().getRelativeResource("SelectListTree.script");
      _script = source.getScript(scriptLocation);
    }

    Body body = (Body) TapestryUtils.getOptionalPageRenderSupport(cycle);
    if (body == null)
      throw new ApplicationRuntimeException("SelectListTree component must be wrapped by a Body.", this, null, null);

    _script.execute(cycle, body, null);
  }

  /**
   * Stores the submitted checkbox values as the selection.
   *
   * @param cycle the current request cycle
   */

  private void handleSubmission(IRequestCycle cycle) {
    // The submitted values replace the whole selection.
    RequestContext context = cycle.getRequestContext();
    String[] values = context.getParameters(getName());

    setSelected(values);
  }

  /**
   * -1 means not yet computed. It is reset at the start of each render, so the cached value
   * holds only for the model of the current render. If every branch is empty, it
   * stays -1 and is recomputed on each call.
   */
  private int _maxLeaves = -1;
  
  private int getMaxLeaves() {
    if (_maxLeaves < 0) {
      List model = getModel();
      for (Iterator iter = model.iterator(); iter.hasNext();) {
        SelectListTreeBranch slTreeBranch = (SelectListTreeBranch)iter.next();
        if (_maxLeaves < slTreeBranch.getChildCount() - 1)
          _maxLeaves = slTreeBranch.getChildCount() - 1;
      }
    }
    return _maxLeaves;
  }
  
  // CLASS PARAMETERS
  
  public abstract List getModel();
  
  public abstract void setModel(List model);
  
  public abstract String[] getSelected();
  
  public abstract void setSelected(String[] selected);

  public abstract boolean getNoCollapse();
  
  public abstract void setNoCollapse(boolean noCollapse);
  
  public abstract String getStyleName();

  public abstract void setStyleName(String styleName);

  public abstract boolean getFillList();
  
  public abstract void setFillList(boolean fillList);

  public abstract String getFillListContent();

  public abstract void setFillListContent(String fillListContent);
  
}
