/*
 * Builds the per-session object graph of the chat feature from a ChatConfig and a parent
 * ChatComponent, which supplies platform objects such as Context, Resources, preferences,
 * dispatchers, JSON and the mockers. The constructor fills the provider fields in dependency
 * order. OkHttp clients feed the APIs, the APIs feed repositories, repositories feed store
 * factories, and stores plus news mappers feed a SessionScopedBinder. Accessors for stores, the
 * binder, the SSE service and the session managers read DoubleCheck-wrapped fields, so all callers
 * share one instance. Accessors for APIs, repositories and clients build fresh objects from
 * ChatComponent on each call.
 */
package ru.telvoro.brivilix3.di.component;

import android.content.Context;
import android.content.res.Resources;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.DoubleCheck;
import io.InstanceFactory;
import io.SingleCheck;

import java.util.Objects;

import util.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlinx.serialization.json.Json;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.analytics.ChatAnalytics;
import ru.telvoro.brivilix3.data.analytics.ChatAnalyticsImpl;
import ru.telvoro.brivilix3.data.analytics.ChatAnalyticsImpl_Factory;
import ru.telvoro.brivilix3.data.database.BrivilixDatabase;
import ru.telvoro.brivilix3.data.mapper.AvailableActionsMapper;
import ru.telvoro.brivilix3.data.mapper.AvailableActionsMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.BotProfileMapper;
import ru.telvoro.brivilix3.data.mapper.BotProfileMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.ChatsHistoryPageMapper;
import ru.telvoro.brivilix3.data.mapper.ChatsHistoryPageMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.ChatsListItemMapper;
import ru.telvoro.brivilix3.data.mapper.ChatsListItemMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.ChatsSseMapper;
import ru.telvoro.brivilix3.data.mapper.ChatsSseMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.HistoryApiMapper;
import ru.telvoro.brivilix3.data.mapper.HistoryApiMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.LoginResponseMapper;
import ru.telvoro.brivilix3.data.mapper.LoginResponseMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.MessageFromUserMapper;
import ru.telvoro.brivilix3.data.mapper.MessageFromUserMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.MessageToUserMapper;
import ru.telvoro.brivilix3.data.mapper.MessageToUserMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.PelbeZoInfoMapper;
import ru.telvoro.brivilix3.data.mapper.PelbeZoInfoMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.PremiumWidgetMapper;
import ru.telvoro.brivilix3.data.mapper.PremiumWidgetMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.PrivateUserMapper;
import ru.telvoro.brivilix3.data.mapper.PrivateUserMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.UploadResponseMapper;
import ru.telvoro.brivilix3.data.mapper.UploadResponseMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.WidgetAccountPayloadMapper;
import ru.telvoro.brivilix3.data.mapper.WidgetAccountPayloadMapper_Factory;
import ru.telvoro.brivilix3.data.mapper.WidgetCardsPayloadMapper;
import ru.telvoro.brivilix3.data.mapper.WidgetCardsPayloadMapper_Factory;
import ru.telvoro.brivilix3.data.network.AnalyticsApi;
import ru.telvoro.brivilix3.data.network.ChatsApi;
import ru.telvoro.brivilix3.data.network.EmergencyApi;
import ru.telvoro.brivilix3.data.network.HistoryApi;
import ru.telvoro.brivilix3.data.network.LoginApi;
import ru.telvoro.brivilix3.data.network.NotificationsApi;
import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi;
import ru.telvoro.brivilix3.data.network.PremiumApi;
import ru.telvoro.brivilix3.data.network.SearchApi;
import ru.telvoro.brivilix3.data.network.UploadsApi;
import ru.telvoro.brivilix3.data.network.UserProfileApi;
import ru.telvoro.brivilix3.data.network.authenticator.ChatAuthenticator;
import ru.telvoro.brivilix3.data.network.authenticator.ChatAuthenticator_Factory;
import ru.telvoro.brivilix3.data.network.authenticator.DownloaderAuthenticator;
import ru.telvoro.brivilix3.data.network.authenticator.DownloaderAuthenticator_Factory;
import ru.telvoro.brivilix3.data.network.interceptor.AccessTokenInterceptor;
import ru.telvoro.brivilix3.data.network.interceptor.AccessTokenInterceptor_Factory;
import ru.telvoro.brivilix3.data.network.interceptor.DownloaderTokenInterceptor;
import ru.telvoro.brivilix3.data.network.interceptor.DownloaderTokenInterceptor_Factory;
import ru.telvoro.brivilix3.data.network.interceptor.ForbiddenInterceptor;
import ru.telvoro.brivilix3.data.network.interceptor.ForbiddenInterceptor_Factory;
import ru.telvoro.brivilix3.data.network.interceptor.HeaderInterceptor;
import ru.telvoro.brivilix3.data.network.interceptor.HeaderInterceptor_Factory;
import ru.telvoro.brivilix3.data.network.sse.ChatSseService;
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager;
import ru.telvoro.brivilix3.data.repository.ChatEmergencyRepository;
import ru.telvoro.brivilix3.data.repository.ChatEmergencyRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatFileRepository;
import ru.telvoro.brivilix3.data.repository.ChatFileRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatHistoryRepository;
import ru.telvoro.brivilix3.data.repository.ChatHistoryRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatLoginRepository;
import ru.telvoro.brivilix3.data.repository.ChatLoginRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatMessageDraftRepository;
import ru.telvoro.brivilix3.data.repository.ChatMessageDraftRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatNotificationsRepository;
import ru.telvoro.brivilix3.data.repository.ChatNotificationsRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatPredictiveButtonsRepository;
import ru.telvoro.brivilix3.data.repository.ChatPredictiveButtonsRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatPremiumRepository;
import ru.telvoro.brivilix3.data.repository.ChatPremiumRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatPremiumWebSocketRepository;
import ru.telvoro.brivilix3.data.repository.ChatPremiumWebSocketRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatSearchRepository;
import ru.telvoro.brivilix3.data.repository.ChatSearchRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatSpeechToTextRepository;
import ru.telvoro.brivilix3.data.repository.ChatSpeechToTextRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatUserProfileRepository;
import ru.telvoro.brivilix3.data.repository.ChatUserProfileRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatWebSocketRepository;
import ru.telvoro.brivilix3.data.repository.ChatWebSocketRepository_Factory;
import ru.telvoro.brivilix3.data.repository.ChatsRepositoryImpl;
import ru.telvoro.brivilix3.data.repository.ChatsRepositoryImpl_Factory;
import ru.telvoro.brivilix3.data.repository.ChatsSseRepositoryImpl;
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceLocal;
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceLocal_Factory;
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceRemote;
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSourceRemote_Factory;
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler_Factory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideAnalyticsApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideAuthApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideChatSseServiceFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideChatsApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideEmergencyApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideHistoryApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideHttpLoggerFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideHttpUrlFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideMockInterceptorFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideNotificationsApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOkHttpClientAuthorizedFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOkHttpClientFileDownloaderFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOkHttpClientSseFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOkHttpClientUnauthorizedFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOkHttpClientWebSocketsFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideOperatorProfileApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvidePredictiveButtonsApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvidePremiumApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvidePremiumHttpUrlFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvidePremiumSessionWrapperFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideSearchApiFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideSessionWrapperFactory;
import ru.telvoro.brivilix3.di.module.NetworkModule_ProvideUploadsApiFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideActionModeStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideAnalyticsStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideAttachmentStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideChatsStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideChatsTabsStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideEmergencyStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideExternalAnalyticsStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideHistoryStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideInitChatStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvidePremiumActionModeStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvidePremiumHistoryStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvidePremiumTextInputStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvidePremiumWebSocketStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideScrollButtonStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideSearchStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideTextInputStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideWebSocketStoreFactory;
import ru.telvoro.brivilix3.di.module.StoresModule_ProvideWidgetsStoreFactory;
import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository;
import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository;
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.Base64Decoder;
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.FileManager;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;
import ru.telvoro.brivilix3.external.ChatApiMocker;
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer;
import ru.telvoro.brivilix3.framework.consumer.FeatureNewsConsumer_Factory;
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer;
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer_Factory;
import ru.telvoro.brivilix3.framework.receiver.TimeChangedBroadcastReceiver;
import ru.telvoro.brivilix3.mock.ChatMessagingMocker;
import ru.telvoro.brivilix3.presentation.MainScreenFragment;
import ru.telvoro.brivilix3.presentation.MainScreenFragment_MembersInjector;
import ru.telvoro.brivilix3.presentation.SessionScopedBinder;
import ru.telvoro.brivilix3.presentation.SessionScopedBinder_Factory;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentNewsToWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToTextInput_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToActionMode_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryNewsToSearch_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputNewsToWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.chat.mapper.TokenNewsToWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToTextInput;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketNewsToTextInput_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStoreFactory;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsNewsToChatsTabs_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToAnalytics_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToChatsList_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToChats_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs;
import ru.telvoro.brivilix3.presentation.chats.mapper.TokenNewsToNewTabs_Factory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumHistory_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.AttachmentNewsToPremiumWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToTextInput_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryNewsToActionMode_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryToPremiumWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumNewsToChatsTabs_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputNewsToWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketNewsToTextInput_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremiumWebSocket_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.TokenNewsToPremium_Factory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory_Factory;

import http.HttpUrl;

/**
 * Holder that is never instantiated. Its only entry point is factory(), whose Factory checks the
 * two arguments and constructs SessionComponentImpl.
 */
@DaggerGenerated
public final class DaggerSessionComponent {
    /**
     * Private so the class can only be used through the static factory() method.
     */
    private DaggerSessionComponent() {
    }

    /**
     * Returns a new stateless Factory on every call; any two such factories behave identically, so
     * callers may keep or discard them freely.
     */
    public static SessionComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The only way to build SessionComponentImpl from outside, because that class's constructor is
     * private. It holds no fields, so one Factory can create any number of independent session
     * components.
     */
    public static final class Factory implements SessionComponent.Factory {
        private Factory() {
        }

        /**
         * Each call returns a separate SessionComponentImpl with its own provider fields, so
         * objects cached in one session, such as stores, the login repository and the session
         * managers, are never shared with another session made from the same ChatComponent.
         */
        @Override
        public SessionComponent create(ChatConfig config, ChatComponent chatComponent) {
            // Both arguments are checked before construction, so a null config or parent fails
            // here with NullPointerException instead of later, inside some provider's get() or a
            // direct accessor.
            Objects.requireNonNull(config);
            Objects.requireNonNull(chatComponent);
            // The constructor takes the parent first and the config second, the reverse of this
            // method's parameter order.
            return new SessionComponentImpl(chatComponent, config);
        }
    }

