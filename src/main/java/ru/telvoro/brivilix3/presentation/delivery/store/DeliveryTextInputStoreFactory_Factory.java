/*
 * Creates DeliveryTextInputStoreFactory for Dagger from three providers: store factory,
 * speech-to-text repository and dispatchers. create() and the constructor only keep the providers.
 * Each get() reads them at call time and forwards the values through newInstance() to the
 * constructor, so a new store factory results on every call.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryTextInputStoreFactory_Factory implements Factory<DeliveryTextInputStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Supplies the second constructor argument, the SpeechToTextRepository.
   */
  private final Provider<SpeechToTextRepository> speechToTextRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DeliveryTextInputStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SpeechToTextRepository> speechToTextRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.speechToTextRepositoryProvider = speechToTextRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeliveryTextInputStoreFactory get() {
    // Nothing is cached: two get() calls give two store factories, even when the providers return
    // the same objects.
    return newInstance(storeFactoryProvider.get(), speechToTextRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static DeliveryTextInputStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<SpeechToTextRepository> speechToTextRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DeliveryTextInputStoreFactory_Factory(storeFactoryProvider, speechToTextRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static route that builds directly from ready values without touching the providers.
   */
  public static DeliveryTextInputStoreFactory newInstance(StoreFactory storeFactory,
      SpeechToTextRepository speechToTextRepository, DispatchersProvider dispatchers) {
    return new DeliveryTextInputStoreFactory(storeFactory, speechToTextRepository, dispatchers);
  }
}
