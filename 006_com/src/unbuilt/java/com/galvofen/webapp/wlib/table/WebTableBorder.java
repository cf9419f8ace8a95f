/*
 * A sortable column header that adds a direction icon, an id and a title to the sort link. The
 * icon source is computed on each render from the locator's sort order for this property.
 * onComponentTag sets the link id from the column id and the shared TableElement counter, and
 * turns the title on only when the column is sorted. A sort change sends the table back to its
 * first page.
 */
package com.galvofen.webapp.wlib.table;

import com.galvofen.webapp.wlib.Resources;

import wicket.AttributeModifier;
import wicket.Component;
import wicket.ResourceReference;
import wicket.extensions.markup.html.repeater.data.sort.ISortStateLocator;
import wicket.extensions.markup.html.repeater.data.sort.OrderByBorder;
import wicket.extensions.markup.html.repeater.data.sort.OrderByLink;
import wicket.markup.ComponentTag;
import wicket.markup.html.image.Image;
import wicket.model.AbstractReadOnlyModel;
import wicket.model.Model;

/**
 * Extends OrderByBorder to additionally include a sort image icon according to the sort direction.
 */
public class WebTableBorder extends OrderByBorder {

    private static final long serialVersionUID = 1L;

    private String _property;
    private String _columnId;
    private ISortStateLocator _locator;
    private TableElement _table;
    /**
     * These models are filled during onComponentTag, so the link's id and title reflect the state
     * at each render.
     */
    private final Model _idModel = new Model();
    private final Model _titleModel = new Model();
    private AttributeModifier _titleModifier;

    public WebTableBorder(final String id, final String property, final ISortStateLocator locator,
            TableElement table, final String columnId) {
        super(id, property, locator);
        _property = property;
        _locator = locator;
        _table = table;
        _columnId = columnId;

        final OrderByLink link = (OrderByLink) get("orderByLink");

        // The spacer reference is only the starting value; the src modifier below replaces it with
        // a path chosen from the sort order: -1 gives desc.gif, 1 gives asc.gif, and any other
        // value gives the spacer.
        Image sortImg = new Image("sortImg", new ResourceReference("/images/spacer.gif"));
        link.add(sortImg);
        sortImg.add(new AttributeModifier("src", true, new AbstractReadOnlyModel() {
            public Object getObject(Component component) {
                int sortState = locator.getSortState().getPropertySortOrder(property);
                switch (sortState) {
                    case -1:
                        return "/fabric/images/desc.gif";
                    case 1:
                        return "/fabric/images/asc.gif";
                    default:
                        // No sort icon.
                        return "/fabric/images/spacer.gif";
                }
            }
        }));
        link.add(new AttributeModifier("id", true, _idModel));
        _titleModifier = new AttributeModifier("title", true, _titleModel);
        link.add(_titleModifier);

    }

    /**
     * Returns to page 0 after re-sorting so the view does not stay on a later page of the
     * reordered rows.
     */
    protected void onSortChanged() {
        _table.setCurrentPage(0);
    }

    protected void onComponentTag(final ComponentTag componentTag) {
        //add scope attribute to the column header so reasonable markup is generated
        componentTag.put("scope", "col");
        super.onComponentTag(componentTag);

        final OrderByLink link = (OrderByLink) get("orderByLink");
        String aid = _columnId;
        // Reads, then increments, the table's shared counter: with column id "linkColumn", the
        // first header after the reset gets "linkColumn", the next "linkColumn_0", then
        // "linkColumn_1".
        final int count = _table.getCount();
        if (count >= 0) {
            aid = aid + "_" + count;
        }
        _table.incrementCount();
        _idModel.setObject(link, aid);

        int sortState = _locator.getSortState().getPropertySortOrder(_property);
        // For unsorted columns the title modifier is disabled, so no title attribute is written;
        // sorted columns get the localized sort-asc or sort-desc text.
        _titleModifier.setEnabled(sortState != 0);
        if (sortState != 0) {
            String sortKey = (1 == sortState) ? "sort-asc" : "sort-desc";
            _titleModel.setObject(link, Resources.getString(sortKey));
        }

        // Renders only the label's text inside the link, without the label's own tag.
        Component label = get("label");
        label.setRenderBodyOnly(true);
    }

}
