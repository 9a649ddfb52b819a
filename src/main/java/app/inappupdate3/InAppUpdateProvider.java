/*
 * Exposes the in-app update component through a static lazy value built from a DependencyFactory.
 * getInAppUpdateComponent reads it through the single stored property reference.
 */
package app.inappupdate3;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import belbevik.DependencyFactory;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.inappupdate.di.InAppUpdateComponent;

/**
 * Holds the in-app update component and the lazy delegate that provides it.
 */
public final class InAppUpdateProvider {

    public static ModuleDependenciesProvider dependenciesProvider;
    /**
     * The one property reference passed to lazyComponent.getValue as the delegated property; index
     * 0 is its only entry.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(InAppUpdateProvider.class,
            "inAppUpdateComponent",
            "getInAppUpdateComponent()Lru/telvoro/inappupdate/di/InAppUpdateComponent;", 0)};
    public static final InAppUpdateProvider INSTANCE = new InAppUpdateProvider();
    public static final LazyValue lazyComponent = RuntimeUtils.createProvider(new DependencyFactory(20));

    public final InAppUpdateComponent getInAppUpdateComponent() {
        // The result is cast to InAppUpdateComponent, so a value of another type fails with
        // ClassCastException here.
        return (InAppUpdateComponent) lazyComponent.getValue(this, $$delegatedProperties[0]);
    }
}
