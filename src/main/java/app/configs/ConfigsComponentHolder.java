/*
 * Gives access to the configs component through a static lazy delegate built from
 * DependencyFactory(23) when the class loads. The getter passes this holder and the first entry of
 * delegatedProperties to the delegate, so the array and the delegate must stay paired. Unlike
 * EldaLinHolder, no setter is declared, so this class only reads through the delegate.
 */
package app.configs;

import ru.telvoro.configs.di.ConfigsComponent;

import app.bridge3.ModuleProviderFactory;
import app.component2.LazyValue;
import app.common4.RuntimeUtils;
import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigsComponentHolder {

    @Nullable
    public static ModuleProviderFactory configsComponentInstance;

    @NotNull
    public static final LazyValue configsComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(23));
    public static final KProperty[] delegatedProperties = {
            Utils2.mutableProperty(ConfigsComponentHolder.class, "configsComponent", "getConfigsComponent()Lru/telvoro/configs/di/ConfigsComponent;", 0),
    };

    @NotNull
    public static final ConfigsComponentHolder INSTANCE = new ConfigsComponentHolder();

    public final ConfigsComponent getConfigsComponent() {
        ConfigsComponent component = (ConfigsComponent) configsComponentDelegate.getValue(this, delegatedProperties[0]);
        // A null result becomes an IllegalArgumentException, so this getter either returns a
        // component or throws.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
