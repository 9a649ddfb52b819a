/*
 * Singleton holder that exposes the module's component through one lazy value shared by the whole
 * class. A read goes through the lazy delegate with the single reflective property descriptor, and
 * a null result becomes an IllegalArgumentException. Static fields are initialised in source
 * order, so the descriptor array exists before the static block assigns the instance and before
 * the lazy value is built.
 */
package app.mainv2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge3.ModuleProviderFactory;

import app.common4.RuntimeUtils;

import app.torratix.DependencyProvider;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.mainv2.di.MainV2Component;

/**
 * Холдер модуля.
 */
public final class MainV2ComponentHolder {

    private MainV2ComponentHolder() {
    }

    @NonNull
    public static final MainV2ComponentHolder instance;

    /**
     * The only entry pairs the property name with its getter's JVM signature and is passed on
     * every read.
     */
    @NonNull
    public static final KProperty[] delegatedProperties = new KProperty[]{Utils2.mutableProperty(
            MainV2ComponentHolder.class,
            "mainV2Component",
            "getMainV2Component()Lru/telvoro/mainv2/di/MainV2Component;",
            0
    )};

    static {
        instance = new MainV2ComponentHolder();
    }

    @Nullable
    public static ModuleProviderFactory component;

    @NonNull
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyProvider(13));

    /** @throws IllegalArgumentException если компонент не задан. */
    @NonNull
    public final MainV2Component getMainV2Component() throws IllegalArgumentException {
        // Index 0 is the only slot in the array.
        KProperty property = delegatedProperties[0];
        MainV2Component value = (MainV2Component) componentLazy.getValue(this, property);
        // A null value here means the lazy source produced nothing, and callers get an exception
        // rather than null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

}
