/*
 * Supplies HistoryStoreFactory objects to Dagger from eight providers: a StoreFactory, a
 * StringsProvider, four repositories (history, file, predictive buttons and user profile), a
 * DispatchersProvider and a ChatConfig. The providers are captured once, at construction or
 * through create(), and read on each get(), which hands the resolved values to newInstance() in a
 * fixed order. That positional order is shared by the constructor, create() and newInstance(), so
 * any change to it must be made in all three together with the HistoryStoreFactory constructor
 * call.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.repository.HistoryRepository;
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryStoreFactory_Factory implements Factory<HistoryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Although it is named resourcesProvider, this supplies a StringsProvider, which fills the
   * second constructor slot and reaches newInstance() as resources.
   */
  private final Provider<StringsProvider> resourcesProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Supplies the PredictiveButtonsRepository, which is fifth in every argument list.
   */
  private final Provider<PredictiveButtonsRepository> buttonsRepositoryProvider;

  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  /**
   * Assigns all eight providers without invoking any of them.
   */
  public HistoryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<StringsProvider> resourcesProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PredictiveButtonsRepository> buttonsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.buttonsRepositoryProvider = buttonsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HistoryStoreFactory get() {
    // Resolves the eight providers left to right on each call. An exception from any one stops the
    // rest, and no HistoryStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), resourcesProvider.get(), historyRepositoryProvider.get(), fileRepositoryProvider.get(), buttonsRepositoryProvider.get(), profileRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static HistoryStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<StringsProvider> resourcesProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PredictiveButtonsRepository> buttonsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    return new HistoryStoreFactory_Factory(storeFactoryProvider, resourcesProvider, historyRepositoryProvider, fileRepositoryProvider, buttonsRepositoryProvider, profileRepositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * Takes already-resolved values, so it bypasses the providers entirely and can build a
   * HistoryStoreFactory directly.
   */
  public static HistoryStoreFactory newInstance(StoreFactory storeFactory,
      StringsProvider resources, HistoryRepository historyRepository, FileRepository fileRepository,
      PredictiveButtonsRepository buttonsRepository,
      UserProfileRepository profileRepository, DispatchersProvider dispatchers, ChatConfig config) {
    return new HistoryStoreFactory(storeFactory, resources, historyRepository, fileRepository, buttonsRepository, profileRepository, dispatchers, config);
  }
}
