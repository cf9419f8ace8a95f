/*
 * Pager panel for a TableElement: a "page X of Y" label plus first, previous, next and last links
 * whose clicks set the table's current page. Each link's enabled state is recomputed from the
 * table's current page and page count, so links that would leave the valid range are disabled
 * rather than checked in onClick. Link markup ids join the table id, this panel's id and the link
 * name, which keeps ids distinct when two pagers show the same table.
 */
package com.galvofen.webapp.wlib.table;

import com.galvofen.webapp.wlib.Resources;

import wicket.Component;
import wicket.ResourceReference;
import wicket.markup.ComponentTag;
import wicket.markup.html.basic.Label;
import wicket.markup.html.image.Image;
import wicket.markup.html.link.Link;
import wicket.markup.html.panel.Panel;
import wicket.model.Model;

/**
 * Provide pagination controls to a stand-alone HTML form.
 */
public class WebTableFormPages extends Panel {
    public static final String ID = "tablePages";

    /**
     * Instantiates a table page panel based on the associated table id and
     * table element objects.
     *
     * @param id
     *            the parent ID.
     * @param tableId
     *            the table id, used to build the link markup ids.
     * @param table
     *            the table element object to be associated.
     */
    public WebTableFormPages(String id, String tableId, final TableElement table) {
        super(id);
        setRenderBodyOnly(true);

        // Render the page totals
        Label pageXofY = new Label("txtPageXofY", new Model() {
            // Computed on each render. The current page is zero-based, so 1 is added, and the page
            // count is raised to at least 1: current page 2 of 5 reads "3" and "5", and an empty
            // table reads page 1 of 1 rather than 1 of 0.
            public Object getObject(Component comp) {
                return Resources.getString("page-x-of-y", Integer.toString(table.getCurrentPage() + 1),
                        Integer.toString(Math.max(1, table.getPageCount())));
            }
        });
        pageXofY.setRenderBodyOnly(true);
        add(pageXofY);

        // First Page icon
        Link linkFirst = new Link("linkFirst") {
            @Override
            public void onClick() {
                table.setCurrentPage(0);
            }

            @Override
            public boolean isEnabled() {
                // Disabled on the first page, where going to the first page would change nothing.
                return table.getCurrentPage() != 0;
            }

        };
        linkFirst.setOutputMarkupId(true);
        // Gives a fixed id such as "users_tablePages_linkFirst" for table id "users" and panel id
        // "tablePages".
        linkFirst.setMarkupId(tableId + "_" + id + "_linkFirst");
        Image linkFirstImage = new Image("linkFirstImage", new ResourceReference("/images/page_first.gif")) {
            @Override
            protected void onComponentTag(ComponentTag tag) {
                super.onComponentTag(tag);
                // The alt text is taken from the localized firstPage string each time the image
                // renders.
                tag.put("alt", Resources.getString("firstPage"));
            }
        };
        linkFirst.add(linkFirstImage);
        add(linkFirst);

        // Previous Page icon
        Link linkBack = new Link("linkBack") {
            @Override
            public void onClick() {
                // Has no lower bound of its own; it relies on isEnabled turning the link off at
                // page 0.
                table.setCurrentPage(table.getCurrentPage() - 1);
            }

            @Override
            public boolean isEnabled() {
                return table.getCurrentPage() != 0;
            }

        };
        linkBack.setOutputMarkupId(true);
        linkBack.setMarkupId(tableId + "_" + id + "_linkBack");
        Image linkBackImage = new Image("linkBackImage", new ResourceReference("/images/page_previous.gif")) {
            @Override
            protected void onComponentTag(ComponentTag tag) {
                super.onComponentTag(tag);
                tag.put("alt", Resources.getString("previousPage"));
            }
        };
        linkBack.add(linkBackImage);
        add(linkBack);

        // Next Page icon
        Link linkFwd = new Link("linkFwd") {
            @Override
            public void onClick() {
                table.setCurrentPage(table.getCurrentPage() + 1);
            }

            @Override
            public boolean isEnabled() {
                // Disabled when there are no pages or on the last page: with 3 pages, current page
                // 2 equals 3 - 1, so the link is off.
                return table.getPageCount() != 0 && table.getCurrentPage() != table.getPageCount() - 1;
            }

        };
        linkFwd.setOutputMarkupId(true);
        linkFwd.setMarkupId(tableId + "_" + id + "_linkFwd");
        Image linkFwdImage = new Image("linkFwdImage", new ResourceReference("/images/page_next.gif")) {
            @Override
            protected void onComponentTag(ComponentTag tag) {
                super.onComponentTag(tag);
                tag.put("alt", Resources.getString("nextPage"));
            }
        };
        linkFwd.add(linkFwdImage);
        add(linkFwd);

        // Last Page icon
        Link linkLast = new Link("linkLast") {
            @Override
            public void onClick() {
                // Jumps to pageCount - 1; isEnabled keeps this link off when the count is 0, where
                // the target would be -1.
                table.setCurrentPage(table.getPageCount() - 1);
            }

            @Override
            public boolean isEnabled() {
                return table.getPageCount() != 0 && table.getCurrentPage() != table.getPageCount() - 1;
            }

        };
        linkLast.setOutputMarkupId(true);
        linkLast.setMarkupId(tableId + "_" + id + "_linkLast");
        Image linkLastImage =
                new Image("linkLastImage", new ResourceReference("/images/page_last.gif")) {
                    @Override
                    protected void onComponentTag(ComponentTag tag) {
                        super.onComponentTag(tag);
                        tag.put("alt", Resources.getString("lastPage"));
                    }
                };
        linkLast.add(linkLastImage);
        add(linkLast);
    }
}
