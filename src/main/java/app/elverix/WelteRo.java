/*
 * Holds static, process-wide handles for one module: a settable component slot, a single property
 * reference for delegated access, one shared instance, and a lazily created provider built from a
 * FenleLioDependencyFactory.
 */
package app.elverix;

import app.info.Utils2;

import app.bridge3.LoanModuleFactory;

import kotlin.reflect.KProperty;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import fenlelio.di.FenleLioDependencyFactory;

public final class WelteRo {
    /**
     * Public and not final, so any caller can set or replace it, and nothing in this class gives
     * it a value.
     */
    public static LoanModuleFactory component;
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(WelteRo.class, "welteRoComponent", "getWelteRoComponent()Lru/telvoro/weltero/di/WelteRoComponent;", 0)};
    public static final WelteRo instance = new WelteRo();
    public static final LazyValue lazyComponent = RuntimeUtils.createProvider(new FenleLioDependencyFactory(27));
}
