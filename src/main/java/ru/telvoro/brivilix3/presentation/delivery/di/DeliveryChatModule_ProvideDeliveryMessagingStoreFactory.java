/*
 * Gives Dagger a DeliveryMessagingStore by forwarding a DeliveryMessagingStoreFactory to the
 * delivery chat module. The flow runs from the provider to the factory, then to the module method
 * and a null check, and finally back to the caller. Because get does not cache, each call yields
 * whatever new store the module builds.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChatModule_ProvideDeliveryMessagingStoreFactory implements Factory<DeliveryMessagingStore> {
  // The provider for the factory; a new get on this object means a new get on the provider.
  private final Provider<DeliveryMessagingStoreFactory> factoryProvider;

  public DeliveryChatModule_ProvideDeliveryMessagingStoreFactory(
      Provider<DeliveryMessagingStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeliveryMessagingStore get() {
    // Reads the factory lazily, at the moment a store is requested, rather than when this object
    // is built.
    return provideDeliveryMessagingStore(factoryProvider.get());
  }

  public static DeliveryChatModule_ProvideDeliveryMessagingStoreFactory create(
      Provider<DeliveryMessagingStoreFactory> factoryProvider) {
    return new DeliveryChatModule_ProvideDeliveryMessagingStoreFactory(factoryProvider);
  }

  public static DeliveryMessagingStore provideDeliveryMessagingStore(
      DeliveryMessagingStoreFactory factory) {
    DeliveryMessagingStore store = DeliveryChatModule.INSTANCE.provideDeliveryMessagingStore(factory);
    // If the module returns null, this throws NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
