/*
 * Exposes a single BraviTroPasswordComponent through the shared INSTANCE. The static initializer
 * wraps a DependencyProvider(18) in RuntimeUtils.lazyDelegate. getBraviTroPasswordComponent then
 * reads the value through that delegate, keyed by the one entry of $$delegatedProperties.
 */
package belbevo;

import app.info.Utils2;

import app.bridge3.CoreModuleDependenciesFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.digitalrublepassword.di.BraviTroPasswordComponent;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.torratix.DependencyProvider;

public final class BraviTroPasswordComponentHolder {
    public static final LazyValue braviTroPasswordComponent$delegate;
    public static CoreModuleDependenciesFactory componentProvider;
    /**
     * Index 0 is the only entry, and it is the key passed to the delegate on every read.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(BraviTroPasswordComponentHolder.class, "braviTroPasswordComponent", "getBraviTroPasswordComponent()Lru/telvoro/digitalrublepassword/di/BraviTroPasswordComponent;", 0)};
    public static final BraviTroPasswordComponentHolder INSTANCE = new BraviTroPasswordComponentHolder();

    static {
        braviTroPasswordComponent$delegate = RuntimeUtils.lazyDelegate(new DependencyProvider(18));
    }

    public final BraviTroPasswordComponent getBraviTroPasswordComponent() {
        BraviTroPasswordComponent value = (BraviTroPasswordComponent)braviTroPasswordComponent$delegate.getValue((Object)this, $$delegatedProperties[0]);
        // A null from the delegate becomes an IllegalArgumentException, so callers never receive
        // null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

}
