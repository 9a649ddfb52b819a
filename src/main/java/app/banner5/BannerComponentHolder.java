/*
 * Keeps a single banner DI component in a static Kotlin property delegate. The static block builds
 * the property descriptor and the delegate once. The setter and the getter both hand that same
 * descriptor, at index 0, to the delegate.
 */
package app.banner5;

import app.banner2.BannerComponentImpl;

import app.bridge3.ModuleDependenciesSwitch;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.banner.di.BannerComponent;

public final class BannerComponentHolder {
    public static final BannerComponentHolder INSTANCE = new BannerComponentHolder();
    public static final LazyValue bannerComponentDelegate;
    public static final KProperty[] delegatedProperties;
    public static ModuleDependenciesSwitch dependencies;

    static {
        // The signature string names the Kotlin getter, so the descriptor stands for the property
        // bannerComponent. Both accessors read this one array element.
        delegatedProperties = new KProperty[]{Utils2.mutableProperty(BannerComponentHolder.class, "bannerComponent", "getBannerComponent()Lru/telvoro/banner/di/BannerComponent;", 0)};
        bannerComponentDelegate = RuntimeUtils.createDefaultProvider();
    }

    public final void setBannerComponent(BannerComponentImpl value) {
        bannerComponentDelegate.setValue(this, delegatedProperties[0], value);
    }

    public final BannerComponent getBannerComponent() {
        // The stored value is cast to BannerComponent on every read, although the setter takes the
        // BannerComponentImpl type.
        return (BannerComponent) bannerComponentDelegate.getValue(this, delegatedProperties[0]);
    }
}