    /**
     * Holds the provider graph for one session. Fields wrapped with DoubleCheck.provider hand out
     * one instance for this component. Those wrapped with SingleCheck.provider are also cached, in
     * the manner of Dagger's SingleCheck. Unwrapped fields are not cached here, and neither are
     * the direct helper methods, which build new objects each time they run.
     */
    public static final class SessionComponentImpl implements SessionComponent {
        private final SessionComponentImpl sessionComponentImpl = this;

        /**
         * Wraps the exact ChatConfig given to create, so every provider that takes configProvider
         * receives that same object, the same one that provideChatConfig() and the fragment
         * injection return.
         */
        private Provider<ChatConfig> configProvider;

        /**
         * Delegates to ChatComponent.provideResources() on every get(). This component does not
         * cache it, so whether Resources is shared is up to the parent.
         */
        private Provider<Resources> provideResourcesProvider;

        private Provider<HeaderInterceptor> headerInterceptorProvider;

        /**
         * Not wrapped in DoubleCheck or SingleCheck, so this component keeps no instance; it is
         * passed into the unauthorized, authorized, file-downloader and WebSocket client
         * providers.
         */
        private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

        /**
         * The first of five OkHttpClient providers, none of them cached here. They differ only in
         * their interceptor and authenticator sets, which are built in initialize, initialize2 and
         * initialize3.
         */
        private Provider<OkHttpClient> provideOkHttpClientUnauthorizedProvider;

        private Provider<ChatApiMocker> provideChatApiMockerProvider;

        private Provider<Json> provideJsonBuilderProvider;

        private Provider<LoginApi> provideAuthApiProvider;

        /**
         * Delegates to ChatComponent.provideInternalPreferences() on each get(). Interceptors,
         * repositories, mappers and the URL providers read preferences through this field.
         */
        private Provider<InternalPreferences> provideInternalPreferencesProvider;

        private Provider<Base64Decoder> provideBase64DecoderProvider;

        private Provider<LoginResponseMapper> loginResponseMapperProvider;

        /**
         * The unwrapped login repository provider. Its only reader is the DoubleCheck wrapper
         * bindLoginRepositoryProvider, so no other object gets a second login repository from it.
         */
        private Provider<ChatLoginRepository> chatLoginRepositoryProvider;

        /**
         * The session's single LoginRepository. Both authenticators, the WebSocket, premium
         * WebSocket and init-chat store factories, and provideLoginRepository() read it, so login
         * state seen by token refresh and by stores is one object.
         */
        private Provider<LoginRepository> bindLoginRepositoryProvider;

        private Provider<ChatAuthenticator> chatAuthenticatorProvider;

        private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

        private Provider<OkHttpClient> provideOkHttpClientSseProvider;

        private Provider<ChatMessagingMocker> provideChatMessagingMockerProvider;

        private Provider<DispatchersProvider> provideDispatchersProvider;

        /**
         * DoubleCheck-wrapped, so provideChatSseService() and every ChatsSseRepositoryImpl's lazy
         * handle resolve to the same SSE service.
         */
        private Provider<ChatSseService> provideChatSseServiceProvider;

        private Provider<Context> provideContextProvider;

        private Provider<ChatErrorHandler> chatErrorHandlerProvider;

        private Provider<TextToClipboardConsumer> textToClipboardConsumerProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<OkHttpClient> provideOkHttpClientAuthorizedProvider;

        private Provider<AnalyticsApi> provideAnalyticsApiProvider;

        private Provider<ChatAnalyticsImpl> chatAnalyticsImplProvider;

        private Provider<AnalyticsStoreFactory> analyticsStoreFactoryProvider;

        private Provider<AnalyticsStore> provideAnalyticsStoreProvider;

        private Provider<ExternalAnalyticsStoreFactory> externalAnalyticsStoreFactoryProvider;

        private Provider<ExternalAnalyticsStore> provideExternalAnalyticsStoreProvider;

        private Provider<ActionModeStoreFactory> actionModeStoreFactoryProvider;

        private Provider<ActionModeStore> provideActionModeStoreProvider;

        /**
         * Despite its name this yields a StringsProvider, from
         * ChatComponent.provideResourceProvider(); it is unrelated to provideResourcesProvider,
         * which yields Android Resources.
         */
        private Provider<StringsProvider> provideResourceProvider;

        private Provider<HistoryApi> provideHistoryApiProvider;

        private Provider<ChatHistoryRepository> chatHistoryRepositoryProvider;

        private Provider<AvailableActionsMapper> availableActionsMapperProvider;

        private Provider<WidgetAccountPayloadMapper> widgetAccountPayloadMapperProvider;

        private Provider<WidgetCardsPayloadMapper> widgetCardsPayloadMapperProvider;

        private Provider<HistoryApiMapper> historyApiMapperProvider;

        private Provider<DownloaderAuthenticator> downloaderAuthenticatorProvider;

        private Provider<DownloaderTokenInterceptor> downloaderTokenInterceptorProvider;

        private Provider<OkHttpClient> provideOkHttpClientFileDownloaderProvider;

        /**
         * Yields a NetworkStateChecker obtained from ChatComponent.provideNetworkHandler(); file,
         * attachment and text-input code all take it.
         */
        private Provider<NetworkStateChecker> provideNetworkHandlerProvider;

        private Provider<FileManager> provideFileManagerProvider;

        private Provider<UploadsApi> provideUploadsApiProvider;

        private Provider<UploadResponseMapper> uploadResponseMapperProvider;

        private Provider<ChatFileRepository> chatFileRepositoryProvider;

        private Provider<BrivilixDatabase> provideBrivilixDatabaseProvider;

        private Provider<PredictiveButtonsDataSourceLocal> predictiveButtonsDataSourceLocalProvider;

        private Provider<PredictiveButtonsApi> providePredictiveButtonsApiProvider;

        private Provider<PredictiveButtonsDataSourceRemote> predictiveButtonsDataSourceRemoteProvider;

        private Provider<ChatPredictiveButtonsRepository> chatPredictiveButtonsRepositoryProvider;

        /**
         * Provides UserProfileApi, built through the operator-profile API factory on the
         * authorized client.
         */
        private Provider<UserProfileApi> provideOperatorProfileApiProvider;

        private Provider<PrivateUserMapper> privateUserMapperProvider;

        private Provider<BotProfileMapper> botProfileMapperProvider;

        private Provider<ChatUserProfileRepository> chatUserProfileRepositoryProvider;

        private Provider<HistoryStoreFactory> historyStoreFactoryProvider;

        private Provider<HistoryStore> provideHistoryStoreProvider;

        /**
         * Computed from config and preferences on each get(). The DoubleCheck session manager
         * reads it when first created, so a later change in preferences does not move an existing
         * manager to another URL.
         */
        private Provider<HttpUrl> provideHttpUrlProvider;

        private Provider<OkHttpClient> provideOkHttpClientWebSocketsProvider;

        /**
         * Session manager for the regular chat WebSocket. It is distinct from
         * providePremiumSessionWrapperProvider, although both are built from the same WebSocket
         * client provider, messaging mocker, dispatchers and JSON.
         */
        private Provider<WebSocketSessionManager> provideSessionWrapperProvider;

        private Provider<MessageFromUserMapper> messageFromUserMapperProvider;

        private Provider<MessageToUserMapper> messageToUserMapperProvider;

        private Provider<ChatWebSocketRepository> chatWebSocketRepositoryProvider;

        /**
         * Not cached here, and shared as a provider by the WebSocket, text-input, premium
         * WebSocket and premium text-input store factories.
         */
        private Provider<ChatMessageDraftRepository> chatMessageDraftRepositoryProvider;

        private Provider<WebSocketStoreFactory> webSocketStoreFactoryProvider;

        private Provider<WebSocketStore> provideWebSocketStoreProvider;

        private Provider<NotificationsApi> provideNotificationsApiProvider;

        private Provider<ChatNotificationsRepository> chatNotificationsRepositoryProvider;

        private Provider<InitChatStoreFactory> initChatStoreFactoryProvider;

        private Provider<InitChatStore> provideInitChatStoreProvider;

        private Provider<ChatSpeechToTextRepository> chatSpeechToTextRepositoryProvider;

        private Provider<TextInputStoreFactory> textInputStoreFactoryProvider;

        private Provider<TextInputStore> provideTextInputStoreProvider;

        private Provider<SearchApi> provideSearchApiProvider;

        private Provider<ChatSearchRepository> chatSearchRepositoryProvider;

        private Provider<SearchStoreFactory> searchStoreFactoryProvider;

        private Provider<SearchStore> provideSearchStoreProvider;

        private Provider<AttachmentStoreFactory> attachmentStoreFactoryProvider;

        private Provider<AttachmentStore> provideAttachmentStoreProvider;

        private Provider<EmergencyApi> provideEmergencyApiProvider;

        private Provider<ChatEmergencyRepository> chatEmergencyRepositoryProvider;

        private Provider<EmergencyStoreFactory> emergencyStoreFactoryProvider;

        private Provider<EmergencyStore> provideEmergencyStoreProvider;

        /**
         * The premium counterpart of provideHttpUrlProvider, also derived from config and
         * preferences and also read once when the premium session manager is first made.
         */
        private Provider<HttpUrl> providePremiumHttpUrlProvider;

        private Provider<WebSocketSessionManager> providePremiumSessionWrapperProvider;

        private Provider<ChatPremiumWebSocketRepository> chatPremiumWebSocketRepositoryProvider;

        private Provider<PremiumWebSocketStore> providePremiumWebSocketStoreProvider;

        private Provider<PremiumWebSocketStoreFactory> premiumWebSocketStoreFactoryProvider;

        private Provider<PremiumApi> providePremiumApiProvider;

        private Provider<PremiumWidgetMapper> premiumWidgetMapperProvider;

        private Provider<PelbeZoInfoMapper> pelbeZoInfoMapperProvider;

        private Provider<ChatPremiumRepository> chatPremiumRepositoryProvider;

        private Provider<PremiumHistoryStoreFactory> premiumHistoryStoreFactoryProvider;

        private Provider<PremiumHistoryStore> providePremiumHistoryStoreProvider;

        private Provider<PremiumTextInputStoreFactory> premiumTextInputStoreFactoryProvider;

        private Provider<PremiumTextInputStore> providePremiumTextInputStoreProvider;

        private Provider<PremiumActionModeStoreFactory> premiumActionModeStoreFactoryProvider;

        private Provider<PremiumActionModeStore> providePremiumActionModeStoreProvider;

        private Provider<ChatsApi> provideChatsApiProvider;

        private Provider<ChatsHistoryPageMapper> chatsHistoryPageMapperProvider;

        private Provider<ChatsListItemMapper> chatsListItemMapperProvider;

        /**
         * The unwrapped chats repository provider that ChatsStoreFactory and ChatsTabsStoreFactory
         * receive; provideChatsRepository() does not read it and builds its own instance instead.
         */
        private Provider<ChatsRepositoryImpl> chatsRepositoryImplProvider;

        private Provider<ChatsStoreFactory> chatsStoreFactoryProvider;

        private Provider<ChatsStore> provideChatsStoreProvider;

