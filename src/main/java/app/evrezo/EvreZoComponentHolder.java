/*
 * Process-wide holder that exposes the module's dependency component through a getter and a
 * setter, both backed by one shared lazy value. The lazy value is created when the class loads,
 * and each read or write passes the single reflective property descriptor along with it. The
 * getter turns a null result into an exception, so a component has to be available before it is
 * read.
 */
package app.evrezo;

import ru.telvoro.evrezo.di.EvreZoComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.torratix.DependencyProvider;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

/**
 * Холдер компонента.
 */
public final class EvreZoComponentHolder {

    private EvreZoComponentHolder() {
    }

    /**
     * Holds one descriptor, built from the property name and the JVM signature of its getter, and
     * used for every delegate call.
     */
    @NonNull
    public static final KProperty[] delegatedProperties = new KProperty[]{Utils2.mutableProperty(
            EvreZoComponentHolder.class,
            "component",
            "getComponent()Lru/telvoro/evrezo/di/EvreZoComponent;",
            0
    )};

    @Nullable
    public static ModuleFactory componentHolder;

    @NonNull
    public static final EvreZoComponentHolder instance = new EvreZoComponentHolder();

    @NonNull
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyProvider(12));

    /**
     * Reads through the shared lazy value and throws IllegalArgumentException instead of returning
     * null.
     */
    public final EvreZoComponent getComponent() {
        EvreZoComponent component = (EvreZoComponent) componentLazy.getValue(this, delegatedProperties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setComponent(EvreZoComponent component) {
        componentLazy.setValue(this, delegatedProperties[0], component);
    }
}
