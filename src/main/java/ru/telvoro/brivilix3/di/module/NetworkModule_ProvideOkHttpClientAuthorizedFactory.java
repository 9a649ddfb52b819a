/*
 * Assembles an OkHttpClient from an Authenticator and four interceptors by handing them to
 * NetworkModule.INSTANCE.provideOkHttpClientAuthorized. get() fetches every dependency from its
 * provider and forwards them through the static method, which rejects a null client. Compared with
 * the unauthorized client factory, this one adds an Authenticator and a token interceptor and
 * drops the forbidden interceptor.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientAuthorizedFactory implements Factory<OkHttpClient> {
  private final Provider<Authenticator> authenticatorProvider;

  // All four interceptor providers share the type Provider<Interceptor>, so the compiler cannot
  // catch two of them being passed in swapped positions to the constructor or create(). The slot
  // alone decides which role each interceptor plays.
  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> mockerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientAuthorizedFactory(
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> mockerInterceptorProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.mockerInterceptorProvider = mockerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all five providers in argument order and builds through the module again.
    // The factory itself keeps no client.
    return provideOkHttpClientAuthorized(authenticatorProvider.get(), tokenInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), mockerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAuthorizedFactory create(
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> mockerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientAuthorizedFactory(authenticatorProvider, tokenInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider, mockerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientAuthorized(Authenticator authenticator,
      Interceptor tokenInterceptor, Interceptor headerInterceptor, Interceptor loggingInterceptor,
      Interceptor mockerInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientAuthorized(authenticator, tokenInterceptor, headerInterceptor, loggingInterceptor, mockerInterceptor);
    // A null client from the module raises a NullPointerException.
    Preconditions.checkNotNull(client);
    return client;
  }
}
