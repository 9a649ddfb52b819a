/*
 * Builds ChatSearchRepository objects whose only dependency is SearchApi, supplied as a Lazy. get
 * wraps the stored provider with DoubleCheck.lazyFromJavax, so building the repository resolves
 * nothing.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.network.SearchApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSearchRepository_Factory implements Factory<ChatSearchRepository> {
  private final Provider<SearchApi> apiProvider;

  public ChatSearchRepository_Factory(Provider<SearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatSearchRepository get() {
    // SearchApi is never fetched in this method. apiProvider is handed to DoubleCheck.lazyFromJavax to
    // fill the Lazy argument.
    return newInstance(DoubleCheck.lazyFromJavax(apiProvider));
  }

  public static ChatSearchRepository_Factory create(Provider<SearchApi> apiProvider) {
    return new ChatSearchRepository_Factory(apiProvider);
  }

  /**
   * newInstance passes the Lazy straight to the constructor, so each call yields a new repository.
   */
  public static ChatSearchRepository newInstance(Lazy<SearchApi> api) {
    return new ChatSearchRepository(api);
  }
}
