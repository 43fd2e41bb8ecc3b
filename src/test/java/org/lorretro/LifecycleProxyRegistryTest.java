/*
 * Tests LifecycleProxyRegistry under Robolectric: name lookup in its registry, reflective proxy
 * creation by class name, and isOA, which checks an activity's class against registered targets by
 * editing the registry's static map directly.
 */
package org.lorretro;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.xmiles.step_xmiles.StringDecoder;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleProxyRegistryTest {
    /**
     * Public, static and with an implicit no-argument constructor, so getProxy can instantiate it
     * from its binary name.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void getClassNameGivesRegisteredNameOrNull() {
        assertEquals(StringDecoder.decode(""), LifecycleProxyRegistry.getClassName(StringDecoder.decode("")));
        assertNull(LifecycleProxyRegistry.getClassName("unregistered"));
    }

    @Test
    public void getProxyCreatesNamedClass() {
        IActivityLifecycle first = LifecycleProxyRegistry.getProxy(Proxy.class.getName());
        assertTrue(first instanceof Proxy);
        // A second call yields a different object, so proxies are created afresh, not cached.
        assertNotSame(first, LifecycleProxyRegistry.getProxy(Proxy.class.getName()));
    }

    @Test
    public void getProxyGivesNullWhenClassMissingOrAbstract() {
        assertNull(LifecycleProxyRegistry.getProxy("org.lorretro.NoSuchProxy"));
        // An interface cannot be instantiated; the registry reports null rather than throwing.
        assertNull(LifecycleProxyRegistry.getProxy(IActivityLifecycle.class.getName()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void isOAAnswersWhetherActivityClassIsRegisteredTarget() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(LifecycleProxyRegistry.isOA(activity));
        Field field = LifecycleProxyRegistry.class.getDeclaredField("classNameMap");
        field.setAccessible(true);
        // The map is static and shared by every test, so the finally block removes the added entry
        // even when the assertion fails.
        Map<String, String> map = (Map<String, String>) field.get(null);
        map.put("target", Activity.class.getName());
        try {
            assertTrue(LifecycleProxyRegistry.isOA(activity));
        } finally {
            map.remove("target");
        }
    }
}
