/*
 * Holds the app update DI component behind a delegate that is created once. getAppUpdateComponent
 * passes this holder and the property metadata to the delegate and rejects a null result.
 */
package app.appupdate;

import app.bridge3.FeatureDependencies;
import app.common4.RuntimeUtils;
import app.di.providers.ServiceProvider;
import app.info.Utils2;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import ru.telvoro.appupdate.di.AppUpdateComponent;

public final class AppUpdateComponentHolder {
    /**
     * Reflection metadata for the delegated property; index 0 is handed to the delegate on every
     * read.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(AppUpdateComponentHolder.class, "appUpdateComponent", "getAppUpdateComponent()Lru/telvoro/appupdate/di/AppUpdateComponent;", 0)};
    public static final LazyValue appUpdateComponentDelegate;
    public static FeatureDependencies dependencies;
    public static final AppUpdateComponentHolder INSTANCE = new AppUpdateComponentHolder();

    static {
        // Runs once, when the class is loaded.
        appUpdateComponentDelegate = RuntimeUtils.createProvider(new ServiceProvider(3));
    }

    public final AppUpdateComponent getAppUpdateComponent() {
        KProperty property = properties[0];
        AppUpdateComponent value = (AppUpdateComponent) appUpdateComponentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException instead of being returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
