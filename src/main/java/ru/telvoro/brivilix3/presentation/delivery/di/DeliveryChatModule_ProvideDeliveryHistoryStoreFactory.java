/*
 * Builds a DeliveryHistoryStore for Dagger. get takes a DeliveryHistoryStoreFactory from the
 * provider, and the static provideDeliveryHistoryStore hands it to DeliveryChatModule.INSTANCE. It
 * then checks that the returned store is not null. This class holds no store, so a new store
 * results from each get.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChatModule_ProvideDeliveryHistoryStoreFactory implements Factory<DeliveryHistoryStore> {
  // Set once in the constructor and read on every get call.
  private final Provider<DeliveryHistoryStoreFactory> factoryProvider;

  public DeliveryChatModule_ProvideDeliveryHistoryStoreFactory(
      Provider<DeliveryHistoryStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeliveryHistoryStore get() {
    return provideDeliveryHistoryStore(factoryProvider.get());
  }

  // Equivalent to the constructor; gives components one static way to wire the provider in.
  public static DeliveryChatModule_ProvideDeliveryHistoryStoreFactory create(
      Provider<DeliveryHistoryStoreFactory> factoryProvider) {
    return new DeliveryChatModule_ProvideDeliveryHistoryStoreFactory(factoryProvider);
  }

  public static DeliveryHistoryStore provideDeliveryHistoryStore(
      DeliveryHistoryStoreFactory factory) {
    // The module itself decides how the store is built from the factory; this class only forwards
    // the call.
    DeliveryHistoryStore store = DeliveryChatModule.INSTANCE.provideDeliveryHistoryStore(factory);
    // Fails fast with NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
