/*
 * Builds the chat screen object graph from a SessionComponent and injects it into two fragment
 * types, ChatScreenFragment and NewChatsFragment. A caller gets a Factory from factory(), and
 * create checks both arguments and constructs ChatScreenComponentImpl. Its constructor fills every
 * provider field in two passes, initialize then initialize2, so that each provider exists before a
 * bindings factory reads it. Store, consumer and dispatcher providers forward each get() to one
 * SessionComponent accessor, while mappers and the four bindings objects are built from their own
 * factories wrapped in DoubleCheck.provider. The inject methods then read ChatConfig and the
 * bindings and hand them to each fragment's MembersInjector.
 */
package ru.telvoro.brivilix3.presentation.chat.di;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.DoubleCheck;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.di.component.SessionComponent;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer;
import ru.telvoro.brivilix3.presentation.chat.ChatScreenBindings;
import ru.telvoro.brivilix3.presentation.chat.ChatScreenBindings_Factory;
import ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment;
import ru.telvoro.brivilix3.presentation.chat.ChatScreenFragment_MembersInjector;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore;
import ru.telvoro.brivilix3.presentation.chats.ChatsServiceBindings;
import ru.telvoro.brivilix3.presentation.chats.ChatsServiceBindings_Factory;
import ru.telvoro.brivilix3.presentation.chats.ChatsTabsBindings;
import ru.telvoro.brivilix3.presentation.chats.ChatsTabsBindings_Factory;
import ru.telvoro.brivilix3.presentation.chats.NewChatsFragment;
import ru.telvoro.brivilix3.presentation.chats.NewChatsFragment_MembersInjector;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsStateToViewState;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToConsumer_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsStateToViewState;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.premium.PremiumScreenBindings;
import ru.telvoro.brivilix3.presentation.premium.PremiumScreenBindings_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToConsumer_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore;

/**
 * Entry point only: the private constructor leaves the static factory() as the single way in, and
 * all state lives in the nested ChatScreenComponentImpl instances that Factory creates.
 */
@DaggerGenerated
public final class DaggerChatScreenComponent {
  /**
   * Private so the outer class is never instantiated; it serves only as a namespace for factory()
   * and the nested classes.
   */
  private DaggerChatScreenComponent() {
  }

  /**
   * Returns a fresh Factory on each call. Factory holds no fields, so any two instances behave the
   * same and callers may keep or discard one freely.
   */
  public static ChatScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless implementation of ChatScreenComponent.Factory; each create call produces an
   * independent component with its own provider fields.
   */
  public static final class Factory implements ChatScreenComponent.Factory {
    @Override
    public ChatScreenComponent create(LifecycleOwner chatScreenFragment,
        SessionComponent sessionComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment or
      // session fails here, before any provider is built.
      Preconditions.checkNotNull(chatScreenFragment);
      Preconditions.checkNotNull(sessionComponent);
      // The argument order is swapped relative to create: the constructor takes the session first
      // and the lifecycle owner second, so keep the positions in step when editing either
      // signature.
      return new ChatScreenComponentImpl(sessionComponent, chatScreenFragment);
    }
  }

  /**
   * One component per create call. It keeps the session for lookups at injection time and holds
   * one provider field per dependency of the chat, chats-service, chats-tabs and premium bindings.
   */
  public static final class ChatScreenComponentImpl implements ChatScreenComponent {
    /**
     * Kept after construction because both inject methods read ChatConfig from the session at
     * injection time, not while the graph is built.
     */
    private final SessionComponent sessionComponent;

    private final ChatScreenComponentImpl chatScreenComponentImpl = this;

    /**
     * The nine store provider fields below delegate each get() to the session, so this component
     * holds no store object of its own and sees whatever the session returns at that moment.
     */
    private Provider<AnalyticsStore> analyticsStoreProvider;

    private Provider<ActionModeStore> actionModeStoreProvider;

    private Provider<HistoryStore> historyStoreProvider;

    private Provider<WebSocketStore> webSocketStoreProvider;

    private Provider<ScrollButtonStore> scrollButtonStoreProvider;

    private Provider<TextInputStore> textInputStoreProvider;

