/*
 * Checks that ModelChangesToChangeList.listChanges turns the changes between two catalog versions
 * into a change-list document with one detail per top-level object, and that the converter turns
 * that document back into the same operations. Setup installs the widgets pack, whose widgets.xml
 * entry applies the change list "w-added". Later tests apply their own change lists on top of the
 * current version, so they depend on w1 already existing. The helpers read the current version,
 * require exactly one detail, and flatten operations into strings so they compare without regard
 * to order.
 */
package com.galvofen.fabric.catalogstore.transform;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;
import com.galvofen.wsf.changelist.schema.SubjectType;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.webapp.RunningProgram;

/**
 * The changes of the program's catalog as change-list XML and back, with the pack "widgets"
 * (a schema with the top-level class Widget, and a change list adding widget w1 and its part p1);
 * a web service, of a top-level class of the shipped ontologies.
 */
public class ModelChangesToChangeListTest {

    private static final String NS = "http://example.org/w-inst#";
    private static final String WIDGET = "http://example.org/w#Widget";
    private static final String WEB_SERVICE = "http://www.zalrodex.com/2005/10/catalog/service#WebService";
    private static final String TYPE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";
    /**
     * The tag name %s is used again through %1$s for the closing tag, and the second %s is the
     * value; format(SIZE, "add", "big") gives an add element holding big.
     */
    private static final String SIZE = "<%s uri=\"http://example.org/w#size\" datatype=\"http://www.w3.org/2001/XMLSchema#string\">%s</%1$s>";
    /**
     * Adds w1 as a Widget with size big, and p1 as a Part whose topLevelParent is w1, so p1's
     * change belongs in w1's detail.
     */
    private static final String ADDED = "<subject localName=\"w1\"><add uri=\"" + TYPE + "\" reference=\"" + WIDGET + "\"/>"
            + String.format(SIZE, "add", "big") + "</subject><subject localName=\"p1\"><add uri=\"" + TYPE
            + "\" reference=\"http://example.org/w#Part\"/><add uri=\"http://www.zalrodex.com/2005/10/catalog/core#topLevelParent\" reference=\""
            + NS + "w1\"/></subject>";

    private static ICatalogStore _store;
    private static ModelAccess _model;

    @BeforeClass
    public static void installTheWidgetsPack() throws Exception {
        _store = (ICatalogStore) RunningProgram.bean("fabric.catalogStore");
        _model = _store.getRuntimeModelStore().asModelAccess();
        // The third entry is a change list built from changes.xml with id "w-added", basis version
        // 0 and namespace NS.
        new ContentPackAccess(_store).applyContentPackage(new ByteArrayInputStream(Packs.zip(
                "content-pack.xml", Packs.text("widgets-pack.xml"), "widgets.owl", Packs.text("widgets.owl"),
                "widgets.xml", Packs.text("changes.xml", "w-added", 0, NS, ADDED))));
    }

    @Test
    public void listsAnAddedTopLevelObjectAndConvertsItBack() throws Exception {
        // The version at which w-added was committed; the range from version-1 to version covers
        // only that change.
        final long version = _model.findVersionForChangeList("w-added").getVersionNumber();
        final ChangeListDocument listed = ModelChangesToChangeList.listChanges(version - 1, version, _model);

        final ChangeList.ChangeDetail detail = single(listed);
        assertEquals(ChangeList.ChangeDetail.ChangeType.ADD, detail.getChangeType());
        assertEquals(WIDGET, detail.getFirstClassObject().getTypeUri());
        assertEquals(NS + "w1", detail.getFirstClassObject().getUri());
        // A single namespace holds both w1 and p1, and a set is used so their order does not
        // matter.
        assertEquals(1, detail.getNamespaceArray().length);
        assertEquals(NS, detail.getNamespaceArray(0).getUri());
        final Set subjects = new HashSet();
        final SubjectType[] s = detail.getNamespaceArray(0).getSubjectArray();
        for (int i = 0; i < s.length; i++) {
            subjects.add(s[i].getLocalName());
        }
        assertEquals(new HashSet(java.util.Arrays.asList("w1", "p1")), subjects);

        // Goes through the XML text so the serialised form is what gets converted back; the basis
        // version must be the start of the listed range.
        final ModelChanges back = new ChangeListToModelChangesConverter().convertToModelChanges(
                ChangeListDocument.Factory.parse(listed.xmlText()));
        assertEquals(version - 1, back.getBasisVersion());
        // Compared as sets of strings built from the same Packs.changes input, which ignores
        // operation order and object identity.
        assertEquals(operations(Packs.changes("w-added", 0, NS, ADDED).getModelChanges()), operations(back));
    }

