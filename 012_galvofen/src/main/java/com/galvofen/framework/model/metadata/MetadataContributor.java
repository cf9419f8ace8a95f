package com.galvofen.framework.model.metadata;

/**
 * A source of model metadata (an ontology, annotated interfaces, ...). A {@link MetadataRegistry}
 * asks each of its contributors to fill in every class, property and interface it creates.
 */
public interface MetadataContributor {

   /** Called once when the contributor is added to the registry. */
   void initialize(MetadataRegistry registry);

   /** Contribute what is known of the class. */
   void contributeTo(ClassInfo classInfo);

   /** Contribute what is known of the property. */
   void contributeTo(PropertyInfo propertyInfo);

   /** Contribute what is known of the interface. */
   void contributeTo(InterfaceInfo ifaceInfo);
}