        private Provider<ChatsTabsStoreFactory> chatsTabsStoreFactoryProvider;

        private Provider<ChatsTabsStore> provideChatsTabsStoreProvider;

        private Provider<ActionModeNewsToHistory> actionModeNewsToHistoryProvider;

        private Provider<ActionModeNewsToTextInput> actionModeNewsToTextInputProvider;

        private Provider<AttachmentNewsToHistory> attachmentNewsToHistoryProvider;

        private Provider<AttachmentNewsToWebSocket> attachmentNewsToWebSocketProvider;

        private Provider<HistoryNewsToActionMode> historyNewsToActionModeProvider;

        private Provider<HistoryNewsToSearch> historyNewsToSearchProvider;

        private Provider<WebSocketNewsToHistory> webSocketNewsToHistoryProvider;

        private Provider<WebSocketNewsToTextInput> webSocketNewsToTextInputProvider;

        private Provider<TokenNewsToHistory> tokenNewsToHistoryProvider;

        private Provider<TokenNewsToWebSocket> tokenNewsToWebSocketProvider;

        private Provider<TextInputNewsToWebSocket> textInputNewsToWebSocketProvider;

        private Provider<TokenNewsToChats> tokenNewsToChatsProvider;

        private Provider<TokenNewsToNewTabs> tokenNewsToNewTabsProvider;

        private Provider<ChatsNewsToChatsTabs> chatsNewsToChatsTabsProvider;

        private Provider<SearchNewsToHistory> searchNewsToHistoryProvider;

        private Provider<ChatsTabsNewsToHistory> chatsTabsNewsToHistoryProvider;

        private Provider<ChatsTabsNewsToAnalytics> chatsTabsNewsToAnalyticsProvider;

        private Provider<PremiumNewsToChatsTabs> premiumNewsToChatsTabsProvider;

        private Provider<TokenNewsToPremium> tokenNewsToPremiumProvider;

        private Provider<AttachmentNewsToPremiumWebSocket> attachmentNewsToPremiumWebSocketProvider;

        private Provider<AttachmentNewsToPremiumHistory> attachmentNewsToPremiumHistoryProvider;

        private Provider<EmergencyNewsToHistory> emergencyNewsToHistoryProvider;

        private Provider<PremiumActionModeNewsToTextInput> premiumActionModeNewsToTextInputProvider;

        private Provider<PremiumActionModeNewsToHistory> premiumActionModeNewsToHistoryProvider;

        private Provider<PremiumHistoryNewsToActionMode> premiumHistoryNewsToActionModeProvider;

        private Provider<PremiumTextInputNewsToWebSocket> premiumTextInputNewsToWebSocketProvider;

        private Provider<PremiumWebSocketNewsToTextInput> premiumWebSocketNewsToTextInputProvider;

        private Provider<PremiumWebSocketNewsToHistory> premiumWebSocketNewsToHistoryProvider;

        private Provider<TokenNewsToPremiumWebSocket> tokenNewsToPremiumWebSocketProvider;

        private Provider<PremiumHistoryToPremiumWebSocket> premiumHistoryToPremiumWebSocketProvider;

        private Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

        private Provider<FeatureNewsConsumer> featureNewsConsumerProvider;

        /**
         * The binder that receives every store provider except scroll-button and widgets, plus the
         * news mappers, error handling and the feature news consumer.
         */
        private Provider<SessionScopedBinder> sessionScopedBinderProvider;

        private Provider<ChatsSseMapper> chatsSseMapperProvider;

        private Provider<ScrollButtonStoreFactory> scrollButtonStoreFactoryProvider;

        private Provider<ScrollButtonStore> provideScrollButtonStoreProvider;

        private Provider<WidgetsStoreFactory> widgetsStoreFactoryProvider;

        private Provider<WidgetsStore> provideWidgetsStoreProvider;

        /**
         * Used by the direct accessor methods, which ask the parent for each platform object on
         * every call instead of going through the provider fields.
         */
        private final ChatComponent chatComponent;

        /**
         * The same ChatConfig instance that configProvider wraps; direct API builders pass it to
         * the NetworkModule factory methods.
         */
        private final ChatConfig config;

        /**
         * Private, so only Factory.create makes instances, and it null-checks both arguments
         * first.
         */
        private SessionComponentImpl(ChatComponent chatComponentParam,
                                     ChatConfig configParam) {
            chatComponent = chatComponentParam;
            config = configParam;

            // The six initialize methods must run in this order. Each provider field is passed to
            // later factories as soon as it is assigned, so reading a field before its initializer
            // has run would pass null into the graph. Examples are the authorized client, needed
            // by every API provider, and the store providers the binder needs in initialize6.
            initialize(chatComponentParam, configParam);
            initialize2(chatComponentParam, configParam);
            initialize3(chatComponentParam, configParam);
            initialize4(chatComponentParam, configParam);
            initialize5(chatComponentParam, configParam);
            initialize6(chatComponentParam, configParam);
        }

