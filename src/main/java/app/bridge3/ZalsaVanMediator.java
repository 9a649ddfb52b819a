package app.bridge3;

import zalsavan.ZalsaVanDependencies2;
import ru.telvoro.zalsavan.ZalsaVanApi;
import ru.telvoro.core.Mediator;

public final class ZalsaVanMediator implements Mediator {
  public static ZalsaVanApi zalsaVanApi() {
    // Resolves the component on every call; nothing is cached here.
    return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getApi();
  }
}
