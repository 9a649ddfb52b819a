/*
 * Runs androidx.startup Initializer classes listed in a metadata Bundle, creating each at most
 * once per manager and running its dependencies first. discoverInitializers keeps the bundle keys
 * whose value equals the androidx_startup string, loads them as classes, and passes each to
 * initialize. initialize recurses depth-first through dependencies() and stores results in
 * createdInstances. It uses a per-run set of classes in progress to detect cycles. The singleton
 * is created lazily with double-checked locking on LOCK.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.common4.RuntimeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed object.
     */
    public static volatile StartupManager instance;
    public final Context context;
    public final HashMap createdInstances;
    public final HashSet initializerClasses;

    public StartupManager(Context context) {
        // Keeps the application context rather than the caller's, since the instance lives in a
        // static field.
        this.context = context.getApplicationContext();
        this.initializerClasses = new HashSet();
        this.createdInstances = new HashMap();
    }

    /**
     * The context from the first call is used; later arguments are ignored once instance is set.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(StartupResourceIds.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet hashSet = new HashSet();
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Only keys whose value matches the marker are loaded. A key naming an absent
                // class aborts discovery with StartupException, while classes that do not
                // implement Initializer are skipped.
                if (string.equals(bundle.getString(next, null))) {
                    Class<?> cls = Class.forName(next);
                    if (Initializer.class.isAssignableFrom(cls)) {
                        this.initializerClasses.add(cls);
                    }
                }
            }
            // Runs every class in the set, including any added by earlier calls; those already
            // created are answered from createdInstances.
            Iterator it2 = this.initializerClasses.iterator();
            while (it2.hasNext()) {
                initialize((Class) it2.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        HashMap hashMap = this.createdInstances;
        boolean traceEnabled = RuntimeUtils.isTraceEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(RuntimeUtils.truncateTraceName(cls.getSimpleName()));
            }
            // Finding the class already in progress means the dependency chain looped back to it,
            // for example when A depends on B and B depends on A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. Reflection failures, nested cycle errors
                    // and exceptions from dependencies() or create() are all wrapped in
                    // StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class> list = initializer.dependencies();
                    if (!list.isEmpty()) {
                        for (Class cls2 : list) {
                            if (!hashMap.containsKey(cls2)) {
                                initialize(cls2, hashSet);
                            }
                        }
                    }
                    Object object = initializer.create(this.context);
                    // The class leaves the in-progress set only after create succeeds, so a class
                    // reached twice by separate branches is answered from the map, not reported as
                    // a cycle.
                    hashSet.remove(cls);
                    hashMap.put(cls, object);
                    return object;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            return hashMap.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
