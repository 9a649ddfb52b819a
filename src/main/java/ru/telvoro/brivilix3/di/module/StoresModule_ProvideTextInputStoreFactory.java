/*
 * Provides a TextInputStore: get() asks the TextInputStoreFactory provider for a factory, passes
 * it to StoresModule.INSTANCE.provideTextInputStore and returns the result only if it is non-null.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvideTextInputStoreFactory implements Factory<TextInputStore> {
  // Held, not resolved, at construction; resolution waits for get().
  private final Provider<TextInputStoreFactory> factoryProvider;

  public StoresModule_ProvideTextInputStoreFactory(
      Provider<TextInputStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TextInputStore get() {
    return provideTextInputStore(factoryProvider.get());
  }

  public static StoresModule_ProvideTextInputStoreFactory create(
      Provider<TextInputStoreFactory> factoryProvider) {
    return new StoresModule_ProvideTextInputStoreFactory(factoryProvider);
  }

  public static TextInputStore provideTextInputStore(TextInputStoreFactory factory) {
    // The module object decides how the store is built from the factory; this class adds nothing
    // beyond the null check below.
    TextInputStore store = StoresModule.INSTANCE.provideTextInputStore(factory);
    Preconditions.checkNotNull(store);
    return store;
  }
}
