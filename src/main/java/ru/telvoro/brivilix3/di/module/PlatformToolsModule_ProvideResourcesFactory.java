/*
 * Supplies Android Resources to the dependency graph. get() pulls a Context from the held provider
 * and hands it to the static provideResources, which delegates to PlatformToolsModule.INSTANCE and
 * rejects a null result. Nothing is cached, so each get() call asks the module again.
 */
package ru.telvoro.brivilix3.di.module;

import android.content.Context;
import android.content.res.Resources;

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
public final class PlatformToolsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public PlatformToolsModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static PlatformToolsModule_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    return new PlatformToolsModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    Resources resources = PlatformToolsModule.INSTANCE.provideResources(context);
    // Dagger's check throws NullPointerException if the module returned null, so callers never
    // receive a null Resources.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
