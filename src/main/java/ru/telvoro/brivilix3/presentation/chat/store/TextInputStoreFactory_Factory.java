/*
 * Builds TextInputStoreFactory instances for dependency injection from five providers: store
 * factory, speech-to-text repository, message draft repository, network state checker and
 * dispatchers. Construction and create only keep the providers. get asks each provider once, in
 * constructor order, then builds through newInstance. newInstance also serves callers that hold
 * the five dependencies directly.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository;
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextInputStoreFactory_Factory implements Factory<TextInputStoreFactory> {
  /**
   * These five providers are read only by get, and each is asked again on every call.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SpeechToTextRepository> speechToTextRepositoryProvider;

  private final Provider<MessageDraftRepository> messageDraftRepositoryProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Resolves nothing; a failing dependency appears only when get runs.
   */
  public TextInputStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SpeechToTextRepository> speechToTextRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.speechToTextRepositoryProvider = speechToTextRepositoryProvider;
    this.messageDraftRepositoryProvider = messageDraftRepositoryProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolution runs left to right, from storeFactoryProvider through dispatchersProvider. For
   * example, if networkStateCheckerProvider throws, dispatchersProvider is never called and no
   * TextInputStoreFactory is constructed. Each successful call yields a separate instance.
   */
  @Override
  public TextInputStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), speechToTextRepositoryProvider.get(), messageDraftRepositoryProvider.get(), networkStateCheckerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the providers without invoking them.
   */
  public static TextInputStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<SpeechToTextRepository> speechToTextRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TextInputStoreFactory_Factory(storeFactoryProvider, speechToTextRepositoryProvider, messageDraftRepositoryProvider, networkStateCheckerProvider, dispatchersProvider);
  }

  /**
   * The two repositories share no type, so argument order is checked by the compiler. The values
   * still have to appear in the order the TextInputStoreFactory constructor declares.
   */
  public static TextInputStoreFactory newInstance(StoreFactory storeFactory,
      SpeechToTextRepository speechToTextRepository,
      MessageDraftRepository messageDraftRepository, NetworkStateChecker networkStateChecker,
      DispatchersProvider dispatchersProvider) {
    return new TextInputStoreFactory(storeFactory, speechToTextRepository, messageDraftRepository, networkStateChecker, dispatchersProvider);
  }
}
