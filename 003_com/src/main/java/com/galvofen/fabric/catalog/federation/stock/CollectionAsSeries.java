package com.galvofen.fabric.catalog.federation.stock;

import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Collection;
import java.util.Iterator;

/**
 * A value series that takes its contents from a provided {@link Collection}.
 * Each call to {@link #iterator()} uses a fresh iterator over the provided
 * collection.
 * 
 * Since this class cannot know the types of the objects in the collection,
 * it defines a conversion method appropriately (which defaults to a
 * simple cast).
 */
public class CollectionAsSeries
implements ValueSeries {
    /**
     * The collection is held by reference, so later changes to it show in new iterators.
     */
    private final Collection _data;
    
    public CollectionAsSeries(final Collection data) {
        _data = data;
    }
    
    /**
     * Override this to convert other element types. The default cast throws ClassCastException for
     * anything that is not a TypedLexicalValue.
     */
    protected TypedLexicalValue convertToTypedLexical(final Object element) {
        return (TypedLexicalValue)element;
    }
    
    /**
     * Final so subclasses customize only the conversion. Each element is converted lazily as
     * next() is called.
     */
    public final Iterator iterator() {
        final Iterator source = _data.iterator();
        return new Iterator() {
            public void remove() {
                throw new UnsupportedOperationException();
            }
            
            public boolean hasNext() {
                return source.hasNext();
            }
            
            public Object next() {
                return convertToTypedLexical(source.next());
            }
        };
    }
    
    public String toString() {
        return "series(" + _data + ")";
    }
}
