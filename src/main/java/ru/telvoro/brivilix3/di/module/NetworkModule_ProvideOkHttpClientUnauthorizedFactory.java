/*
 * Assembles an OkHttpClient without an Authenticator from four interceptors: forbidden, header,
 * logging and mock. get() fetches them from their providers and passes them through the static
 * method to NetworkModule.INSTANCE.provideOkHttpClientUnauthorized, failing on a null result.
 * Unlike the authorized and SSE factories, it takes no token interceptor, and it receives the
 * forbidden interceptor that the authorized factory lacks.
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
public final class NetworkModule_ProvideOkHttpClientUnauthorizedFactory implements Factory<OkHttpClient> {
  // All four providers are Provider<Interceptor>, so a mix-up in the order of constructor or
  // create() arguments compiles silently. Position alone assigns each interceptor its role.
  private final Provider<Interceptor> forbiddenInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> mockerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientUnauthorizedFactory(
      Provider<Interceptor> forbiddenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> mockerInterceptorProvider) {
    this.forbiddenInterceptorProvider = forbiddenInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.mockerInterceptorProvider = mockerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right on every call, and nothing is cached between calls.
    return provideOkHttpClientUnauthorized(forbiddenInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), mockerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientUnauthorizedFactory create(
      Provider<Interceptor> forbiddenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> mockerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientUnauthorizedFactory(forbiddenInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider, mockerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientUnauthorized(Interceptor forbiddenInterceptor,
      Interceptor headerInterceptor, Interceptor loggingInterceptor,
      Interceptor mockerInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientUnauthorized(forbiddenInterceptor, headerInterceptor, loggingInterceptor, mockerInterceptor);
    // Throws a NullPointerException if the module yields null.
    Preconditions.checkNotNull(client);
    return client;
  }
}
