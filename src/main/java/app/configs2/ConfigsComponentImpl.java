/*
 * Implements both ConfigsComponent and ConfigsModule on top of an AuthAction parent, handing out a
 * ScreenRenderer as the ConfigsApi.
 */
package app.configs2;

import app.sso.di.ComponentPropertyRef;

import org.jetbrains.annotations.NotNull;

import phone.metadata.ScreenRenderer;

import ru.telvoro.configs.ConfigsApi;
import ru.telvoro.configs.di.ConfigsComponent;
import ru.telvoro.configs.di.ConfigsModule;
import ru.telvoro.configs.di.DeviceIdModule;

public final class ConfigsComponentImpl implements ConfigsComponent, ConfigsModule {
   @NotNull
   public final AuthAction parent;

   public ConfigsComponentImpl(@NotNull AuthAction parent) {
      this.parent = parent;
   }

   @Override
   @NotNull
   public final ConfigsApi getConfigsApi() {
      // A fresh ScreenRenderer is built on every call, so callers do not share one instance; the
      // second reference names the deviceIdInteractor getter on the parent's deviceIdModule.
      return new ScreenRenderer(new ComponentPropertyRef(this.parent, 8), new ComponentPropertyRef(this.parent.deviceIdModule, DeviceIdModule.class, "deviceIdInteractor", "getDeviceIdInteractor()Lru/telvoro/configs/domain/interactor/DeviceIdInteractor;", 0));
   }
}
