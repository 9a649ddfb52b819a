/*
 * Assembles ChatFileRepository instances for Dagger from six dependency providers stored at
 * construction. Each get() resolves the HTTP client, network checker, file manager, upload mapper
 * and dispatchers at once. The UploadsApi provider is wrapped through DoubleCheck.lazyFromJavax
 * instead of being called. All arguments are passed by position, so the constructor, create() and
 * newInstance must keep the same parameter order.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.telvoro.brivilix3.data.mapper.UploadResponseMapper;
import ru.telvoro.brivilix3.data.network.UploadsApi;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.FileManager;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFileRepository_Factory implements Factory<ChatFileRepository> {
  // Called on every get(), and the factory caches nothing, so any sharing of the client across
  // repositories comes from this provider.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkStateChecker> networkProvider;

  private final Provider<FileManager> managerProvider;

  // The only dependency not resolved eagerly: get() passes this provider to lazyFromJavax to match
  // the Lazy<UploadsApi> parameter of newInstance.
  private final Provider<UploadsApi> apiProvider;

  private final Provider<UploadResponseMapper> uploadResponseMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatFileRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStateChecker> networkProvider, Provider<FileManager> managerProvider,
      Provider<UploadsApi> apiProvider,
      Provider<UploadResponseMapper> uploadResponseMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkProvider = networkProvider;
    this.managerProvider = managerProvider;
    this.apiProvider = apiProvider;
    this.uploadResponseMapperProvider = uploadResponseMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatFileRepository get() {
    // Java evaluates arguments left to right, so the five eager providers are called in this
    // order. An exception from any of them aborts construction before a ChatFileRepository exists.
    return newInstance(okHttpClientProvider.get(), networkProvider.get(), managerProvider.get(), DoubleCheck.lazyFromJavax(apiProvider), uploadResponseMapperProvider.get(), dispatchersProvider.get());
  }

  public static ChatFileRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStateChecker> networkProvider, Provider<FileManager> managerProvider,
      Provider<UploadsApi> apiProvider,
      Provider<UploadResponseMapper> uploadResponseMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatFileRepository_Factory(okHttpClientProvider, networkProvider, managerProvider, apiProvider, uploadResponseMapperProvider, dispatchersProvider);
  }

  // Entry point for callers that already hold resolved dependencies; only the api argument is a
  // Lazy.
  public static ChatFileRepository newInstance(OkHttpClient okHttpClient,
      NetworkStateChecker network, FileManager manager, Lazy<UploadsApi> api,
      UploadResponseMapper uploadResponseMapper, DispatchersProvider dispatchers) {
    return new ChatFileRepository(okHttpClient, network, manager, api, uploadResponseMapper, dispatchers);
  }
}
