/*
 * Keeps ElviNex module state in statics, all set up by the static initializer when the class is
 * first used. That state is an assignable component field, a value from
 * RuntimeUtils.createProvider over ComponentFactory2(22), and reflective metadata for the
 * elviNexComponent property.
 */
package app.elvinex;

import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di6.ComponentFactory2;

import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class ElviNexHolder {

    /**
     * Nothing in this class assigns it, so it stays null until code elsewhere sets it.
     */
    public static ModuleDependenciesFactory2 component;
    public static final KProperty[] elviNexProperties;
    public static final ElviNexHolder INSTANCE;
    public static final LazyValue componentLazy;

    static {
        // One reflective entry describing the mutable elviNexComponent property by its
        // name and getter signature.
        KProperty[] properties = new KProperty[1];
        Class<ElviNexHolder> clazz = ElviNexHolder.class;
        String propertyName = "elviNexComponent";
        String getterSignature = "getElviNexComponent()Lru/telvoro/elvinex/di/ElviNexComponent;";
        int flags = 0;
        properties[0] = Utils2.mutableProperty(clazz, propertyName, getterSignature, flags);
        elviNexProperties = properties;

        INSTANCE = new ElviNexHolder();
        // ComponentFactory2 receives 22, and RuntimeUtils.createProvider wraps the result.
        componentLazy = RuntimeUtils.createProvider(new ComponentFactory2(22));
    }
}
