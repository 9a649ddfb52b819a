/*
 * Builds DownloaderTokenInterceptor instances for Dagger. The InternalPreferences provider passed
 * to the constructor or to create() is kept unresolved. Each get() fetches preferences from it and
 * constructs a fresh interceptor through newInstance.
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
public final class DownloaderTokenInterceptor_Factory implements Factory<DownloaderTokenInterceptor> {
  private final Provider<InternalPreferences> preferencesProvider;

  public DownloaderTokenInterceptor_Factory(Provider<InternalPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DownloaderTokenInterceptor get() {
    // An exception thrown by the provider propagates out of get(), and no interceptor is created.
    return newInstance(preferencesProvider.get());
  }

  public static DownloaderTokenInterceptor_Factory create(
      Provider<InternalPreferences> preferencesProvider) {
    return new DownloaderTokenInterceptor_Factory(preferencesProvider);
  }

  // Bypasses the provider when preferences are already at hand.
  public static DownloaderTokenInterceptor newInstance(InternalPreferences preferences) {
    return new DownloaderTokenInterceptor(preferences);
  }
}
