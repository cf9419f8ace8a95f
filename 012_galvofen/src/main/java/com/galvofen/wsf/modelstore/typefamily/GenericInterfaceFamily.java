package com.galvofen.wsf.modelstore.typefamily;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.InterfaceFamily;

import java.net.URI;

/**
 * An interface family that maps everything to {@link IThing}.
 */
public class GenericInterfaceFamily implements InterfaceFamily {

    /**
     * One shared stateless instance is enough, since lookups ignore their argument.
     */
    public static final InterfaceFamily INSTANCE = new GenericInterfaceFamily();

    /**
     * Every type, known or not, maps to IThing, so this never returns null.
     */
    public Class getInterfaceForType(URI ontType) {
        return IThing.class;
    }
}
