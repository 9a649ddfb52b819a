/*
 * Supplies the interceptor returned by NetworkModule.INSTANCE.provideMockInterceptor, which takes
 * no inputs. Because the factory holds no state, create() returns the single instance kept by
 * InstanceHolder.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMockInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideMockInterceptor();
  }

  public static NetworkModule_ProvideMockInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Interceptor provideMockInterceptor() {
    Interceptor interceptor = NetworkModule.INSTANCE.provideMockInterceptor();
    // A null from the module raises a NullPointerException here.
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }

  // The holder class is initialized only when getInstance is first called, and JVM class
  // initialization makes that one-time creation thread-safe.
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideMockInterceptorFactory INSTANCE = new NetworkModule_ProvideMockInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideMockInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
