/*
 * Supplies Commons Attributes with the ontology metadata for IExternalViewFilter: an OntClass on
 * the type and an OntProperty on each of its four accessors. Everything is built once in the
 * constructor, and the getters return those same collections. Method entries are lists of sets
 * read by position, the method first, then its return value, then one per parameter, so getters
 * hold two sets and setters three. Each getter and setter pair shares one property URI.
 */
package com.galvofen.wsf.model.governance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

public class IExternalViewFilter$__attributeRepository
implements AttributeRepositoryClass {
    /**
     * After construction this holds only the single OntClass added in initClassAttributes.
     */
    private final Set classAttributes = new HashSet();
    private final Map fieldAttributes = new HashMap();
    /**
     * Keyed by method name plus parenthesised, fully qualified parameter types; lookups must use
     * that exact spelling.
     */
    private final Map methodAttributes = new HashMap();
    private final Map constructorAttributes = new HashMap();

    /**
     * Creates a new instance.
     */
    public IExternalViewFilter$__attributeRepository() {
        // The final collections exist before this body runs; each init step fills a separate one,
        // so their order does not change the result.
        initClassAttributes();
        initMethodAttributes();
        initFieldAttributes();
        initConstructorAttributes();
    }

    public Set getClassAttributes() {
        return classAttributes;
    }

    public Map getFieldAttributes() {
        return fieldAttributes;
    }

    public Map getConstructorAttributes() {
        return constructorAttributes;
    }

    public Map getMethodAttributes() {
        return methodAttributes;
    }

    private void initClassAttributes() {
            com.galvofen.wsf.model.annotation.OntClass classAttr0 =
                new com.galvofen.wsf.model.annotation.OntClass();
            classAttr0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ExternalViewFilter");
             Object temp = classAttr0;
             // The URI is set before sealing so the attribute is complete when frozen;
             // non-Sealable attributes are added unsealed.
             if(temp instanceof Sealable)
                ((Sealable)temp).seal();
            classAttributes.add(classAttr0);
    }

    private void initFieldAttributes() {
        Set attrs = null;
    }

    private void initMethodAttributes() {
        Set attrs = null;
        List bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr0 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // Index 0 of the bundle: the attribute on the getter itself.
            attr0.setUri("http://www.zalrodex.com/2005/10/catalog/governance#filterQuery");
         Object temp = attr0;
         if(temp instanceof Sealable)
            ((Sealable)temp).seal();
            attrs.add(attr0);
            bundle.add(attrs);

            // Index 1, the return-value slot, stays empty; a getter has no parameters, so its list
            // ends at two sets.
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getFilterQuery()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr1 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr1.setUri("http://www.zalrodex.com/2005/10/catalog/governance#filterQuery");
         Object temp1 = attr1;
         if(temp1 instanceof Sealable)
            ((Sealable)temp1).seal();
            attrs.add(attr1);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            // Index 2 is the slot for the single String parameter, left empty.
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("setFilterQuery(java.lang.String)",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr2 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            // This property links a filter to the source registration it applies to; getter and
            // setter carry the same URI.
            attr2.setUri("http://www.zalrodex.com/2005/10/catalog/governance#filteredSource");
         Object temp2 = attr2;
         if(temp2 instanceof Sealable)
            ((Sealable)temp2).seal();
            attrs.add(attr2);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        methodAttributes.put("getFilteredSource()",
            bundle);
            
            bundle = null;
            bundle = new ArrayList();
            attrs = new HashSet();

            com.galvofen.wsf.model.annotation.OntProperty attr3 =
                new com.galvofen.wsf.model.annotation.OntProperty();
            attr3.setUri("http://www.zalrodex.com/2005/10/catalog/governance#filteredSource");
         Object temp3 = attr3;
         if(temp3 instanceof Sealable)
            ((Sealable)temp3).seal();
            attrs.add(attr3);
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);

            attrs = null;
        // The parameter type is spelled with its full package name, so a lookup built from the
        // simple name IExternalSourceRegistration would not match.
        methodAttributes.put("setFilteredSource(com.galvofen.wsf.model.governance.IExternalSourceRegistration)",
            bundle);
            
            bundle = null;
        }

    /**
     * No constructors carry attributes, so constructorAttributes stays empty.
     */
    private void initConstructorAttributes() {
        Set attrs = null;
        List bundle = null;
    }
}
