/*
 * Builds, once per instance, the attribute metadata that ties IFabricProject and its accessor
 * methods to ontology terms, and hands it out through four getters. The constructor fills one
 * class-level set and a map from method signature to a list of attribute sets, while the field and
 * constructor maps stay empty. Every attribute object gets its URI or name first and is then
 * sealed if it supports sealing, before it is stored. Readers receive the stored collections
 * themselves, so a change made by one caller is seen by every later caller of the same instance.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.model.annotation.OntPropertyInverse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.attributes.AttributeRepositoryClass;
import org.apache.commons.attributes.Sealable;

/**
 * Attribute metadata for IFabricProject, read through the Commons Attributes repository contract.
 * Each method is keyed by its exact signature string with fully qualified parameter types, for
 * example "addCatalog(com.galvofen.wsf.model.governance.ICatalog)". Changing a method name or
 * parameter type in the interface without changing the key here leaves that method with no
 * attributes.
 */
public class IFabricProject$__attributeRepository
            implements AttributeRepositoryClass {

        /**
         * Holds the single OntClass attribute that tags the interface itself with the fabric
         * project class URI.
         */
        private final Set classAttributes = new HashSet();
        /**
         * Stays empty because initFieldAttributes adds nothing, so callers asking for field
         * attributes get an empty map.
         */
        private final Map fieldAttributes = new HashMap();
        /**
         * Maps a method signature string to a List of Sets: the first set holds the method's own
         * attributes, then one set per parameter, then one set for the return value, so a getter's
         * list has two entries and a one-argument setter's list has three.
         */
        private final Map methodAttributes = new HashMap();
        /**
         * Stays empty for the same reason as the field map; an interface has no constructors to
         * describe.
         */
        private final Map constructorAttributes = new HashMap();

        /**
         * All four collections are filled here, before any getter can run, so the repository is
         * complete as soon as it exists; the order of the init calls does not matter because each
         * one writes only to its own collection.
         */
        public IFabricProject$__attributeRepository() {
            initClassAttributes();
            initMethodAttributes();
            initFieldAttributes();
            initConstructorAttributes();
        }

        /**
         * Returns the live set, not a copy; every caller of one instance gets the same object.
         */
        public Set getClassAttributes() {
            return classAttributes;
        }

        public Map getFieldAttributes() {
            return fieldAttributes;
        }

        public Map getConstructorAttributes() {
            return constructorAttributes;
        }

        /**
         * Returns the live map; a lookup whose key differs in any character, such as a short type
         * name in place of a fully qualified one, gets null rather than an empty list.
         */
        public Map getMethodAttributes() {
            return methodAttributes;
        }

        /**
         * Builds the one class-level attribute; the URI is set before sealing because sealing is
         * meant to make the attribute read-only.
         */
        private void initClassAttributes() {
                OntClass ontClassAttr = new OntClass();
                ontClassAttr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#FabricProject");
                // The instanceof test lets an attribute type that does not implement Sealable pass
                // through unsealed instead of failing with a ClassCastException.
                if (ontClassAttr instanceof Sealable) {
                    ((Sealable) ontClassAttr).seal();
                }
                classAttributes.add(ontClassAttr);

        }

        /**
         * No field of the interface is described, so fieldAttributes is left empty.
         */
        private void initFieldAttributes() {

                Set attrs = null;

        }

        /**
         * Registers one bundle for each of the twenty-two accessors of IFabricProject, pairing it
         * with the ontology property URI for its property; collection getters and Collection
         * setters also carry an OntCollectionClass naming the element interface, and the
         * ownedNamespace accessors also carry an inverse property.
         */
        private void initMethodAttributes() {

                // Both locals are reused for every method below, but each block points them at new
                // objects, so no set or list is shared between two keys.
                Set attrs = null;
                List bundle = null;

            // addCatalog takes one parameter, so its bundle gets three sets: method attributes,
            // the ICatalog parameter, and the return value.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntProperty OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalog");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            // Index 0 holds the attributes on addCatalog itself.
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            // Index 1 is the ICatalog parameter, which carries no attributes.
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            // Index 2 is the void return value, also empty; leaving it out would break the
            // parameter-count-plus-two shape that every other one-argument bundle here keeps.
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "addCatalog(com.galvofen.wsf.model.governance.ICatalog)", bundle);
        // Clearing the local does not affect the list already stored in the map.
        bundle = null;

            // getCatalog has no parameters, so its bundle holds two sets: method attributes and
            // return value.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalog");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            // Records ICatalog as the element type of the raw Collection this getter returns.
            OntCollectionClass OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.ICatalog");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            // Index 1 is the return value here, since no parameter set comes before it.
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getCatalog()", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalog");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "removeCatalog(com.galvofen.wsf.model.governance.ICatalog)", bundle);
        bundle = null;

            // setCatalog takes a raw Collection, so its method set repeats the ICatalog element
            // class used on getCatalog; the add and remove methods take an ICatalog directly and
            // go without it.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#catalog");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.ICatalog");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setCatalog(java.util.Collection)", bundle);
        bundle = null;

            // externalSourceRegistration is single-valued: neither of its accessors carries an
            // OntCollectionClass, and it has no add or remove keys.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getExternalSourceRegistration()", bundle);
        bundle = null;

            // The setter keeps the three-set shape: method, IExternalSourceRegistration parameter,
            // and void return.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalSourceRegistration");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setExternalSourceRegistration(com.galvofen.wsf.model.governance.IExternalSourceRegistration)", bundle);
        bundle = null;

            // The externalViewFilter blocks repeat the catalog pattern, with IExternalViewFilter
            // as the element type.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "addExternalViewFilter(com.galvofen.wsf.model.governance.IExternalViewFilter)", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.IExternalViewFilter");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getExternalViewFilter()", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "removeExternalViewFilter(com.galvofen.wsf.model.governance.IExternalViewFilter)", bundle);
        bundle = null;

            // setExternalViewFilter mirrors setCatalog: the set for the raw Collection parameter
            // stays empty and the element class sits in the method set.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#externalViewFilter");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.IExternalViewFilter");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setExternalViewFilter(java.util.Collection)", bundle);
        bundle = null;

            // importNamespace follows the same four-method pattern, with INamespace as the element
            // type.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "addImportNamespace(com.galvofen.wsf.model.governance.INamespace)", bundle);
        bundle = null;

            // getImportNamespace records INamespace as its element class, the same type that its
            // add and remove methods take as a parameter.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.INamespace");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getImportNamespace()", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "removeImportNamespace(com.galvofen.wsf.model.governance.INamespace)", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#importNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.INamespace");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setImportNamespace(java.util.Collection)", bundle);
        bundle = null;

            // ownedNamespace is the only property here that also declares an inverse, so each of
            // its four bundles adds an OntPropertyInverse beside the OntProperty.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            // The inverse URI is repeated word for word in all four ownedNamespace bundles, each
            // of which builds its own copy; changing it in one bundle leaves the others
            // disagreeing.
            OntPropertyInverse OntPropertyInverseAttr = new OntPropertyInverse();
            OntPropertyInverseAttr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
            if (OntPropertyInverseAttr instanceof Sealable) {
                ((Sealable) OntPropertyInverseAttr).seal();
            }
            attrs.add(OntPropertyInverseAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "addOwnedNamespace(com.galvofen.wsf.model.governance.INamespace)", bundle);
        bundle = null;

            // getOwnedNamespace and setOwnedNamespace are the only keys whose method sets hold
            // three attributes: property, inverse, and element class.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntPropertyInverseAttr = new OntPropertyInverse();
            OntPropertyInverseAttr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
            if (OntPropertyInverseAttr instanceof Sealable) {
                ((Sealable) OntPropertyInverseAttr).seal();
            }
            attrs.add(OntPropertyInverseAttr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.INamespace");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getOwnedNamespace()", bundle);
        bundle = null;

            // removeOwnedNamespace keeps the inverse but, like the other remove methods, has no
            // element class because its parameter is already typed INamespace.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntPropertyInverseAttr = new OntPropertyInverse();
            OntPropertyInverseAttr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
            if (OntPropertyInverseAttr instanceof Sealable) {
                ((Sealable) OntPropertyInverseAttr).seal();
            }
            attrs.add(OntPropertyInverseAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "removeOwnedNamespace(com.galvofen.wsf.model.governance.INamespace)", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#ownedNamespace");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            OntPropertyInverseAttr = new OntPropertyInverse();
            OntPropertyInverseAttr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#owningProject");
            if (OntPropertyInverseAttr instanceof Sealable) {
                ((Sealable) OntPropertyInverseAttr).seal();
            }
            attrs.add(OntPropertyInverseAttr);
            OntCollectionClassAttr = new OntCollectionClass();
            OntCollectionClassAttr.setName("com.galvofen.wsf.model.governance.INamespace");
            if (OntCollectionClassAttr instanceof Sealable) {
                ((Sealable) OntCollectionClassAttr).seal();
            }
            attrs.add(OntCollectionClassAttr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setOwnedNamespace(java.util.Collection)", bundle);
        bundle = null;

            // projectType is a plain String property, so its accessors carry only the OntProperty.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#projectType");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getProjectType()", bundle);
        bundle = null;

            // The key uses java.lang.String, the fully qualified name, not String.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#projectType");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setProjectType(java.lang.String)", bundle);
        bundle = null;

            // team is single-valued and typed IOrganization from the subscriber package, so the
            // setTeam key must use that package's name.
            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#team");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "getTeam()", bundle);
        bundle = null;

            bundle = new ArrayList();
            attrs = new HashSet();
            OntPropertyattr = new OntProperty();
            OntPropertyattr.setUri("http://www.zalrodex.com/2005/10/catalog/governance#team");
            if (OntPropertyattr instanceof Sealable) {
                ((Sealable) OntPropertyattr).seal();
            }
            attrs.add(OntPropertyattr);
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;
            attrs = new HashSet();
            bundle.add(attrs);
            attrs = null;

        //add bundle to this method's attribute list
        methodAttributes.put(
            "setTeam(com.galvofen.wsf.model.subscriber.IOrganization)", bundle);
        bundle = null;

        }

        /**
         * Like the field map, the constructor map is left empty.
         */
        private void initConstructorAttributes() {

                Set attrs = null;
                List bundle = null;

        }

    }
