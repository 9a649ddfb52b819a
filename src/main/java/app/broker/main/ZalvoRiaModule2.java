/*
 * Supplies the providers and the deeplink opener that the two implemented interfaces ask for,
 * building a fresh object on every call instead of caching one. The stored navigator is read only
 * by the chat provider, which hands it to a new ZalvoRiaModule2, so that copy can in turn answer
 * every provider request. This class keeps no state apart from the navigator, so its getters may
 * be called in any order and any number of times.
 */
package app.broker.main;

import app.data.DelegatingAdapter;

import zalvoria.bridge.ZalvoRiaActionsImpl;

import ru.telvoro.zalvoria.ZalvoRiaDependencies;
import ru.telvoro.zalvoria.DeeplinkConfigActions;

public final class ZalvoRiaModule2 implements DeeplinkConfigActions, ZalvoRiaDependencies {
  /**
   * Held only so getChatProvider can pass it on; no other method in this class reads it.
   */
  public final DelegatingAdapter navigator;
  
  public ZalvoRiaModule2(DelegatingAdapter navigator) {
    this.navigator = navigator;
  }
  
  /**
   * Feature, network and scheduler providers all return SyviMexDependencies built with 0. Every
   * other provider except deeplink and chat returns ZalvoRiaActionsImpl.
   */
  @Override
  public SyviMexDependencies getFeatureProvider() {
    return new SyviMexDependencies(0);
  }
  
  @Override
  public ZalvoRiaActionsImpl getApiProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getUserProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getConfigProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public BrokerAppActions getDeeplinkOpener() {
    // Unlike every other getter here, the deeplink opener is a BrokerAppActions, built with no
    // arguments.
    return new BrokerAppActions();
  }
  
  @Override
  public SyviMexDependencies getNetworkProvider() {
    return new SyviMexDependencies(0);
  }
  
  @Override
  public ZalvoRiaActionsImpl getAnalyticsProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getImageLoaderProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getMessageProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getStorageProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public SyviMexDependencies getSchedulerProvider() {
    return new SyviMexDependencies(0);
  }
  
  @Override
  public ZalvoRiaActionsImpl getDialogProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getRouterProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getAmplitudeProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getContextProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getRepositoryProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaModule2 getChatProvider() {
    // Each call yields a new module that shares this navigator, so asking it for providers returns
    // the same kinds of objects as this one.
    return new ZalvoRiaModule2(this.navigator);
  }
  
  @Override
  public ZalvoRiaActionsImpl getResourceProvider() {
    return new ZalvoRiaActionsImpl();
  }
  
  @Override
  public ZalvoRiaActionsImpl getSessionProvider() {
    return new ZalvoRiaActionsImpl();
  }
}
