/*
 * Builds the OkHttpClient for file downloads by passing an Authenticator, a downloader
 * interceptor, a header interceptor and a logging interceptor to
 * NetworkModule.INSTANCE.provideOkHttpClientFileDownloader. get() resolves each provider and
 * routes the values through the static method, which adds a null check. Unlike the authorized
 * client, this client receives no token or mock interceptor.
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
public final class NetworkModule_ProvideOkHttpClientFileDownloaderFactory implements Factory<OkHttpClient> {
  private final Provider<Authenticator> authenticatorProvider;

  // The three interceptor providers have the same type, so only their position gives them meaning.
  // Passing them to the constructor in another order compiles but wires the wrong interceptor into
  // each role.
  private final Provider<Interceptor> downloaderInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFileDownloaderFactory(
      Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> downloaderInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.downloaderInterceptorProvider = downloaderInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked left to right on every call, and this factory caches no client.
    return provideOkHttpClientFileDownloader(authenticatorProvider.get(), downloaderInterceptorProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFileDownloaderFactory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> downloaderInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFileDownloaderFactory(authenticatorProvider, downloaderInterceptorProvider, headerInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientFileDownloader(Authenticator authenticator,
      Interceptor downloaderInterceptor, Interceptor headerInterceptor,
      Interceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientFileDownloader(authenticator, downloaderInterceptor, headerInterceptor, loggingInterceptor);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNull(client);
    return client;
  }
}