    private Provider<SearchStore> searchStoreProvider;

    private Provider<WidgetsStore> widgetsStoreProvider;

    private Provider<EmergencyStore> emergencyStoreProvider;

    /**
     * State-to-view-state mapper providers. Their factories take no arguments, so they do not
     * depend on the session or on any other field.
     */
    private Provider<ActionModeStateToViewState> actionModeStateToViewStateProvider;

    private Provider<EmergencyStateToViewState> emergencyStateToViewStateProvider;

    private Provider<HistoryStateToViewState> historyStateToViewStateProvider;

    private Provider<ScrollButtonStateToViewState> scrollButtonStateToViewStateProvider;

    private Provider<TextInputStateToViewState> textInputStateToViewStateProvider;

    private Provider<SearchStateToViewState> searchStateToViewStateProvider;

    private Provider<WidgetsStateToViewState> widgetsStateToViewStateProvider;

    /**
     * View-event-to-intent mapper providers, all created in initialize except the emergency one,
     * which initialize2 sets before building the chat bindings.
     */
    private Provider<ActionModeViewEventToIntent> actionModeViewEventToIntentProvider;

    private Provider<HistoryViewEventToIntent> historyViewEventToIntentProvider;

    private Provider<WebSocketViewEventToIntent> webSocketViewEventToIntentProvider;

    private Provider<ScrollButtonViewEventToIntent> scrollButtonViewEventToIntentProvider;

    private Provider<TextInputViewEventToIntent> textInputViewEventToIntentProvider;

    private Provider<SearchViewEventToIntent> searchViewEventToIntentProvider;

    private Provider<WidgetsViewEventToIntent> widgetsViewEventToIntentProvider;

    private Provider<ActionModeNewsToConsumer> actionModeNewsToConsumerProvider;

    /**
     * Filled from the session's provideActionModeConsumer. The same provider is passed to both the
     * chat bindings and the premium bindings, so a change here affects both screens.
     */
    private Provider<TextToClipboardConsumer> provideActionModeConsumerProvider;

    private Provider<EmergencyViewEventToIntent> emergencyViewEventToIntentProvider;

    /**
     * One dispatcher source shared by all four bindings objects: chat, chats service, chats tabs
     * and premium. It is assigned in initialize2 before the first of them reads it.
     */
    private Provider<DispatchersProvider> provideDispatchersProvider;

    /**
     * Read by both inject methods: ChatScreenFragment receives it as chat bindings, and
     * NewChatsFragment receives it as legacy chat bindings.
     */
    private Provider<ChatScreenBindings> chatScreenBindingsProvider;

    /**
     * Dependencies of the chats service bindings: a session-backed store plus two argument-free
     * mappers.
     */
    private Provider<ChatsStore> chatsStoreProvider;

    private Provider<ChatsStateToViewState> chatsStateToViewStateProvider;

    private Provider<ChatsViewEventToIntent> chatsViewEventToIntentProvider;

    private Provider<ChatsServiceBindings> chatsServiceBindingsProvider;

    /**
     * Dependencies of the chats tabs bindings, which, unlike the chats service bindings, also take
     * a news-to-consumer mapper.
     */
    private Provider<ChatsTabsStore> chatsTabsStoreProvider;

    private Provider<ChatsTabsStateToViewState> chatsTabsStateToViewStateProvider;

    private Provider<ChatsTabsNewsToConsumer> chatsTabsNewsToConsumerProvider;

    private Provider<ChatsTabsViewEventToIntent> chatsTabsViewEventToIntentProvider;

    private Provider<ChatsTabsBindings> chatsTabsBindingsProvider;

    /**
     * Premium screen dependencies. The premium graph has its own action mode, history, web socket
     * and text input stores and mappers, and no scroll button, search, widgets, emergency or
     * analytics parts.
     */
    private Provider<PremiumActionModeStore> premiumActionModeStoreProvider;

    private Provider<PremiumHistoryStore> premiumHistoryStoreProvider;

    private Provider<PremiumWebSocketStore> premiumWebSocketStoreProvider;

    private Provider<PremiumTextInputStore> premiumTextInputStoreProvider;

