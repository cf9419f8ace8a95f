package com.galvofen.wsf.triples.beans;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {
    
    private Integer _id;

    public Integer getId() {
        return _id;
    }
    
    /**
     * No code here calls this private setter, so the id can only be assigned reflectively; it
     * stays null until then.
     */
    private void setId(Integer id) {
        _id = id;
    }

    /**
     * Called before the bean is stored; nothing to do here.
     */
    public void onSave() {
    }
}
