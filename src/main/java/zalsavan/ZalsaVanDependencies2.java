/*
 * Holds the zalsavan component as a lazily provided value. The static initializer registers one
 * property descriptor and builds componentLazy from a DependencyProvider, and
 * getZalsaVanComponent2 reads the value through that descriptor.
 */
package zalsavan;

import app.jalnorix.DependencyProvider;
import app.bridge3.ModuleProviderFactory;
import app.component2.LazyValue;
import app.info.Utils2;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.zalsavan.di.ZalsaVanComponent;

public final class ZalsaVanDependencies2 {
    public static ModuleProviderFactory componentHolder;
    public static final KProperty<Object>[] delegates;
    public static final ZalsaVanDependencies2 INSTANCE = new ZalsaVanDependencies2();
    public static final LazyValue componentLazy;

    static {
        // Single descriptor for zalsaVanComponent. getZalsaVanComponent passes index 0 to componentLazy,
        // so this array must be filled before that call.
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Utils2.mutableProperty(ZalsaVanDependencies2.class, "c2BQrComponent", "getZalsaVanComponent()Lru/telvoro/zalsavan/di/ZalsaVanComponent;", 0);
        delegates = kPropertyArr;
        // Assigned after delegates, so the descriptor already exists when any read goes through
        // componentLazy.
        componentLazy = RuntimeUtils.createProvider(new DependencyProvider(10));
    }

    public static ZalsaVanComponent getZalsaVanComponent2() {
        Object objOrThrow = componentLazy.getValue((Object) INSTANCE, delegates[0]);
        // A null provided value raises IllegalArgumentException instead of being returned, so this
        // method never returns null.
        if (objOrThrow != null) {
            return (ZalsaVanComponent) objOrThrow;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
