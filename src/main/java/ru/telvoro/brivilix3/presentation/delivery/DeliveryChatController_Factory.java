/*
 * Builds DeliveryChatController instances for Dagger from twenty-three providers: five stores,
 * fifteen objects from the mapper packages, a clipboard consumer, an error handler and a
 * dispatchers provider. create and the constructor only keep the providers. get resolves every
 * provider in argument order and hands the results to newInstance, which calls the controller
 * constructor. Nothing is cached between calls, so each get builds a new controller; whether the
 * dependencies inside it are shared depends only on the providers passed in.
 */
package ru.telvoro.brivilix3.presentation.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore;

/**
 * As a Dagger Factory this class is also a javax.inject Provider of DeliveryChatController. get is
 * the provider path; newInstance is the static path for values already resolved.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DeliveryChatController_Factory implements Factory<DeliveryChatController> {
    /**
     * There is one provider per constructor dependency. The fields are declared in a different
     * order from the constructor parameters, so when editing, match them by name, not by position.
     */
    private final Provider<ChatsActionModeNewsToConsumer> actionModeNewsToConsumerProvider;
    private final Provider<DeliveryActionModeNewsToHistory> actionModeNewsToHistoryProvider;
    private final Provider<DeliveryActionModeStateToViewState> actionModeStateToViewStateProvider;
    /**
     * These are the five store providers: four delivery stores plus AttachmentStore from the
     * attach package.
     */
    private final Provider<DeliveryActionModeStore> actionModeStoreProvider;
    private final Provider<DeliveryActionModeViewEventToIntent> actionModeViewEventToIntentProvider;
    private final Provider<AttachmentStore> attachmentStoreProvider;
    private final Provider<DeliveryAttachmentNewsToHistory> attachmentNewsToHistoryProvider;
    private final Provider<DeliveryAttachmentNewsToMessaging> attachmentNewsToMessagingProvider;
    private final Provider<DeliveryHistoryStateToViewState> historyStateToViewStateProvider;
    private final Provider<DeliveryHistoryNewsToActionMode> historyNewsToActionModeProvider;
    private final Provider<DeliveryHistoryViewEventToIntent> historyViewEventToIntentProvider;
    private final Provider<DeliveryHistoryStore> historyStoreProvider;
    /**
     * The dependency type is itself called DispatchersProvider, so this field is a javax.inject
     * Provider of that type, and get on it returns the DispatchersProvider instance.
     */
    private final Provider<DispatchersProvider> dispatchersProvider;;
    private final Provider<DeliveryMessagingNewsToHistory> messagingNewsToHistoryProvider;
    private final Provider<DeliveryMessagingViewEventToIntent> messagingViewEventToIntentProvider;
    private final Provider<DeliveryTextInputNewsToMessaging> textInputNewsToMessagingProvider;
    private final Provider<DeliveryTextInputStateToViewState> textInputStateToViewStateProvider;
    private final Provider<DeliveryTextInputStore> textInputStoreProvider;
    /**
     * Two mapper dependencies come from outside the delivery mapper package: this one from the
     * chat package and actionModeNewsToConsumerProvider from the chats package.
     */
    private final Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;
    private final Provider<DeliveryTextInputViewEventToIntent> textInputViewEventToIntentProvider;;
    /**
     * The clipboard consumer and the error handler are not mappers; by package they come from the
     * framework and data layers.
     */
    private final Provider<ChatsTextToClipboardConsumer> textToClipboardConsumerProvider;
    private final Provider<ChatErrorHandler> errorHandlerProvider;
    private final Provider<DeliveryMessagingStore> messagingStoreProvider;

    /**
     * Only stores each provider and calls none of them, so building the factory creates no
     * dependency. The parameter order is the five stores, then the fifteen mappers, then the
     * clipboard consumer, the error handler and the dispatchers, the same order used by create,
     * newInstance and the controller call.
     */
    public DeliveryChatController_Factory(Provider<DeliveryActionModeStore> actionModeStore, Provider<AttachmentStore> attachmentStore,
                                          Provider<DeliveryHistoryStore> historyStore, Provider<DeliveryMessagingStore> messagingStore,
                                          Provider<DeliveryTextInputStore> textInputStore, Provider<ChatsActionModeNewsToConsumer> actionModeNewsToConsumer, Provider<DeliveryActionModeNewsToHistory> actionModeNewsToHistory, Provider<DeliveryActionModeStateToViewState> actionModeStateToViewState, Provider<DeliveryActionModeViewEventToIntent> actionModeViewEventToIntent, Provider<DeliveryAttachmentNewsToHistory> attachmentNewsToHistory, Provider<DeliveryAttachmentNewsToMessaging> attachmentNewsToMessaging, Provider<DeliveryHistoryNewsToActionMode> historyNewsToActionMode, Provider<DeliveryHistoryStateToViewState> historyStateToViewState, Provider<DeliveryHistoryViewEventToIntent> historyViewEventToIntent, Provider<DeliveryMessagingNewsToHistory> messagingNewsToHistory, Provider<DeliveryMessagingViewEventToIntent> messagingViewEventToIntent, Provider<DeliveryTextInputNewsToMessaging> textInputNewsToMessaging, Provider<DeliveryTextInputStateToViewState> textInputStateToViewState, Provider<DeliveryTextInputViewEventToIntent> textInputViewEventToIntent, Provider<CommonNewsToErrorHandler> commonNewsToErrorHandler, Provider<ChatsTextToClipboardConsumer> textToClipboardConsumer, Provider<ChatErrorHandler> errorHandler, Provider<DispatchersProvider> dispatchersProvider2) {
        this.actionModeStoreProvider = actionModeStore;
        this.attachmentStoreProvider = attachmentStore;
        this.historyStoreProvider = historyStore;
        this.messagingStoreProvider = messagingStore;
        this.textInputStoreProvider = textInputStore;
        this.actionModeNewsToConsumerProvider = actionModeNewsToConsumer;
        this.actionModeNewsToHistoryProvider = actionModeNewsToHistory;
        this.actionModeStateToViewStateProvider = actionModeStateToViewState;
        this.actionModeViewEventToIntentProvider = actionModeViewEventToIntent;
        this.attachmentNewsToHistoryProvider = attachmentNewsToHistory;
        this.attachmentNewsToMessagingProvider = attachmentNewsToMessaging;
        this.historyNewsToActionModeProvider = historyNewsToActionMode;
        this.historyStateToViewStateProvider = historyStateToViewState;
        this.historyViewEventToIntentProvider = historyViewEventToIntent;
        this.messagingNewsToHistoryProvider = messagingNewsToHistory;
        this.messagingViewEventToIntentProvider = messagingViewEventToIntent;
        this.textInputNewsToMessagingProvider = textInputNewsToMessaging;
        this.textInputStateToViewStateProvider = textInputStateToViewState;
        this.textInputViewEventToIntentProvider = textInputViewEventToIntent;
        this.commonNewsToErrorHandlerProvider = commonNewsToErrorHandler;
        this.textToClipboardConsumerProvider = textToClipboardConsumer;
        this.errorHandlerProvider = errorHandler;
        // The last parameter goes into dispatchersProvider; every other field takes the parameter
        // of the matching name.
        this.dispatchersProvider = dispatchersProvider2;
    }

    /**
     * This static entry point only forwards to the constructor, so the same positional order
     * applies and no provider is resolved yet.
     */
    public static DeliveryChatController_Factory create(Provider<DeliveryActionModeStore> actionModeStore, Provider<AttachmentStore> attachmentStore, Provider<DeliveryHistoryStore> historyStore, Provider<DeliveryMessagingStore> messagingStore, Provider<DeliveryTextInputStore> textInputStore, Provider<ChatsActionModeNewsToConsumer> actionModeNewsToConsumer, Provider<DeliveryActionModeNewsToHistory> actionModeNewsToHistory, Provider<DeliveryActionModeStateToViewState> actionModeStateToViewState, Provider<DeliveryActionModeViewEventToIntent> actionModeViewEventToIntent, Provider<DeliveryAttachmentNewsToHistory> attachmentNewsToHistory, Provider<DeliveryAttachmentNewsToMessaging> attachmentNewsToMessaging, Provider<DeliveryHistoryNewsToActionMode> historyNewsToActionMode, Provider<DeliveryHistoryStateToViewState> historyStateToViewState, Provider<DeliveryHistoryViewEventToIntent> historyViewEventToIntent, Provider<DeliveryMessagingNewsToHistory> messagingNewsToHistory, Provider<DeliveryMessagingViewEventToIntent> messagingViewEventToIntent, Provider<DeliveryTextInputNewsToMessaging> textInputNewsToMessaging, Provider<DeliveryTextInputStateToViewState> textInputStateToViewState, Provider<DeliveryTextInputViewEventToIntent> textInputViewEventToIntent, Provider<CommonNewsToErrorHandler> commonNewsToErrorHandler, Provider<ChatsTextToClipboardConsumer> textToClipboardConsumer, Provider<ChatErrorHandler> errorHandler, Provider<DispatchersProvider> dispatchersProvider2) {
        return new DeliveryChatController_Factory(actionModeStore, attachmentStore, historyStore, messagingStore, textInputStore, actionModeNewsToConsumer, actionModeNewsToHistory, actionModeStateToViewState, actionModeViewEventToIntent, attachmentNewsToHistory, attachmentNewsToMessaging, historyNewsToActionMode, historyStateToViewState, historyViewEventToIntent, messagingNewsToHistory, messagingViewEventToIntent, textInputNewsToMessaging, textInputStateToViewState, textInputViewEventToIntent, commonNewsToErrorHandler, textToClipboardConsumer, errorHandler, dispatchersProvider2);
    }

    /**
     * Builds a controller straight from dependencies that are already resolved, without any
     * provider. The twenty-three arguments pass unchanged and in the same order to the
     * DeliveryChatController constructor.
     */
    public static DeliveryChatController newInstance(DeliveryActionModeStore actionModeStore, AttachmentStore attachmentStore, DeliveryHistoryStore historyStore, DeliveryMessagingStore messagingStore, DeliveryTextInputStore textInputStore, ChatsActionModeNewsToConsumer actionModeNewsToConsumer, DeliveryActionModeNewsToHistory actionModeNewsToHistory, DeliveryActionModeStateToViewState actionModeStateToViewState, DeliveryActionModeViewEventToIntent actionModeViewEventToIntent, DeliveryAttachmentNewsToHistory attachmentNewsToHistory, DeliveryAttachmentNewsToMessaging attachmentNewsToMessaging, DeliveryHistoryNewsToActionMode historyNewsToActionMode, DeliveryHistoryStateToViewState historyStateToViewState, DeliveryHistoryViewEventToIntent historyViewEventToIntent, DeliveryMessagingNewsToHistory messagingNewsToHistory, DeliveryMessagingViewEventToIntent messagingViewEventToIntent, DeliveryTextInputNewsToMessaging textInputNewsToMessaging, DeliveryTextInputStateToViewState textInputStateToViewState, DeliveryTextInputViewEventToIntent textInputViewEventToIntent, CommonNewsToErrorHandler commonNewsToErrorHandler, ChatsTextToClipboardConsumer textToClipboardConsumer, ChatErrorHandler errorHandler, DispatchersProvider dispatchersProvider2) {
        // All twenty-three parameter types here are distinct. If the controller constructor is
        // reordered and keeps these types, a stale argument order fails to compile rather than
        // wiring a dependency into the wrong slot.
        return new DeliveryChatController(actionModeStore, attachmentStore, historyStore, messagingStore, textInputStore, actionModeNewsToConsumer, actionModeNewsToHistory, actionModeStateToViewState, actionModeViewEventToIntent, attachmentNewsToHistory, attachmentNewsToMessaging, historyNewsToActionMode, historyStateToViewState, historyViewEventToIntent, messagingNewsToHistory, messagingViewEventToIntent, textInputNewsToMessaging, textInputStateToViewState, textInputViewEventToIntent, commonNewsToErrorHandler, textToClipboardConsumer, errorHandler, dispatchersProvider2);
    }

    /**
     * Is called whenever a DeliveryChatController is requested through this factory. Each call
     * produces its own controller instance.
     */
    @Override // javax.inject.Provider
    public DeliveryChatController get() {
        // Java evaluates arguments left to right, so the providers are resolved in this order: the
        // stores first, then the mappers, then the clipboard consumer, the error handler and the
        // dispatchers. If any provider's get throws, the call stops before any later provider is
        // asked and no controller is constructed.
        return newInstance(this.actionModeStoreProvider.get(), this.attachmentStoreProvider.get(), this.historyStoreProvider.get(), this.messagingStoreProvider.get(), this.textInputStoreProvider.get(), this.actionModeNewsToConsumerProvider.get(), this.actionModeNewsToHistoryProvider.get(), this.actionModeStateToViewStateProvider.get(), this.actionModeViewEventToIntentProvider.get(), this.attachmentNewsToHistoryProvider.get(), this.attachmentNewsToMessagingProvider.get(), this.historyNewsToActionModeProvider.get(), this.historyStateToViewStateProvider.get(), this.historyViewEventToIntentProvider.get(), this.messagingNewsToHistoryProvider.get(), this.messagingViewEventToIntentProvider.get(), this.textInputNewsToMessagingProvider.get(), this.textInputStateToViewStateProvider.get(), this.textInputViewEventToIntentProvider.get(), this.commonNewsToErrorHandlerProvider.get(), this.textToClipboardConsumerProvider.get(), this.errorHandlerProvider.get(), this.dispatchersProvider.get());
    }
}
