/*
 * Supplies the ActionModeStore. get() obtains an ActionModeStoreFactory from factoryProvider and
 * passes it to the static provideActionModeStore, which asks StoresModule.INSTANCE to build the
 * store and throws if it is null. Nothing is stored here, so every get() triggers a new module
 * call with a freshly fetched factory.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideActionModeStoreFactory implements Factory<ActionModeStore> {
  private final Provider<ActionModeStoreFactory> factoryProvider;

  public StoresModule_ProvideActionModeStoreFactory(
      Provider<ActionModeStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActionModeStore get() {
    return provideActionModeStore(factoryProvider.get());
  }

  // create and the public constructor are equivalent, and both just wrap the given provider.
  public static StoresModule_ProvideActionModeStoreFactory create(
      Provider<ActionModeStoreFactory> factoryProvider) {
    return new StoresModule_ProvideActionModeStoreFactory(factoryProvider);
  }

  public static ActionModeStore provideActionModeStore(ActionModeStoreFactory factory) {
    ActionModeStore store = StoresModule.INSTANCE.provideActionModeStore(factory);
    // Throws NullPointerException on a null store rather than passing null on.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
