/*
 * Supplies AnalyticsStoreFactory objects to Dagger from three providers: a StoreFactory, a
 * DispatchersProvider and a ChatAnalytics. The providers are kept as given at construction and
 * read only inside get(), which passes their values to newInstance(). Callers that already hold
 * resolved values can call newInstance() directly.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.analytics.ChatAnalytics;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsStoreFactory_Factory implements Factory<AnalyticsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatAnalytics> analyticsProvider;

  /**
   * Keeps each provider as passed. None is read here, so no dependency is resolved until get().
   */
  public AnalyticsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsStoreFactory get() {
    // Resolves the providers in argument order (store factory, dispatchers, analytics) on every
    // call. If one throws, the later ones are not queried and no store factory is built.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ChatAnalytics> analyticsProvider) {
    return new AnalyticsStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, analyticsProvider);
  }

  public static AnalyticsStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchers, ChatAnalytics analytics) {
    return new AnalyticsStoreFactory(storeFactory, dispatchers, analytics);
  }
}
