/*
 * Builds the object graph for the delivery chat screen. A static factory checks a chat id and a
 * SessionComponent for null, then creates DeliveryChatComponentImpl, whose constructor wires every
 * binding into Provider fields. Session-wide objects such as the StoreFactory, repositories,
 * Context and AttachmentStore are read from the SessionComponent through small adapter Provider
 * classes. The four delivery stores, their store factories, the mapper objects and
 * DeliveryChatController are built here from those adapters and the chat id. Callers then read the
 * stores through the accessor methods, or pass a DeliveryChatActivity to inject, which sets its
 * controller and connection observer.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.DoubleCheck;
import io.InstanceFactory;
import io.SingleCheck;

import java.util.Objects;

import checks.NullChecks;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.di.component.SessionComponent;
import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository;
import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository;
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer_Factory;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer_Factory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity;
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatActivity_MembersInjector;
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatController;
import ru.telvoro.brivilix3.presentation.delivery.DeliveryChatController_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory_Factory;

/**
 * Keeps no state of its own; the only way in is factory(), which leads to the nested Factory and
 * then to DeliveryChatComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeliveryChatComponent {
  // Private so the holder class is never instantiated; callers go through factory() instead.
  private DaggerDeliveryChatComponent() {
  }

  // Returns a new Factory on every call; Factory has no fields, so callers may keep one or ask for
  // another without any difference.
  public static DeliveryChatComponent.Factory factory() {
    return new Factory();
  }

  // Stateless entry point; each create call produces an independent component with its own
  // provider fields.
  public static final class Factory implements DeliveryChatComponent.Factory {
    private Factory() {
    }

    @Override
    public DeliveryChatComponent create(String chatId, SessionComponent sessionComponent) {
      // Objects.requireNonNull throws NullPointerException on null, so a null chat id or session
      // fails here rather than later inside a provider.
      Objects.requireNonNull(chatId);
      Objects.requireNonNull(sessionComponent);
      // The constructor takes the session component first and the chat id second, the reverse of
      // create's parameters, so keep the order straight when changing either signature.
      return new DeliveryChatComponentImpl(sessionComponent, chatId);
    }
  }

  // One instance per create call; every binding built below belongs to this instance, so two
  // components made for the same chat id still hold separate provider fields.
  public static final class DeliveryChatComponentImpl implements DeliveryChatComponent {
    private final DeliveryChatComponentImpl deliveryChatComponentImpl = this;

    /**
     * Wraps the chat id passed to create. Only the history and messaging store factories receive
     * it, so the action mode, text input and session stores are not given a chat id here.
     */
    private Provider<String> chatIdProvider;

    /**
     * Adapter over sessionComponent.provideStoreFactory(); it is shared by all five store
     * factories built below.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * Adapter over the session's dispatchers; passed to the store factories, the session store
     * factory and the controller.
     */
    private Provider<DispatchersProvider> provideDispatchersProvider;

    /**
     * The four delivery store pairs below follow one pattern: a store factory provider built from
     * session adapters, and a store provider built from that factory provider through a
     * DeliveryChatModule provider.
     */
    private Provider<DeliveryActionModeStoreFactory> deliveryActionModeStoreFactoryProvider;

    private Provider<DeliveryActionModeStore> provideDeliveryActionModeStoreProvider;

    /**
     * Taken from the session component rather than built here, unlike the four delivery stores.
     */
    private Provider<AttachmentStore> attachmentStoreProvider;

    private Provider<StringsProvider> provideStringsProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<FileRepository> provideFileRepositoryProvider;

    private Provider<DeliveryHistoryStoreFactory> deliveryHistoryStoreFactoryProvider;

    private Provider<DeliveryHistoryStore> provideDeliveryHistoryStoreProvider;

    /**
     * Typed as ChatsSseRepository but filled from the session's provideDeliverySseRepository
     * method.
     */
    private Provider<ChatsSseRepository> provideDeliverySseRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<DeliveryMessagingStoreFactory> deliveryMessagingStoreFactoryProvider;

    private Provider<DeliveryMessagingStore> provideDeliveryMessagingStoreProvider;

    private Provider<SpeechToTextRepository> provideSpeechToTextRepositoryProvider;

    private Provider<DeliveryTextInputStoreFactory> deliveryTextInputStoreFactoryProvider;

    private Provider<DeliveryTextInputStore> provideDeliveryTextInputStoreProvider;

    /**
     * The mapper providers from here down to the text-input event mapper are created from
     * factories with no inputs, so none of them depends on the chat id or the session.
     */
    private Provider<ChatsActionModeNewsToConsumer> chatsActionModeNewsToConsumerProvider;

    private Provider<DeliveryActionModeNewsToHistory> deliveryActionModeNewsToHistoryProvider;

    private Provider<DeliveryActionModeStateToViewState> deliveryActionModeStateToViewStateProvider;

    private Provider<DeliveryActionModeViewEventToIntent> deliveryActionModeViewEventToIntentProvider;

    private Provider<DeliveryAttachmentNewsToHistory> deliveryAttachmentNewsToHistoryProvider;

    private Provider<DeliveryAttachmentNewsToMessaging> deliveryAttachmentNewsToMessagingProvider;

    private Provider<DeliveryHistoryNewsToActionMode> deliveryHistoryNewsToActionModeProvider;

    private Provider<DeliveryHistoryStateToViewState> deliveryHistoryStateToViewStateProvider;

    private Provider<DeliveryHistoryViewEventToIntent> deliveryHistoryViewEventToIntentProvider;

    private Provider<DeliveryMessagingNewsToHistory> deliveryMessagingNewsToHistoryProvider;

    private Provider<DeliveryMessagingViewEventToIntent> deliveryMessagingViewEventToIntentProvider;

    private Provider<DeliveryTextInputNewsToMessaging> deliveryTextInputNewsToMessagingProvider;

    private Provider<DeliveryTextInputStateToViewState> deliveryTextInputStateToViewStateProvider;

    private Provider<DeliveryTextInputViewEventToIntent> deliveryTextInputViewEventToIntentProvider;

    /**
     * Wrapped with SingleCheck, while the other locally built mappers use DoubleCheck.
     */
    private Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The one locally built binding left without a DoubleCheck or SingleCheck wrapper; it depends
     * only on the session Context.
     */
    private Provider<ChatsTextToClipboardConsumer> chatsTextToClipboardConsumerProvider;

    private Provider<ChatErrorHandler> provideChatErrorHandlerProvider;

    /**
     * Receives every store, mapper, consumer and handler provider of this component;
     * injectDeliveryChatActivity is the only place in this class that reads it.
     */
    private Provider<DeliveryChatController> deliveryChatControllerProvider;

    /**
     * Built only from the store factory and dispatchers, so this session store gets no chat id.
     */
    private Provider<ChatsSessionStoreFactory> chatsSessionStoreFactoryProvider;

    private Provider<ChatsSessionStore> provideChatsSessionStoreProvider;

    /**
     * Kept after construction because injectDeliveryChatActivity asks it directly for a
     * ConnectionObserver, which has no Provider field.
     */
    private final SessionComponent sessionComponent;

    /**
     * The field is assigned before the initialize steps, though those steps use their parameter
     * rather than the field.
     */
    private DeliveryChatComponentImpl(SessionComponent sessionComponent, String chatIdParam) {
      this.sessionComponent = sessionComponent;

      // Order matters: initialize2 passes fields set in initialize, such as the store providers
      // and provideDispatchersProvider, into the controller and session store factories, so
      // swapping the two calls would hand those factories null.
      initialize(sessionComponent, chatIdParam);
      initialize2(sessionComponent, chatIdParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionComponent sessionComponent, final String chatIdParam) {
      // Must be assigned before the history and messaging store factories are created, because
      // Java passes the field's current value; moving this line below them would give those
      // factories null instead of the chat id.
      this.chatIdProvider = InstanceFactory.of(chatIdParam);
      // Each session adapter is created ahead of the first factory that takes it, for the same
      // reason as the chat id above.
      this.provideStoreFactoryProvider = new ProvideStoreFactoryProvider(sessionComponent);
      this.provideDispatchersProvider = new ProvideDispatchersProviderProvider(sessionComponent);
      // Action mode store factory needs only the StoreFactory and dispatchers; the store on the
      // next line is obtained from it through DeliveryChatModule.
      this.deliveryActionModeStoreFactoryProvider = DoubleCheck.provider(DeliveryActionModeStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));
      this.provideDeliveryActionModeStoreProvider = DoubleCheck.provider(DeliveryChatModule_ProvideDeliveryActionModeStoreFactory.create(deliveryActionModeStoreFactoryProvider));
      // The attachment store is only fetched from the session; the controller below receives this
      // adapter alongside the four locally built stores.
      this.attachmentStoreProvider = new AttachmentStoreProvider(sessionComponent);
      this.provideStringsProvider = new ProvideStringsProviderProvider(sessionComponent);
      this.provideChatsRepositoryProvider = new ProvideChatsRepositoryProvider(sessionComponent);
      this.provideFileRepositoryProvider = new ProvideFileRepositoryProvider(sessionComponent);
      // History store factory inputs, in constructor order: StoreFactory, strings, chats
      // repository, file repository, dispatchers, chat id.
      this.deliveryHistoryStoreFactoryProvider = DoubleCheck.provider(DeliveryHistoryStoreFactory_Factory.create(provideStoreFactoryProvider, provideStringsProvider, provideChatsRepositoryProvider, provideFileRepositoryProvider, provideDispatchersProvider, chatIdProvider));
      this.provideDeliveryHistoryStoreProvider = DoubleCheck.provider(DeliveryChatModule_ProvideDeliveryHistoryStoreFactory.create(deliveryHistoryStoreFactoryProvider));
      this.provideDeliverySseRepositoryProvider = new ProvideDeliverySseRepositoryProvider(sessionComponent);
      this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(sessionComponent);
      // Messaging store factory inputs, in constructor order: StoreFactory, chats repository, the
      // SSE repository, login repository, dispatchers, chat id.
      this.deliveryMessagingStoreFactoryProvider = DoubleCheck.provider(DeliveryMessagingStoreFactory_Factory.create(provideStoreFactoryProvider, provideChatsRepositoryProvider, provideDeliverySseRepositoryProvider, provideLoginRepositoryProvider, provideDispatchersProvider, chatIdProvider));
      this.provideDeliveryMessagingStoreProvider = DoubleCheck.provider(DeliveryChatModule_ProvideDeliveryMessagingStoreFactory.create(deliveryMessagingStoreFactoryProvider));
      this.provideSpeechToTextRepositoryProvider = new ProvideSpeechToTextRepositoryProvider(sessionComponent);
      // Text input store factory takes the speech-to-text repository in place of any chat or file
      // repository.
      this.deliveryTextInputStoreFactoryProvider = DoubleCheck.provider(DeliveryTextInputStoreFactory_Factory.create(provideStoreFactoryProvider, provideSpeechToTextRepositoryProvider, provideDispatchersProvider));
      this.provideDeliveryTextInputStoreProvider = DoubleCheck.provider(DeliveryChatModule_ProvideDeliveryTextInputStoreFactory.create(deliveryTextInputStoreFactoryProvider));
      // No mapper reads another mapper provider, so the order of these assignments among
      // themselves does not matter.
      this.chatsActionModeNewsToConsumerProvider = DoubleCheck.provider(ChatsActionModeNewsToConsumer_Factory.create());
      this.deliveryActionModeNewsToHistoryProvider = DoubleCheck.provider(DeliveryActionModeNewsToHistory_Factory.create());
      this.deliveryActionModeStateToViewStateProvider = DoubleCheck.provider(DeliveryActionModeStateToViewState_Factory.create());
      this.deliveryActionModeViewEventToIntentProvider = DoubleCheck.provider(DeliveryActionModeViewEventToIntent_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SessionComponent sessionComponent, final String chatIdParam) {
      // The remaining no-input mappers continue the list begun in initialize.
      this.deliveryAttachmentNewsToHistoryProvider = DoubleCheck.provider(DeliveryAttachmentNewsToHistory_Factory.create());
      this.deliveryAttachmentNewsToMessagingProvider = DoubleCheck.provider(DeliveryAttachmentNewsToMessaging_Factory.create());
      this.deliveryHistoryNewsToActionModeProvider = DoubleCheck.provider(DeliveryHistoryNewsToActionMode_Factory.create());
      this.deliveryHistoryStateToViewStateProvider = DoubleCheck.provider(DeliveryHistoryStateToViewState_Factory.create());
      this.deliveryHistoryViewEventToIntentProvider = DoubleCheck.provider(DeliveryHistoryViewEventToIntent_Factory.create());
      this.deliveryMessagingNewsToHistoryProvider = DoubleCheck.provider(DeliveryMessagingNewsToHistory_Factory.create());
      this.deliveryMessagingViewEventToIntentProvider = DoubleCheck.provider(DeliveryMessagingViewEventToIntent_Factory.create());
      this.deliveryTextInputNewsToMessagingProvider = DoubleCheck.provider(DeliveryTextInputNewsToMessaging_Factory.create());
      this.deliveryTextInputStateToViewStateProvider = DoubleCheck.provider(DeliveryTextInputStateToViewState_Factory.create());
      this.deliveryTextInputViewEventToIntentProvider = DoubleCheck.provider(DeliveryTextInputViewEventToIntent_Factory.create());
      // The single binding in this component built with SingleCheck rather than DoubleCheck.
      this.commonNewsToErrorHandlerProvider = SingleCheck.provider(CommonNewsToErrorHandler_Factory.create());
      // Set before the clipboard consumer on the next line, which takes this adapter as its only
      // input.
      this.provideContextProvider = new ProvideContextProvider(sessionComponent);
      // Assigned without a DoubleCheck or SingleCheck wrapper, unlike its neighbours.
      this.chatsTextToClipboardConsumerProvider = ChatsTextToClipboardConsumer_Factory.create(provideContextProvider);
      this.provideChatErrorHandlerProvider = new ProvideChatErrorHandlerProvider(sessionComponent);
      // Argument order must match DeliveryChatController_Factory.create: the five stores first
      // (four built here, AttachmentStore from the session), then the mapper providers, the error
      // mapper, the clipboard consumer, the session error handler and, last, the dispatchers.
      this.deliveryChatControllerProvider = DoubleCheck.provider(DeliveryChatController_Factory.create(provideDeliveryActionModeStoreProvider, attachmentStoreProvider, provideDeliveryHistoryStoreProvider, provideDeliveryMessagingStoreProvider, provideDeliveryTextInputStoreProvider, chatsActionModeNewsToConsumerProvider, deliveryActionModeNewsToHistoryProvider, deliveryActionModeStateToViewStateProvider, deliveryActionModeViewEventToIntentProvider, deliveryAttachmentNewsToHistoryProvider, deliveryAttachmentNewsToMessagingProvider, deliveryHistoryNewsToActionModeProvider, deliveryHistoryStateToViewStateProvider, deliveryHistoryViewEventToIntentProvider, deliveryMessagingNewsToHistoryProvider, deliveryMessagingViewEventToIntentProvider, deliveryTextInputNewsToMessagingProvider, deliveryTextInputStateToViewStateProvider, deliveryTextInputViewEventToIntentProvider, commonNewsToErrorHandlerProvider, chatsTextToClipboardConsumerProvider, provideChatErrorHandlerProvider, provideDispatchersProvider));
      // Assigned last; it depends only on adapters set in initialize, so it could sit anywhere
      // after them.
      this.chatsSessionStoreFactoryProvider = DoubleCheck.provider(ChatsSessionStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));
      this.provideChatsSessionStoreProvider = DoubleCheck.provider(DeliveryChatModule_ProvideChatsSessionStoreFactory.create(chatsSessionStoreFactoryProvider));
    }

    @Override
    public ChatsSessionStore chatsSessionStore() {
      // Each accessor below returns get() from the matching store provider field, the same field
      // the controller was wired with.
      return provideChatsSessionStoreProvider.get();
    }

    @Override
    public DeliveryActionModeStore deliveryActionModeStore() {
      // Same provider passed to the controller, so the store returned here is the one exposed to
      // DeliveryChatController through its provider.
      return provideDeliveryActionModeStoreProvider.get();
    }

    @Override
    public DeliveryHistoryStore deliveryHistoryStore() {
      // Reads the history store provider, whose factory was given the chat id.
      return provideDeliveryHistoryStoreProvider.get();
    }

    @Override
    public DeliveryMessagingStore deliveryMessagingStore() {
      // Reads the messaging store provider, whose factory was given the chat id and the SSE and
      // login repositories.
      return provideDeliveryMessagingStoreProvider.get();
    }

    @Override
    public DeliveryTextInputStore deliveryTextInputStore() {
      // Reads the text input store provider, built from the speech-to-text repository.
      return provideDeliveryTextInputStoreProvider.get();
    }

    @Override
    public void inject(DeliveryChatActivity deliveryChatActivity) {
      // Delegates so the helper can return the instance; the returned value is dropped here.
      injectDeliveryChatActivity(deliveryChatActivity);
    }

    @CanIgnoreReturnValue
    private DeliveryChatActivity injectDeliveryChatActivity(DeliveryChatActivity instance) {
      // The controller is set first, then the connection observer, each through
      // DeliveryChatActivity_MembersInjector.
      DeliveryChatActivity_MembersInjector.injectController(instance, deliveryChatControllerProvider.get());
      // Fetched from the session on every inject call, not through a stored Provider.
      ConnectionObserver connectionObserver = sessionComponent.provideConnectionObserver();
      // Passed to NullChecks.checkNotNull before it is handed to the activity.
      NullChecks.checkNotNull(connectionObserver);
      DeliveryChatActivity_MembersInjector.injectConnectionObserver(instance, connectionObserver);
      // Returned only so callers may chain; @CanIgnoreReturnValue marks that inject ignores it.
      return instance;
    }

    /**
     * Holds only the session component; each get calls provideStoreFactory again, with no caching
     * inside the adapter itself.
     */
    public static final class ProvideStoreFactoryProvider implements Provider<StoreFactory> {
      private final SessionComponent sessionComponent;

      public ProvideStoreFactoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public StoreFactory get() {
        // Passed to NullChecks.checkNotNull before returning, the same pattern every adapter below
        // follows.
        StoreFactory storeFactory = sessionComponent.provideStoreFactory();
        NullChecks.checkNotNull(storeFactory);
        return storeFactory;
      }
    }

    /**
     * Calls provideDispatchersProvider on the session on every get.
     */
    public static final class ProvideDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SessionComponent sessionComponent;

      public ProvideDispatchersProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public DispatchersProvider get() {
        DispatchersProvider dispatchersProvider = sessionComponent.provideDispatchersProvider();
        NullChecks.checkNotNull(dispatchersProvider);
        return dispatchersProvider;
      }
    }

    /**
     * Calls attachmentStore() on the session on every get; the result goes straight to the
     * controller factory.
     */
    public static final class AttachmentStoreProvider implements Provider<AttachmentStore> {
      private final SessionComponent sessionComponent;

      public AttachmentStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public AttachmentStore get() {
        AttachmentStore attachmentStore = sessionComponent.attachmentStore();
        NullChecks.checkNotNull(attachmentStore);
        return attachmentStore;
      }
    }

    /**
     * Supplies strings only to the history store factory.
     */
    public static final class ProvideStringsProviderProvider implements Provider<StringsProvider> {
      private final SessionComponent sessionComponent;

      public ProvideStringsProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public StringsProvider get() {
        StringsProvider stringsProvider = sessionComponent.provideStringsProvider();
        NullChecks.checkNotNull(stringsProvider);
        return stringsProvider;
      }
    }

    /**
     * Used by both the history and messaging store factories.
     */
    public static final class ProvideChatsRepositoryProvider implements Provider<ChatsRepository> {
      private final SessionComponent sessionComponent;

      public ProvideChatsRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatsRepository get() {
        ChatsRepository chatsRepository = sessionComponent.provideChatsRepository();
        NullChecks.checkNotNull(chatsRepository);
        return chatsRepository;
      }
    }

    /**
     * Supplies file access only to the history store factory.
     */
    public static final class ProvideFileRepositoryProvider implements Provider<FileRepository> {
      private final SessionComponent sessionComponent;

      public ProvideFileRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public FileRepository get() {
        FileRepository fileRepository = sessionComponent.provideFileRepository();
        NullChecks.checkNotNull(fileRepository);
        return fileRepository;
      }
    }

    /**
     * The class name says Delivery while the returned type is ChatsSseRepository; the value comes
     * from provideDeliverySseRepository.
     */
    public static final class ProvideDeliverySseRepositoryProvider implements Provider<ChatsSseRepository> {
      private final SessionComponent sessionComponent;

      public ProvideDeliverySseRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatsSseRepository get() {
        ChatsSseRepository sseRepository = sessionComponent.provideDeliverySseRepository();
        NullChecks.checkNotNull(sseRepository);
        return sseRepository;
      }
    }

    /**
     * Supplies the login repository only to the messaging store factory.
     */
    public static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
      private final SessionComponent sessionComponent;

      public ProvideLoginRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public LoginRepository get() {
        LoginRepository loginRepository = sessionComponent.provideLoginRepository();
        NullChecks.checkNotNull(loginRepository);
        return loginRepository;
      }
    }

    /**
     * Supplies speech-to-text only to the text input store factory.
     */
    public static final class ProvideSpeechToTextRepositoryProvider implements Provider<SpeechToTextRepository> {
      private final SessionComponent sessionComponent;

      public ProvideSpeechToTextRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public SpeechToTextRepository get() {
        SpeechToTextRepository speechToTextRepository = sessionComponent.provideSpeechToTextRepository();
        NullChecks.checkNotNull(speechToTextRepository);
        return speechToTextRepository;
      }
    }

    /**
     * Supplies the Android Context used only by ChatsTextToClipboardConsumer.
     */
    public static final class ProvideContextProvider implements Provider<Context> {
      private final SessionComponent sessionComponent;

      public ProvideContextProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public Context get() {
        Context context = sessionComponent.provideContext();
        NullChecks.checkNotNull(context);
        return context;
      }
    }

    /**
     * Passes the session's ChatErrorHandler to the controller factory, separate from the locally
     * built CommonNewsToErrorHandler.
     */
    public static final class ProvideChatErrorHandlerProvider implements Provider<ChatErrorHandler> {
      private final SessionComponent sessionComponent;

      public ProvideChatErrorHandlerProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatErrorHandler get() {
        ChatErrorHandler chatErrorHandler = sessionComponent.provideChatErrorHandler();
        NullChecks.checkNotNull(chatErrorHandler);
        return chatErrorHandler;
      }
    }
  }
}
