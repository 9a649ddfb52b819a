/*
 * Supplies the OkHttp logging Logger returned by NetworkModule.INSTANCE.provideHttpLogger. The
 * factory needs no inputs, so create() hands out one shared instance from InstanceHolder instead
 * of building a new object.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor.Logger;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideHttpLogger();
  }

  public static NetworkModule_ProvideHttpLoggerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Logger provideHttpLogger() {
    Logger logger = NetworkModule.INSTANCE.provideHttpLogger();
    // Throws a NullPointerException if the module yields null.
    Preconditions.checkNotNull(logger);
    return logger;
  }

  // The JVM initializes this nested holder only when getInstance is first used, so the single
  // factory is created lazily and thread-safely without locking.
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpLoggerFactory INSTANCE = new NetworkModule_ProvideHttpLoggerFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideHttpLoggerFactory getInstance() {
      return INSTANCE;
    }
  }
}
