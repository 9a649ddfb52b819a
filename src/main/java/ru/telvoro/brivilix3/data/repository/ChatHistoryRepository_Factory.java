/*
 * Builds ChatHistoryRepository instances for Dagger from three providers. Each get() resolves the
 * preferences and the API mapper immediately. HistoryApi is handed to the repository through
 * DoubleCheck.lazyFromJavax, so this factory never calls its provider while building the
 * repository.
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
import ru.telvoro.brivilix3.data.network.HistoryApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatHistoryRepository_Factory implements Factory<ChatHistoryRepository> {
  // Kept as a provider so that get() can wrap it instead of resolving it.
  private final Provider<HistoryApi> apiProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  private final Provider<HistoryApiMapper> apiMapperProvider;

  public ChatHistoryRepository_Factory(Provider<HistoryApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<HistoryApiMapper> apiMapperProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiMapperProvider = apiMapperProvider;
  }

  @Override
  public ChatHistoryRepository get() {
    // Argument order follows newInstance: api, preferences, mapper. Preferences and mapper have
    // different types, so swapping them would not compile, but the api argument must stay the Lazy
    // wrapper.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider), preferencesProvider.get(), apiMapperProvider.get());
  }

  public static ChatHistoryRepository_Factory create(Provider<HistoryApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider,
      Provider<HistoryApiMapper> apiMapperProvider) {
    return new ChatHistoryRepository_Factory(apiProvider, preferencesProvider, apiMapperProvider);
  }

  public static ChatHistoryRepository newInstance(Lazy<HistoryApi> api,
      InternalPreferences preferences, HistoryApiMapper apiMapper) {
    return new ChatHistoryRepository(api, preferences, apiMapper);
  }
}