    private Provider<PremiumActionModeStateToViewState> premiumActionModeStateToViewStateProvider;

    private Provider<PremiumHistoryStateToViewState> premiumHistoryStateToViewStateProvider;

    private Provider<PremiumTextInputStateToViewState> premiumTextInputStateToViewStateProvider;

    private Provider<PremiumHistoryViewEventToIntent> premiumHistoryViewEventToIntentProvider;

    private Provider<PremiumActionModeViewEventToIntent> premiumActionModeViewEventToIntentProvider;

    private Provider<PremiumTextInputViewEventToIntent> premiumTextInputViewEventToIntentProvider;

    private Provider<PremiumWebSocketViewEventToIntent> premiumWebSocketViewEventToIntentProvider;

    private Provider<PremiumActionModeNewsToConsumer> premiumActionModeNewsToConsumerProvider;

    private Provider<PremiumScreenBindings> premiumScreenBindingsProvider;

    /**
     * The provider fields are not final, so they stay null until the two initialize passes finish;
     * both must complete before inject is called.
     */
    private ChatScreenComponentImpl(SessionComponent sessionComponentParam,
        LifecycleOwner lifecycleOwnerParam) {
      this.sessionComponent = sessionComponentParam;

      // The order matters: initialize2 reads the store, mapper and consumer providers that
      // initialize assigns. Running initialize2 first would hand null fields to
      // ChatScreenBindings_Factory.create and PremiumScreenBindings_Factory.create.
      initialize(sessionComponentParam, lifecycleOwnerParam);
      initialize2(sessionComponentParam, lifecycleOwnerParam);

    }

    /**
     * First pass. It only creates provider objects; no SessionComponent accessor is called here,
     * because the store providers defer their lookups to get().
     */
    private void initialize(final SessionComponent sessionComponentParam,
        final LifecycleOwner lifecycleOwnerParam) {
      // Each store provider keeps a reference to the same session, so all lookups go to one
      // SessionComponent for the life of this component.
      this.analyticsStoreProvider = new AnalyticsStoreProvider(sessionComponentParam);
      this.actionModeStoreProvider = new ActionModeStoreProvider(sessionComponentParam);
      this.historyStoreProvider = new HistoryStoreProvider(sessionComponentParam);
      this.webSocketStoreProvider = new WebSocketStoreProvider(sessionComponentParam);
      this.scrollButtonStoreProvider = new ScrollButtonStoreProvider(sessionComponentParam);
      this.textInputStoreProvider = new TextInputStoreProvider(sessionComponentParam);
      this.searchStoreProvider = new SearchStoreProvider(sessionComponentParam);
      this.widgetsStoreProvider = new WidgetsStoreProvider(sessionComponentParam);
      this.emergencyStoreProvider = new EmergencyStoreProvider(sessionComponentParam);
      // Mapper factories are created with no arguments and then wrapped in DoubleCheck.provider;
      // how often each mapper is built depends on that wrapper.
      this.actionModeStateToViewStateProvider = DoubleCheck.provider(ActionModeStateToViewState_Factory.create());
      this.emergencyStateToViewStateProvider = DoubleCheck.provider(EmergencyStateToViewState_Factory.create());
      this.historyStateToViewStateProvider = DoubleCheck.provider(HistoryStateToViewState_Factory.create());
      this.scrollButtonStateToViewStateProvider = DoubleCheck.provider(ScrollButtonStateToViewState_Factory.create());
      this.textInputStateToViewStateProvider = DoubleCheck.provider(TextInputStateToViewState_Factory.create());
      this.searchStateToViewStateProvider = DoubleCheck.provider(SearchStateToViewState_Factory.create());
      this.widgetsStateToViewStateProvider = DoubleCheck.provider(WidgetsStateToViewState_Factory.create());
      this.actionModeViewEventToIntentProvider = DoubleCheck.provider(ActionModeViewEventToIntent_Factory.create());
      this.historyViewEventToIntentProvider = DoubleCheck.provider(HistoryViewEventToIntent_Factory.create());
      this.webSocketViewEventToIntentProvider = DoubleCheck.provider(WebSocketViewEventToIntent_Factory.create());
      this.scrollButtonViewEventToIntentProvider = DoubleCheck.provider(ScrollButtonViewEventToIntent_Factory.create());
      this.textInputViewEventToIntentProvider = DoubleCheck.provider(TextInputViewEventToIntent_Factory.create());
      this.searchViewEventToIntentProvider = DoubleCheck.provider(SearchViewEventToIntent_Factory.create());
      this.widgetsViewEventToIntentProvider = DoubleCheck.provider(WidgetsViewEventToIntent_Factory.create());
      this.actionModeNewsToConsumerProvider = DoubleCheck.provider(ActionModeNewsToConsumer_Factory.create());
      // Set last in this pass but not read until initialize2, where both the chat bindings and the
      // premium bindings take it as an argument.
      this.provideActionModeConsumerProvider = new ProvideActionModeConsumerProvider(sessionComponentParam);
    }

