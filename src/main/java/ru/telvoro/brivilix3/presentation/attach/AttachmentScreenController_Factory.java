/*
 * Creates AttachmentScreenController objects from six dependencies: the attachment store, two
 * mappers, a news-to-error mapper, an error handler and a dispatcher source. The constructor and
 * create() only keep the providers. get() resolves all six at call time and passes them to
 * newInstance, which calls the controller's constructor. Nothing is cached, so each get() yields a
 * new controller.
 */
package ru.telvoro.brivilix3.presentation.attach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentStateToViewState;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentViewEventToIntent;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentScreenController_Factory implements Factory<AttachmentScreenController> {
  private final Provider<AttachmentStore> storeProvider;

  private final Provider<AttachmentStateToViewState> storeToViewStateProvider;

  private final Provider<AttachmentViewEventToIntent> viewEventToIntentProvider;

  private final Provider<CommonNewsToErrorHandler> newsToErrorHandlerProvider;

  private final Provider<ChatErrorHandler> errorHandlerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores providers without calling them, so building the factory never resolves the store or any
   * other dependency.
   */
  public AttachmentScreenController_Factory(Provider<AttachmentStore> storeProvider,
      Provider<AttachmentStateToViewState> storeToViewStateProvider,
      Provider<AttachmentViewEventToIntent> viewEventToIntentProvider,
      Provider<CommonNewsToErrorHandler> newsToErrorHandlerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeProvider = storeProvider;
    this.storeToViewStateProvider = storeToViewStateProvider;
    this.viewEventToIntentProvider = viewEventToIntentProvider;
    this.newsToErrorHandlerProvider = newsToErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are queried in the same order as the constructor's parameters. If any of them
   * throws, the later ones are not queried and no controller is built.
   */
  @Override
  public AttachmentScreenController get() {
    return newInstance(storeProvider.get(), storeToViewStateProvider.get(), viewEventToIntentProvider.get(), newsToErrorHandlerProvider.get(), errorHandlerProvider.get(), dispatchersProvider.get());
  }

  public static AttachmentScreenController_Factory create(
      Provider<AttachmentStore> storeProvider,
      Provider<AttachmentStateToViewState> storeToViewStateProvider,
      Provider<AttachmentViewEventToIntent> viewEventToIntentProvider,
      Provider<CommonNewsToErrorHandler> newsToErrorHandlerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AttachmentScreenController_Factory(storeProvider, storeToViewStateProvider, viewEventToIntentProvider, newsToErrorHandlerProvider, errorHandlerProvider, dispatchersProvider);
  }

  /**
   * Static so that a controller can be built from dependencies already in hand, bypassing
   * providers. Each of the six parameters has a distinct type, so passing them in the wrong order
   * would not compile.
   */
  public static AttachmentScreenController newInstance(AttachmentStore store,
      AttachmentStateToViewState storeToViewState, AttachmentViewEventToIntent viewEventToIntent,
      CommonNewsToErrorHandler newsToErrorHandler, ChatErrorHandler errorHandler,
      DispatchersProvider dispatchersProvider) {
    return new AttachmentScreenController(store, storeToViewState, viewEventToIntent, newsToErrorHandler, errorHandler, dispatchersProvider);
  }
}
