/*
 * Keeps one shared NetworkComponent behind a LazyValue that RuntimeUtils creates from a
 * ProviderFactory when the class loads. getNetworkComponent reads it through the property handle
 * in delegates and is reached through INSTANCE.
 */
package app.network6;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import app.evlaren.di2.ProviderFactory;

import kotlin.reflect.KProperty;
import ru.telvoro.network.di.NetworkComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkComponentHolder {
   @NotNull
   public static final KProperty[] delegates = new KProperty[]{Utils2.mutableProperty(NetworkComponentHolder.class, "networkComponent", "getNetworkComponent()Lru/telvoro/network/di/NetworkComponent;", 0)};
   @NotNull
   public static final NetworkComponentHolder INSTANCE = new NetworkComponentHolder();
   @NotNull
   public static final LazyValue componentLazy = RuntimeUtils.createProvider(new ProviderFactory(20));
   @Nullable
   public static ModuleFactory component;

   public final NetworkComponent getNetworkComponent() {
      // No null check is made here, unlike the alledex holder: whatever the LazyValue yields is
      // cast and returned.
      return (NetworkComponent) componentLazy.getValue(this, delegates[0]);
   }
}
