/*
 * Keeps one SybeZaComponent, built on first request and cached in a delegate keyed by a single
 * KProperty. getComponent returns the cached value when present. Otherwise it needs dependencies
 * assigned, builds the component from a RequiredModuleDependencyProvider and the app component,
 * stores it, and returns what the delegate then holds. Assign dependencies before the first
 * getComponent call that finds nothing cached.
 */
package sybeza.resources;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.info.Utils2;

import app.bridge3.ModuleDependencyFactory;
import app.bridge3.RequiredModuleDependencyProvider;

import app.component2.LazyValue;

import app.common4.RuntimeUtils;

import app.support2.AmountFormatter;

import appcore.AppComponentHolder;

import kotlin.reflect.KProperty;

import sybeza.component.SybeZaComponentImpl;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.sybeza.di.SybeZaComponent;

public final class SybeZaComponentHolder {
    public static ModuleDependenciesProvider dependencies;
    /**
     * The one-element array supplies the property passed to every get and set on
     * componentDelegate, so all of them address the same slot.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(SybeZaComponentHolder.class, "component", "getComponent()Lru/telvoro/sybeza/di/SybeZaComponent;", 0)};
    public static final SybeZaComponentHolder INSTANCE = new SybeZaComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createDefaultProvider();

    public final SybeZaComponent getComponent() {
        KProperty[] propertyArray = properties;
        KProperty property = propertyArray[0];
        LazyValue lazyValue = componentDelegate;
        SybeZaComponent sybeZaComponent = (SybeZaComponent) lazyValue.getValue(this, property);
        if (sybeZaComponent != null) {
            return sybeZaComponent;
        }
        // Only whether dependencies is set matters here; its value is never passed on. While it
        // is null, this throws IllegalArgumentException before any component is built.
        RequiredModuleDependencyProvider provider = dependencies != null ? new RequiredModuleDependencyProvider(16) : null;
        if (provider == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        CoreApplication application = CoreApplication.instance;
        SybeZaComponentImpl component = AmountFormatter.createComponent(provider, AppComponentHolder.getInstance().getAppComponent());
        lazyValue.setValue(this, propertyArray[0], component);
        // Reads back through the delegate instead of returning the local, so the result is
        // whatever the delegate stored; a null there throws the same IllegalArgumentException.
        SybeZaComponent createdComponent = (SybeZaComponent) lazyValue.getValue(this, propertyArray[0]);
        if (createdComponent != null) {
            return createdComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