        /**
         * Sets up config, the header and logging interceptors, the unauthorized and authorized
         * clients, login, authentication, SSE, error handling, clipboard and the analytics API.
         * Later methods read these fields, so it runs first. The raw javax.inject.Provider casts
         * are why the method suppresses unchecked warnings.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ChatComponent chatComponentParam,
                                final ChatConfig configParam) {
            // Wraps the already known config as a provider so it can be passed to factories that
            // expect providers.
            this.configProvider = InstanceFactory.create(configParam);

            this.provideResourcesProvider = new ProvideResourcesProvider(chatComponentParam);

            // The header interceptor needs only Resources; all five OkHttpClient providers take
            // it.
            this.headerInterceptorProvider = HeaderInterceptor_Factory.create(provideResourcesProvider);

            // The logging interceptor is built from a logger provider; both are unwrapped, so this
            // component holds neither instance.
            this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(NetworkModule_ProvideHttpLoggerFactory.create());

            // The unauthorized client has ForbiddenInterceptor, header, logging and mock
            // interceptors, but no authenticator or access-token interceptor. It backs the login
            // API; giving that API the ChatAuthenticator would make the login repository depend on
            // itself through the authenticator.
            this.provideOkHttpClientUnauthorizedProvider = NetworkModule_ProvideOkHttpClientUnauthorizedFactory.create((javax.inject.Provider)ForbiddenInterceptor_Factory.create(), (javax.inject.Provider)headerInterceptorProvider, provideHttpLoggingInterceptorProvider, NetworkModule_ProvideMockInterceptorFactory.create());

            this.provideChatApiMockerProvider = new ProvideChatApiMockerProvider(chatComponentParam);

            this.provideJsonBuilderProvider = new ProvideJsonBuilderProvider(chatComponentParam);

            // Every API provider in this file takes the same four inputs: a client, the API
            // mocker, config and JSON. Only the login API uses the unauthorized client.
            this.provideAuthApiProvider = NetworkModule_ProvideAuthApiFactory.create(provideOkHttpClientUnauthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            this.provideBase64DecoderProvider = new ProvideBase64DecoderProvider(chatComponentParam);

            // SingleCheck-cached mapper that turns login responses into domain data using the
            // Base64 decoder and JSON from the parent.
            this.loginResponseMapperProvider = SingleCheck.provider(LoginResponseMapper_Factory.create(provideBase64DecoderProvider, provideJsonBuilderProvider));

            this.provideInternalPreferencesProvider = new ProvideInternalPreferencesProvider(chatComponentParam);

            // The login repository combines config, the login API, the response mapper and
            // preferences.
            this.chatLoginRepositoryProvider = ChatLoginRepository_Factory.create(configProvider, provideAuthApiProvider, loginResponseMapperProvider, provideInternalPreferencesProvider);

            // Caches the login repository for the session so that every consumer listed at the
            // field sees one instance.
            this.bindLoginRepositoryProvider = DoubleCheck.provider(chatLoginRepositoryProvider);

            // The authenticator is built from the shared login repository; it is passed to the SSE
            // and authorized clients.
            this.chatAuthenticatorProvider = ChatAuthenticator_Factory.create(bindLoginRepositoryProvider);

            // Reads the access token from preferences; used by the SSE and authorized clients but
            // not by the unauthorized, downloader or WebSocket clients.
            this.accessTokenInterceptorProvider = AccessTokenInterceptor_Factory.create(provideInternalPreferencesProvider);

            // The SSE client has the authenticator, access-token and header interceptors, with no
            // logging or mock interceptor, unlike the authorized client.
            this.provideOkHttpClientSseProvider = NetworkModule_ProvideOkHttpClientSseFactory.create((javax.inject.Provider)chatAuthenticatorProvider, (javax.inject.Provider)accessTokenInterceptorProvider, (javax.inject.Provider)headerInterceptorProvider);

            this.provideChatMessagingMockerProvider = new ProvideChatMessagingMockerProvider(chatComponentParam);

            this.provideDispatchersProvider = new ProvideDispatchersProvider(chatComponentParam);

            // One SSE service per session, built from the SSE client, messaging mocker, config,
            // dispatchers and JSON.
            this.provideChatSseServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChatSseServiceFactory.create(provideOkHttpClientSseProvider, provideChatMessagingMockerProvider, configProvider, provideDispatchersProvider, provideJsonBuilderProvider));

            this.provideContextProvider = new ProvideContextProvider(chatComponentParam);

            // Cached per session; the same error handler reaches provideChatErrorHandler() and the
            // binder.
            this.chatErrorHandlerProvider = DoubleCheck.provider(ChatErrorHandler_Factory.create(provideContextProvider));

            // Cached per session and returned by provideActionModeConsumer().
            this.textToClipboardConsumerProvider = DoubleCheck.provider(TextToClipboardConsumer_Factory.create(provideContextProvider));

            this.provideStoreFactoryProvider = new ProvideStoreFactoryProvider(chatComponentParam);

            // The authorized client has the authenticator plus the access-token, header, logging
            // and mock interceptors. It backs every API here except login. It is unwrapped, so
            // this component keeps no shared client instance.
            this.provideOkHttpClientAuthorizedProvider = NetworkModule_ProvideOkHttpClientAuthorizedFactory.create((javax.inject.Provider)chatAuthenticatorProvider, (javax.inject.Provider)accessTokenInterceptorProvider, (javax.inject.Provider)headerInterceptorProvider, provideHttpLoggingInterceptorProvider, NetworkModule_ProvideMockInterceptorFactory.create());

            // The analytics API is built on the authorized client; it feeds ChatAnalyticsImpl in
            // initialize2.
            this.provideAnalyticsApiProvider = NetworkModule_ProvideAnalyticsApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);
        }

        /**
         * Sets up the analytics, external-analytics and action-mode stores, the history API and
         * mappers, the history and file repositories, the downloader client and the
         * predictive-buttons API. It depends on fields from initialize, so it must follow it.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final ChatComponent chatComponentParam,
                                 final ChatConfig configParam) {
            // Unwrapped, but the analytics store factory below is cached, so that factory keeps
            // whatever instance it receives when first created.
            this.chatAnalyticsImplProvider = ChatAnalyticsImpl_Factory.create(provideAnalyticsApiProvider);

            // Every store except the scroll-button store follows the same two-step pattern: a
            // DoubleCheck store factory, then a DoubleCheck StoresModule provider that builds the
            // store from it, giving one store per session.
            this.analyticsStoreFactoryProvider = DoubleCheck.provider(AnalyticsStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider, (javax.inject.Provider)chatAnalyticsImplProvider));

            this.provideAnalyticsStoreProvider = DoubleCheck.provider(StoresModule_ProvideAnalyticsStoreFactory.create(analyticsStoreFactoryProvider));

            // The external analytics store factory takes config and JSON instead of an analytics
            // implementation.
            this.externalAnalyticsStoreFactoryProvider = DoubleCheck.provider(ExternalAnalyticsStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider, configProvider, provideJsonBuilderProvider));

            this.provideExternalAnalyticsStoreProvider = DoubleCheck.provider(StoresModule_ProvideExternalAnalyticsStoreFactory.create(externalAnalyticsStoreFactoryProvider));

            // The action-mode store factory needs only the MVIKotlin StoreFactory and dispatchers.
            this.actionModeStoreFactoryProvider = DoubleCheck.provider(ActionModeStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));

            this.provideActionModeStoreProvider = DoubleCheck.provider(StoresModule_ProvideActionModeStoreFactory.create(actionModeStoreFactoryProvider));

            // Delegating provider for StringsProvider, read later by the history, premium history,
            // user profile and chats-history-page code.
            this.provideResourceProvider = new ProvideResourceProviderProvider(chatComponentParam);

            // The history API, built on the authorized client.
            this.provideHistoryApiProvider = NetworkModule_ProvideHistoryApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            // A single available-actions mapper, shared by both widget payload mappers and by
            // ChatsHistoryPageMapper.
            this.availableActionsMapperProvider = SingleCheck.provider(AvailableActionsMapper_Factory.create());

            // The account and cards payload mappers both take the shared available-actions mapper;
            // MessageToUserMapper and HistoryApiMapper take both of them.
            this.widgetAccountPayloadMapperProvider = SingleCheck.provider(WidgetAccountPayloadMapper_Factory.create(availableActionsMapperProvider));

            this.widgetCardsPayloadMapperProvider = SingleCheck.provider(WidgetCardsPayloadMapper_Factory.create(availableActionsMapperProvider));

            // Cached, and shared by the history repository here and the premium repository in
            // initialize4.
            this.historyApiMapperProvider = SingleCheck.provider(HistoryApiMapper_Factory.create(configProvider, widgetAccountPayloadMapperProvider, widgetCardsPayloadMapperProvider, provideInternalPreferencesProvider));

            // The history repository is unwrapped and reaches only HistoryStoreFactory, which is
            // cached, so in practice one instance serves that store.
            this.chatHistoryRepositoryProvider = ChatHistoryRepository_Factory.create(provideHistoryApiProvider, provideInternalPreferencesProvider, historyApiMapperProvider);

            // The downloader authenticator is built on the same login repository as
            // ChatAuthenticator.
            this.downloaderAuthenticatorProvider = DownloaderAuthenticator_Factory.create(bindLoginRepositoryProvider);

            this.downloaderTokenInterceptorProvider = DownloaderTokenInterceptor_Factory.create(provideInternalPreferencesProvider);

            // The file-downloader client has the downloader authenticator, downloader token,
            // header and logging interceptors, but no mock interceptor.
            this.provideOkHttpClientFileDownloaderProvider = NetworkModule_ProvideOkHttpClientFileDownloaderFactory.create((javax.inject.Provider)downloaderAuthenticatorProvider, (javax.inject.Provider)downloaderTokenInterceptorProvider, (javax.inject.Provider)headerInterceptorProvider, provideHttpLoggingInterceptorProvider);

            this.provideNetworkHandlerProvider = new ProvideNetworkHandlerProvider(chatComponentParam);

            this.provideFileManagerProvider = new ProvideFileManagerProvider(chatComponentParam);

            this.provideUploadsApiProvider = NetworkModule_ProvideUploadsApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            this.uploadResponseMapperProvider = SingleCheck.provider(UploadResponseMapper_Factory.create(configProvider));

            // The file repository combines the downloader client, network checker, file manager,
            // uploads API, upload mapper and dispatchers. It is unwrapped, so the history,
            // attachment and premium history store factories each request it separately.
            this.chatFileRepositoryProvider = ChatFileRepository_Factory.create(provideOkHttpClientFileDownloaderProvider, provideNetworkHandlerProvider, provideFileManagerProvider, provideUploadsApiProvider, uploadResponseMapperProvider, provideDispatchersProvider);

            this.provideBrivilixDatabaseProvider = new ProvideBrivilixDatabaseProvider(chatComponentParam);

            // The local predictive-buttons data source reads the database and preferences from the
            // parent.
            this.predictiveButtonsDataSourceLocalProvider = PredictiveButtonsDataSourceLocal_Factory.create(provideBrivilixDatabaseProvider, provideInternalPreferencesProvider);

            // The predictive-buttons API, built on the authorized client.
            this.providePredictiveButtonsApiProvider = NetworkModule_ProvidePredictiveButtonsApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);
        }

        /**
         * Sets up predictive buttons, the user profile, the history store, the WebSocket stack,
         * notifications, init chat, text input and the search API.
         */
        @SuppressWarnings("unchecked")
        private void initialize3(final ChatComponent chatComponentParam,
                                 final ChatConfig configParam) {
            this.predictiveButtonsDataSourceRemoteProvider = PredictiveButtonsDataSourceRemote_Factory.create(providePredictiveButtonsApiProvider, provideInternalPreferencesProvider);

            // The predictive-buttons repository combines the local and remote data sources with
            // preferences.
            this.chatPredictiveButtonsRepositoryProvider = ChatPredictiveButtonsRepository_Factory.create((javax.inject.Provider)predictiveButtonsDataSourceLocalProvider, (javax.inject.Provider)predictiveButtonsDataSourceRemoteProvider, provideInternalPreferencesProvider);

            this.provideOperatorProfileApiProvider = NetworkModule_ProvideOperatorProfileApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            this.privateUserMapperProvider = SingleCheck.provider(PrivateUserMapper_Factory.create(configProvider));

            this.botProfileMapperProvider = SingleCheck.provider(BotProfileMapper_Factory.create());

            // The user profile repository combines the profile API, preferences, strings and two
            // mappers. It is shared as a provider with the history, init-chat and chats-tabs store
            // factories.
            this.chatUserProfileRepositoryProvider = ChatUserProfileRepository_Factory.create(provideOperatorProfileApiProvider, provideInternalPreferencesProvider, provideResourceProvider, privateUserMapperProvider, botProfileMapperProvider);

            // The history store factory depends on four repositories, strings, dispatchers and
            // config. All of them must already be assigned, which is why this line comes after the
            // predictive-buttons and user profile providers.
            this.historyStoreFactoryProvider = DoubleCheck.provider(HistoryStoreFactory_Factory.create(provideStoreFactoryProvider, provideResourceProvider, (javax.inject.Provider)chatHistoryRepositoryProvider, (javax.inject.Provider)chatFileRepositoryProvider, (javax.inject.Provider)chatPredictiveButtonsRepositoryProvider, (javax.inject.Provider)chatUserProfileRepositoryProvider, provideDispatchersProvider, configProvider));

            this.provideHistoryStoreProvider = DoubleCheck.provider(StoresModule_ProvideHistoryStoreFactory.create(historyStoreFactoryProvider));

            // The URL for the regular WebSocket is derived from config and preferences.
            this.provideHttpUrlProvider = NetworkModule_ProvideHttpUrlFactory.create(configProvider, provideInternalPreferencesProvider);

            // The WebSocket client has only the header and logging interceptors, with no
            // authenticator and no access-token interceptor.
            this.provideOkHttpClientWebSocketsProvider = NetworkModule_ProvideOkHttpClientWebSocketsFactory.create((javax.inject.Provider)headerInterceptorProvider, provideHttpLoggingInterceptorProvider);

            // A single session manager per session; provideWebsocketSessionManager() and
            // ChatWebSocketRepository share it.
            this.provideSessionWrapperProvider = DoubleCheck.provider(NetworkModule_ProvideSessionWrapperFactory.create(provideHttpUrlProvider, provideOkHttpClientWebSocketsProvider, provideChatMessagingMockerProvider, provideDispatchersProvider, provideJsonBuilderProvider));

            // The message mappers are cached and shared by the regular and premium WebSocket
            // repositories.
            this.messageFromUserMapperProvider = SingleCheck.provider(MessageFromUserMapper_Factory.create(configProvider, provideInternalPreferencesProvider));

            this.messageToUserMapperProvider = SingleCheck.provider(MessageToUserMapper_Factory.create(widgetAccountPayloadMapperProvider, widgetCardsPayloadMapperProvider, configProvider, provideInternalPreferencesProvider));

            this.chatWebSocketRepositoryProvider = ChatWebSocketRepository_Factory.create(provideSessionWrapperProvider, messageFromUserMapperProvider, messageToUserMapperProvider, provideDispatchersProvider);

            this.chatMessageDraftRepositoryProvider = ChatMessageDraftRepository_Factory.create(configProvider, provideInternalPreferencesProvider, provideDispatchersProvider);

            // The WebSocket store factory also takes the shared login repository and the draft
            // repository.
            this.webSocketStoreFactoryProvider = DoubleCheck.provider(WebSocketStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatWebSocketRepositoryProvider, (javax.inject.Provider)chatMessageDraftRepositoryProvider, bindLoginRepositoryProvider, provideDispatchersProvider));

            this.provideWebSocketStoreProvider = DoubleCheck.provider(StoresModule_ProvideWebSocketStoreFactory.create(webSocketStoreFactoryProvider));

            this.provideNotificationsApiProvider = NetworkModule_ProvideNotificationsApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            this.chatNotificationsRepositoryProvider = ChatNotificationsRepository_Factory.create(configProvider, provideNotificationsApiProvider, provideInternalPreferencesProvider);

            // The init-chat store factory combines login, notifications and user profile
            // repositories with config.
            this.initChatStoreFactoryProvider = DoubleCheck.provider(InitChatStoreFactory_Factory.create(provideStoreFactoryProvider, bindLoginRepositoryProvider, (javax.inject.Provider)chatNotificationsRepositoryProvider, (javax.inject.Provider)chatUserProfileRepositoryProvider, provideDispatchersProvider, configProvider));

            this.provideInitChatStoreProvider = DoubleCheck.provider(StoresModule_ProvideInitChatStoreFactory.create(initChatStoreFactoryProvider));

            this.chatSpeechToTextRepositoryProvider = ChatSpeechToTextRepository_Factory.create(provideContextProvider);

