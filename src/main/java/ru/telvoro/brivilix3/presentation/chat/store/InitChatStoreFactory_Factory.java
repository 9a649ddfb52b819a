/*
 * Builds InitChatStoreFactory instances for dependency injection from six providers. The
 * constructor and create only store the providers. Each get pulls one value from every provider,
 * in constructor order, and hands the values to newInstance. newInstance calls the constructor
 * directly, so code that already holds the dependencies can bypass the providers.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.repository.NotificationsRepository;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

/**
 * The empty scope and qualifier metadata mean the binding carries no scope annotation and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitChatStoreFactory_Factory implements Factory<InitChatStoreFactory> {
  /**
   * Each field is read only in get, where its provider is asked for a fresh value on every call.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  /**
   * Only stores the providers, so no dependency is requested until get runs.
   */
  public InitChatStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  /**
   * Calls the providers left to right, from storeFactoryProvider to configProvider. If any
   * provider throws, the later providers are not called and no InitChatStoreFactory is built. This
   * class keeps no cached instance, so two calls produce two separate objects.
   */
  @Override
  public InitChatStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), loginRepositoryProvider.get(), notificationsRepositoryProvider.get(), profileRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without calling any of them.
   */
  public static InitChatStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    return new InitChatStoreFactory_Factory(storeFactoryProvider, loginRepositoryProvider, notificationsRepositoryProvider, profileRepositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * Argument order must match the InitChatStoreFactory constructor, because get relies on it when
   * passing the provided values through.
   */
  public static InitChatStoreFactory newInstance(StoreFactory storeFactory,
      LoginRepository loginRepository, NotificationsRepository notificationsRepository,
      UserProfileRepository profileRepository, DispatchersProvider dispatchersProvider,
      ChatConfig config) {
    return new InitChatStoreFactory(storeFactory, loginRepository, notificationsRepository, profileRepository, dispatchersProvider, config);
  }
}
