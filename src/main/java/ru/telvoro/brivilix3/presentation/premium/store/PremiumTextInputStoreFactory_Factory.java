/*
 * Supplies PremiumTextInputStoreFactory to Dagger from four providers: store factory, message
 * draft repository, network state checker and dispatchers. The providers are only stored at
 * construction or by create. get() reads each one and passes the values through newInstance to the
 * constructor, building a new factory on every call.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumTextInputStoreFactory_Factory implements Factory<PremiumTextInputStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MessageDraftRepository> messageDraftRepositoryProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PremiumTextInputStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.messageDraftRepositoryProvider = messageDraftRepositoryProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PremiumTextInputStoreFactory get() {
    // Reads the four providers left to right; a throwing provider stops the call before the
    // remaining ones are read and before any construction.
    return newInstance(storeFactoryProvider.get(), messageDraftRepositoryProvider.get(), networkStateCheckerProvider.get(), dispatchersProvider.get());
  }

  public static PremiumTextInputStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PremiumTextInputStoreFactory_Factory(storeFactoryProvider, messageDraftRepositoryProvider, networkStateCheckerProvider, dispatchersProvider);
  }

  /**
   * Values pass to the constructor in this exact order; the four parameter types are all
   * different, so a reordering mismatch is a compile error rather than a silent swap.
   */
  public static PremiumTextInputStoreFactory newInstance(StoreFactory storeFactory,
      MessageDraftRepository messageDraftRepository, NetworkStateChecker networkStateChecker,
      DispatchersProvider dispatchersProvider) {
    return new PremiumTextInputStoreFactory(storeFactory, messageDraftRepository, networkStateChecker, dispatchersProvider);
  }
}
