package com.yandex.mobile.ads.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a Yandex SDK listener: records each callback's name and arguments.
 */
final class Recorder {

    final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Object[]> args = Collections.synchronizedMap(new HashMap<>());

    <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, values) -> {
            calls.add(method.getName());
            args.put(method.getName(), values);
            return null;
        }));
    }

    Object arg(String call, int index) {
        return args.get(call)[index];
    }

    /** Makes an adapter by class name, as the Yandex SDK does. */
    static Object adapter(String name) throws Exception {
        return Class.forName("com.yandex.mobile.ads.mediation." + name).getDeclaredConstructor().newInstance();
    }

    /** Server extras from key, value, ... */
    static Map<String, String> server(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    /** Runs what the SDK stand-ins posted to the main thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
