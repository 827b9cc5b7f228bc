/*
 * Checks how ServiceCenter resolves an interface. A registered one gets its implementation
 * created, started once and cached; an unregistered one gets a proxy whose methods return
 * defaults. init runs once for the class before any test: it gives ServiceCenter do-nothing
 * proxies for its log, environment and callback, then registers IGreeter with a real and a mock
 * class.
 */
package com.telroren.oak.componentkit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

// ServiceCenter keeps the first register it is given, and the app's start gives it one in every
// other test: this class gets a sandbox of its own (its own instrumentation), so that its register
// is the first there.
@Config(instrumentedPackages = "com.telroren.oak.componentkit.service")
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterTest {

    public interface IGreeter {
        String greet();
    }

    public interface IMissing {
        int count();

        boolean ready();

        String name();
    }

    public static class Greeter extends AbsXService implements IGreeter {
        /**
         * Static, so it counts onStart calls over the whole class; the test expects exactly one.
         */
        static int starts;

        @Override
        public void onStart() {
            starts++;
        }

        @Override
        public String greet() {
            return "real";
        }
    }

    public static class MockGreeter extends AbsXService implements IGreeter {
        @Override
        public String greet() {
            return "mock";
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Every call returns false when the method returns boolean and null for any other method.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }

    @BeforeClass
    public static void init() {
        ServiceCenter.getInstance().init(quiet(LogApi.class), quiet(ServiceEnvironment.class), quiet(ServiceCallback.class));
        ServiceCenter.addServiceRegister(new AbsServiceRegister(null) {
            @Override
            public Map<String, String> getExtraServices() {
                Map<String, String> map = new HashMap<>();
                map.put(IGreeter.class.getName(), Greeter.class.getName());
                return map;
            }

            @Override
            public Map<String, String> getExtraMockServices() {
                Map<String, String> map = new HashMap<>();
                map.put(IGreeter.class.getName(), MockGreeter.class.getName());
                return map;
            }
        });
    }

    @Test
    public void registeredServiceIsStartedOnceAndCached() {
        IGreeter first = ServiceCenter.getService(IGreeter.class);
        assertEquals("real", first.greet());
        // get returns the very instance that getService created, and onStart ran only once.
        assertSame(first, ServiceCenter.get(IGreeter.class));
        assertEquals(1, Greeter.starts);
    }

    @Test
    public void unregisteredInterfaceGetsAQuietProxy() {
        IMissing missing = ServiceCenter.getService(IMissing.class);
        // The unregistered interface's proxy answers 0, false and null; a non-interface class such
        // as String gets null instead.
        assertEquals(0, missing.count());
        assertFalse(missing.ready());
        assertNull(missing.name());
        assertNull(ServiceCenter.getService(String.class));
        // startService on the registered interface reports true.
        assertTrue(ServiceCenter.startService(IGreeter.class));
    }
}
