/*
 * Builds ChatPremiumRepository objects for dependency injection from five javax.inject providers
 * that the constructor stores. Each get call wraps the PremiumApi provider with
 * DoubleCheck.lazyFromJavax, resolves the preferences and the three mappers, and hands all five to
 * newInstance. newInstance calls the repository constructor with the same argument order. The
 * factory keeps no state besides its final provider fields, so one instance can serve any number
 * of get calls.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.mapper.HistoryApiMapper;
import ru.telvoro.brivilix3.data.mapper.PelbeZoInfoMapper;
import ru.telvoro.brivilix3.data.mapper.PremiumWidgetMapper;
import ru.telvoro.brivilix3.data.network.PremiumApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatPremiumRepository_Factory implements Factory<ChatPremiumRepository> {
  /**
   * This provider is never resolved by the factory itself. get only wraps it, so the repository
   * receives PremiumApi as a Lazy handle.
   */
  private final Provider<PremiumApi> apiProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  private final Provider<HistoryApiMapper> apiMapperProvider;

  private final Provider<PremiumWidgetMapper> widgetMapperProvider;

  private final Provider<PelbeZoInfoMapper> pelbeZoInfoMapperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * builds no dependencies. Its parameter order matches create and newInstance.
   */
  public ChatPremiumRepository_Factory(Provider<PremiumApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<HistoryApiMapper> apiMapperProvider,
      Provider<PremiumWidgetMapper> widgetMapperProvider,
      Provider<PelbeZoInfoMapper> pelbeZoInfoMapperProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiMapperProvider = apiMapperProvider;
    this.widgetMapperProvider = widgetMapperProvider;
    this.pelbeZoInfoMapperProvider = pelbeZoInfoMapperProvider;
  }

  @Override
  public ChatPremiumRepository get() {
    // PremiumApi is not fetched in this method: its provider goes through DoubleCheck.lazyFromJavax to
    // fill the Lazy parameter. The other four are resolved here, left to right, and if one throws,
    // the later ones are never asked.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider), preferencesProvider.get(), apiMapperProvider.get(), widgetMapperProvider.get(), pelbeZoInfoMapperProvider.get());
  }

  public static ChatPremiumRepository_Factory create(
      Provider<PremiumApi> apiProvider, Provider<InternalPreferences> preferencesProvider,
      Provider<HistoryApiMapper> apiMapperProvider,
      Provider<PremiumWidgetMapper> widgetMapperProvider,
      Provider<PelbeZoInfoMapper> pelbeZoInfoMapperProvider) {
    return new ChatPremiumRepository_Factory(apiProvider, preferencesProvider, apiMapperProvider, widgetMapperProvider, pelbeZoInfoMapperProvider);
  }

  /**
   * newInstance resolves nothing on its own and forwards its arguments in order to the
   * constructor, so each call returns a new ChatPremiumRepository.
   */
  public static ChatPremiumRepository newInstance(Lazy<PremiumApi> api,
      InternalPreferences preferences, HistoryApiMapper apiMapper, PremiumWidgetMapper widgetMapper,
      PelbeZoInfoMapper pelbeZoInfoMapper) {
    return new ChatPremiumRepository(api, preferences, apiMapper, widgetMapper, pelbeZoInfoMapper);
  }
}
