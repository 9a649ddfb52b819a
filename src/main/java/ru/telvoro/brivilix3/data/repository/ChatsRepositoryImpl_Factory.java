/*
 * Builds ChatsRepositoryImpl objects from three stored providers. Each get call wraps the ChatsApi
 * provider with DoubleCheck.lazyFromJavax into a Lazy. It resolves the history page mapper and the
 * list item mapper, then passes the three values to newInstance, which calls the constructor.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.mapper.ChatsHistoryPageMapper;
import ru.telvoro.brivilix3.data.mapper.ChatsListItemMapper;
import ru.telvoro.brivilix3.data.network.ChatsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsRepositoryImpl_Factory implements Factory<ChatsRepositoryImpl> {
  /**
   * This provider is kept unresolved and is only wrapped by get, so ChatsApi reaches the
   * repository as a Lazy.
   */
  private final Provider<ChatsApi> apiProvider;

  private final Provider<ChatsHistoryPageMapper> historyMapperProvider;

  private final Provider<ChatsListItemMapper> listMapperProvider;

  public ChatsRepositoryImpl_Factory(Provider<ChatsApi> apiProvider,
      Provider<ChatsHistoryPageMapper> historyMapperProvider,
      Provider<ChatsListItemMapper> listMapperProvider) {
    this.apiProvider = apiProvider;
    this.historyMapperProvider = historyMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public ChatsRepositoryImpl get() {
    // ChatsApi is not fetched here: apiProvider goes through DoubleCheck.lazyFromJavax to fill the Lazy
    // parameter. Both mappers are resolved now, history before list.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider), historyMapperProvider.get(), listMapperProvider.get());
  }

  public static ChatsRepositoryImpl_Factory create(Provider<ChatsApi> apiProvider,
      Provider<ChatsHistoryPageMapper> historyMapperProvider,
      Provider<ChatsListItemMapper> listMapperProvider) {
    return new ChatsRepositoryImpl_Factory(apiProvider, historyMapperProvider, listMapperProvider);
  }

  /**
   * newInstance forwards its arguments in order to the constructor and returns a new
   * ChatsRepositoryImpl on each call.
   */
  public static ChatsRepositoryImpl newInstance(Lazy<ChatsApi> api,
      ChatsHistoryPageMapper historyMapper, ChatsListItemMapper listMapper) {
    return new ChatsRepositoryImpl(api, historyMapper, listMapper);
  }
}
