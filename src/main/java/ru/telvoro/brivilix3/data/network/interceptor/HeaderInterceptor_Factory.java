/*
 * Builds HeaderInterceptor instances for Dagger from a stored provider of Android Resources. Each
 * get() resolves the Resources and passes them to newInstance, creating a new interceptor per
 * call.
 */
package ru.telvoro.brivilix3.data.network.interceptor;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  // Supplies the android.content.res.Resources object handed to each interceptor; it is resolved
  // on every get(), not at construction.
  private final Provider<Resources> resourcesProvider;

  public HeaderInterceptor_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(resourcesProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<Resources> resourcesProvider) {
    return new HeaderInterceptor_Factory(resourcesProvider);
  }

  public static HeaderInterceptor newInstance(Resources resources) {
    return new HeaderInterceptor(resources);
  }
}
