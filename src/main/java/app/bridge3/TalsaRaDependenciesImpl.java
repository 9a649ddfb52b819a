package app.bridge3;

import ru.telvoro.talsara.TalsaRaDependencies;

public final class TalsaRaDependenciesImpl implements TalsaRaDependencies {
  public TalsaRaDependenciesImpl(AppMediator6 appMediator6) {}

  @Override
  public AppActionsBridge getAnalytics() {
    // The integer is the only thing separating these AppActionsBridge instances, so changing one
    // sends that getter to different behaviour.
    return new AppActionsBridge(17);
  }

  @Override
  public AppActionsBridge getCoreRepository() {
    return new AppActionsBridge(28);
  }

  @Override
  public AppActionsBridge getSessionStore() {
    return new AppActionsBridge(14);
  }

  @Override
  public PaperlessActionsImpl getFeatureFlags() {
    // The module's paperless document opening and form signing therefore come from this getter.
    return new PaperlessActionsImpl();
  }

  @Override
  public AppActionsBridge getNavigator() {
    return new AppActionsBridge(25);
  }

  @Override
  public AppActionsBridge getDispatchers() {
    return new AppActionsBridge(18);
  }

  @Override
  public AppActionsBridge getResourceProvider() {
    return new AppActionsBridge(24);
  }

  @Override
  public AppActionsBridge getNetworkMonitor() {
    return new AppActionsBridge(16);
  }

  @Override
  public AppActionsBridge getStorage() {
    return new AppActionsBridge(15);
  }

  @Override
  public AppActionsBridge getPreferences() {
    return new AppActionsBridge(20);
  }

  @Override
  public AppActionsBridge getLogger() {
    return new AppActionsBridge(23);
  }

  @Override
  public AppActionsBridge getClock() {
    return new AppActionsBridge(22);
  }

  @Override
  public AppActionsBridge getSecureStorage() {
    return new AppActionsBridge(26);
  }

  @Override
  public AppActionsBridge getConfigProvider() {
    return new AppActionsBridge(19);
  }

  @Override
  public DadataGateway getDeviceInfo() {
    return new DadataGateway();
  }

  @Override
  public AppActionsBridge getAuthProvider() {
    return new AppActionsBridge(21);
  }

  @Override
  public AppActionsBridge getCacheManager() {
    return new AppActionsBridge(27);
  }

  @Override
  public EvreZoActionsImpl getUiFactory() {
    // Like getFeatureFlags and getDeviceInfo, this getter builds a class that takes no integer.
    return new EvreZoActionsImpl();
  }
}