    /**
     * Second pass. It finishes the chat dependencies, builds the four bindings providers, and sets
     * the chats, tabs and premium dependencies, in an order where every argument is assigned
     * before the factory call that reads it.
     */
    private void initialize2(final SessionComponent sessionComponentParam,
        final LifecycleOwner lifecycleOwnerParam) {
      this.emergencyViewEventToIntentProvider = DoubleCheck.provider(EmergencyViewEventToIntent_Factory.create());
      this.provideDispatchersProvider = new ProvideDispatchersProviderProvider(sessionComponentParam);
      // The 28 arguments are positional and follow the parameter order of
      // ChatScreenBindings_Factory.create. AnalyticsViewEventToIntent_Factory.create() is passed
      // as it is, not wrapped in DoubleCheck.provider like the other mappers, and it has no
      // field of its own. Every field read here must already be assigned, which is why
      // emergencyViewEventToIntentProvider and provideDispatchersProvider are set just above.
      this.chatScreenBindingsProvider = DoubleCheck.provider(ChatScreenBindings_Factory.create(analyticsStoreProvider, actionModeStoreProvider, historyStoreProvider, webSocketStoreProvider, scrollButtonStoreProvider, textInputStoreProvider, searchStoreProvider, widgetsStoreProvider, emergencyStoreProvider, actionModeStateToViewStateProvider, emergencyStateToViewStateProvider, historyStateToViewStateProvider, scrollButtonStateToViewStateProvider, textInputStateToViewStateProvider, searchStateToViewStateProvider, widgetsStateToViewStateProvider, AnalyticsViewEventToIntent_Factory.create(), actionModeViewEventToIntentProvider, historyViewEventToIntentProvider, webSocketViewEventToIntentProvider, scrollButtonViewEventToIntentProvider, textInputViewEventToIntentProvider, searchViewEventToIntentProvider, widgetsViewEventToIntentProvider, actionModeNewsToConsumerProvider, provideActionModeConsumerProvider, emergencyViewEventToIntentProvider, provideDispatchersProvider));
      // Chats group. The store provider and both mappers are assigned before
      // ChatsServiceBindings_Factory.create reads them on the following lines.
      this.chatsStoreProvider = new ChatsStoreProvider(sessionComponentParam);
      this.chatsStateToViewStateProvider = DoubleCheck.provider(ChatsStateToViewState_Factory.create());
      this.chatsViewEventToIntentProvider = DoubleCheck.provider(ChatsViewEventToIntent_Factory.create());
      // The four positional arguments are store, state mapper, view event mapper and dispatchers;
      // the dispatcher provider is the one shared with the chat bindings.
      this.chatsServiceBindingsProvider = DoubleCheck.provider(ChatsServiceBindings_Factory.create(chatsStoreProvider, chatsStateToViewStateProvider, chatsViewEventToIntentProvider, provideDispatchersProvider));
      // Chats tabs group, built the same way. The news-to-consumer mapper is an extra input that
      // the chats service bindings do not take.
      this.chatsTabsStoreProvider = new ChatsTabsStoreProvider(sessionComponentParam);
      this.chatsTabsStateToViewStateProvider = DoubleCheck.provider(ChatsTabsStateToViewState_Factory.create());
      this.chatsTabsNewsToConsumerProvider = DoubleCheck.provider(ChatsTabsNewsToConsumer_Factory.create());
      this.chatsTabsViewEventToIntentProvider = DoubleCheck.provider(ChatsTabsViewEventToIntent_Factory.create());
      // The five positional arguments are store, state mapper, news mapper, view event mapper and
      // dispatchers, again reusing the shared dispatcher provider.
      this.chatsTabsBindingsProvider = DoubleCheck.provider(ChatsTabsBindings_Factory.create(chatsTabsStoreProvider, chatsTabsStateToViewStateProvider, chatsTabsNewsToConsumerProvider, chatsTabsViewEventToIntentProvider, provideDispatchersProvider));
      // Premium store providers forward to the session's premium accessors and are independent of
      // the chat store providers above.
      this.premiumActionModeStoreProvider = new PremiumActionModeStoreProvider(sessionComponentParam);
      this.premiumHistoryStoreProvider = new PremiumHistoryStoreProvider(sessionComponentParam);
      this.premiumWebSocketStoreProvider = new PremiumWebSocketStoreProvider(sessionComponentParam);
      this.premiumTextInputStoreProvider = new PremiumTextInputStoreProvider(sessionComponentParam);
      // Premium mappers, each wrapped in DoubleCheck.provider like the chat ones. All are assigned
      // before PremiumScreenBindings_Factory.create reads them.
      this.premiumActionModeStateToViewStateProvider = DoubleCheck.provider(PremiumActionModeStateToViewState_Factory.create());
      this.premiumHistoryStateToViewStateProvider = DoubleCheck.provider(PremiumHistoryStateToViewState_Factory.create());
      this.premiumTextInputStateToViewStateProvider = DoubleCheck.provider(PremiumTextInputStateToViewState_Factory.create());
      this.premiumHistoryViewEventToIntentProvider = DoubleCheck.provider(PremiumHistoryViewEventToIntent_Factory.create());
      this.premiumActionModeViewEventToIntentProvider = DoubleCheck.provider(PremiumActionModeViewEventToIntent_Factory.create());
      this.premiumTextInputViewEventToIntentProvider = DoubleCheck.provider(PremiumTextInputViewEventToIntent_Factory.create());
      this.premiumWebSocketViewEventToIntentProvider = DoubleCheck.provider(PremiumWebSocketViewEventToIntent_Factory.create());
      this.premiumActionModeNewsToConsumerProvider = DoubleCheck.provider(PremiumActionModeNewsToConsumer_Factory.create());
      // There are 14 positional arguments: four stores, three state mappers, the shared clipboard
      // consumer in eighth place, four view event mappers, the news mapper and the shared
      // dispatchers last.
      this.premiumScreenBindingsProvider = DoubleCheck.provider(PremiumScreenBindings_Factory.create(premiumActionModeStoreProvider, premiumHistoryStoreProvider, premiumWebSocketStoreProvider, premiumTextInputStoreProvider, premiumActionModeStateToViewStateProvider, premiumHistoryStateToViewStateProvider, premiumTextInputStateToViewStateProvider, provideActionModeConsumerProvider, premiumHistoryViewEventToIntentProvider, premiumActionModeViewEventToIntentProvider, premiumTextInputViewEventToIntentProvider, premiumWebSocketViewEventToIntentProvider, premiumActionModeNewsToConsumerProvider, provideDispatchersProvider));
    }