    @Test
    public void listsAModifiedAndADeletedObjectAndIgnoresOneWithoutTopLevel() throws Exception {
        // Based on the current version, this change modifies w1's size and adds o1 as a Group with
        // no topLevelParent. Only one detail is expected, so o1 gets none.
        final long modified = _store.getCatalogAccess().applyChanges(Packs.changes("w-modified", current(), NS,
                "<subject localName=\"w1\">" + String.format(SIZE, "modify", "small") + "</subject><subject localName=\"o1\"><add uri=\""
                + TYPE + "\" reference=\"" + Packs.SUB + "Group\"/></subject>"));
        ChangeList.ChangeDetail detail = single(ModelChangesToChangeList.listChanges(modified - 1, modified, _model));
        assertEquals(ChangeList.ChangeDetail.ChangeType.MODIFY, detail.getChangeType());
        assertEquals(NS + "w1", detail.getFirstClassObject().getUri());

        // Removing w1's type and size triple must be listed as a DELETE.
        final long deleted = _store.getCatalogAccess().applyChanges(Packs.changes("w-deleted", current(), NS,
                "<subject localName=\"w1\"><delete uri=\"" + TYPE + "\" reference=\"" + WIDGET + "\"/>"
                + String.format(SIZE, "delete", "small") + "</subject>"));
        detail = single(ModelChangesToChangeList.listChanges(deleted - 1, deleted, _model));
        assertEquals(ChangeList.ChangeDetail.ChangeType.DELETE, detail.getChangeType());
        // the type of the deleted object, read before the change
        assertEquals(WIDGET, detail.getFirstClassObject().getTypeUri());
    }

    @Test
    public void listsAnAddedWebServiceAsItsOwnTopLevelObject() throws Exception {
        // service#WebService is marked top-level in the shipped service ontology
        final long added = _store.getCatalogAccess().applyChanges(Packs.changes("ws-added", current(), NS,
                "<subject localName=\"s1\"><add uri=\"" + TYPE + "\" reference=\"" + WEB_SERVICE + "\"/></subject>"));
        final ChangeList.ChangeDetail detail = single(ModelChangesToChangeList.listChanges(added - 1, added, _model));
        assertEquals(WEB_SERVICE, detail.getFirstClassObject().getTypeUri());
        assertEquals(NS + "s1", detail.getFirstClassObject().getUri());
    }

    private static long current() {
        return _model.getCurrentVersion();
    }

    private static ChangeList.ChangeDetail single(ChangeListDocument doc) {
        // The document's XML is the failure message, so a wrong count shows what was listed.
        assertEquals(doc.xmlText(), 1, doc.getChangeList().getChangeDetailArray().length);
        return doc.getChangeList().getChangeDetailArray(0);
    }

    /**
     * Each operation becomes its class's simple name, subject, property, value type and lexical
     * form; the HashSet counts two identical operations once.
     */
    private static Set operations(ModelChanges changes) {
        final Set ops = new HashSet();
        for (Iterator i = changes.getOperations().iterator(); i.hasNext();) {
            final ChangeOperation op = (ChangeOperation) i.next();
            ops.add(op.getClass().getSimpleName() + " " + op.getSubject() + " " + op.getProperty() + " "
                    + op.getValue().getType() + " " + op.getValue().getLexicalForm());
        }
        return ops;
    }
}
