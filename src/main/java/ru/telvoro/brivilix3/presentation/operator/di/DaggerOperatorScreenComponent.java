/*
 * Builds the dependency graph for the operator profile screen from a SessionComponent plus three
 * screen arguments: the operator id, the dialog id and the navigation target. factory().create
 * checks the arguments and builds OperatorScreenComponentImpl, whose initialize wires every
 * Provider once. Session-level objects are read through small adapter classes, and screen-level
 * objects are built from factories with wrapped providers. After that, inject fills a fragment's
 * controller and config, and operatorProfileStore returns the store through the same provider the
 * controller was built from.
 */
package ru.telvoro.brivilix3.presentation.operator.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.DoubleCheck;
import io.InstanceFactory;
import io.SingleCheck;

import java.util.Objects;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.di.component.SessionComponent;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler_Factory;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenController;
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenController_Factory;
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment;
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment_MembersInjector;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileStateToViewState;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileViewEventToIntent;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.operator.model.ProfileNavigationTarget;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStoreFactory_Factory;

@DaggerGenerated
public final class DaggerOperatorScreenComponent {
    /**
     * Private constructor: the class serves only as the holder of factory().
     */
    private DaggerOperatorScreenComponent() {
    }

    public static OperatorScreenComponent.Factory factory() {
        // Returns a new Factory on each call. Factory has no fields, so separate instances behave
        // the same.
        return new Factory();
    }

    public static final class Factory implements OperatorScreenComponent.Factory {
        private Factory() {
        }

        @Override // ru.telvoro.brivilix3.presentation.operator.di.OperatorScreenComponent.Factory
        public OperatorScreenComponent create(String operatorId, long dialogId, ProfileNavigationTarget target, SessionComponent sessionComponent) {
            Objects.requireNonNull(operatorId);
            Objects.requireNonNull(target);
            Objects.requireNonNull(sessionComponent);
            return new OperatorScreenComponentImpl(sessionComponent, operatorId, Long.valueOf(dialogId), target);
        }
    }

    public static final class OperatorScreenComponentImpl implements OperatorScreenComponent {
        /**
         * Provider fields stay null until initialize runs. They are assigned once there and never
         * reassigned in this class.
         */
        private Provider<AnalyticsStore> analyticsStoreProvider;
        private Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;
        private Provider<Long> dialogIdProvider;
        private Provider<String> operatorIdProvider;
        private Provider<OperatorProfileStateToViewState> operatorProfileStateToViewStateProvider;
        private Provider<OperatorProfileStoreFactory> operatorProfileStoreFactoryProvider;
        private Provider<OperatorProfileViewEventToIntent> operatorProfileViewEventToIntentProvider;
        private Provider<OperatorScreenController> operatorScreenControllerProvider;
        private Provider<ChatConfig> provideChatConfigProvider;
        private Provider<ChatErrorHandler> provideChatErrorHandlerProvider;
        private Provider<Context> provideContextProvider;
        private Provider<DispatchersProvider> provideDispatchersProvider;
        private Provider<OperatorProfileStore> provideOperatorProfileStoreProvider;
        private Provider<RatingChipsProvider> provideRatingChipsProvider;
        private Provider<StoreFactory> provideStoreFactoryProvider;
        private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;
        private Provider<ProfileNavigationTarget> targetProvider;
        private final OperatorScreenComponentImpl operatorScreenComponentImpl = this;
        /**
         * Kept so injectOperatorScreenFragment can read the chat config straight from the session
         * instead of through provideChatConfigProvider.
         */
        private final SessionComponent sessionComponent;

        /**
         * Adapts the session component's analyticsStore() to a Provider. Like its seven sibling
         * classes below, it holds no cached value and asks the session component again on every
         * get().
         */
        public static final class AnalyticsStoreProvider implements Provider<AnalyticsStore> {
            private final SessionComponent sessionComponent;

            public AnalyticsStoreProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public AnalyticsStore get() {
                // The value goes through StringUtils.checkComponentValue before being returned,
                // the same step every adapter here applies to what the session gives it.
                AnalyticsStore store = this.sessionComponent.analyticsStore();
                StringUtils.checkComponentValue(store);
                return store;
            }
        }

