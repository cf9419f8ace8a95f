package com.galvofen.fabric.event;

import javax.xml.namespace.QName;

/**
 * The category of a situation, named by its element; a category may refine a more general one
 * (its parent).
 */
public interface SituationCategory {

    QName getName();

    SituationCategory getParentCategory();

}
