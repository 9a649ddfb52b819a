/*
 * Builds the object graph for the outbound details screen from a session-level component and three
 * per-screen values: an id, an index and a push flag. Factory.create checks its arguments and
 * constructs OutboundDetailsComponentImpl, whose initialize method wires providers in dependency
 * order. Wrappers that pull shared objects from SessionComponent come first, then instance
 * providers for the screen values, then store factories, stores and mappers, and the controller
 * last. inject hands the controller to an OutboundDetailsActivity, while outboundDetailsStore and
 * chatsSessionStore expose the two stores directly. All of these read from providers built once in
 * initialize, so one component instance is bound to one set of screen values.
 */
package ru.telvoro.brivilix3.presentation.outbound.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.SingleCheck;
import io.DoubleCheck;
import io.InstanceFactory;

import java.util.Objects;

import util.NullChecks;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.di.component.SessionComponent;
import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer;
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsNewsToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.ExternalAnalyticsNewsToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer_Factory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory_Factory;
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsActivity;
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsActivity_MembersInjector;
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsController;
import ru.telvoro.brivilix3.presentation.outbound.OutboundDetailsController_Factory;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsStateToViewState;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.outbound.mapper.OutboundDetailsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStore;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory;
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOutboundDetailsComponent {
  // Private, so the class is only a holder for factory() and is never instantiated.
  private DaggerOutboundDetailsComponent() {
  }

  // Returns a new Factory on every call; Factory keeps no state, so any instance builds components
  // the same way.
  public static OutboundDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OutboundDetailsComponent.Factory {
    private Factory() {
    }

    @Override
    public OutboundDetailsComponent create(String outboundId, int outboundIndex, boolean fromPush,
        SessionComponent sessionComponent) {
      // Only the two reference arguments are checked, because outboundIndex and fromPush are
      // primitives and cannot be null. A null outboundId or sessionComponent throws
      // NullPointerException here, before any provider is built.
      Objects.requireNonNull(outboundId);
      Objects.requireNonNull(sessionComponent);
      // The int and boolean are boxed to Integer and Boolean here, matching the constructor and
      // the InstanceFactory fields they end up in.
      return new OutboundDetailsComponentImpl(sessionComponent, outboundId, outboundIndex, fromPush);
    }
  }

  // Holds one provider field per binding, 21 in all. Each field is assigned exactly once in
  // initialize, and the public methods only call get() on the store and controller providers.
  public static final class OutboundDetailsComponentImpl implements OutboundDetailsComponent {
    private final OutboundDetailsComponentImpl outboundDetailsComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<OutboundDetailsStoreFactory> outboundDetailsStoreFactoryProvider;

    private Provider<ChatsRepository> provideChatsRepositoryProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<StringsProvider> provideStringsProvider;

    /**
     * This field and the next two are filled from the create arguments through InstanceFactory.
     * The store factory then receives the screen's id, index and push flag as providers, like its
     * other inputs.
     */
    private Provider<String> outboundIdProvider;

    private Provider<Integer> outboundIndexProvider;

    private Provider<Boolean> fromPushProvider;

    private Provider<OutboundDetailsStore> provideOutboundDetailsStoryProvider;

    private Provider<ChatsSessionStoreFactory> chatsSessionStoreFactoryProvider;

    private Provider<ChatsSessionStore> provideChatsSessionStoreProvider;

    private Provider<OutboundDetailsStateToViewState> outboundDetailsStateToViewStateProvider;

    private Provider<ExternalAnalyticsStore> externalAnalyticsStoreProvider;

    private Provider<OutboundDetailsViewEventToIntent> outboundDetailsViewEventToIntentProvider;

    private Provider<AnalyticsStore> analyticsStoreProvider;

    private Provider<ChatsActionModeNewsToConsumer> chatsActionModeNewsToConsumerProvider;

    private Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

    private Provider<ChatErrorHandler> provideChatErrorHandlerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ChatsTextToClipboardConsumer> chatsTextToClipboardConsumerProvider;

    private Provider<OutboundDetailsController> outboundDetailsControllerProvider;

    private OutboundDetailsComponentImpl(SessionComponent sessionComponent, String outboundId,
        Integer outboundIndexParam, Boolean fromPushParam) {

      // Construction does nothing beyond initialize, so every provider field is set before the
      // component is returned to a caller.
      initialize(sessionComponent, outboundId, outboundIndexParam, fromPushParam);

    }

    /**
     * Assignment order matters here. Each factory's create receives the current field values, so a
     * provider must be assigned before any line that passes it on. Moving a line above one of its
     * inputs would hand null to that factory. The session-backed wrappers and instance providers
     * come first, and the controller comes last because it takes twelve inputs.
     */
    private void initialize(final SessionComponent sessionComponent, final String outboundId,
        final Integer outboundIndexParam, final Boolean fromPushParam) {
      this.provideStoreFactoryProvider = new ProvideStoreFactoryProvider(sessionComponent);
      this.provideChatsRepositoryProvider = new ProvideChatsRepositoryProvider(sessionComponent);
      this.provideDispatchersProvider = new ProvideDispatchersProviderProvider(sessionComponent);
      this.provideStringsProvider = new ProvideStringsProviderProvider(sessionComponent);
      this.outboundIdProvider = InstanceFactory.of(outboundId);
      this.outboundIndexProvider = InstanceFactory.of(outboundIndexParam);
      this.fromPushProvider = InstanceFactory.of(fromPushParam);
      // Takes all seven providers assigned above: four drawn from the session and the three screen
      // values.
      this.outboundDetailsStoreFactoryProvider = DoubleCheck.provider(OutboundDetailsStoreFactory_Factory.create(provideStoreFactoryProvider, provideChatsRepositoryProvider, provideDispatchersProvider, provideStringsProvider, outboundIdProvider, outboundIndexProvider, fromPushProvider));
      // outboundDetailsStore() and the controller both read from this one provider. Whatever reuse
      // DoubleCheck gives, they share the same store through it.
      this.provideOutboundDetailsStoryProvider = DoubleCheck.provider(OutboundDetailsModule_ProvideOutboundDetailsStoryFactory.create(outboundDetailsStoreFactoryProvider));
      // Built only from the session's StoreFactory and DispatchersProvider. The controller takes
      // neither this chain nor its store.
      this.chatsSessionStoreFactoryProvider = DoubleCheck.provider(ChatsSessionStoreFactory_Factory.create(provideStoreFactoryProvider, provideDispatchersProvider));
      this.provideChatsSessionStoreProvider = DoubleCheck.provider(OutboundDetailsModule_ProvideChatsSessionStoreFactory.create(chatsSessionStoreFactoryProvider));
      this.outboundDetailsStateToViewStateProvider = DoubleCheck.provider(OutboundDetailsStateToViewState_Factory.create());
      // This provider and the analytics store provider below are session-backed and not wrapped in
      // DoubleCheck, so each of their get() calls asks sessionComponent again.
      this.externalAnalyticsStoreProvider = new ExternalAnalyticsStoreProvider(sessionComponent);
      this.outboundDetailsViewEventToIntentProvider = DoubleCheck.provider(OutboundDetailsViewEventToIntent_Factory.create());
      this.analyticsStoreProvider = new AnalyticsStoreProvider(sessionComponent);
      this.chatsActionModeNewsToConsumerProvider = DoubleCheck.provider(ChatsActionModeNewsToConsumer_Factory.create());
      // This is wrapped with SingleCheck, unlike the DoubleCheck mappers around it, so its
      // reuse rules can differ from theirs.
      this.commonNewsToErrorHandlerProvider = SingleCheck.provider(CommonNewsToErrorHandler_Factory.create());
      this.provideChatErrorHandlerProvider = new ProvideChatErrorHandlerProvider(sessionComponent);
      this.provideContextProvider = new ProvideContextProvider(sessionComponent);
      // Passed to the controller without a DoubleCheck or SingleCheck wrapper, as are the two
      // analytics news mappers created inline on the next line.
      this.chatsTextToClipboardConsumerProvider = ChatsTextToClipboardConsumer_Factory.create(provideContextProvider);
      // The two analytics news mappers are created inline rather than kept in fields, because
      // nothing else in this component uses them. The argument order must match
      // OutboundDetailsController_Factory.create, since several parameters share generic Provider
      // types.
      this.outboundDetailsControllerProvider = DoubleCheck.provider(OutboundDetailsController_Factory.create(analyticsStoreProvider, externalAnalyticsStoreProvider, provideOutboundDetailsStoryProvider, AnalyticsNewsToIntent_Factory.create(), ExternalAnalyticsNewsToIntent_Factory.create(), outboundDetailsStateToViewStateProvider, outboundDetailsViewEventToIntentProvider, chatsActionModeNewsToConsumerProvider, commonNewsToErrorHandlerProvider, chatsTextToClipboardConsumerProvider, provideChatErrorHandlerProvider, provideDispatchersProvider));
    }

    @Override
    public void inject(OutboundDetailsActivity outboundDetailsActivity) {
      // Delegates to the private injector and ignores the instance it returns.
      injectOutboundDetailsActivity(outboundDetailsActivity);
    }

    @Override
    public OutboundDetailsStore outboundDetailsStore() {
      return provideOutboundDetailsStoryProvider.get();
    }

    /**
     * This is the only way out of the component for the chats session store, because the injected
     * controller does not receive it.
     */
    @Override
    public ChatsSessionStore chatsSessionStore() {
      return provideChatsSessionStoreProvider.get();
    }

    /**
     * Sets the controller on the activity through the members injector and returns the same
     * instance. The controller comes from the DoubleCheck-wrapped provider, which also gives it
     * the shared outbound details store.
     */
    @CanIgnoreReturnValue
    private OutboundDetailsActivity injectOutboundDetailsActivity(
        OutboundDetailsActivity instance) {
      OutboundDetailsActivity_MembersInjector.injectController(instance, outboundDetailsControllerProvider.get());
      return instance;
    }

    /**
     * Each of the eight nested adapters, this one included, holds the SessionComponent and calls
     * one of its accessors on every get(). It passes the result through
     * NullChecks.requireComponentValue before returning it and keeps no cached value of its own.
     */
    public static final class ProvideStoreFactoryProvider implements Provider<StoreFactory> {
      private final SessionComponent sessionComponent;

      public ProvideStoreFactoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public StoreFactory get() {
        StoreFactory factory = sessionComponent.provideStoreFactory();
        NullChecks.requireComponentValue(factory);
        return factory;
      }
    }

    /**
     * The repository feeds only the outbound details store factory in this component.
     */
    public static final class ProvideChatsRepositoryProvider implements Provider<ChatsRepository> {
      private final SessionComponent sessionComponent;

      public ProvideChatsRepositoryProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatsRepository get() {
        ChatsRepository chatsRepository = sessionComponent.provideChatsRepository();
        NullChecks.requireComponentValue(chatsRepository);
        return chatsRepository;
      }
    }

    /**
     * Dispatchers have three consumers here: both store factories and the controller.
     */
    public static final class ProvideDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SessionComponent sessionComponent;

      public ProvideDispatchersProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public DispatchersProvider get() {
        DispatchersProvider provider = sessionComponent.provideDispatchersProvider();
        NullChecks.requireComponentValue(provider);
        return provider;
      }
    }

    /**
     * Strings feed only the outbound details store factory.
     */
    public static final class ProvideStringsProviderProvider implements Provider<StringsProvider> {
      private final SessionComponent sessionComponent;

      public ProvideStringsProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public StringsProvider get() {
        StringsProvider provider = sessionComponent.provideStringsProvider();
        NullChecks.requireComponentValue(provider);
        return provider;
      }
    }

    /**
     * The external analytics store goes straight to the controller as its second input.
     */
    public static final class ExternalAnalyticsStoreProvider implements Provider<ExternalAnalyticsStore> {
      private final SessionComponent sessionComponent;

      public ExternalAnalyticsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ExternalAnalyticsStore get() {
        ExternalAnalyticsStore externalAnalyticsStore = sessionComponent.externalAnalyticsStore();
        NullChecks.requireComponentValue(externalAnalyticsStore);
        return externalAnalyticsStore;
      }
    }

    /**
     * The analytics store goes straight to the controller as its first input.
     */
    public static final class AnalyticsStoreProvider implements Provider<AnalyticsStore> {
      private final SessionComponent sessionComponent;

      public AnalyticsStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public AnalyticsStore get() {
        AnalyticsStore analyticsStore = sessionComponent.analyticsStore();
        NullChecks.requireComponentValue(analyticsStore);
        return analyticsStore;
      }
    }

    /**
     * The session's error handler goes straight to the controller, next to the
     * CommonNewsToErrorHandler mapper built in this component.
     */
    public static final class ProvideChatErrorHandlerProvider implements Provider<ChatErrorHandler> {
      private final SessionComponent sessionComponent;

      public ProvideChatErrorHandlerProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatErrorHandler get() {
        ChatErrorHandler provider = sessionComponent.provideChatErrorHandler();
        NullChecks.requireComponentValue(provider);
        return provider;
      }
    }

    /**
     * The session's Context feeds only the clipboard consumer in this component.
     */
    public static final class ProvideContextProvider implements Provider<Context> {
      private final SessionComponent sessionComponent;

      public ProvideContextProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public Context get() {
        Context context = sessionComponent.provideContext();
        NullChecks.requireComponentValue(context);
        return context;
      }
    }
  }
}
