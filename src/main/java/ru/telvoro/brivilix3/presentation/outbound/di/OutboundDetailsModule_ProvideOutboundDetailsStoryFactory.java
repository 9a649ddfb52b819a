/*
 * Supplies an OutboundDetailsStore by taking an OutboundDetailsStoreFactory from an upstream
 * provider and handing it to OutboundDetailsModule.INSTANCE.provideOutboundDetailsStory. get() and
 * the static helper follow the same path, so a null result is rejected either way.
 */
package ru.telvoro.brivilix3.presentation.outbound.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class OutboundDetailsModule_ProvideOutboundDetailsStoryFactory implements Factory<OutboundDetailsStore> {
  private final Provider<OutboundDetailsStoreFactory> factoryProvider;

  public OutboundDetailsModule_ProvideOutboundDetailsStoryFactory(
      Provider<OutboundDetailsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OutboundDetailsStore get() {
    // Nothing is cached at this level. Every get() fetches the factory again and asks the module
    // for a store, and any sharing depends on the provider that wraps this factory.
    return provideOutboundDetailsStory(factoryProvider.get());
  }

  public static OutboundDetailsModule_ProvideOutboundDetailsStoryFactory create(
      Provider<OutboundDetailsStoreFactory> factoryProvider) {
    return new OutboundDetailsModule_ProvideOutboundDetailsStoryFactory(factoryProvider);
  }

  public static OutboundDetailsStore provideOutboundDetailsStory(
      OutboundDetailsStoreFactory factory) {
    OutboundDetailsStore store = OutboundDetailsModule.INSTANCE.provideOutboundDetailsStory(factory);
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method yields
    // null, so a store that cannot be built fails at this point.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
