/*
 * Dagger binding for WebSocketStore in the chat store package: it turns a WebSocketStoreFactory
 * from its provider into a store via StoresModule.INSTANCE and fails fast with
 * NullPointerException if the module returns null.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvideWebSocketStoreFactory implements Factory<WebSocketStore> {
  private final Provider<WebSocketStoreFactory> factoryProvider;

  public StoresModule_ProvideWebSocketStoreFactory(
      Provider<WebSocketStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebSocketStore get() {
    // Two steps per call: fetch the factory, then run the static provider method on it.
    return provideWebSocketStore(factoryProvider.get());
  }

  public static StoresModule_ProvideWebSocketStoreFactory create(
      Provider<WebSocketStoreFactory> factoryProvider) {
    return new StoresModule_ProvideWebSocketStoreFactory(factoryProvider);
  }

  public static WebSocketStore provideWebSocketStore(WebSocketStoreFactory factory) {
    WebSocketStore store = StoresModule.INSTANCE.provideWebSocketStore(factory);
    // Checked here so a null never reaches an injection site.
    Preconditions.checkNotNull(store);
    return store;
  }
}
