package rennono;

import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

public final class RennoNoHolder {

    /**
     * One descriptor, at index 0, for the mutable rennoNoComponent property. Its name and
     * getter signature are plain strings, so renaming the property does not update them.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(RennoNoHolder.class, "rennoNoComponent", "getRennoNoComponent()Lru/telvoro/rennono/di/RennoNoComponent;", 0)};
    public static final RennoNoHolder instance = new RennoNoHolder();
    public static final LazyValue lazyHolder = RuntimeUtils.createProvider(new FenleLioDependencyFactory(26));
    public static CoreModuleDependenciesFactory component;

}