    /**
     * Fills a ChatScreenFragment: the ChatConfig from the session first, then the chat bindings.
     * It returns the same instance so that callers can chain or ignore the result.
     */
    @CanIgnoreReturnValue
    private ChatScreenFragment injectChatScreenFragment(ChatScreenFragment instance) {
      // ChatConfig is read from the session on every injection and not stored in this component,
      // so each fragment gets what the session returns at that moment.
      ChatConfig config = sessionComponent.provideChatConfig();
      StringUtils.checkNotNullFromComponent(config);
      // The config goes through StringUtils.checkNotNullFromComponent before the fragment receives
      // it, the same step the nested providers apply to their results.
      ChatScreenFragment_MembersInjector.injectConfig(instance, config);
      // chatScreenBindingsProvider is asked again on each injection. Whether two injections share
      // one instance depends on DoubleCheck.provider, not on this method.
      ChatScreenFragment_MembersInjector.injectChatBindings(instance, chatScreenBindingsProvider.get());
      return instance;
    }

    /**
     * Fills a NewChatsFragment with ChatConfig and four bindings. The legacy chat bindings come
     * from the same chatScreenBindingsProvider that ChatScreenFragment uses, so both fragment
     * types draw on one provider.
     */
    @CanIgnoreReturnValue
    private NewChatsFragment injectNewChatsFragment(NewChatsFragment instance) {
      ChatConfig config = sessionComponent.provideChatConfig();
      StringUtils.checkNotNullFromComponent(config);
      NewChatsFragment_MembersInjector.injectConfig(instance, config);
      // The three remaining bindings each come from their own DoubleCheck-wrapped provider, built
      // in initialize2 from the chats, tabs and premium dependencies.
      NewChatsFragment_MembersInjector.injectLegacyChatBindings(instance, chatScreenBindingsProvider.get());
      NewChatsFragment_MembersInjector.injectChatsServiceBindings(instance, chatsServiceBindingsProvider.get());
      NewChatsFragment_MembersInjector.injectChatsTabsBindings(instance, chatsTabsBindingsProvider.get());
      NewChatsFragment_MembersInjector.injectPremiumBindings(instance, premiumScreenBindingsProvider.get());
      return instance;
    }

