/*
 * Produces a DeliveryTextInputStore for Dagger by pulling a DeliveryTextInputStoreFactory from its
 * provider and passing it to DeliveryChatModule.INSTANCE. The static provideDeliveryTextInputStore
 * does the forwarding and the null check, so both get and direct static callers get the same
 * guarantee. Nothing is stored between calls.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChatModule_ProvideDeliveryTextInputStoreFactory implements Factory<DeliveryTextInputStore> {
  // Assigned only in the constructor; get depends on it, so it must be set before the first get
  // call.
  private final Provider<DeliveryTextInputStoreFactory> factoryProvider;

  public DeliveryChatModule_ProvideDeliveryTextInputStoreFactory(
      Provider<DeliveryTextInputStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeliveryTextInputStore get() {
    return provideDeliveryTextInputStore(factoryProvider.get());
  }

  public static DeliveryChatModule_ProvideDeliveryTextInputStoreFactory create(
      Provider<DeliveryTextInputStoreFactory> factoryProvider) {
    return new DeliveryChatModule_ProvideDeliveryTextInputStoreFactory(factoryProvider);
  }

  // Shared by get and by any caller that already has a factory, so both paths apply the same null
  // check.
  public static DeliveryTextInputStore provideDeliveryTextInputStore(
      DeliveryTextInputStoreFactory factory) {
    DeliveryTextInputStore store = DeliveryChatModule.INSTANCE.provideDeliveryTextInputStore(factory);
    // Throws NullPointerException on a null result from the module.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
