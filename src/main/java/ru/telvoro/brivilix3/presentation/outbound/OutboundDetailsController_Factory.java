/*
 * Builds OutboundDetailsController instances for Dagger from twelve Providers, one per constructor
 * dependency. The constructor or create only stores the providers; each get call then asks every
 * provider for a value, in constructor parameter order, and hands the results to newInstance,
 * which calls the controller constructor. Nothing is cached here, so whether two controllers from
 * separate get calls share stores, mappers or handlers depends only on how each provider is
 * scoped.
 */
package ru.telvoro.brivilix3.presentation.outbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsStateToViewState;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutboundDetailsController_Factory implements Factory<OutboundDetailsController> {
  // Supplies the AnalyticsStore; like the other eleven providers, it is asked again on every get
  // call.
  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider;

  private final Provider<OutboundDetailsStore> outboundDetailsStoreProvider;

  // Provider for the AnalyticsNewsToIntent mapper, passed to the controller right after the three
  // stores.
  private final Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider;

  private final Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider;

  // Providers for the two outbound mappers, the state-to-view-state one and the
  // view-event-to-intent one, which the controller receives side by side.
  private final Provider<OutboundDetailsStateToViewState> detailsStateToViewStateProvider;

  private final Provider<OutboundDetailsViewEventToIntent> viewEventToIntentProvider;

  private final Provider<ChatsActionModeNewsToConsumer> newsToConsumerProvider;

  // Providers for the common news error mapper, the clipboard consumer and the ChatErrorHandler,
  // in the order the controller takes them.
  private final Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

  private final Provider<ChatsTextToClipboardConsumer> textToClipboardConsumerProvider;

  private final Provider<ChatErrorHandler> errorHandlerProvider;

  // Named for the DispatchersProvider type it supplies, not for a group of providers.
  private final Provider<DispatchersProvider> dispatchersProvider;

  // Stores the twelve providers unchanged; no dependency is requested until get is called.
  public OutboundDetailsController_Factory(Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider,
      Provider<OutboundDetailsStore> outboundDetailsStoreProvider,
      Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider,
      Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider,
      Provider<OutboundDetailsStateToViewState> detailsStateToViewStateProvider,
      Provider<OutboundDetailsViewEventToIntent> viewEventToIntentProvider,
      Provider<ChatsActionModeNewsToConsumer> newsToConsumerProvider,
      Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider,
      Provider<ChatsTextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.externalAnalyticsStoreProvider = externalAnalyticsStoreProvider;
    this.outboundDetailsStoreProvider = outboundDetailsStoreProvider;
    this.analyticsNewsToIntentProvider = analyticsNewsToIntentProvider;
    this.externalAnalyticsNewsToIntentProvider = externalAnalyticsNewsToIntentProvider;
    this.detailsStateToViewStateProvider = detailsStateToViewStateProvider;
    this.viewEventToIntentProvider = viewEventToIntentProvider;
    this.newsToConsumerProvider = newsToConsumerProvider;
    this.commonNewsToErrorHandlerProvider = commonNewsToErrorHandlerProvider;
    this.textToClipboardConsumerProvider = textToClipboardConsumerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OutboundDetailsController get() {
    // Java evaluates these calls left to right, so if one provider throws, the providers before it
    // have already been asked, no controller is built, and the exception reaches the caller.
    return newInstance(analyticsStoreProvider.get(), externalAnalyticsStoreProvider.get(), outboundDetailsStoreProvider.get(), analyticsNewsToIntentProvider.get(), externalAnalyticsNewsToIntentProvider.get(), detailsStateToViewStateProvider.get(), viewEventToIntentProvider.get(), newsToConsumerProvider.get(), commonNewsToErrorHandlerProvider.get(), textToClipboardConsumerProvider.get(), errorHandlerProvider.get(), dispatchersProvider.get());
  }

  // Static counterpart of the constructor, taking the same twelve providers in the same order.
  public static OutboundDetailsController_Factory create(
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider,
      Provider<OutboundDetailsStore> outboundDetailsStoreProvider,
      Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider,
      Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider,
      Provider<OutboundDetailsStateToViewState> detailsStateToViewStateProvider,
      Provider<OutboundDetailsViewEventToIntent> viewEventToIntentProvider,
      Provider<ChatsActionModeNewsToConsumer> newsToConsumerProvider,
      Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider,
      Provider<ChatsTextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OutboundDetailsController_Factory(analyticsStoreProvider, externalAnalyticsStoreProvider, outboundDetailsStoreProvider, analyticsNewsToIntentProvider, externalAnalyticsNewsToIntentProvider, detailsStateToViewStateProvider, viewEventToIntentProvider, newsToConsumerProvider, commonNewsToErrorHandlerProvider, textToClipboardConsumerProvider, errorHandlerProvider, dispatchersProvider);
  }

  // Builds a controller from dependencies already in hand, without touching any provider; get uses
  // it after resolving each provider.
  public static OutboundDetailsController newInstance(AnalyticsStore analyticsStore,
      ExternalAnalyticsStore externalAnalyticsStore, OutboundDetailsStore outboundDetailsStore,
      AnalyticsNewsToIntent analyticsNewsToIntent,
      ExternalAnalyticsNewsToIntent externalAnalyticsNewsToIntent,
      OutboundDetailsStateToViewState detailsStateToViewState,
      OutboundDetailsViewEventToIntent viewEventToIntent,
      ChatsActionModeNewsToConsumer newsToConsumer,
      CommonNewsToErrorHandler commonNewsToErrorHandler,
      ChatsTextToClipboardConsumer textToClipboardConsumer, ChatErrorHandler errorHandler,
      DispatchersProvider dispatchersProvider) {
    // Each argument goes through in the same position with no checks, so any handling of null
    // values is left to the OutboundDetailsController constructor.
    return new OutboundDetailsController(analyticsStore, externalAnalyticsStore, outboundDetailsStore, analyticsNewsToIntent, externalAnalyticsNewsToIntent, detailsStateToViewState, viewEventToIntent, newsToConsumer, commonNewsToErrorHandler, textToClipboardConsumer, errorHandler, dispatchersProvider);
  }
}
