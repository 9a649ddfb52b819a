/*
 * Supplies the AttachmentStore. get() resolves an AttachmentStoreFactory from the held provider
 * and forwards it to the static provideAttachmentStore, which delegates to StoresModule.INSTANCE.
 * A null store from the module stops here with NullPointerException, so consumers can rely on a
 * non-null value.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideAttachmentStoreFactory implements Factory<AttachmentStore> {
  private final Provider<AttachmentStoreFactory> factoryProvider;

  public StoresModule_ProvideAttachmentStoreFactory(
      Provider<AttachmentStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentStore get() {
    // The factory is looked up on each call, and a failure in the provider propagates to the
    // caller unchanged.
    return provideAttachmentStore(factoryProvider.get());
  }

  public static StoresModule_ProvideAttachmentStoreFactory create(
      Provider<AttachmentStoreFactory> factoryProvider) {
    return new StoresModule_ProvideAttachmentStoreFactory(factoryProvider);
  }

  public static AttachmentStore provideAttachmentStore(AttachmentStoreFactory factory) {
    AttachmentStore store = StoresModule.INSTANCE.provideAttachmentStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
