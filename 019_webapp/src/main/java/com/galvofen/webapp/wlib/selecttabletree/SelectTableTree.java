package com.galvofen.webapp.wlib.selecttabletree;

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
 * Renders a model list of TreeNode as a two-column table with one checkbox per node at any depth,
 * and reads the checked boxes back into the nodes on form rewind.
 */
public abstract class SelectTableTree extends AbstractComponent implements IFormComponent {
    /** Script to link the body element for this page */
	private IScript _script;
    
    public abstract IForm getForm();
    public abstract void setForm(IForm form);
    /**
     * @return Internal field name for this component
     */
    public abstract String getName();
    public abstract void setName(String name);
    /**
     * @return Display name for this component - unused
     */
    public String getDisplayName() {
        return null;
    };
    /**
     * @return Flag to indicate whether this component is enabled 
     */
    public boolean isDisabled() {
        return false;
    };
    private boolean _odd = false;

    /**
     * Build the HTML table for this component
     * @param writer
     * @param cycle
     */
    protected void renderComponent(IMarkupWriter writer, IRequestCycle cycle) {
        
        // Make sure we are in a form
        IForm form = Form.get(getPage().getRequestCycle());
        // The component takes part in form submission, so it cannot render outside a Form.
        if (form == null) {
            throw new ApplicationRuntimeException(
                    "SelectListTreeTable component must be " + "wrapped by a Form.", this, null, null);
        }
        setForm(form);
        IValidationDelegate delegate = form.getDelegate();
        if (delegate != null) {
            delegate.setFormComponent(this);
        }
        // Get the name of this element within the form
        setName(form.getElementId(this));
        
        // Build the main table element
        writer.begin("table");
        if (getStyleName() != null && !getStyleName().equals("")) {
            writer.attribute("class", getStyleName());
        }
        renderInformalParameters(writer, cycle);
        writer.println();
        
        // Build the header
        writer.printRaw("<colgroup><col style=\"width: 50%;\"/><col style=\"width: 50%;\"/></colgroup>");
        writer.println();
        writer.printRaw("<thead><tr><td>Name</td><td>Type</td></tr></thead>");
        writer.println();
        writer.begin("tbody");
        writer.println();
        
        // Loop thru the tree and build the body
        List           model = getModel();
        TreeNode    node;
        int         idx = 0;
        Object      obj;
        // Reset on every render, so the first row's class always starts with "odd".
        _odd = false;
        // set() replaces an element without changing the list's size, so it can run while
        // iterating. The model must be a mutable list whose elements are all TreeNode.
        for (Iterator iterB = model.iterator(); iterB.hasNext(); ) {
            obj = iterB.next();
            node = (TreeNode)obj;

            // Rows must be written before handleSubmission below. Writing them assigns each node
            // the field ID that the rewind then reads.
            node = writeRow(writer, node, "", idx, 1);
            
            model.set(idx++, node);
        }
        setModel(model);
        
        // Close the table body and table elements
        writer.end();
        writer.println();
        writer.end();
        writer.println();

        // Parse the submitted form information if necessary
        if (form.isRewinding()) {
            handleSubmission(cycle);
        }
        // Link up with the Body element so we can run the JS script
        if (!cycle.isRewinding()) {
            runScript(cycle);
        }

    }
    /**
     * Loads the script once per instance and reuses it. It needs the page's Body to attach to and
     * throws if there is none.
     */
    private void runScript(IRequestCycle cycle) {
        if (_script == null) {
            IEngine          engine = getPage().getEngine();
            IScriptSource source = engine.getScriptSource();
            
            Resource   scriptLocation = 
                getSpecification().getSpecificationLocation().getRelativeResource(
                        "SelectTableTree.script");
            _script = source.getScript(scriptLocation);
        }
        Body          body = (Body) TapestryUtils.getOptionalPageRenderSupport(cycle);
        
        if (body == null) {
            throw new ApplicationRuntimeException(
                    "SelectTableTree component must be " + "wrapped by a Body.", this, null, null);
        }
        _script.execute(cycle, body, null);
    }
    /**
     * Create a table row for the current node and all of its children
     * @param writer
     * @param node
     * @param id
     * @param idx
     * @param level
     * @return
     */
    private TreeNode writeRow(IMarkupWriter writer, TreeNode node, String id, int idx, int level) {
        // Index of the next child, used to build the child's ID suffix and to write it back with
        // setChild.
        int         sidx = 0;
        TreeNode    subnode;

        // Build the row
        writer.begin("tr");
        // Set the row style
        writer.attribute("class", ((!_odd) ? "odd" : "even")+"_row"+(node.isSelected() ? " selected" : ""));
        _odd = !_odd;
        
        // Set the tree level
        writer.begin("td");
        // Depth starts at 1 for top-level nodes, giving classes such as "level1" and "level2".
        writer.attribute("class", ("level"+level));
        
        // Write the checkbox
        writer.beginEmpty("input");
        writer.attribute("type", "checkbox");
        // Keep track of this checkbox's ID for processing on submit
        node.setFieldId(getName()+"_chk_"+id+idx);
        writer.attribute("name", node.getFieldId());
        writer.attribute("id", node.getFieldId());
        // The submitted value is the node ID, which updateSelection compares against on rewind.
        writer.attribute("value", node.getId());
        writer.attribute("onclick", "checkTreeSelection(this);");
        if (node.isSelected()) {
            writer.attribute("checked", "checked");
        }
        // Write the name of the tree entry
        writer.begin("label");
        // Same string as the field ID, so clicking the label toggles the checkbox.
        writer.attribute("for", getName()+"_chk_"+id+idx);
        writer.print(node.getLabel());
        writer.end();
        
        writer.end();

        // Write the type of the tree entry
        writer.begin("td");
        writer.print(node.getType());
        writer.end();
        
        writer.end();
        writer.println();
        
        // Loop thru the child tree entries
        for (Iterator iter = node.getChildren().iterator(); iter.hasNext(); ) {
            subnode = (TreeNode)iter.next();

            // The prefix passes this row's own ID path down, so sibling subtrees never share an
            // ID.
            subnode = writeRow(writer, subnode, id+idx+"_", sidx, level+1);
            
            node.setChild(sidx++, subnode);
        }
        return node;
    }
    /**
     * Parse all the parameters for this rendered form and update the model accordingly
     * @param cycle
     */
    private void handleSubmission(IRequestCycle cycle) {
        RequestContext                  context = cycle.getRequestContext();
        context.getParameters(getName());
        List                      model = getModel();
        TreeNode                  node;
        int                            i = 0;
        
        for (Iterator iter = model.iterator(); iter.hasNext(); ) {
            node = updateSelection(context, (TreeNode)iter.next());
            model.set(i++, node);
        }
        setModel(model);
    }
    /**
     * Update node and all children with the value of the selection field
     * @param context
     * @param node
     * @return
     */
    private TreeNode updateSelection(RequestContext context, TreeNode node) {
        // A browser sends an unchecked box not at all, so the parameter is null and selected
        // becomes false. A node ID of null throws here.
        boolean selected = node.getId().equals(context.getParameter(node.getFieldId()));
        node.setSelected(selected);
        int        i = 0;
        TreeNode   subnode;

        for (Iterator iter = node.getChildren().iterator(); iter.hasNext(); ) {
            subnode = updateSelection(context, (TreeNode)iter.next());
            node.setChild(i++, subnode);
        }
        
        return node;
    }
    public abstract List getModel();
    public abstract void setModel(List model);
    /**
     * @return Stylesheet to apply to this component
     */
    public abstract String getStyleName();
    public abstract void setStyleName(String name);
}
