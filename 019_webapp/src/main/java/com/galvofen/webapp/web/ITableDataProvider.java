package com.galvofen.webapp.web;

import java.util.List;

/**
 * Gives the rows a table shows; table convertors resolve the keys of submitted rows against it.
 */
public interface ITableDataProvider {

    List getData();
}
