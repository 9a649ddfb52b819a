/*
 * Builds an OkHttp Interceptor from a Logger by fetching the Logger from its provider and passing
 * it to NetworkModule.INSTANCE.provideHttpLoggingInterceptor. The static method lets callers
 * supply a Logger directly, and get() routes the provider's Logger through the same call.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor.Logger;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Interceptor get() {
    // The Logger is requested anew on each get(). Whether that yields the same Logger each time
    // depends on how the provider is scoped.
    return provideHttpLoggingInterceptor(loggerProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(loggerProvider);
  }

  public static Interceptor provideHttpLoggingInterceptor(Logger logger) {
    Interceptor interceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor(logger);
    // A null interceptor from the module raises a NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}