    /**
     * Public injection for ChatScreenFragment. Java picks between this and the NewChatsFragment
     * overload by the argument's static type, and the instance returned by the helper is
     * discarded.
     */
    @Override
    public void inject(ChatScreenFragment fragment) {
      injectChatScreenFragment(fragment);
    }

    /**
     * Public injection for NewChatsFragment. Like the other overload, it returns nothing and
     * relies on the helper to set every field in place.
     */
    @Override
    public void inject(NewChatsFragment fragment) {
      injectNewChatsFragment(fragment);
    }

    /**
     * Adapts SessionComponent.analyticsStore to a Provider. Each get() asks the session again and
     * keeps nothing, so whether callers share one store depends on the session.
     */
    public static final class AnalyticsStoreProvider implements Provider<AnalyticsStore> {
      private final SessionComponent sessionComponent;

      public AnalyticsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public AnalyticsStore get() {
        // The store goes through StringUtils.checkNotNullFromComponent before it is returned.
        // Every nested provider below repeats this lookup-check-return pattern with its own
        // accessor.
        AnalyticsStore store = sessionComponent.analyticsStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's actionModeStore on every call, with no caching in this
     * class.
     */
    public static final class ActionModeStoreProvider implements Provider<ActionModeStore> {
      private final SessionComponent sessionComponent;

      public ActionModeStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ActionModeStore get() {
        ActionModeStore store = sessionComponent.actionModeStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's historyStore on every call.
     */
    public static final class HistoryStoreProvider implements Provider<HistoryStore> {
      private final SessionComponent sessionComponent;

      public HistoryStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public HistoryStore get() {
        HistoryStore store = sessionComponent.historyStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's webSocketStore; this is the chat-side store, not the premium
     * web socket store.
     */
    public static final class WebSocketStoreProvider implements Provider<WebSocketStore> {
      private final SessionComponent sessionComponent;

      public WebSocketStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public WebSocketStore get() {
        WebSocketStore store = sessionComponent.webSocketStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's scrollButtonStore. Only the chat bindings take this store.
     */
    public static final class ScrollButtonStoreProvider implements Provider<ScrollButtonStore> {
      private final SessionComponent sessionComponent;

      public ScrollButtonStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ScrollButtonStore get() {
        ScrollButtonStore store = sessionComponent.scrollButtonStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's textInputStore; the premium screen uses a separate
     * premiumTextInputStore.
     */
    public static final class TextInputStoreProvider implements Provider<TextInputStore> {
      private final SessionComponent sessionComponent;

      public TextInputStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public TextInputStore get() {
        TextInputStore store = sessionComponent.textInputStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's searchStore. Only the chat bindings take this store.
     */
    public static final class SearchStoreProvider implements Provider<SearchStore> {
      private final SessionComponent sessionComponent;

      public SearchStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public SearchStore get() {
        SearchStore store = sessionComponent.searchStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's widgetsStore. Only the chat bindings take this store.
     */
    public static final class WidgetsStoreProvider implements Provider<WidgetsStore> {
      private final SessionComponent sessionComponent;

      public WidgetsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public WidgetsStore get() {
        WidgetsStore store = sessionComponent.widgetsStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's emergencyStore. Only the chat bindings take this store.
     */
    public static final class EmergencyStoreProvider implements Provider<EmergencyStore> {
      private final SessionComponent sessionComponent;

      public EmergencyStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public EmergencyStore get() {
        EmergencyStore store = sessionComponent.emergencyStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's provideActionModeConsumer. A TextToClipboardConsumer comes
     * back, and both the chat and premium bindings receive this provider.
     */
    public static final class ProvideActionModeConsumerProvider implements Provider<TextToClipboardConsumer> {
      private final SessionComponent sessionComponent;

      public ProvideActionModeConsumerProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public TextToClipboardConsumer get() {
        TextToClipboardConsumer consumer = sessionComponent.provideActionModeConsumer();
        StringUtils.checkNotNullFromComponent(consumer);
        return consumer;
      }
    }

    /**
     * Forwards get() to the session's provideDispatchersProvider. It is the single dispatcher
     * source for all four bindings factories in initialize2.
     */
    public static final class ProvideDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SessionComponent sessionComponent;

      public ProvideDispatchersProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public DispatchersProvider get() {
        DispatchersProvider provider = sessionComponent.provideDispatchersProvider();
        StringUtils.checkNotNullFromComponent(provider);
        return provider;
      }
    }

    /**
     * Forwards get() to the session's chatsStore, which is used only by the chats service
     * bindings.
     */
    public static final class ChatsStoreProvider implements Provider<ChatsStore> {
      private final SessionComponent sessionComponent;

      public ChatsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatsStore get() {
        ChatsStore store = sessionComponent.chatsStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's chatsTabsStore, which is used only by the chats tabs
     * bindings.
     */
    public static final class ChatsTabsStoreProvider implements Provider<ChatsTabsStore> {
      private final SessionComponent sessionComponent;

      public ChatsTabsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatsTabsStore get() {
        ChatsTabsStore store = sessionComponent.chatsTabsStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's premiumActionModeStore and is passed first to the premium
     * bindings factory.
     */
    public static final class PremiumActionModeStoreProvider implements Provider<PremiumActionModeStore> {
      private final SessionComponent sessionComponent;

      public PremiumActionModeStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public PremiumActionModeStore get() {
        PremiumActionModeStore store = sessionComponent.premiumActionModeStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's premiumHistoryStore and is the second premium bindings
     * argument.
     */
    public static final class PremiumHistoryStoreProvider implements Provider<PremiumHistoryStore> {
      private final SessionComponent sessionComponent;

      public PremiumHistoryStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public PremiumHistoryStore get() {
        PremiumHistoryStore store = sessionComponent.premiumHistoryStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's premiumWebSocketStore and is the third premium bindings
     * argument.
     */
    public static final class PremiumWebSocketStoreProvider implements Provider<PremiumWebSocketStore> {
      private final SessionComponent sessionComponent;

      public PremiumWebSocketStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public PremiumWebSocketStore get() {
        PremiumWebSocketStore store = sessionComponent.premiumWebSocketStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }

    /**
     * Forwards get() to the session's premiumTextInputStore and is the fourth premium bindings
     * argument, the last of the premium stores.
     */
    public static final class PremiumTextInputStoreProvider implements Provider<PremiumTextInputStore> {
      private final SessionComponent sessionComponent;

      public PremiumTextInputStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public PremiumTextInputStore get() {
        PremiumTextInputStore store = sessionComponent.premiumTextInputStore();
        StringUtils.checkNotNullFromComponent(store);
        return store;
      }
    }
  }
}
