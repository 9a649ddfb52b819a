/*
 * Supplies a DeliveryActionModeStore to Dagger. get pulls a DeliveryActionModeStoreFactory from
 * the held provider and passes it to the static provideDeliveryActionModeStore. That method
 * delegates to the module's shared INSTANCE and rejects a null result. No store is kept here, so
 * repeated get calls each produce a separate store.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChatModule_ProvideDeliveryActionModeStoreFactory implements Factory<DeliveryActionModeStore> {
  private final Provider<DeliveryActionModeStoreFactory> factoryProvider;

  public DeliveryChatModule_ProvideDeliveryActionModeStoreFactory(
      Provider<DeliveryActionModeStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeliveryActionModeStore get() {
    // The provider is asked for a factory again on every call, so the factory's lifetime is
    // decided by whoever built the provider.
    return provideDeliveryActionModeStore(factoryProvider.get());
  }

  public static DeliveryChatModule_ProvideDeliveryActionModeStoreFactory create(
      Provider<DeliveryActionModeStoreFactory> factoryProvider) {
    return new DeliveryChatModule_ProvideDeliveryActionModeStoreFactory(factoryProvider);
  }

  // Static so a component can build a store from a factory it already holds, without going through
  // a provider.
  public static DeliveryActionModeStore provideDeliveryActionModeStore(
      DeliveryActionModeStoreFactory factory) {
    DeliveryActionModeStore store = DeliveryChatModule.INSTANCE.provideDeliveryActionModeStore(factory);
    // A null from the module fails here with NullPointerException, not later at the point of use.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
