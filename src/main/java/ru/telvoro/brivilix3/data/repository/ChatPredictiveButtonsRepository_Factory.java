/*
 * Builds ChatPredictiveButtonsRepository instances for Dagger from two PredictiveButtonsDataSource
 * providers, one for a local source and one for a remote source, plus internal preferences. Each
 * get() resolves all three and builds a new repository, with no lazy wrapping and no caching.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSource;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatPredictiveButtonsRepository_Factory implements Factory<ChatPredictiveButtonsRepository> {
  // Has the same type as sourceRemoteProvider, so the compiler cannot catch a swap. Only parameter
  // position tells local from remote in the constructor, create() and newInstance.
  private final Provider<PredictiveButtonsDataSource> sourceLocalProvider;

  private final Provider<PredictiveButtonsDataSource> sourceRemoteProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public ChatPredictiveButtonsRepository_Factory(
      Provider<PredictiveButtonsDataSource> sourceLocalProvider,
      Provider<PredictiveButtonsDataSource> sourceRemoteProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.sourceLocalProvider = sourceLocalProvider;
    this.sourceRemoteProvider = sourceRemoteProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatPredictiveButtonsRepository get() {
    // The order here must stay local, remote, preferences. Reversing the first two still compiles
    // but hands the repository its sources the wrong way round.
    return newInstance(sourceLocalProvider.get(), sourceRemoteProvider.get(), preferencesProvider.get());
  }

  public static ChatPredictiveButtonsRepository_Factory create(
      Provider<PredictiveButtonsDataSource> sourceLocalProvider,
      Provider<PredictiveButtonsDataSource> sourceRemoteProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new ChatPredictiveButtonsRepository_Factory(sourceLocalProvider, sourceRemoteProvider, preferencesProvider);
  }

  public static ChatPredictiveButtonsRepository newInstance(
      PredictiveButtonsDataSource sourceLocal, PredictiveButtonsDataSource sourceRemote,
      InternalPreferences preferences) {
    return new ChatPredictiveButtonsRepository(sourceLocal, sourceRemote, preferences);
  }
}
