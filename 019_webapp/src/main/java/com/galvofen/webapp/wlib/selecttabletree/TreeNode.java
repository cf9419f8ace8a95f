/*
 * Holds one entry of the selection tree: besides the inherited id, label, selection flag and
 * children, it keeps a type text, the form field id of its checkbox and an attached object. Each
 * addChild overload ends by building a new TreeNode, appending it to the children list and storing
 * that list back with setChildren. SelectTableTree sets the field id while rendering and reads it
 * on submission to find the checkbox value.
 */
package com.galvofen.webapp.wlib.selecttabletree;

import com.galvofen.webapp.wlib.selectlisttree.SelectListTreeBranch;

import java.util.List;

/**
 * Create an object to manage a branch and its children for SelectTableTree
 */
public class TreeNode extends SelectListTreeBranch {
    /** Type field of the tree element */
	private String _type;
    /** Field ID from the rendered form */
	private String _fieldId;
    /** Object associated with the tree element */
	private Object _object;

	/**
	 * Constructors without a type store an empty string rather than null, so rendering prints
	 * nothing instead of null.
	 */
	public TreeNode(String id, String label) {
        super(id, label);
        setType("");
        setObject(null);
    }
	public TreeNode(String id, String label, boolean selected) {
        super(id, label, selected);
        setType("");
        setObject(null);
    }
    public TreeNode(String id, String label, String type) {
        super(id, label);
        setType(type);
        setObject(null);
    }
    public TreeNode(String id, String label, String type, boolean selected) {
        super(id, label, selected);
        setType(type);
        setObject(null);
    }
    public TreeNode(String id, String label, String type, boolean selected, Object object) {
        super(id, label, selected);
        setType(type);
        setObject(object);
    }
    /**
     * A missing type becomes an empty string and a missing selection flag becomes false.
     */
    public Object addChild(String id, String label) {
        return addChild(id, label, "");
    }
    public Object addChild(String id, String label, boolean selected) {
        return addChild(id,label,"",selected);
    }
    public Object addChild(String id, String label, String type) {
        return addChild(id, label, type, false);
    }
    public Object addChild(String id, String label, String type, boolean selected) {
        TreeNode node = new TreeNode(id, label, type, selected);
        List          children = getChildren();
        
        children.add(node);
        setChildren(children);
        return node;
    }
    public Object addChild(String id, String label, String type, boolean selected, Object object) {
        TreeNode node = new TreeNode(id, label, type, selected, object);
        List          children = getChildren();
        
        children.add(node);
        setChildren(children);
        return node;
    }
    /**
     * Adds a new copy of node, not node itself, and hands the copy node's children list; the field
     * id is not copied.
     */
    public void addChild(TreeNode node) {
    	TreeNode newNode = (TreeNode) addChild(node.getId(), node.getLabel(), node.getType(), node.isSelected(), node.getObject());
    	newNode.setChildren(node.getChildren());
    }
    public String getType() {
		return _type;
	}
	public void setType(String type) {
		_type = type;
	}
	/**
	 * Stays null until SelectTableTree renders this node's row.
	 */
	public String getFieldId() {
		return _fieldId;
	}
	public void setFieldId(String fieldId) {
		_fieldId = fieldId;
	}
	public Object getObject() {
		return _object;
	}
	public void setObject(Object object) {
		_object = object;
	}
}
