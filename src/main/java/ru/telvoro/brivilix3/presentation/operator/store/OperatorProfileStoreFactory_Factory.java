/*
 * Dagger factory that assembles an OperatorProfileStoreFactory from eight dependencies: the
 * StoreFactory, the user profile repository, the rating chips, the dispatchers, the chat config,
 * the operator id, the dialog id and a navigation target. Each dependency arrives as a Provider
 * stored at construction. Every get call resolves all eight and passes them to newInstance, which
 * constructs a new store factory each time. create is the static entry point that wraps the
 * providers.
 */
package ru.telvoro.brivilix3.presentation.operator.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider;
import ru.telvoro.brivilix3.presentation.operator.model.ProfileNavigationTarget;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OperatorProfileStoreFactory_Factory implements Factory<OperatorProfileStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UserProfileRepository> repositoryProvider;

  private final Provider<RatingChipsProvider> chipsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<String> operatorIdProvider;

  /**
   * Holds a boxed Long, but newInstance takes a primitive long, so a provider that yields null
   * makes get throw NullPointerException during unboxing.
   */
  private final Provider<Long> dialogIdProvider;

  private final Provider<ProfileNavigationTarget> targetProvider;

  public OperatorProfileStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UserProfileRepository> repositoryProvider,
      Provider<RatingChipsProvider> chipsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider,
      Provider<String> operatorIdProvider, Provider<Long> dialogIdProvider,
      Provider<ProfileNavigationTarget> targetProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.chipsProvider = chipsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.operatorIdProvider = operatorIdProvider;
    this.dialogIdProvider = dialogIdProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public OperatorProfileStoreFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed.
    // Every call asks each provider again; nothing is cached here.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), chipsProvider.get(), dispatchersProvider.get(), configProvider.get(), operatorIdProvider.get(), dialogIdProvider.get(), targetProvider.get());
  }

  /**
   * Takes the providers in the constructor's order. All eight parameter types differ, so passing
   * them in the wrong order fails to compile instead of miswiring.
   */
  public static OperatorProfileStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<UserProfileRepository> repositoryProvider,
      Provider<RatingChipsProvider> chipsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider,
      Provider<String> operatorIdProvider, Provider<Long> dialogIdProvider,
      Provider<ProfileNavigationTarget> targetProvider) {
    return new OperatorProfileStoreFactory_Factory(storeFactoryProvider, repositoryProvider, chipsProvider, dispatchersProvider, configProvider, operatorIdProvider, dialogIdProvider, targetProvider);
  }

  /**
   * Builds the store factory directly from values that are already resolved. dialogId is a
   * primitive long here, so null cannot reach the constructor.
   */
  public static OperatorProfileStoreFactory newInstance(StoreFactory storeFactory,
      UserProfileRepository repository, RatingChipsProvider chipsProvider,
      DispatchersProvider dispatchersProvider, ChatConfig config, String operatorId, long dialogId,
      ProfileNavigationTarget target) {
    return new OperatorProfileStoreFactory(storeFactory, repository, chipsProvider, dispatchersProvider, config, operatorId, dialogId, target);
  }
}
