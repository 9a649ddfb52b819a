/*
 * Supplies ExternalAnalyticsStoreFactory objects to Dagger by combining a StoreFactory, a
 * DispatchersProvider, a ChatConfig and a Json instance. create() and the constructor only record
 * the providers; the values are pulled in get() and passed to newInstance(). Callers that already
 * hold all four values can use newInstance() as well.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

/**
 * Builds a new ExternalAnalyticsStoreFactory per get() from four providers, including one
 * supplying kotlinx.serialization.json.Json.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalAnalyticsStoreFactory_Factory implements Factory<ExternalAnalyticsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  /**
   * The Json type is written fully qualified rather than imported, and the value this provider
   * yields is handed to the ExternalAnalyticsStoreFactory constructor without any change here.
   */
  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  /**
   * Only assigns fields. No provider is invoked, so building this factory does not by itself
   * create any dependency.
   */
  public ExternalAnalyticsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ExternalAnalyticsStoreFactory get() {
    // Providers are queried in argument order: store factory, dispatchers, config, then kotlinx.serialization.json.Json. An
    // exception halts the rest.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), configProvider.get(), jsonProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the parameterless mapper factories that share one
   * instance through InstanceHolder.
   */
  public static ExternalAnalyticsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new ExternalAnalyticsStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, configProvider, jsonProvider);
  }

  /**
   * Constructs directly with already-resolved values. The order is store factory, dispatchers,
   * config, then kotlinx.serialization.json.Json.
   */
  public static ExternalAnalyticsStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchers, ChatConfig config, kotlinx.serialization.json.Json json) {
    // Static and free of provider state, so it can be called without any factory instance.
    return new ExternalAnalyticsStoreFactory(storeFactory, dispatchers, config, json);
  }
}
