/*
 * Reads the metadata registry from the running program's model store and checks it against the
 * subscriber ontology. The checks cover the class hierarchy, property traits such as inverse,
 * range and functionality, and the bindings of model interfaces. The second test replaces the
 * schema and checks two things: the registry for the earlier version stays as it was, and the
 * current one knows the new classes. Both tests act on the same store bean, so the schema
 * replacement is shared state.
 */
package com.galvofen.framework.model.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.spi.UnusableTypeException;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.subscriber.IGroup;
import com.galvofen.wsf.model.subscriber.IUser;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

/**
 * The metadata of the running program's model store (wsf.documentAccess): the OWL it holds at a
 * version, and the model interfaces bound to it by their binding annotations.
 */
public class MetadataRegistryTest {

    /**
     * The store is looked up from the running program's beans, not built here, so every test in
     * the class acts on the same instance.
     */
    private final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");

    @Test
    public void describesTheLoadedOntologiesAndTheBoundInterfaces() {
        // The version is given as -1. The second test shows that a registry read this way includes
        // a schema that has just been replaced, so it follows the current version.
        final MetadataRegistry registry = store.asModelAccess().getMetadataRegistry(-1L);
        final ClassInfo user = registry.getClassInfo(SubscriberOntology.Classes.USER_URI);
        // The superclasses include both member and subscriber, not only the direct parent.
        assertTrue(user.getAllSuperClasses().containsAll(Arrays.asList(new Object[] {
                registry.getClassInfo(SubscriberOntology.Classes.MEMBER_URI),
                registry.getClassInfo(SubscriberOntology.Classes.SUBSCRIBER_URI)})));
        final PropertyInfo memberGroup = registry.getPropertyInfo(SubscriberOntology.Properties.MEMBER_GROUP_URI);
        assertTrue(memberGroup.isObjectProperty());
        // memberGroup is an object property, not functional. Its inverse is groupMember and its
        // range is exactly the one group class.
        assertFalse(memberGroup.isFunctional());
        assertEquals(SubscriberOntology.Properties.GROUP_MEMBER_URI, memberGroup.getInverse());
        assertEquals(Arrays.asList(new Object[] {SubscriberOntology.Classes.GROUP_URI}), memberGroup.getRange());
        assertTrue(registry.getPropertyInfo(SubscriberOntology.Properties.USER_ID_URI).isFunctional());

        // 007's binding annotations map the interface, its members and their element types
        final InterfaceInfo iuser = registry.getInterfaceInfo(IUser.class);
        // The interface info resolves to the same ClassInfo as the user class URI, and
        // getClassInfo also accepts the interface class directly.
        assertEquals(user, iuser.getTypeInfo());
        assertEquals(SubscriberOntology.Properties.USER_ID_URI,
                iuser.getMemberInfo("userId").getPropertyInfo().getTypeUri());
        // The element type of the memberGroup member is the IGroup interface.
        assertEquals(IGroup.class, iuser.getMemberInfo("memberGroup").getElementType());
        assertEquals(user, registry.getClassInfo(IUser.class));
        // The loop checks that a repeated request for the same unbound type throws
        // UnusableTypeException again.
        for (int i = 0; i < 2; i++) {
            try {
                registry.getInterfaceInfo(Collection.class);
                fail();
            } catch (UnusableTypeException expected) {
            }
        }
    }

    @Test
    public void keepsTheMetadataOfEachSchemaVersion() throws Exception {
        final URI dog = URI.create("http://test.galvofen.com/2007/zoo/ont#Dog");
        // The version number is taken before the schema change and used afterwards to read the
        // older registry.
        final long before = store.asModelAccess().getCurrentVersion();
        assertFalse(store.asModelAccess().getMetadataRegistry(before).hasClassInfo(dog));

        // The new schema is the zoo ontology read from the classpath, passed as a ModelContent
        // whose first argument is null.
        store.replaceSchema(new ModelContent(null,
                getClass().getResourceAsStream("/com/galvofen/wsf/modelstore/impl/zoo-ont.owl")));
        // The registry of the earlier version still lacks Dog after the replacement, so registries
        // are kept per version.
        assertFalse(store.asModelAccess().getMetadataRegistry(before).hasClassInfo(dog));
        final MetadataRegistry now = store.asModelAccess().getMetadataRegistry(-1L);
        // In the current registry, Dog's direct superclasses include Animal.
        assertTrue(now.getClassInfo(dog).getDirectSuperClasses().contains(
                now.getClassInfo(URI.create("http://test.galvofen.com/2007/zoo/ont#Animal"))));
    }
}
