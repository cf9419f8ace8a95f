/*
 * Exercises AbstractSubsystemBuilder through a small subclass that builds Top from its own bean
 * file. In the root test the builder acts as a FactoryBean: the root context gets only the built
 * Top, while the subsystem's beans, including singletons registered from settings, stay in the
 * builder's own context, and closing the root destroys them. The other tests drive a builder
 * directly. getObject builds, destroy closes the subsystem context and then notifies listeners
 * once, and settingAllowed filters which settings become singletons.
 */
package com.galvofen.wsf.support.spring.subsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A subsystem built from its own Spring XML by an AbstractSubsystemBuilder.
 */
public class SubsystemBuilderTest {

	private static final String SUBSYSTEM_XML =
			"com/galvofen/wsf/support/spring/subsystem/test-subsystem.beans.xml";

	/** The top-level bean of the test subsystem. */
	public static class Top implements SubsystemBuilderAware {
		/**
		 * Filled from the exposed.greeting singleton, as the settings test shows.
		 */
		String greeting;
		/**
		 * Injected through SubsystemBuilderAware; the root test checks that it is the builder
		 * instance itself.
		 */
		SubsystemBuilder builder;
		/**
		 * Set by close, so the tests can see that destroying the subsystem context destroyed Top.
		 */
		boolean closed;
		public void setGreeting(String greeting) { this.greeting = greeting; }
		public void setSubsystemBuilder(SubsystemBuilder builder) { this.builder = builder; }
		public void close() { closed = true; }
	}

	/** A builder as the parts write them: settings become "exposed." singletons. */
	public static class TestSubsystem extends AbstractSubsystemBuilder<Top> implements FactoryBean {
		public TestSubsystem() {
			// Passes the bean file, the name of the top-level bean and its expected type.
			super(SUBSYSTEM_XML, "top", Top.class);
		}
		public void setGreeting(String greeting) {
			// The setting becomes a named singleton in the subsystem context, not in the root.
			registerSingleton("exposed.greeting", greeting);
		}
	}

	/** A bean of the root context that uses the subsystem. */
	public static class User {
		Top top;
		public void setTop(Top top) { this.top = top; }
	}

	@Test
	public void rootContextGetsTopLevelBeanOfIsolatedSubsystem() {
		ClassPathXmlApplicationContext root = new ClassPathXmlApplicationContext(
				"com/galvofen/wsf/support/spring/subsystem/test-root.beans.xml");
		Top top = ((User) root.getBean("user")).top;
		assertEquals("hello", top.greeting);
		// The name &subsystem asks the root for the FactoryBean itself rather than its product.
		assertSame(root.getBean("&subsystem"), top.builder);
		// the subsystem's beans stay out of the root context
		assertFalse(root.containsBean("top"));
		assertFalse(root.containsBean("exposed.greeting"));

		root.close();
		assertTrue("closing the root context destroys the subsystem", top.closed);
	}

	@Test
	public void destroyClosesContextBeforeListenersAndOnlyOnce() {
		final TestSubsystem builder = new TestSubsystem();
		builder.setGreeting("hi");
		// getObject builds the subsystem context and returns its top bean.
		final Top top = builder.getObject();
		final List<String> events = new ArrayList<String>();
		SubsystemBuilderListener listener = new SubsystemBuilderListener() {
			public void onDestroy() {
				events.add("destroyed, context closed=" + top.closed);
			}
		};
		// Adding the same listener twice and a null listener must still give one event and no
		// exception.
		builder.addListener(listener);
		builder.addListener(listener);
		builder.addListener(null);

		// The second destroy must have no effect. The listener sees top.closed already true, so
		// the context closes before listeners run.
		builder.destroy();
		builder.destroy();
		assertEquals("[destroyed, context closed=true]", events.toString());
	}

	@Test
	public void settingsBecomeSingletonsUnlessRefused() {
		TestSubsystem builder = new TestSubsystem() {
			// Refuses any setting whose value is the string refused, so other is never registered.
			protected boolean settingAllowed(String beanName, Object value) {
				return !"refused".equals(value);
			}
		};
		Map settings = new HashMap();
		settings.put("exposed.greeting", "from settings");
		settings.put("other", "refused");
		builder.setSettings(settings);

		assertEquals("from settings", builder.getObject().greeting);
		try {
			// A name that was never registered is not found in the subsystem context.
			builder.getBuiltObject("other", String.class);
			fail("a refused setting must not be registered");
		} catch (NoSuchBeanDefinitionException expected) {
		}
		builder.destroy();
	}
}