            // The text-input store factory combines speech-to-text, drafts and the network
            // checker.
            this.textInputStoreFactoryProvider = DoubleCheck.provider(TextInputStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatSpeechToTextRepositoryProvider, (javax.inject.Provider)chatMessageDraftRepositoryProvider, provideNetworkHandlerProvider, provideDispatchersProvider));

            this.provideTextInputStoreProvider = DoubleCheck.provider(StoresModule_ProvideTextInputStoreFactory.create(textInputStoreFactoryProvider));

            // The search API, built on the authorized client.
            this.provideSearchApiProvider = NetworkModule_ProvideSearchApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);
        }

        /**
         * Sets up search, attachment, emergency and all premium parts, and ends with the chats
         * API.
         */
        @SuppressWarnings("unchecked")
        private void initialize4(final ChatComponent chatComponentParam,
                                 final ChatConfig configParam) {
            this.chatSearchRepositoryProvider = ChatSearchRepository_Factory.create(provideSearchApiProvider);

            // The search store factory takes the search repository, dispatchers and config.
            this.searchStoreFactoryProvider = DoubleCheck.provider(SearchStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatSearchRepositoryProvider, provideDispatchersProvider, configProvider));

            this.provideSearchStoreProvider = DoubleCheck.provider(StoresModule_ProvideSearchStoreFactory.create(searchStoreFactoryProvider));

            // The attachment store factory reuses the file repository provider also given to the
            // history store factory.
            this.attachmentStoreFactoryProvider = DoubleCheck.provider(AttachmentStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatFileRepositoryProvider, provideNetworkHandlerProvider, provideDispatchersProvider));

            this.provideAttachmentStoreProvider = DoubleCheck.provider(StoresModule_ProvideAttachmentStoreFactory.create(attachmentStoreFactoryProvider));

            this.provideEmergencyApiProvider = NetworkModule_ProvideEmergencyApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            this.chatEmergencyRepositoryProvider = ChatEmergencyRepository_Factory.create(provideEmergencyApiProvider);

            // The emergency store factory takes the emergency repository, which wraps only the
            // emergency API.
            this.emergencyStoreFactoryProvider = DoubleCheck.provider(EmergencyStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatEmergencyRepositoryProvider, provideDispatchersProvider));

            this.provideEmergencyStoreProvider = DoubleCheck.provider(StoresModule_ProvideEmergencyStoreFactory.create(emergencyStoreFactoryProvider));

            this.providePremiumHttpUrlProvider = NetworkModule_ProvidePremiumHttpUrlFactory.create(configProvider, provideInternalPreferencesProvider);

            // The premium session manager is separate from the regular one but uses the same
            // WebSocket client provider, mocker, dispatchers and JSON.
            this.providePremiumSessionWrapperProvider = DoubleCheck.provider(NetworkModule_ProvidePremiumSessionWrapperFactory.create(providePremiumHttpUrlProvider, provideOkHttpClientWebSocketsProvider, provideChatMessagingMockerProvider, provideDispatchersProvider, provideJsonBuilderProvider));

            // The premium WebSocket repository has the same shape as ChatWebSocketRepository and
            // the same cached message mappers, but uses the premium session manager.
            this.chatPremiumWebSocketRepositoryProvider = ChatPremiumWebSocketRepository_Factory.create(providePremiumSessionWrapperProvider, messageFromUserMapperProvider, messageToUserMapperProvider, provideDispatchersProvider);

            // Note the argument order here: dispatchers second, login repository last, unlike
            // WebSocketStoreFactory.
            this.premiumWebSocketStoreFactoryProvider = DoubleCheck.provider(PremiumWebSocketStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider, (javax.inject.Provider)chatPremiumWebSocketRepositoryProvider, (javax.inject.Provider)chatMessageDraftRepositoryProvider, bindLoginRepositoryProvider));

            this.providePremiumWebSocketStoreProvider = DoubleCheck.provider(StoresModule_ProvidePremiumWebSocketStoreFactory.create(premiumWebSocketStoreFactoryProvider));

            this.providePremiumApiProvider = NetworkModule_ProvidePremiumApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);

            // Both premium-specific mappers are unwrapped, so this component caches neither.
            this.premiumWidgetMapperProvider = PremiumWidgetMapper_Factory.create(configProvider);

            this.pelbeZoInfoMapperProvider = PelbeZoInfoMapper_Factory.create(configProvider);

            // The premium repository reuses the cached HistoryApiMapper, so history and premium
            // history map messages with the same object.
            this.chatPremiumRepositoryProvider = ChatPremiumRepository_Factory.create(providePremiumApiProvider, provideInternalPreferencesProvider, historyApiMapperProvider, premiumWidgetMapperProvider, pelbeZoInfoMapperProvider);

            // Unlike HistoryStoreFactory, the premium history store factory takes no
            // predictive-buttons or user profile repository.
            this.premiumHistoryStoreFactoryProvider = DoubleCheck.provider(PremiumHistoryStoreFactory_Factory.create(provideStoreFactoryProvider, provideResourceProvider, (javax.inject.Provider)chatPremiumRepositoryProvider, (javax.inject.Provider)chatFileRepositoryProvider, provideDispatchersProvider, configProvider));

            this.providePremiumHistoryStoreProvider = DoubleCheck.provider(StoresModule_ProvidePremiumHistoryStoreFactory.create(premiumHistoryStoreFactoryProvider));

            // The premium text-input store factory has no speech-to-text repository, unlike
            // TextInputStoreFactory.
            this.premiumTextInputStoreFactoryProvider = DoubleCheck.provider(PremiumTextInputStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatMessageDraftRepositoryProvider, provideNetworkHandlerProvider, provideDispatchersProvider));

            this.providePremiumTextInputStoreProvider = DoubleCheck.provider(StoresModule_ProvidePremiumTextInputStoreFactory.create(premiumTextInputStoreFactoryProvider));

            this.premiumActionModeStoreFactoryProvider = DoubleCheck.provider(PremiumActionModeStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));

            this.providePremiumActionModeStoreProvider = DoubleCheck.provider(StoresModule_ProvidePremiumActionModeStoreFactory.create(premiumActionModeStoreFactoryProvider));

            // The chats API, built on the authorized client; it feeds the chats repository in
            // initialize5.
            this.provideChatsApiProvider = NetworkModule_ProvideChatsApiFactory.create(provideOkHttpClientAuthorizedProvider, provideChatApiMockerProvider, configProvider, provideJsonBuilderProvider);
        }

        /**
         * Sets up the chats and chats-tabs stores and the first group of news mappers the binder
         * needs.
         */
        @SuppressWarnings("unchecked")
        private void initialize5(final ChatComponent chatComponentParam,
                                 final ChatConfig configParam) {
            // The chats-history-page mapper takes Context, the shared available-actions mapper,
            // strings, preferences and config.
            this.chatsHistoryPageMapperProvider = SingleCheck.provider(ChatsHistoryPageMapper_Factory.create(provideContextProvider, availableActionsMapperProvider, provideResourceProvider, provideInternalPreferencesProvider, configProvider));

            this.chatsListItemMapperProvider = SingleCheck.provider(ChatsListItemMapper_Factory.create(configProvider, provideInternalPreferencesProvider));

            this.chatsRepositoryImplProvider = ChatsRepositoryImpl_Factory.create(provideChatsApiProvider, chatsHistoryPageMapperProvider, chatsListItemMapperProvider);

            // The chats and chats-tabs store factories both take the chats repository provider.
            this.chatsStoreFactoryProvider = DoubleCheck.provider(ChatsStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatsRepositoryImplProvider, provideDispatchersProvider));

            this.provideChatsStoreProvider = DoubleCheck.provider(StoresModule_ProvideChatsStoreFactory.create(chatsStoreFactoryProvider));

            this.chatsTabsStoreFactoryProvider = DoubleCheck.provider(ChatsTabsStoreFactory_Factory.create(provideStoreFactoryProvider, (javax.inject.Provider)chatsRepositoryImplProvider, (javax.inject.Provider)chatUserProfileRepositoryProvider, provideDispatchersProvider));

            this.provideChatsTabsStoreProvider = DoubleCheck.provider(StoresModule_ProvideChatsTabsStoreFactory.create(chatsTabsStoreFactoryProvider));

            // The news mappers from here through initialize6 are cached one per session. Most take
            // no arguments.
            this.actionModeNewsToHistoryProvider = DoubleCheck.provider(ActionModeNewsToHistory_Factory.create());

            this.actionModeNewsToTextInputProvider = DoubleCheck.provider(ActionModeNewsToTextInput_Factory.create());

            this.attachmentNewsToHistoryProvider = DoubleCheck.provider(AttachmentNewsToHistory_Factory.create());

            this.attachmentNewsToWebSocketProvider = DoubleCheck.provider(AttachmentNewsToWebSocket_Factory.create());

            this.historyNewsToActionModeProvider = DoubleCheck.provider(HistoryNewsToActionMode_Factory.create());

            this.historyNewsToSearchProvider = DoubleCheck.provider(HistoryNewsToSearch_Factory.create());

            this.webSocketNewsToHistoryProvider = DoubleCheck.provider(WebSocketNewsToHistory_Factory.create());

            this.webSocketNewsToTextInputProvider = DoubleCheck.provider(WebSocketNewsToTextInput_Factory.create());

            this.tokenNewsToHistoryProvider = DoubleCheck.provider(TokenNewsToHistory_Factory.create());

            this.tokenNewsToWebSocketProvider = DoubleCheck.provider(TokenNewsToWebSocket_Factory.create());

            this.textInputNewsToWebSocketProvider = DoubleCheck.provider(TextInputNewsToWebSocket_Factory.create());

            // The one mapper in this method with a dependency; it receives config.
            this.tokenNewsToChatsProvider = DoubleCheck.provider(TokenNewsToChats_Factory.create(configProvider));

            this.tokenNewsToNewTabsProvider = DoubleCheck.provider(TokenNewsToNewTabs_Factory.create());

            this.chatsNewsToChatsTabsProvider = DoubleCheck.provider(ChatsNewsToChatsTabs_Factory.create());

            this.searchNewsToHistoryProvider = DoubleCheck.provider(SearchNewsToHistory_Factory.create());

            this.chatsTabsNewsToHistoryProvider = DoubleCheck.provider(ChatsTabsNewsToHistory_Factory.create());

            this.chatsTabsNewsToAnalyticsProvider = DoubleCheck.provider(ChatsTabsNewsToAnalytics_Factory.create());

            this.premiumNewsToChatsTabsProvider = DoubleCheck.provider(PremiumNewsToChatsTabs_Factory.create());
        }

        /**
         * Sets up the remaining mappers, the feature news consumer, the binder, the SSE mapper and
         * the scroll-button and widgets stores.
         */
        @SuppressWarnings("unchecked")
        private void initialize6(final ChatComponent chatComponentParam,
                                 final ChatConfig configParam) {
            // This mapper takes config and preferences.
            this.tokenNewsToPremiumProvider = DoubleCheck.provider(TokenNewsToPremium_Factory.create(configProvider, provideInternalPreferencesProvider));

            this.attachmentNewsToPremiumWebSocketProvider = DoubleCheck.provider(AttachmentNewsToPremiumWebSocket_Factory.create());

            this.attachmentNewsToPremiumHistoryProvider = DoubleCheck.provider(AttachmentNewsToPremiumHistory_Factory.create());

            this.emergencyNewsToHistoryProvider = DoubleCheck.provider(EmergencyNewsToHistory_Factory.create());

            this.premiumActionModeNewsToTextInputProvider = DoubleCheck.provider(PremiumActionModeNewsToTextInput_Factory.create());

            this.premiumActionModeNewsToHistoryProvider = DoubleCheck.provider(PremiumActionModeNewsToHistory_Factory.create());

            this.premiumHistoryNewsToActionModeProvider = DoubleCheck.provider(PremiumHistoryNewsToActionMode_Factory.create());

            this.premiumTextInputNewsToWebSocketProvider = DoubleCheck.provider(PremiumTextInputNewsToWebSocket_Factory.create());

            this.premiumWebSocketNewsToTextInputProvider = DoubleCheck.provider(PremiumWebSocketNewsToTextInput_Factory.create());

            this.premiumWebSocketNewsToHistoryProvider = DoubleCheck.provider(PremiumWebSocketNewsToHistory_Factory.create());

            this.tokenNewsToPremiumWebSocketProvider = DoubleCheck.provider(TokenNewsToPremiumWebSocket_Factory.create());

            this.premiumHistoryToPremiumWebSocketProvider = DoubleCheck.provider(PremiumHistoryToPremiumWebSocket_Factory.create());

            // The common error mapper is the only news mapper wrapped with SingleCheck; every
            // other mapper goes through DoubleCheck.provider.
            this.commonNewsToErrorHandlerProvider = SingleCheck.provider(CommonNewsToErrorHandler_Factory.create());

            // The feature news consumer receives the WebSocket, chats, text-input and premium
            // history store providers. They are the same cached providers the accessors and binder
            // use, so all of them act on the same store instances. The fragment receives this
            // consumer during injection.
            this.featureNewsConsumerProvider = DoubleCheck.provider(FeatureNewsConsumer_Factory.create(provideWebSocketStoreProvider, provideChatsStoreProvider, provideTextInputStoreProvider, providePremiumHistoryStoreProvider));

            // Must run after every provider in its argument list is assigned. Three mappers are
            // passed as plain factories without caching: the analytics and external-analytics
            // intent mappers and ChatsTabsNewsToChatsList. The scroll-button and widgets stores
            // are not arguments.
            this.sessionScopedBinderProvider = DoubleCheck.provider(SessionScopedBinder_Factory.create(provideAnalyticsStoreProvider, provideExternalAnalyticsStoreProvider, provideActionModeStoreProvider, provideHistoryStoreProvider, provideWebSocketStoreProvider, provideInitChatStoreProvider, provideTextInputStoreProvider, provideSearchStoreProvider, provideAttachmentStoreProvider, provideEmergencyStoreProvider, providePremiumWebSocketStoreProvider, providePremiumHistoryStoreProvider, providePremiumTextInputStoreProvider, providePremiumActionModeStoreProvider, provideChatsStoreProvider, provideChatsTabsStoreProvider, AnalyticsNewsToIntent_Factory.create(), ExternalAnalyticsNewsToIntent_Factory.create(), actionModeNewsToHistoryProvider, actionModeNewsToTextInputProvider, attachmentNewsToHistoryProvider, attachmentNewsToWebSocketProvider, historyNewsToActionModeProvider, historyNewsToSearchProvider, webSocketNewsToHistoryProvider, webSocketNewsToTextInputProvider, tokenNewsToHistoryProvider, tokenNewsToWebSocketProvider, textInputNewsToWebSocketProvider, tokenNewsToChatsProvider, tokenNewsToNewTabsProvider, chatsNewsToChatsTabsProvider, searchNewsToHistoryProvider, ChatsTabsNewsToChatsList_Factory.create(), chatsTabsNewsToHistoryProvider, chatsTabsNewsToAnalyticsProvider, premiumNewsToChatsTabsProvider, tokenNewsToPremiumProvider, attachmentNewsToPremiumWebSocketProvider, attachmentNewsToPremiumHistoryProvider, emergencyNewsToHistoryProvider, premiumActionModeNewsToTextInputProvider, premiumActionModeNewsToHistoryProvider, premiumHistoryNewsToActionModeProvider, premiumTextInputNewsToWebSocketProvider, premiumWebSocketNewsToTextInputProvider, premiumWebSocketNewsToHistoryProvider, tokenNewsToPremiumWebSocketProvider, premiumHistoryToPremiumWebSocketProvider, commonNewsToErrorHandlerProvider, chatErrorHandlerProvider, featureNewsConsumerProvider, provideDispatchersProvider));

            // Read only by chatsSseRepositoryImpl(), so all SSE repositories built by this
            // component share one mapper.
            this.chatsSseMapperProvider = SingleCheck.provider(ChatsSseMapper_Factory.create(provideContextProvider, provideInternalPreferencesProvider, configProvider, provideJsonBuilderProvider));

            // This is the only store factory not wrapped with DoubleCheck.provider; only the
            // store provider built from it on the next line is wrapped.
            this.scrollButtonStoreFactoryProvider = ScrollButtonStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider);

            // Wrapping the store provider is enough to give one scroll-button store per session,
            // because the store factory is asked for a value only when the cached store is first
            // created.
            this.provideScrollButtonStoreProvider = DoubleCheck.provider(StoresModule_ProvideScrollButtonStoreFactory.create(scrollButtonStoreFactoryProvider));

            // The widgets store follows the usual two-step pattern; like the scroll-button store,
            // it is reachable only through its accessor and is not given to the binder.
            this.widgetsStoreFactoryProvider = DoubleCheck.provider(WidgetsStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));

            this.provideWidgetsStoreProvider = DoubleCheck.provider(StoresModule_ProvideWidgetsStoreFactory.create(widgetsStoreFactoryProvider));
        }

        /**
         * Sets five fragment members. It builds a new TimeChangedBroadcastReceiver on every
         * injection and takes the cached feature news consumer. It gets the connection observer
         * and preferences fresh from the parent, null-checking each. Returns the same instance it
         * was given.
         */
        @CanIgnoreReturnValue
        private MainScreenFragment injectMainScreenFragment(MainScreenFragment instance) {
            MainScreenFragment_MembersInjector.injectTimeChangedBroadcastReceiver(instance, timeChangedBroadcastReceiver());
            MainScreenFragment_MembersInjector.injectConfig(instance, config);
            // A null observer from the parent is rejected here, before it could be set on the
            // fragment.
            ConnectionObserver observer = chatComponent.provideConnectionObserver();
            Preconditions.checkNotNullFromComponent(observer);
            MainScreenFragment_MembersInjector.injectConnectionObserver(instance, observer);
            MainScreenFragment_MembersInjector.injectFeatureNewsConsumer(instance, featureNewsConsumerProvider.get());
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            MainScreenFragment_MembersInjector.injectPreferences(instance, preferences);
            return instance;
        }

        /**
         * Builds a new user profile repository on each call. The API is wrapped in a Lazy, so the
         * API and its authorized client are built only when the repository first uses it. The two
         * mappers come from the cached SingleCheck providers.
         */
        private ChatUserProfileRepository chatUserProfileRepository() {
            Lazy<UserProfileApi> api = DoubleCheck.lazy(provideOperatorProfileApiProvider);
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            StringsProvider stringsProvider = chatComponent.provideResourceProvider();
            Preconditions.checkNotNullFromComponent(stringsProvider);
            PrivateUserMapper privateUserMapper = privateUserMapperProvider.get();
            BotProfileMapper botProfileMapper = botProfileMapperProvider.get();
            return new ChatUserProfileRepository(api, preferences, stringsProvider, privateUserMapper, botProfileMapper);
        }

        /**
         * A new chats repository on each call. The chats API is deferred through a Lazy, and the
         * mappers are the cached ones shared with the graph.
         */
        private ChatsRepositoryImpl chatsRepositoryImpl() {
            return new ChatsRepositoryImpl(DoubleCheck.lazy(provideChatsApiProvider), chatsHistoryPageMapperProvider.get(), chatsListItemMapperProvider.get());
        }

        /**
         * A new file repository on each call. The downloader client is built immediately, while
         * the uploads API is deferred through a Lazy. Each platform object from the parent is
         * null-checked.
         */
        private ChatFileRepository chatFileRepository() {
            OkHttpClient client = provideDownloaderOkHttpClient();
            NetworkStateChecker checker = chatComponent.provideNetworkHandler();
            Preconditions.checkNotNullFromComponent(checker);
            FileManager manager = chatComponent.provideFileManager();
            Preconditions.checkNotNullFromComponent(manager);
            Lazy<UploadsApi> api = DoubleCheck.lazy(provideUploadsApiProvider);
            UploadResponseMapper mapper = uploadResponseMapperProvider.get();
            DispatchersProvider dispatchers = chatComponent.provideDispatchers();
            Preconditions.checkNotNullFromComponent(dispatchers);
            return new ChatFileRepository(client, checker, manager, api, mapper, dispatchers);
        }

        /**
         * Builds a new header interceptor from the parent's Resources on each call.
         */
        private HeaderInterceptor headerInterceptor() {
            Resources resources = chatComponent.provideResources();
            Preconditions.checkNotNullFromComponent(resources);
            return new HeaderInterceptor(resources);
        }

        /**
         * Direct counterpart of provideOkHttpClientAuthorizedProvider, with the same interceptor
         * order. Each call constructs a new authenticator, access-token interceptor, header
         * interceptor and logging interceptor, and then a new client.
         */
        private OkHttpClient authorizedOkHttpClient() {
            return NetworkModule_ProvideOkHttpClientAuthorizedFactory.provideOkHttpClientAuthorized(chatAuthenticator(), accessTokenInterceptor(), headerInterceptor(), namedInterceptor(), NetworkModule_ProvideMockInterceptorFactory.provideMockInterceptor());
        }

        /**
         * New on each call, but all instances wrap the single cached login repository. The first
         * call may trigger creation of that repository and of the unauthorized login API behind
         * it.
         */
        private ChatAuthenticator chatAuthenticator() {
            return new ChatAuthenticator(bindLoginRepositoryProvider.get());
        }

        /**
         * A new access-token interceptor each call; it reads its token source from the parent's
         * preferences.
         */
        private AccessTokenInterceptor accessTokenInterceptor() {
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new AccessTokenInterceptor(preferences);
        }

        /**
         * Builds the logging interceptor from a fresh logger; every direct client builder calls
         * this.
         */
        private Interceptor namedInterceptor() {
            return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(NetworkModule_ProvideHttpLoggerFactory.provideHttpLogger());
        }

        /**
         * Direct counterpart of the unauthorized client provider, with a new ForbiddenInterceptor,
         * header and logging interceptors, and the mock interceptor.
         */
        private OkHttpClient unauthorizedOkHttpClient() {
            return NetworkModule_ProvideOkHttpClientUnauthorizedFactory.provideOkHttpClientUnauthorized(new ForbiddenInterceptor(), headerInterceptor(), namedInterceptor(), NetworkModule_ProvideMockInterceptorFactory.provideMockInterceptor());
        }

        /**
         * A new ChatAnalyticsImpl each call with a lazy analytics API. It is a different object
         * from the one inside the cached AnalyticsStoreFactory.
         */
        private ChatAnalyticsImpl chatAnalyticsImpl() {
            return new ChatAnalyticsImpl(DoubleCheck.lazy(provideAnalyticsApiProvider));
        }

        /**
         * Shares the cached login repository with ChatAuthenticator, so token refresh for
         * downloads and for API calls goes through one repository.
         */
        private DownloaderAuthenticator downloaderAuthenticator() {
            return new DownloaderAuthenticator(bindLoginRepositoryProvider.get());
        }

        /**
         * A new downloader token interceptor built on the parent's preferences.
         */
        private DownloaderTokenInterceptor downloaderTokenInterceptor() {
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new DownloaderTokenInterceptor(preferences);
        }

        /**
         * A new local data source each call, from the parent's database and preferences.
         */
        private PredictiveButtonsDataSourceLocal predictiveButtonsDataSourceLocal() {
            BrivilixDatabase database = chatComponent.provideBrivilixDatabase();
            Preconditions.checkNotNullFromComponent(database);
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new PredictiveButtonsDataSourceLocal(database, preferences);
        }

        /**
         * Builds the predictive-buttons API immediately, which also builds a new authorized
         * client.
         */
        private PredictiveButtonsDataSourceRemote predictiveButtonsDataSourceRemote() {
            PredictiveButtonsApi api = providePredictiveButtonsApi();
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new PredictiveButtonsDataSourceRemote(api, preferences);
        }

        /**
         * Each call builds a new local source, a new remote source with its own API and client,
         * and fetches preferences from the parent for the third time in this chain.
         */
        private ChatPredictiveButtonsRepository chatPredictiveButtonsRepository() {
            PredictiveButtonsDataSourceLocal local = predictiveButtonsDataSourceLocal();
            PredictiveButtonsDataSourceRemote remote = predictiveButtonsDataSourceRemote();
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new ChatPredictiveButtonsRepository(local, remote, preferences);
        }

        /**
         * A new speech-to-text repository from the parent's Context each call.
         */
        private ChatSpeechToTextRepository chatSpeechToTextRepository() {
            Context context = chatComponent.provideContext();
            Preconditions.checkNotNullFromComponent(context);
            return new ChatSpeechToTextRepository(context);
        }

        /**
         * A new SSE repository each call. Its Lazy resolves to the single cached SSE service, so
         * every such repository talks to one service.
         */
        private ChatsSseRepositoryImpl chatsSseRepositoryImpl() {
            Lazy<ChatSseService> service = DoubleCheck.lazy(provideChatSseServiceProvider);
            ChatsSseMapper mapper = chatsSseMapperProvider.get();
            DispatchersProvider dispatchers = chatComponent.provideDispatchers();
            Preconditions.checkNotNullFromComponent(dispatchers);
            return new ChatsSseRepositoryImpl(service, mapper, dispatchers);
        }

        /**
         * A new receiver each call. The only caller is fragment injection, so each injected
         * fragment gets its own receiver.
         */
        private TimeChangedBroadcastReceiver timeChangedBroadcastReceiver() {
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return new TimeChangedBroadcastReceiver(preferences);
        }

        /**
         * Returns the ChatConfig passed to Factory.create, without copying or checking it again.
         */
        @Override
        public ChatConfig provideChatConfig() {
            return config;
        }

        /**
         * Passes through the parent's observer, failing if the parent returns null.
         */
        @Override
        public ConnectionObserver provideConnectionObserver() {
            ConnectionObserver observer = chatComponent.provideConnectionObserver();
            Preconditions.checkNotNullFromComponent(observer);
            return observer;
        }

        /**
         * Passes through the parent's Resources with the same null check.
         */
        @Override
        public Resources provideResources() {
            Resources resources = chatComponent.provideResources();
            Preconditions.checkNotNullFromComponent(resources);
            return resources;
        }

        /**
         * Returns the single cached login repository, the same one the authenticators and stores
         * use.
         */
        @Override
        public LoginRepository provideLoginRepository() {
            return bindLoginRepositoryProvider.get();
        }

        /**
         * Builds a new analytics API on a new authorized client for each call; it does not share
         * an instance with provideAnalyticsApiProvider.
         */
        @Override
        public AnalyticsApi provideAnalyticsApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideAnalyticsApiFactory.provideAnalyticsApi(client, mocker, config, json);
        }

        /**
         * Returns a new analytics implementation per call; see chatAnalyticsImpl().
         */
        @Override
        public ChatAnalytics provideChatAnalytics() {
            return chatAnalyticsImpl();
        }

        /**
         * Returns the cached clipboard consumer under an action-mode accessor name.
         */
        @Override
        public TextToClipboardConsumer provideActionModeConsumer() {
            return textToClipboardConsumerProvider.get();
        }

        /**
         * Returns the cached store, the same instance the binder receives.
         */
        @Override
        public AnalyticsStore analyticsStore() {
            return provideAnalyticsStoreProvider.get();
        }

        /**
         * Cached external-analytics store, shared with the binder.
         */
        @Override
        public ExternalAnalyticsStore externalAnalyticsStore() {
            return provideExternalAnalyticsStoreProvider.get();
        }

        /**
         * Cached action-mode store, shared with the binder.
         */
        @Override
        public ActionModeStore actionModeStore() {
            return provideActionModeStoreProvider.get();
        }

        /**
         * Cached history store, shared with the binder.
         */
        @Override
        public HistoryStore historyStore() {
            return provideHistoryStoreProvider.get();
        }

        /**
         * A new history API on a new authorized client per call.
         */
        @Override
        public HistoryApi provideHistoryApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideHistoryApiFactory.provideHistoryApi(client, mocker, config, json);
        }

        /**
         * A new file-downloader client per call, with a new authenticator, token interceptor,
         * header interceptor and logging interceptor; chatFileRepository() calls this as well.
         */
        @Override
        public OkHttpClient provideDownloaderOkHttpClient() {
            return NetworkModule_ProvideOkHttpClientFileDownloaderFactory.provideOkHttpClientFileDownloader(downloaderAuthenticator(), downloaderTokenInterceptor(), headerInterceptor(), namedInterceptor());
        }

        /**
         * A new uploads API on a new authorized client per call.
         */
        @Override
        public UploadsApi provideUploadsApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideUploadsApiFactory.provideUploadsApi(client, mocker, config, json);
        }

        /**
         * Passes through the parent's dispatchers, null-checked.
         */
        @Override
        public DispatchersProvider provideDispatchersProvider() {
            DispatchersProvider dispatchers = chatComponent.provideDispatchers();
            Preconditions.checkNotNullFromComponent(dispatchers);
            return dispatchers;
        }

        /**
         * Passes through the parent's rating chips provider, null-checked. Nothing in the provider
         * graph here uses it.
         */
        @Override
        public RatingChipsProvider provideRatingChipsProvider() {
            RatingChipsProvider ratingChipsProvider = chatComponent.provideRatingChipsProvider();
            Preconditions.checkNotNullFromComponent(ratingChipsProvider);
            return ratingChipsProvider;
        }

        /**
         * Passes through the parent's MVIKotlin StoreFactory, null-checked.
         */
        @Override
        public StoreFactory provideStoreFactory() {
            StoreFactory factory = chatComponent.provideStoreFactory();
            Preconditions.checkNotNullFromComponent(factory);
            return factory;
        }

        /**
         * Returns a new file repository per call, separate from the instances the store factories
         * received.
         */
        @Override
        public FileRepository provideFileRepository() {
            return chatFileRepository();
        }

        /**
         * Passes through the parent's Context, null-checked.
         */
        @Override
        public Context provideContext() {
            Context context = chatComponent.provideContext();
            Preconditions.checkNotNullFromComponent(context);
            return context;
        }

        /**
         * A new notifications API on a new authorized client per call.
         */
        @Override
        public NotificationsApi provideNotificationsApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideNotificationsApiFactory.provideNotificationsApi(client, mocker, config, json);
        }

        /**
         * Returns the cached regular session manager, the one ChatWebSocketRepository uses in the
         * graph.
         */
        @Override
        public WebSocketSessionManager provideWebsocketSessionManager() {
            return provideSessionWrapperProvider.get();
        }

        /**
         * Cached WebSocket store, shared with the binder and the feature news consumer.
         */
        @Override
        public WebSocketStore webSocketStore() {
            return provideWebSocketStoreProvider.get();
        }

        /**
         * Cached init-chat store, shared with the binder.
         */
        @Override
        public InitChatStore initChatStore() {
            return provideInitChatStoreProvider.get();
        }

        /**
         * A new speech-to-text repository per call.
         */
        @Override
        public SpeechToTextRepository provideSpeechToTextRepository() {
            return chatSpeechToTextRepository();
        }

        /**
         * Cached text-input store, shared with the binder and the feature news consumer.
         */
        @Override
        public TextInputStore textInputStore() {
            return provideTextInputStoreProvider.get();
        }

        /**
         * Returns the cached error handler, the same one passed to the binder.
         */
        @Override
        public ChatErrorHandler provideChatErrorHandler() {
            return chatErrorHandlerProvider.get();
        }

        /**
         * Cached search store, shared with the binder.
         */
        @Override
        public SearchStore searchStore() {
            return provideSearchStoreProvider.get();
        }

        /**
         * Cached attachment store, shared with the binder.
         */
        @Override
        public AttachmentStore attachmentStore() {
            return provideAttachmentStoreProvider.get();
        }

        /**
         * Cached emergency store, shared with the binder.
         */
        @Override
        public EmergencyStore emergencyStore() {
            return provideEmergencyStoreProvider.get();
        }

        /**
         * Returns the cached premium session manager, a different object from
         * provideWebsocketSessionManager().
         */
        @Override
        public WebSocketSessionManager providePremiumWebsocketSessionManager() {
            return providePremiumSessionWrapperProvider.get();
        }

        /**
         * Cached premium WebSocket store, shared with the binder.
         */
        @Override
        public PremiumWebSocketStore premiumWebSocketStore() {
            return providePremiumWebSocketStoreProvider.get();
        }

        /**
         * Cached premium history store, shared with the binder and the feature news consumer.
         */
        @Override
        public PremiumHistoryStore premiumHistoryStore() {
            return providePremiumHistoryStoreProvider.get();
        }

        /**
         * Cached premium text-input store, shared with the binder.
         */
        @Override
        public PremiumTextInputStore premiumTextInputStore() {
            return providePremiumTextInputStoreProvider.get();
        }

        /**
         * Cached premium action-mode store, shared with the binder.
         */
        @Override
        public PremiumActionModeStore premiumActionModeStore() {
            return providePremiumActionModeStoreProvider.get();
        }

        /**
         * A new chats repository per call; see chatsRepositoryImpl().
         */
        @Override
        public ChatsRepository provideChatsRepository() {
            return chatsRepositoryImpl();
        }

        /**
         * Cached chats store, shared with the binder and the feature news consumer.
         */
        @Override
        public ChatsStore chatsStore() {
            return provideChatsStoreProvider.get();
        }

        /**
         * Cached chats-tabs store, shared with the binder.
         */
        @Override
        public ChatsTabsStore chatsTabsStore() {
            return provideChatsTabsStoreProvider.get();
        }

        /**
         * The only direct API builder that uses the unauthorized client, matching the login API
         * provider in initialize.
         */
        @Override
        public LoginApi provideAuthApi() {
            OkHttpClient client = unauthorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideAuthApiFactory.provideAuthApi(client, mocker, config, json);
        }

        /**
         * A new predictive-buttons API on a new authorized client per call.
         */
        @Override
        public PredictiveButtonsApi providePredictiveButtonsApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvidePredictiveButtonsApiFactory.providePredictiveButtonsApi(client, mocker, config, json);
        }

        /**
         * A new predictive-buttons repository per call, with its own data sources.
         */
        @Override
        public PredictiveButtonsRepository providePredictiveButtonsRepository() {
            return chatPredictiveButtonsRepository();
        }

        /**
         * Passes through the parent's StringsProvider, obtained from provideResourceProvider().
         */
        @Override
        public StringsProvider provideStringsProvider() {
            StringsProvider stringsProvider = chatComponent.provideResourceProvider();
            Preconditions.checkNotNullFromComponent(stringsProvider);
            return stringsProvider;
        }

        /**
         * A new user profile API on a new authorized client per call.
         */
        @Override
        public UserProfileApi provideOperatorProfileApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideOperatorProfileApiFactory.provideOperatorProfileApi(client, mocker, config, json);
        }

        /**
         * A new user profile repository per call; see chatUserProfileRepository().
         */
        @Override
        public UserProfileRepository provideUserProfileRepository() {
            return chatUserProfileRepository();
        }

        /**
         * Returns the single cached SSE service.
         */
        @Override
        public ChatSseService provideChatSseService() {
            return provideChatSseServiceProvider.get();
        }

        /**
         * Passes through the parent's preferences, null-checked.
         */
        @Override
        public InternalPreferences provideInternalPreferences() {
            InternalPreferences preferences = chatComponent.provideInternalPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }

        /**
         * Passes through the parent's network checker, obtained from provideNetworkHandler().
         */
        @Override
        public NetworkStateChecker provideNetworkStateChecker() {
            NetworkStateChecker checker = chatComponent.provideNetworkHandler();
            Preconditions.checkNotNullFromComponent(checker);
            return checker;
        }

        /**
         * A new chats API on a new authorized client per call.
         */
        @Override
        public ChatsApi provideChatsApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideChatsApiFactory.provideChatsApi(client, mocker, config, json);
        }

        /**
         * Returns a new ChatsSseRepositoryImpl per call, all sharing the one SSE service.
         */
        @Override
        public ChatsSseRepository provideDeliverySseRepository() {
            return chatsSseRepositoryImpl();
        }

        /**
         * A new emergency API on a new authorized client per call.
         */
        @Override
        public EmergencyApi provideEmergencyApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvideEmergencyApiFactory.provideEmergencyApi(client, mocker, config, json);
        }

        /**
         * A new premium API on a new authorized client per call.
         */
        @Override
        public PremiumApi providePremiumApi() {
            OkHttpClient client = authorizedOkHttpClient();
            ChatApiMocker mocker = chatComponent.provideChatApiMocker();
            Preconditions.checkNotNullFromComponent(mocker);
            Json json = chatComponent.provideJsonBuilder();
            Preconditions.checkNotNullFromComponent(json);
            return NetworkModule_ProvidePremiumApiFactory.providePremiumApi(client, mocker, config, json);
        }

        /**
         * Delegates to injectMainScreenFragment and drops its returned instance, which is the
         * fragment passed in.
         */
        @Override
        public void inject(MainScreenFragment fragment) {
            injectMainScreenFragment(fragment);
        }

        /**
         * Returns the cached binder; the stores it holds are the same ones the store accessors
         * return.
         */
        @Override
        public SessionScopedBinder provideSessionScopeBinder() {
            return sessionScopedBinderProvider.get();
        }

        /**
         * Cached scroll-button store; not given to the binder, so this accessor is its only route
         * out.
         */
        @Override
        public ScrollButtonStore scrollButtonStore() {
            return provideScrollButtonStoreProvider.get();
        }

        /**
         * Cached widgets store; like the scroll-button store, it is reachable only through its
         * accessor.
         */
        @Override
        public WidgetsStore widgetsStore() {
            return provideWidgetsStoreProvider.get();
        }

        /**
         * The parent-delegating providers from here to the end share one shape: keep the parent,
         * ask it on each get(), and reject a null result through Preconditions. None of them
         * caches, so sharing depends on the parent and on the wrapper placed around them.
         */
        public static final class ProvideResourcesProvider implements Provider<Resources> {
            private final ChatComponent chatComponent;

            public ProvideResourcesProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public Resources get() {
                // Asked again on every get(); a null from the parent fails here rather than inside
                // HeaderInterceptor.
                Resources resources = chatComponent.provideResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
        }

        /**
         * Feeds every API provider in the graph, both authorized and unauthorized.
         */
        public static final class ProvideChatApiMockerProvider implements Provider<ChatApiMocker> {
            private final ChatComponent chatComponent;

            public ProvideChatApiMockerProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public ChatApiMocker get() {
                ChatApiMocker mocker = chatComponent.provideChatApiMocker();
                Preconditions.checkNotNullFromComponent(mocker);
                return mocker;
            }
        }

        /**
         * Feeds the APIs, the login and SSE mappers, the SSE service, both session managers and
         * the external-analytics store factory.
         */
        public static final class ProvideJsonBuilderProvider implements Provider<Json> {
            private final ChatComponent chatComponent;

            public ProvideJsonBuilderProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public Json get() {
                Json json = chatComponent.provideJsonBuilder();
                Preconditions.checkNotNullFromComponent(json);
                return json;
            }
        }

        /**
         * The most widely used delegating provider, read by interceptors, URLs, mappers,
         * repositories and data sources.
         */
        public static final class ProvideInternalPreferencesProvider implements Provider<InternalPreferences> {
            private final ChatComponent chatComponent;

            public ProvideInternalPreferencesProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public InternalPreferences get() {
                InternalPreferences preferences = chatComponent.provideInternalPreferences();
                Preconditions.checkNotNullFromComponent(preferences);
                return preferences;
            }
        }

        /**
         * Used only by LoginResponseMapper, which SingleCheck caches, so in practice the decoder
         * is requested once.
         */
        public static final class ProvideBase64DecoderProvider implements Provider<Base64Decoder> {
            private final ChatComponent chatComponent;

            public ProvideBase64DecoderProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public Base64Decoder get() {
                Base64Decoder decoder = chatComponent.provideBase64Decoder();
                Preconditions.checkNotNullFromComponent(decoder);
                return decoder;
            }
        }

        /**
         * Given to the SSE service and both WebSocket session managers.
         */
        public static final class ProvideChatMessagingMockerProvider implements Provider<ChatMessagingMocker> {
            private final ChatComponent chatComponent;

            public ProvideChatMessagingMockerProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public ChatMessagingMocker get() {
                ChatMessagingMocker mocker = chatComponent.provideChatMessagingMocker();
                Preconditions.checkNotNullFromComponent(mocker);
                return mocker;
            }
        }

        /**
         * Given to nearly every store factory and to the file, draft, WebSocket and SSE code.
         */
        public static final class ProvideDispatchersProvider implements Provider<DispatchersProvider> {
            private final ChatComponent chatComponent;

            public ProvideDispatchersProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public DispatchersProvider get() {
                DispatchersProvider dispatchers = chatComponent.provideDispatchers();
                Preconditions.checkNotNullFromComponent(dispatchers);
                return dispatchers;
            }
        }

        /**
         * Given to the error handler, clipboard consumer, speech-to-text repository and the
         * chats-history-page and SSE mappers.
         */
        public static final class ProvideContextProvider implements Provider<Context> {
            private final ChatComponent chatComponent;

            public ProvideContextProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public Context get() {
                Context context = chatComponent.provideContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        /**
         * Every store factory receives this MVIKotlin StoreFactory.
         */
        public static final class ProvideStoreFactoryProvider implements Provider<StoreFactory> {
            private final ChatComponent chatComponent;

            public ProvideStoreFactoryProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public StoreFactory get() {
                StoreFactory factory = chatComponent.provideStoreFactory();
                Preconditions.checkNotNullFromComponent(factory);
                return factory;
            }
        }

        /**
         * The StringsProvider delegate; it is distinct from ProvideResourcesProvider, which
         * returns Android Resources.
         */
        public static final class ProvideResourceProviderProvider implements Provider<StringsProvider> {
            private final ChatComponent chatComponent;

            public ProvideResourceProviderProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public StringsProvider get() {
                StringsProvider stringsProvider = chatComponent.provideResourceProvider();
                Preconditions.checkNotNullFromComponent(stringsProvider);
                return stringsProvider;
            }
        }

        /**
         * Exposes the parent's provideNetworkHandler() as a NetworkStateChecker.
         */
        public static final class ProvideNetworkHandlerProvider implements Provider<NetworkStateChecker> {
            private final ChatComponent chatComponent;

            public ProvideNetworkHandlerProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public NetworkStateChecker get() {
                NetworkStateChecker checker = chatComponent.provideNetworkHandler();
                Preconditions.checkNotNullFromComponent(checker);
                return checker;
            }
        }

        /**
         * Used by the file repository, which the history, attachment and premium history store
         * factories share.
         */
        public static final class ProvideFileManagerProvider implements Provider<FileManager> {
            private final ChatComponent chatComponent;

            public ProvideFileManagerProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public FileManager get() {
                FileManager manager = chatComponent.provideFileManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
        }

        /**
         * Delegates to the parent's database accessor; its only consumer is the local
         * predictive-buttons data source.
         */
        public static final class ProvideBrivilixDatabaseProvider implements Provider<BrivilixDatabase> {
            private final ChatComponent chatComponent;

            public ProvideBrivilixDatabaseProvider(ChatComponent chatComponent) {
                this.chatComponent = chatComponent;
            }

            @Override
            public BrivilixDatabase get() {
                BrivilixDatabase database = chatComponent.provideBrivilixDatabase();
                Preconditions.checkNotNullFromComponent(database);
                return database;
            }
        }
    }
}
