/*
 * Builds AccessTokenInterceptor instances for Dagger from a stored InternalPreferences provider.
 * Nothing is resolved when the factory is created. Each get() fetches the preferences and
 * constructs a new interceptor, so repeated calls give distinct interceptor objects.
 */
package ru.telvoro.brivilix3.data.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  // Queried once per get() call; the factory never caches its result.
  private final Provider<InternalPreferences> preferencesProvider;

  public AccessTokenInterceptor_Factory(Provider<InternalPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    return newInstance(preferencesProvider.get());
  }

  public static AccessTokenInterceptor_Factory create(
      Provider<InternalPreferences> preferencesProvider) {
    return new AccessTokenInterceptor_Factory(preferencesProvider);
  }

  // Used by get(), and also callable directly when resolved preferences are already at hand.
  public static AccessTokenInterceptor newInstance(InternalPreferences preferences) {
    return new AccessTokenInterceptor(preferences);
  }
}
