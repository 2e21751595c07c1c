package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.dorteren.emojistan.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Builds each component listed in the manifest metadata once, running its dependencies first, and
 * caches the result per class in initialized.
 */
public final class StartupManager {
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;
    public static volatile StartupManager instance;
    public static final Object LOCK = new Object();
    
    public StartupManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: the volatile field keeps another thread from seeing a half-built
     * instance. Only the context from the first call is kept; later contexts are ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (StartupManager.instance == null) {
            Object lock = StartupManager.LOCK;
            synchronized (lock) {
                if (StartupManager.instance == null) {
                    StartupManager.instance = new StartupManager(context);
                }
            }
        }
        return StartupManager.instance;
    }
    

    /**
     * A null bundle does nothing. A key naming an unknown class ends discovery with a StartupException.
     * Classes that are not an Initializer are skipped without error.
     */
    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext
                .getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet hashSet = new HashSet();
            // metadata entries whose value is the startup marker name initializer classes
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key, null);
                if (!(string.equals(value))) {
                    continue;
                }
                Class clazz = Class.forName(key);
                if (!Initializer.class
                        .isAssignableFrom(clazz)) {
                    continue;
                }
                this.discovered.add(clazz);
            }
            // One path set is shared across all roots. Each component is removed from it once
            // built, so between roots it is empty and only ever holds the chain being built.
            for (Class pair : (HashSet<Class>) this.discovered) {
                this.initializeComponent(pair, hashSet);
            }
        } catch (ClassNotFoundException classNotFoundException) {
            throw new StartupException(classNotFoundException);
        }
    }

    /**
     * Returns the cached object when the class was already built. A class met again on its own
     * dependency chain throws, and that exception reaches the caller wrapped in StartupException by
     * the enclosing call.
     */
    public final Object initializeComponent(Class component, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            if (hashSet.contains(component)) {
                String string = String
                        .format("Cannot initialize %s. Cycle detected.",
                                component.getName());
                throw new IllegalStateException(string);
            }
            if (!(this.initialized.containsKey(component))) {
                Object object = null;
                hashSet.add(component);
                try {
                    // Needs a no-argument constructor. Any failure here, in a dependency or in
                    // create is wrapped in StartupException.
                    Object obj = component.getDeclaredConstructor().newInstance();
                    Initializer startup = (Initializer) obj;
                    List list = startup.dependencies();
                    if (!(list.isEmpty())) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!this.initialized.containsKey(dependency)) {
                                this.initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    Object b = startup.create(this.appContext);
                    object = b;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
                // Reached only on success; after a failure the class stays in the path set and is
                // not cached.
                hashSet.remove(component);
                this.initialized.put(component, object);
            } else {
                return this.initialized.get(component);
            }
            return this.initialized.get(component);
        } finally {
            Trace.endSection();
        }
    }
    
}
