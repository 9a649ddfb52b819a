/*
 * Supplies the MVIKotlin StoreFactory from PlatformToolsModule.INSTANCE. It takes no inputs, so
 * one shared factory object serves every requester, held lazily in a nested holder class. get()
 * still calls the module each time and null-checks the result.
 */
package ru.telvoro.brivilix3.di.module;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PlatformToolsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static PlatformToolsModule_ProvideStoreFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    StoreFactory factory = PlatformToolsModule.INSTANCE.provideStoreFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  // The holder class is initialized on first access to INSTANCE, which gives lazy, thread-safe
  // creation under JVM class-initialization rules.
  private static final class InstanceHolder {
    private static final PlatformToolsModule_ProvideStoreFactoryFactory INSTANCE = new PlatformToolsModule_ProvideStoreFactoryFactory();
  }
}
