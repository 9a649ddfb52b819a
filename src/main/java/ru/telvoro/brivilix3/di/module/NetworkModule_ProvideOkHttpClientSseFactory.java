/*
 * Supplies the SSE OkHttpClient, built by NetworkModule.INSTANCE.provideOkHttpClientSse from an
 * Authenticator, a token interceptor and a headers interceptor. get() resolves the three providers
 * in that order and hands them to the static method, which null-checks the result. Unlike the
 * authorized client, this client receives no logging or mock interceptor.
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
public final class NetworkModule_ProvideOkHttpClientSseFactory implements Factory<OkHttpClient> {
  private final Provider<Authenticator> authenticatorProvider;

  // The token and headers interceptors share one type, so only their position in the constructor
  // tells them apart.
  private final Provider<Interceptor> tokenInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientSseFactory(Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientSse(authenticatorProvider.get(), tokenInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientSseFactory create(
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientSseFactory(authenticatorProvider, tokenInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientSse(Authenticator authenticator, Interceptor tokenInterceptor,
      Interceptor headersInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientSse(authenticator, tokenInterceptor, headersInterceptor);
    // A null client from the module raises a NullPointerException instead of reaching the graph.
    Preconditions.checkNotNull(client);
    return client;
  }
}
