/*
 * A singleton that keeps the permission UI component in a delegated mutable property backed by a
 * lazy holder. The getter reads that property and asks the component for its API, and the setter
 * writes into the same property.
 */
package app.permissionui.di;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import routes.LazyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.permissionui.PermissionUiApi;
import ru.telvoro.permissionui.di.PermissionUiComponent;

public final class PermissionUiProvider {
    /**
     * Describes the permissionUiComponent property; both accessors pass this entry to the holder.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(PermissionUiProvider.class, "permissionUiComponent", "getPermissionUiComponent()Lru/telvoro/permissionui/di/PermissionUiComponent;", 0)};
    public static final PermissionUiProvider INSTANCE = new PermissionUiProvider();
    public static final LazyValue permissionUiComponentLazy = RuntimeUtils.createProvider(new LazyFactory(28));

    public final PermissionUiApi getPermissionUiApi() {
        // The value is read through the delegate and cast to the component type before use.
        PermissionUiComponent permissionUiComponent = (PermissionUiComponent) permissionUiComponentLazy.getValue(this, delegatedProperties[0]);
        if (permissionUiComponent != null) {
            return permissionUiComponent.provideApi();
        }
        // Reached when the stored component is null, so callers get an exception rather than a
        // null API.
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setPermissionUiApi(PermissionUiApi component) {
        permissionUiComponentLazy.setValue(this, delegatedProperties[0], component);
    }
}
