/*
 * Supplies SharedPreferences. get() resolves a Context through contextProvider, then the static
 * provideSharedPreferences passes it to PlatformToolsModule.INSTANCE and checks the result for
 * null before returning it. The static method can also be called directly with any Context,
 * skipping the provider.
 */
package ru.telvoro.brivilix3.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlatformToolsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PlatformToolsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on each call rather than at construction, so the provider is only
    // queried when a preferences object is needed.
    return provideSharedPreferences(contextProvider.get());
  }

  public static PlatformToolsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PlatformToolsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = PlatformToolsModule.INSTANCE.provideSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
