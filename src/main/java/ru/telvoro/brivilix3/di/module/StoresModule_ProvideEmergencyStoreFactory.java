/*
 * Supplies the EmergencyStore. An EmergencyStoreFactory obtained from factoryProvider goes to the
 * static provideEmergencyStore, which delegates creation to StoresModule.INSTANCE and throws
 * NullPointerException if the module returns null. get() holds no cached store, so each call
 * yields whatever the module returns for that call.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideEmergencyStoreFactory implements Factory<EmergencyStore> {
  private final Provider<EmergencyStoreFactory> factoryProvider;

  public StoresModule_ProvideEmergencyStoreFactory(
      Provider<EmergencyStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmergencyStore get() {
    return provideEmergencyStore(factoryProvider.get());
  }

  public static StoresModule_ProvideEmergencyStoreFactory create(
      Provider<EmergencyStoreFactory> factoryProvider) {
    return new StoresModule_ProvideEmergencyStoreFactory(factoryProvider);
  }

  // Public static entry point that skips the Provider. The same null check applies.
  public static EmergencyStore provideEmergencyStore(EmergencyStoreFactory factory) {
    EmergencyStore store = StoresModule.INSTANCE.provideEmergencyStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
