/*
 * Builds OutboundDetailsStoreFactory objects for Dagger from seven providers: the store factory,
 * chats repository, dispatchers, strings, and the outbound id, index and push flag. The
 * constructor and create only keep the providers, and nothing is resolved until get runs. get
 * pulls one value from each provider, in parameter order, and passes them to newInstance. Because
 * every get asks all providers again, each new store factory sees whatever the providers return at
 * that moment.
 */
package ru.telvoro.brivilix3.presentation.outbound.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutboundDetailsStoreFactory_Factory implements Factory<OutboundDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChatsRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StringsProvider> resourcesProvider;

  private final Provider<String> outboundIdProvider;

  /**
   * Boxed here but passed to newInstance as an int, so a provider returning null makes get throw
   * NullPointerException during unboxing.
   */
  private final Provider<Integer> outboundIndexProvider;

  /**
   * Unboxed to boolean in get, so a null from this provider also throws NullPointerException
   * there.
   */
  private final Provider<Boolean> fromPushProvider;

  /**
   * Only stores the providers; none is called here, so a failing provider shows up at get rather
   * than at construction.
   */
  public OutboundDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StringsProvider> resourcesProvider, Provider<String> outboundIdProvider,
      Provider<Integer> outboundIndexProvider, Provider<Boolean> fromPushProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.outboundIdProvider = outboundIdProvider;
    this.outboundIndexProvider = outboundIndexProvider;
    this.fromPushProvider = fromPushProvider;
  }

  @Override
  public OutboundDetailsStoreFactory get() {
    // Arguments are evaluated left to right, and each call returns a new store factory, so two
    // calls give two separate instances.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), dispatchersProvider.get(), resourcesProvider.get(), outboundIdProvider.get(), outboundIndexProvider.get(), fromPushProvider.get());
  }

  public static OutboundDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ChatsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StringsProvider> resourcesProvider, Provider<String> outboundIdProvider,
      Provider<Integer> outboundIndexProvider, Provider<Boolean> fromPushProvider) {
    return new OutboundDetailsStoreFactory_Factory(storeFactoryProvider, repositoryProvider, dispatchersProvider, resourcesProvider, outboundIdProvider, outboundIndexProvider, fromPushProvider);
  }

  /**
   * Takes already resolved values, letting callers build the store factory without going through
   * any providers.
   */
  public static OutboundDetailsStoreFactory newInstance(StoreFactory storeFactory,
      ChatsRepository repository, DispatchersProvider dispatchers, StringsProvider resources,
      String outboundId, int outboundIndex, boolean fromPush) {
    return new OutboundDetailsStoreFactory(storeFactory, repository, dispatchers, resources, outboundId, outboundIndex, fromPush);
  }
}
