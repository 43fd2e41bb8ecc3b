/*
 * Keeps a fixed table from lookup keys to class names, filled once by the static initializer when
 * the class loads. Callers look up a class name by key with getClassName and may pass it to
 * getProxy, which loads that class by reflection and builds an IActivityLifecycle instance from
 * it. isOA checks whether a running Activity's class is one of the table's target names. All
 * shared state is the one static map.
 */
package org.lorretro;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.xmiles.step_xmiles.StringDecoder;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 生命周期代理的注册类。
 */
public class LifecycleProxyRegistry implements Serializable {
    /**
     * Maps each key to a fully qualified class name. It is written only in the static block below,
     * so after class loading every caller reads the same fixed table.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();
    static {
        // Each key and value is decoded when the class loads. If two keys decode to the same
        // string, the later put replaces the earlier value.
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    public static String getClassName(String key) {
        // Returns null for a key that is not in the table, so callers must check the result before
        // passing it to getProxy.
        return classNameMap.get(key);
    }

    public static IActivityLifecycle getProxy(String className) {
        IActivityLifecycle ret = null;
        try {
            // The loaded class needs a no-argument constructor this code can reach. A class that
            // does not implement IActivityLifecycle raises ClassCastException here, and that
            // exception is not caught.
            ret = (IActivityLifecycle) Class.forName(className).newInstance();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Stays null when any of the three caught exceptions occurred, so callers must null-check
        // the returned proxy.
        return ret;
    }

    // 判断该 Activity 的类名是否为已登记的映射目标
    public static boolean isOA(Activity activity) {
        // Compares the exact runtime class name, so a subclass of a registered class does not
        // match. containsValue checks the values one by one.
        return classNameMap.containsValue(activity.getClass().getName());
    }

}
