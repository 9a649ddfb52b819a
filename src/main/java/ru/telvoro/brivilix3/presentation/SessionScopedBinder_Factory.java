/*
 * Builds SessionScopedBinder objects for Dagger. It holds one javax.inject.Provider for each of
 * the 53 values the binder's constructor takes: 16 stores, 34 mapper objects, a ChatErrorHandler,
 * a FeatureNewsConsumer and a DispatchersProvider. The static create method and the constructor
 * only record the providers, and nothing is resolved until get() is called. Each get() call asks
 * every provider for its value in constructor order and hands the results to newInstance, which
 * calls the SessionScopedBinder constructor. Between calls the factory shares no state except its
 * final provider fields.
 */
package ru.telvoro.brivilix3.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToTextInput;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToChatsList;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore;

/**
 * The three Dagger metadata annotations take no arguments here, so they record no scope and no
 * qualifier for this binding. Nothing in the class caches a result, so whether one
 * SessionScopedBinder is reused is decided by whoever holds this factory and calls get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionScopedBinder_Factory implements Factory<SessionScopedBinder> {
  /**
   * Store providers come first, sixteen fields from here through chatsTabsStoreProvider. Arguments
   * are passed purely by position, so each one's place in the constructor, create, get() and
   * newInstance lists must match its place in the SessionScopedBinder constructor.
   */
  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider;

  private final Provider<ActionModeStore> actionModeStoreProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<WebSocketStore> webSocketStoreProvider;

  private final Provider<InitChatStore> initChatStoreProvider;

  private final Provider<TextInputStore> textInputStoreProvider;

  private final Provider<SearchStore> searchStoreProvider;

  private final Provider<AttachmentStore> attachmentStoreProvider;

  private final Provider<EmergencyStore> emergencyStoreProvider;

  /**
   * The four Premium store providers take positions 11 to 14, between EmergencyStore and
   * ChatsStore. A new store dependency has to be inserted at the same index in all four lists here
   * and in the SessionScopedBinder constructor, or the argument order drifts.
   */
  private final Provider<PremiumWebSocketStore> premiumWebSocketStoreProvider;

  private final Provider<PremiumHistoryStore> premiumHistoryStoreProvider;

  private final Provider<PremiumTextInputStore> premiumTextInputStoreProvider;

  private final Provider<PremiumActionModeStore> premiumActionModeStoreProvider;

  /**
   * ChatsStore and ChatsTabsStore are positions 15 and 16 and close the store group. The parameter
   * lists put both on one line, but line layout has no effect on argument order.
   */
  private final Provider<ChatsStore> chatsStoreProvider;

  private final Provider<ChatsTabsStore> chatsTabsStoreProvider;

  /**
   * From here to commonNewsToErrorHandlerProvider come 34 providers of mapper objects, positions
   * 17 to 50, most with type names of the form XNewsToY. This class only passes them through and
   * never calls any of them, so what each one maps is defined by its own class and by how
   * SessionScopedBinder uses it.
   */
  private final Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider;

  private final Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider;

  private final Provider<ActionModeNewsToHistory> actionModeNewsToHistoryProvider;

  private final Provider<ActionModeNewsToTextInput> actionModeNewsToTextInputProvider;

  private final Provider<AttachmentNewsToHistory> attachmentNewsToHistoryProvider;

  private final Provider<AttachmentNewsToWebSocket> attachmentNewsToWebSocketProvider;

  private final Provider<HistoryNewsToActionMode> historyNewsToActionModeProvider;

  private final Provider<HistoryNewsToSearch> historyNewsToSearchProvider;

  private final Provider<WebSocketNewsToHistory> webSocketNewsToHistoryProvider;

  /**
   * The field name ends in Input while the type is WebSocketNewsToTextInput. The parameters of the
   * constructor, create and newInstance use the same short form, webSocketNewsToInput, so trace
   * this dependency by its type rather than its name. It is position 26.
   */
  private final Provider<WebSocketNewsToTextInput> webSocketNewsToInputProvider;

  private final Provider<TokenNewsToHistory> tokenNewsToHistoryProvider;

  private final Provider<TokenNewsToWebSocket> tokenNewsToWebSocketProvider;

  private final Provider<TextInputNewsToWebSocket> textInputNewsToWebSocketProvider;

  private final Provider<TokenNewsToChats> tokenNewsToChatsProvider;

  /**
   * The name says chats tabs but the type is TokenNewsToNewTabs. newInstance receives it as
   * tokenNewsToChatsTabs at position 31, right after tokenNewsToChats.
   */
  private final Provider<TokenNewsToNewTabs> tokenNewsToChatsTabsProvider;

  private final Provider<ChatsNewsToChatsTabs> chatsNewsToChatsTabsProvider;

  private final Provider<SearchNewsToHistory> searchNewsToHistoryProvider;

  private final Provider<ChatsTabsNewsToChatsList> chatsTabsNewsToChatsListProvider;

  private final Provider<ChatsTabsNewsToHistory> chatsTabsNewsToHistoryProvider;

  private final Provider<ChatsTabsNewsToAnalytics> chatsTabsNewsToAnalyticsProvider;

  private final Provider<PremiumNewsToChatsTabs> premiumNewsToChatsTabsProvider;

  /**
   * The field name ends in PremiumHistory but the type is TokenNewsToPremium. newInstance receives
   * it as tokenNewsToPremiumHistory at position 38, so the name and the type disagree in the same
   * way throughout.
   */
  private final Provider<TokenNewsToPremium> tokenNewsToPremiumHistoryProvider;

  private final Provider<AttachmentNewsToPremiumWebSocket> attachmentNewsToPremiumWebSocketProvider;

  private final Provider<AttachmentNewsToPremiumHistory> attachmentNewsToPremiumHistoryProvider;

  private final Provider<EmergencyNewsToHistory> emergencyNewsToHistoryProvider;

  private final Provider<PremiumActionModeNewsToTextInput> premiumActionModeNewsToTextInputProvider;

  private final Provider<PremiumActionModeNewsToHistory> premiumActionModeNewsToHistoryProvider;

  private final Provider<PremiumHistoryNewsToActionMode> premiumHistoryNewsToActionModeProvider;

  private final Provider<PremiumTextInputNewsToWebSocket> premiumTextInputNewsToWebSocketProvider;

  /**
   * This follows the same short form as webSocketNewsToInputProvider: the name ends in Input while
   * the type is PremiumWebSocketNewsToTextInput. It is position 46.
   */
  private final Provider<PremiumWebSocketNewsToTextInput> premiumWebSocketNewsToInputProvider;

  private final Provider<PremiumWebSocketNewsToHistory> premiumWebSocketNewsToHistoryProvider;

  private final Provider<TokenNewsToPremiumWebSocket> tokenNewsToPremiumWebSocketProvider;

  /**
   * Unlike its neighbours, this type name has no News part, but it is handled exactly like the
   * other mappers. It is position 49 of 53.
   */
  private final Provider<PremiumHistoryToPremiumWebSocket> premiumHistoryToPremiumWebSocketProvider;

  /**
   * This is the last mapper, position 50. The ChatErrorHandler after it is a separate dependency,
   * so the mapper and the handler it is named after are two distinct constructor arguments.
   */
  private final Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

  /**
   * The ChatErrorHandler is position 51 and comes from the data.tools package rather than
   * presentation. It is stored as errorHandlerProvider and reaches newInstance as errorHandler.
   */
  private final Provider<ChatErrorHandler> errorHandlerProvider;

  /**
   * The FeatureNewsConsumer, from the framework.consumer package, is position 52.
   */
  private final Provider<FeatureNewsConsumer> featureNewsConsumerProvider;

  /**
   * Despite the name, this field is a Provider whose value is itself a DispatchersProvider. get()
   * calls it once and passes the resulting DispatchersProvider object, so the binder receives the
   * object and not this wrapper. It is position 53, the last argument in every list.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores the 53 providers without calling any of them, so building the factory never constructs
   * a store or mapper. A provider that would fail only fails later, inside get(). No argument is
   * checked for null, so a null provider is accepted here and surfaces as a NullPointerException
   * at the first get().
   */
  public SessionScopedBinder_Factory(Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider,
      Provider<ActionModeStore> actionModeStoreProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<WebSocketStore> webSocketStoreProvider,
      Provider<InitChatStore> initChatStoreProvider,
      Provider<TextInputStore> textInputStoreProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<AttachmentStore> attachmentStoreProvider,
      Provider<EmergencyStore> emergencyStoreProvider,
      Provider<PremiumWebSocketStore> premiumWebSocketStoreProvider,
      Provider<PremiumHistoryStore> premiumHistoryStoreProvider,
      Provider<PremiumTextInputStore> premiumTextInputStoreProvider,
      Provider<PremiumActionModeStore> premiumActionModeStoreProvider,
      Provider<ChatsStore> chatsStoreProvider, Provider<ChatsTabsStore> chatsTabsStoreProvider,
      Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider,
      Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider,
      Provider<ActionModeNewsToHistory> actionModeNewsToHistoryProvider,
      Provider<ActionModeNewsToTextInput> actionModeNewsToTextInputProvider,
      Provider<AttachmentNewsToHistory> attachmentNewsToHistoryProvider,
      Provider<AttachmentNewsToWebSocket> attachmentNewsToWebSocketProvider,
      Provider<HistoryNewsToActionMode> historyNewsToActionModeProvider,
      Provider<HistoryNewsToSearch> historyNewsToSearchProvider,
      Provider<WebSocketNewsToHistory> webSocketNewsToHistoryProvider,
      Provider<WebSocketNewsToTextInput> webSocketNewsToInputProvider,
      Provider<TokenNewsToHistory> tokenNewsToHistoryProvider,
      Provider<TokenNewsToWebSocket> tokenNewsToWebSocketProvider,
      Provider<TextInputNewsToWebSocket> textInputNewsToWebSocketProvider,
      Provider<TokenNewsToChats> tokenNewsToChatsProvider,
      Provider<TokenNewsToNewTabs> tokenNewsToChatsTabsProvider,
      Provider<ChatsNewsToChatsTabs> chatsNewsToChatsTabsProvider,
      Provider<SearchNewsToHistory> searchNewsToHistoryProvider,
      Provider<ChatsTabsNewsToChatsList> chatsTabsNewsToChatsListProvider,
      Provider<ChatsTabsNewsToHistory> chatsTabsNewsToHistoryProvider,
      Provider<ChatsTabsNewsToAnalytics> chatsTabsNewsToAnalyticsProvider,
      Provider<PremiumNewsToChatsTabs> premiumNewsToChatsTabsProvider,
      Provider<TokenNewsToPremium> tokenNewsToPremiumHistoryProvider,
      Provider<AttachmentNewsToPremiumWebSocket> attachmentNewsToPremiumWebSocketProvider,
      Provider<AttachmentNewsToPremiumHistory> attachmentNewsToPremiumHistoryProvider,
      Provider<EmergencyNewsToHistory> emergencyNewsToHistoryProvider,
      Provider<PremiumActionModeNewsToTextInput> premiumActionModeNewsToTextInputProvider,
      Provider<PremiumActionModeNewsToHistory> premiumActionModeNewsToHistoryProvider,
      Provider<PremiumHistoryNewsToActionMode> premiumHistoryNewsToActionModeProvider,
      Provider<PremiumTextInputNewsToWebSocket> premiumTextInputNewsToWebSocketProvider,
      Provider<PremiumWebSocketNewsToTextInput> premiumWebSocketNewsToInputProvider,
      Provider<PremiumWebSocketNewsToHistory> premiumWebSocketNewsToHistoryProvider,
      Provider<TokenNewsToPremiumWebSocket> tokenNewsToPremiumWebSocketProvider,
      Provider<PremiumHistoryToPremiumWebSocket> premiumHistoryToPremiumWebSocketProvider,
      Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<FeatureNewsConsumer> featureNewsConsumerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Each assignment copies one reference into a final field. The fields are set once here, so
    // the factory's set of dependencies cannot change after construction, and any number of get()
    // calls see the same providers.
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.externalAnalyticsStoreProvider = externalAnalyticsStoreProvider;
    this.actionModeStoreProvider = actionModeStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.webSocketStoreProvider = webSocketStoreProvider;
    this.initChatStoreProvider = initChatStoreProvider;
    this.textInputStoreProvider = textInputStoreProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.attachmentStoreProvider = attachmentStoreProvider;
    this.emergencyStoreProvider = emergencyStoreProvider;
    this.premiumWebSocketStoreProvider = premiumWebSocketStoreProvider;
    this.premiumHistoryStoreProvider = premiumHistoryStoreProvider;
    this.premiumTextInputStoreProvider = premiumTextInputStoreProvider;
    this.premiumActionModeStoreProvider = premiumActionModeStoreProvider;
    this.chatsStoreProvider = chatsStoreProvider;
    this.chatsTabsStoreProvider = chatsTabsStoreProvider;
    this.analyticsNewsToIntentProvider = analyticsNewsToIntentProvider;
    this.externalAnalyticsNewsToIntentProvider = externalAnalyticsNewsToIntentProvider;
    this.actionModeNewsToHistoryProvider = actionModeNewsToHistoryProvider;
    this.actionModeNewsToTextInputProvider = actionModeNewsToTextInputProvider;
    this.attachmentNewsToHistoryProvider = attachmentNewsToHistoryProvider;
    this.attachmentNewsToWebSocketProvider = attachmentNewsToWebSocketProvider;
    this.historyNewsToActionModeProvider = historyNewsToActionModeProvider;
    this.historyNewsToSearchProvider = historyNewsToSearchProvider;
    this.webSocketNewsToHistoryProvider = webSocketNewsToHistoryProvider;
    this.webSocketNewsToInputProvider = webSocketNewsToInputProvider;
    this.tokenNewsToHistoryProvider = tokenNewsToHistoryProvider;
    this.tokenNewsToWebSocketProvider = tokenNewsToWebSocketProvider;
    this.textInputNewsToWebSocketProvider = textInputNewsToWebSocketProvider;
    this.tokenNewsToChatsProvider = tokenNewsToChatsProvider;
    this.tokenNewsToChatsTabsProvider = tokenNewsToChatsTabsProvider;
    this.chatsNewsToChatsTabsProvider = chatsNewsToChatsTabsProvider;
    this.searchNewsToHistoryProvider = searchNewsToHistoryProvider;
    this.chatsTabsNewsToChatsListProvider = chatsTabsNewsToChatsListProvider;
    this.chatsTabsNewsToHistoryProvider = chatsTabsNewsToHistoryProvider;
    this.chatsTabsNewsToAnalyticsProvider = chatsTabsNewsToAnalyticsProvider;
    this.premiumNewsToChatsTabsProvider = premiumNewsToChatsTabsProvider;
    this.tokenNewsToPremiumHistoryProvider = tokenNewsToPremiumHistoryProvider;
    this.attachmentNewsToPremiumWebSocketProvider = attachmentNewsToPremiumWebSocketProvider;
    this.attachmentNewsToPremiumHistoryProvider = attachmentNewsToPremiumHistoryProvider;
    this.emergencyNewsToHistoryProvider = emergencyNewsToHistoryProvider;
    this.premiumActionModeNewsToTextInputProvider = premiumActionModeNewsToTextInputProvider;
    this.premiumActionModeNewsToHistoryProvider = premiumActionModeNewsToHistoryProvider;
    this.premiumHistoryNewsToActionModeProvider = premiumHistoryNewsToActionModeProvider;
    this.premiumTextInputNewsToWebSocketProvider = premiumTextInputNewsToWebSocketProvider;
    this.premiumWebSocketNewsToInputProvider = premiumWebSocketNewsToInputProvider;
    this.premiumWebSocketNewsToHistoryProvider = premiumWebSocketNewsToHistoryProvider;
    this.tokenNewsToPremiumWebSocketProvider = tokenNewsToPremiumWebSocketProvider;
    this.premiumHistoryToPremiumWebSocketProvider = premiumHistoryToPremiumWebSocketProvider;
    this.commonNewsToErrorHandlerProvider = commonNewsToErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureNewsConsumerProvider = featureNewsConsumerProvider;
    // This is the last assignment, and the constructor does nothing else. Adding a dependency
    // means adding a field, a parameter and an assignment here, each at the same position as in
    // the create, get() and newInstance lists.
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call repeats all 53 lookups and builds a new SessionScopedBinder. Whether the stores and
   * mappers inside are new or shared depends on how each provider was bound, not on this method.
   */
  @Override
  public SessionScopedBinder get() {
    // Java evaluates arguments left to right, so the providers are called in declared order:
    // analyticsStoreProvider first, dispatchersProvider last, and all of them before the
    // SessionScopedBinder constructor runs. If one provider throws, the providers after it are not
    // called and no binder is built, and values already obtained from earlier providers are
    // dropped.
    return newInstance(analyticsStoreProvider.get(), externalAnalyticsStoreProvider.get(), actionModeStoreProvider.get(), historyStoreProvider.get(), webSocketStoreProvider.get(), initChatStoreProvider.get(), textInputStoreProvider.get(), searchStoreProvider.get(), attachmentStoreProvider.get(), emergencyStoreProvider.get(), premiumWebSocketStoreProvider.get(), premiumHistoryStoreProvider.get(), premiumTextInputStoreProvider.get(), premiumActionModeStoreProvider.get(), chatsStoreProvider.get(), chatsTabsStoreProvider.get(), analyticsNewsToIntentProvider.get(), externalAnalyticsNewsToIntentProvider.get(), actionModeNewsToHistoryProvider.get(), actionModeNewsToTextInputProvider.get(), attachmentNewsToHistoryProvider.get(), attachmentNewsToWebSocketProvider.get(), historyNewsToActionModeProvider.get(), historyNewsToSearchProvider.get(), webSocketNewsToHistoryProvider.get(), webSocketNewsToInputProvider.get(), tokenNewsToHistoryProvider.get(), tokenNewsToWebSocketProvider.get(), textInputNewsToWebSocketProvider.get(), tokenNewsToChatsProvider.get(), tokenNewsToChatsTabsProvider.get(), chatsNewsToChatsTabsProvider.get(), searchNewsToHistoryProvider.get(), chatsTabsNewsToChatsListProvider.get(), chatsTabsNewsToHistoryProvider.get(), chatsTabsNewsToAnalyticsProvider.get(), premiumNewsToChatsTabsProvider.get(), tokenNewsToPremiumHistoryProvider.get(), attachmentNewsToPremiumWebSocketProvider.get(), attachmentNewsToPremiumHistoryProvider.get(), emergencyNewsToHistoryProvider.get(), premiumActionModeNewsToTextInputProvider.get(), premiumActionModeNewsToHistoryProvider.get(), premiumHistoryNewsToActionModeProvider.get(), premiumTextInputNewsToWebSocketProvider.get(), premiumWebSocketNewsToInputProvider.get(), premiumWebSocketNewsToHistoryProvider.get(), tokenNewsToPremiumWebSocketProvider.get(), premiumHistoryToPremiumWebSocketProvider.get(), commonNewsToErrorHandlerProvider.get(), errorHandlerProvider.get(), featureNewsConsumerProvider.get(), dispatchersProvider.get());
  }

  /**
   * This is a static entry point equal to calling the constructor. It takes the same 53 providers
   * in the same order and adds no checks, so callers get the same factory either way.
   */
  public static SessionScopedBinder_Factory create(Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider,
      Provider<ActionModeStore> actionModeStoreProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<WebSocketStore> webSocketStoreProvider,
      Provider<InitChatStore> initChatStoreProvider,
      Provider<TextInputStore> textInputStoreProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<AttachmentStore> attachmentStoreProvider,
      Provider<EmergencyStore> emergencyStoreProvider,
      Provider<PremiumWebSocketStore> premiumWebSocketStoreProvider,
      Provider<PremiumHistoryStore> premiumHistoryStoreProvider,
      Provider<PremiumTextInputStore> premiumTextInputStoreProvider,
      Provider<PremiumActionModeStore> premiumActionModeStoreProvider,
      Provider<ChatsStore> chatsStoreProvider, Provider<ChatsTabsStore> chatsTabsStoreProvider,
      Provider<AnalyticsNewsToIntent> analyticsNewsToIntentProvider,
      Provider<ExternalAnalyticsNewsToIntent> externalAnalyticsNewsToIntentProvider,
      Provider<ActionModeNewsToHistory> actionModeNewsToHistoryProvider,
      Provider<ActionModeNewsToTextInput> actionModeNewsToTextInputProvider,
      Provider<AttachmentNewsToHistory> attachmentNewsToHistoryProvider,
      Provider<AttachmentNewsToWebSocket> attachmentNewsToWebSocketProvider,
      Provider<HistoryNewsToActionMode> historyNewsToActionModeProvider,
      Provider<HistoryNewsToSearch> historyNewsToSearchProvider,
      Provider<WebSocketNewsToHistory> webSocketNewsToHistoryProvider,
      Provider<WebSocketNewsToTextInput> webSocketNewsToInputProvider,
      Provider<TokenNewsToHistory> tokenNewsToHistoryProvider,
      Provider<TokenNewsToWebSocket> tokenNewsToWebSocketProvider,
      Provider<TextInputNewsToWebSocket> textInputNewsToWebSocketProvider,
      Provider<TokenNewsToChats> tokenNewsToChatsProvider,
      Provider<TokenNewsToNewTabs> tokenNewsToChatsTabsProvider,
      Provider<ChatsNewsToChatsTabs> chatsNewsToChatsTabsProvider,
      Provider<SearchNewsToHistory> searchNewsToHistoryProvider,
      Provider<ChatsTabsNewsToChatsList> chatsTabsNewsToChatsListProvider,
      Provider<ChatsTabsNewsToHistory> chatsTabsNewsToHistoryProvider,
      Provider<ChatsTabsNewsToAnalytics> chatsTabsNewsToAnalyticsProvider,
      Provider<PremiumNewsToChatsTabs> premiumNewsToChatsTabsProvider,
      Provider<TokenNewsToPremium> tokenNewsToPremiumHistoryProvider,
      Provider<AttachmentNewsToPremiumWebSocket> attachmentNewsToPremiumWebSocketProvider,
      Provider<AttachmentNewsToPremiumHistory> attachmentNewsToPremiumHistoryProvider,
      Provider<EmergencyNewsToHistory> emergencyNewsToHistoryProvider,
      Provider<PremiumActionModeNewsToTextInput> premiumActionModeNewsToTextInputProvider,
      Provider<PremiumActionModeNewsToHistory> premiumActionModeNewsToHistoryProvider,
      Provider<PremiumHistoryNewsToActionMode> premiumHistoryNewsToActionModeProvider,
      Provider<PremiumTextInputNewsToWebSocket> premiumTextInputNewsToWebSocketProvider,
      Provider<PremiumWebSocketNewsToTextInput> premiumWebSocketNewsToInputProvider,
      Provider<PremiumWebSocketNewsToHistory> premiumWebSocketNewsToHistoryProvider,
      Provider<TokenNewsToPremiumWebSocket> tokenNewsToPremiumWebSocketProvider,
      Provider<PremiumHistoryToPremiumWebSocket> premiumHistoryToPremiumWebSocketProvider,
      Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider,
      Provider<ChatErrorHandler> errorHandlerProvider,
      Provider<FeatureNewsConsumer> featureNewsConsumerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Passes the parameters straight through in identical order. All 53 types are different
    // classes, so swapping two arguments fails to compile unless one type is assignable to the
    // other. That type check is what catches a mismatch between the four lists; the names play no
    // part in it.
    return new SessionScopedBinder_Factory(analyticsStoreProvider, externalAnalyticsStoreProvider, actionModeStoreProvider, historyStoreProvider, webSocketStoreProvider, initChatStoreProvider, textInputStoreProvider, searchStoreProvider, attachmentStoreProvider, emergencyStoreProvider, premiumWebSocketStoreProvider, premiumHistoryStoreProvider, premiumTextInputStoreProvider, premiumActionModeStoreProvider, chatsStoreProvider, chatsTabsStoreProvider, analyticsNewsToIntentProvider, externalAnalyticsNewsToIntentProvider, actionModeNewsToHistoryProvider, actionModeNewsToTextInputProvider, attachmentNewsToHistoryProvider, attachmentNewsToWebSocketProvider, historyNewsToActionModeProvider, historyNewsToSearchProvider, webSocketNewsToHistoryProvider, webSocketNewsToInputProvider, tokenNewsToHistoryProvider, tokenNewsToWebSocketProvider, textInputNewsToWebSocketProvider, tokenNewsToChatsProvider, tokenNewsToChatsTabsProvider, chatsNewsToChatsTabsProvider, searchNewsToHistoryProvider, chatsTabsNewsToChatsListProvider, chatsTabsNewsToHistoryProvider, chatsTabsNewsToAnalyticsProvider, premiumNewsToChatsTabsProvider, tokenNewsToPremiumHistoryProvider, attachmentNewsToPremiumWebSocketProvider, attachmentNewsToPremiumHistoryProvider, emergencyNewsToHistoryProvider, premiumActionModeNewsToTextInputProvider, premiumActionModeNewsToHistoryProvider, premiumHistoryNewsToActionModeProvider, premiumTextInputNewsToWebSocketProvider, premiumWebSocketNewsToInputProvider, premiumWebSocketNewsToHistoryProvider, tokenNewsToPremiumWebSocketProvider, premiumHistoryToPremiumWebSocketProvider, commonNewsToErrorHandlerProvider, errorHandlerProvider, featureNewsConsumerProvider, dispatchersProvider);
  }

  /**
   * Builds a SessionScopedBinder from objects that already exist, with no Provider involved. get()
   * relies on it, and any code holding all 53 dependencies can call it directly. Here the last
   * parameter, dispatchers, is the DispatchersProvider value itself.
   */
  public static SessionScopedBinder newInstance(AnalyticsStore analyticsStore,
      ExternalAnalyticsStore externalAnalyticsStore, ActionModeStore actionModeStore,
      HistoryStore historyStore, WebSocketStore webSocketStore, InitChatStore initChatStore,
      TextInputStore textInputStore, SearchStore searchStore, AttachmentStore attachmentStore,
      EmergencyStore emergencyStore, PremiumWebSocketStore premiumWebSocketStore,
      PremiumHistoryStore premiumHistoryStore, PremiumTextInputStore premiumTextInputStore,
      PremiumActionModeStore premiumActionModeStore, ChatsStore chatsStore,
      ChatsTabsStore chatsTabsStore, AnalyticsNewsToIntent analyticsNewsToIntent,
      ExternalAnalyticsNewsToIntent externalAnalyticsNewsToIntent,
      ActionModeNewsToHistory actionModeNewsToHistory,
      ActionModeNewsToTextInput actionModeNewsToTextInput,
      AttachmentNewsToHistory attachmentNewsToHistory,
      AttachmentNewsToWebSocket attachmentNewsToWebSocket,
      HistoryNewsToActionMode historyNewsToActionMode, HistoryNewsToSearch historyNewsToSearch,
      WebSocketNewsToHistory webSocketNewsToHistory,
      WebSocketNewsToTextInput webSocketNewsToInput, TokenNewsToHistory tokenNewsToHistory,
      TokenNewsToWebSocket tokenNewsToWebSocket, TextInputNewsToWebSocket textInputNewsToWebSocket,
      TokenNewsToChats tokenNewsToChats, TokenNewsToNewTabs tokenNewsToChatsTabs,
      ChatsNewsToChatsTabs chatsNewsToChatsTabs, SearchNewsToHistory searchNewsToHistory,
      ChatsTabsNewsToChatsList chatsTabsNewsToChatsList,
      ChatsTabsNewsToHistory chatsTabsNewsToHistory,
      ChatsTabsNewsToAnalytics chatsTabsNewsToAnalytics,
      PremiumNewsToChatsTabs premiumNewsToChatsTabs,
      TokenNewsToPremium tokenNewsToPremiumHistory,
      AttachmentNewsToPremiumWebSocket attachmentNewsToPremiumWebSocket,
      AttachmentNewsToPremiumHistory attachmentNewsToPremiumHistory,
      EmergencyNewsToHistory emergencyNewsToHistory,
      PremiumActionModeNewsToTextInput premiumActionModeNewsToTextInput,
      PremiumActionModeNewsToHistory premiumActionModeNewsToHistory,
      PremiumHistoryNewsToActionMode premiumHistoryNewsToActionMode,
      PremiumTextInputNewsToWebSocket premiumTextInputNewsToWebSocket,
      PremiumWebSocketNewsToTextInput premiumWebSocketNewsToInput,
      PremiumWebSocketNewsToHistory premiumWebSocketNewsToHistory,
      TokenNewsToPremiumWebSocket tokenNewsToPremiumWebSocket,
      PremiumHistoryToPremiumWebSocket premiumHistoryToPremiumWebSocket,
      CommonNewsToErrorHandler commonNewsToErrorHandler, ChatErrorHandler errorHandler,
      FeatureNewsConsumer featureNewsConsumer, DispatchersProvider dispatchers) {
    // A direct constructor call with every argument in the order received. Nothing is validated
    // here, so a null argument reaches the SessionScopedBinder constructor unchanged. Whatever
    // that constructor does runs on the thread that called get() or newInstance.
    return new SessionScopedBinder(analyticsStore, externalAnalyticsStore, actionModeStore, historyStore, webSocketStore, initChatStore, textInputStore, searchStore, attachmentStore, emergencyStore, premiumWebSocketStore, premiumHistoryStore, premiumTextInputStore, premiumActionModeStore, chatsStore, chatsTabsStore, analyticsNewsToIntent, externalAnalyticsNewsToIntent, actionModeNewsToHistory, actionModeNewsToTextInput, attachmentNewsToHistory, attachmentNewsToWebSocket, historyNewsToActionMode, historyNewsToSearch, webSocketNewsToHistory, webSocketNewsToInput, tokenNewsToHistory, tokenNewsToWebSocket, textInputNewsToWebSocket, tokenNewsToChats, tokenNewsToChatsTabs, chatsNewsToChatsTabs, searchNewsToHistory, chatsTabsNewsToChatsList, chatsTabsNewsToHistory, chatsTabsNewsToAnalytics, premiumNewsToChatsTabs, tokenNewsToPremiumHistory, attachmentNewsToPremiumWebSocket, attachmentNewsToPremiumHistory, emergencyNewsToHistory, premiumActionModeNewsToTextInput, premiumActionModeNewsToHistory, premiumHistoryNewsToActionMode, premiumTextInputNewsToWebSocket, premiumWebSocketNewsToInput, premiumWebSocketNewsToHistory, tokenNewsToPremiumWebSocket, premiumHistoryToPremiumWebSocket, commonNewsToErrorHandler, errorHandler, featureNewsConsumer, dispatchers);
  }
}