        /**
         * Config from this adapter feeds only the profile store factory. Fragment injection reads
         * config from the session on its own.
         */
        public static final class ProvideChatConfigProvider implements Provider<ChatConfig> {
            private final SessionComponent sessionComponent;

            public ProvideChatConfigProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public ChatConfig get() {
                ChatConfig config = this.sessionComponent.provideChatConfig();
                StringUtils.checkComponentValue(config);
                return config;
            }
        }

        /**
         * The error handler from this adapter feeds only the controller.
         */
        public static final class ProvideChatErrorHandlerProvider implements Provider<ChatErrorHandler> {
            private final SessionComponent sessionComponent;

            public ProvideChatErrorHandlerProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public ChatErrorHandler get() {
                ChatErrorHandler handler = this.sessionComponent.provideChatErrorHandler();
                StringUtils.checkComponentValue(handler);
                return handler;
            }
        }

        /**
         * Context is consumed only by the state-to-view-state mapper, whose provider is built from
         * this adapter in initialize.
         */
        public static final class ProvideContextProvider implements Provider<Context> {
            private final SessionComponent sessionComponent;

            public ProvideContextProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public Context get() {
                Context context = this.sessionComponent.provideContext();
                StringUtils.checkComponentValue(context);
                return context;
            }
        }

        /**
         * The dispatchers adapter feeds two consumers: the profile store factory and the
         * controller.
         */
        public static final class ProvideDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final SessionComponent sessionComponent;

            public ProvideDispatchersProviderProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public DispatchersProvider get() {
                DispatchersProvider provider = this.sessionComponent.provideDispatchersProvider();
                StringUtils.checkComponentValue(provider);
                return provider;
            }
        }

        /**
         * Rating chips reach the screen only through the profile store factory.
         */
        public static final class ProvideRatingChipsProviderProvider implements Provider<RatingChipsProvider> {
            private final SessionComponent sessionComponent;

            public ProvideRatingChipsProviderProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public RatingChipsProvider get() {
                RatingChipsProvider provider = this.sessionComponent.provideRatingChipsProvider();
                StringUtils.checkComponentValue(provider);
                return provider;
            }
        }

        /**
         * StoreFactory comes from the session, so the profile store is built with whatever factory
         * the session supplies.
         */
        public static final class ProvideStoreFactoryProvider implements Provider<StoreFactory> {
            private final SessionComponent sessionComponent;

            public ProvideStoreFactoryProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public StoreFactory get() {
                StoreFactory factory = this.sessionComponent.provideStoreFactory();
                StringUtils.checkComponentValue(factory);
                return factory;
            }
        }

        /**
         * The user profile repository is passed only to the profile store factory.
         */
        public static final class ProvideUserProfileRepositoryProvider implements Provider<UserProfileRepository> {
            private final SessionComponent sessionComponent;

            public ProvideUserProfileRepositoryProvider(SessionComponent sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override // javax.inject.Provider
            public UserProfileRepository get() {
                UserProfileRepository repository = this.sessionComponent.provideUserProfileRepository();
                StringUtils.checkComponentValue(repository);
                return repository;
            }
        }

        /**
         * The session component is stored first because injectOperatorScreenFragment reads it
         * later. initialize takes it as an argument instead.
         */
        private OperatorScreenComponentImpl(SessionComponent sessionComponent, String str, Long l, ProfileNavigationTarget profileNavigationTarget) {
            this.sessionComponent = sessionComponent;
            initialize(sessionComponent, str, l, profileNavigationTarget);
        }

