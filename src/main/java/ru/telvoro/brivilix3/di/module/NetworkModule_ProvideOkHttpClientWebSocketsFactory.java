/*
 * Supplies the WebSocket OkHttpClient, built by
 * NetworkModule.INSTANCE.provideOkHttpClientWebSockets from only a header interceptor and a
 * logging interceptor. No Authenticator or token interceptor reaches this client. get() resolves
 * both providers and forwards them through the static method, which null-checks the result.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientWebSocketsFactory implements Factory<OkHttpClient> {
  // Both fields are Provider<Interceptor>, so swapping the two constructor arguments compiles yet
  // puts the logging interceptor in the header slot and the header interceptor in the logging
  // slot.
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientWebSocketsFactory(
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWebSockets(headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWebSocketsFactory create(
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientWebSocketsFactory(headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientWebSockets(Interceptor headerInterceptor,
      Interceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientWebSockets(headerInterceptor, loggingInterceptor);
    // A null client from the module raises a NullPointerException.
    Preconditions.checkNotNull(client);
    return client;
  }
}