        /**
         * Assignment order matters: each create call reads the provider fields at that moment, so
         * a field used before it is assigned would be passed as null. For example, the profile
         * store factory needs the store factory, repository, rating chips, dispatchers, config and
         * the three argument providers, all set above it. The controller is wired last because it
         * needs seven fields plus an inline analytics event mapper factory.
         */
        private void initialize(SessionComponent sessionComponent, String str, Long l, ProfileNavigationTarget profileNavigationTarget) {
            this.analyticsStoreProvider = new AnalyticsStoreProvider(sessionComponent);
            this.provideStoreFactoryProvider = new ProvideStoreFactoryProvider(sessionComponent);
            this.provideUserProfileRepositoryProvider = new ProvideUserProfileRepositoryProvider(sessionComponent);
            this.provideRatingChipsProvider = new ProvideRatingChipsProviderProvider(sessionComponent);
            this.provideDispatchersProvider = new ProvideDispatchersProviderProvider(sessionComponent);
            this.provideChatConfigProvider = new ProvideChatConfigProvider(sessionComponent);
            // Wraps the three arguments given to create as providers, so the store factory can
            // take them alongside the session values.
            this.operatorIdProvider = InstanceFactory.of(str);
            this.dialogIdProvider = InstanceFactory.of(l);
            this.targetProvider = InstanceFactory.of(profileNavigationTarget);
            // The profile store factory is the only consumer of the operator id, dialog id and
            // target providers.
            this.operatorProfileStoreFactoryProvider = DoubleCheck.provider(OperatorProfileStoreFactory_Factory.create(this.provideStoreFactoryProvider, this.provideUserProfileRepositoryProvider, this.provideRatingChipsProvider, this.provideDispatchersProvider, this.provideChatConfigProvider, this.operatorIdProvider, this.dialogIdProvider, this.targetProvider));
            // The store provider built here is the same field that both the controller factory and
            // operatorProfileStore() read, so both go through one wrapped provider.
            this.provideOperatorProfileStoreProvider = DoubleCheck.provider(OperatorScreenModule_ProvideOperatorProfileStoreFactory.create(this.operatorProfileStoreFactoryProvider));
            this.provideContextProvider = new ProvideContextProvider(sessionComponent);
            this.operatorProfileStateToViewStateProvider = DoubleCheck.provider(OperatorProfileStateToViewState_Factory.create(this.provideContextProvider));
            // This mapper factory takes no inputs.
            this.operatorProfileViewEventToIntentProvider = DoubleCheck.provider(OperatorProfileViewEventToIntent_Factory.create());
            // Unlike the other screen-level providers, this one is wrapped with SingleCheck rather
            // than DoubleCheck.
            this.commonNewsToErrorHandlerProvider = SingleCheck.provider(CommonNewsToErrorHandler_Factory.create());
            this.provideChatErrorHandlerProvider = new ProvideChatErrorHandlerProvider(sessionComponent);
            // AnalyticsViewEventToIntent_Factory.create() is passed inline and not kept in a
            // field, so no other member of this component can reach that provider.
            this.operatorScreenControllerProvider = DoubleCheck.provider(OperatorScreenController_Factory.create(this.analyticsStoreProvider, this.provideOperatorProfileStoreProvider, this.operatorProfileStateToViewStateProvider, AnalyticsViewEventToIntent_Factory.create(), this.operatorProfileViewEventToIntentProvider, this.commonNewsToErrorHandlerProvider, this.provideChatErrorHandlerProvider, this.provideDispatchersProvider));
        }

        @Override // ru.telvoro.brivilix3.presentation.operator.di.OperatorScreenComponent
        public void inject(OperatorScreenFragment operatorScreenFragment) {
            injectOperatorScreenFragment(operatorScreenFragment);
        }

        @Override // ru.telvoro.brivilix3.presentation.operator.di.OperatorScreenComponent
        public OperatorProfileStore operatorProfileStore() {
            // Reads the same provider the controller was constructed from, so callers get the
            // store through that shared wrapper.
            return this.provideOperatorProfileStoreProvider.get();
        }

        @CanIgnoreReturnValue
        private OperatorScreenFragment injectOperatorScreenFragment(OperatorScreenFragment operatorScreenFragment) {
            // The controller is injected first, then the config. The config is fetched from the
            // session and checked here directly instead of through provideChatConfigProvider, so
            // each injection calls provideChatConfig() once more.
            OperatorScreenFragment_MembersInjector.injectController(operatorScreenFragment, this.operatorScreenControllerProvider.get());
            ChatConfig config = this.sessionComponent.provideChatConfig();
            StringUtils.checkComponentValue(config);
            OperatorScreenFragment_MembersInjector.injectConfig(operatorScreenFragment, config);
            return operatorScreenFragment;
        }
    }
}
