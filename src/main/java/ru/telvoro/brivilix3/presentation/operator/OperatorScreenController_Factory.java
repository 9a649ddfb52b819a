/*
 * Builds OperatorScreenController instances for dependency injection. The factory keeps one
 * Provider per controller dependency, and each get() pulls a value from all eight and passes them
 * to newInstance, which calls the controller's constructor. create is the static entry point the
 * component uses. newInstance lets callers that already hold the values build a controller without
 * providers.
 */
package ru.telvoro.brivilix3.presentation.operator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileStateToViewState;
import ru.telvoro.brivilix3.presentation.operator.mapper.OperatorProfileViewEventToIntent;
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OperatorScreenController_Factory implements Factory<OperatorScreenController> {
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor,
     * not the field order, fixes which Provider feeds which controller argument.
     */
    private final Provider<AnalyticsStore> analyticsStoreProvider;
    private final Provider<AnalyticsViewEventToIntent> analyticsViewEventToIntentProvider;
    private final Provider<DispatchersProvider> dispatchersProvider;
    private final Provider<ChatErrorHandler> errorHandlerProvider;
    private final Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;
    private final Provider<OperatorProfileViewEventToIntent> profileViewEventToIntentProvider;
    private final Provider<OperatorProfileStore> profileStoreProvider;
    private final Provider<OperatorProfileStateToViewState> profileStateToViewStateProvider;

    /**
     * Parameter order must match create: provider is the analytics store, provider2 the profile
     * store, provider3 the state mapper, provider4 the analytics event mapper, provider5 the
     * profile event mapper, provider6 the news handler, provider7 the error handler and provider8
     * the dispatchers. Every type is distinct, so a misordered argument fails to compile.
     */
    public OperatorScreenController_Factory(Provider<AnalyticsStore> provider, Provider<OperatorProfileStore> provider2, Provider<OperatorProfileStateToViewState> provider3, Provider<AnalyticsViewEventToIntent> provider4, Provider<OperatorProfileViewEventToIntent> provider5, Provider<CommonNewsToErrorHandler> provider6, Provider<ChatErrorHandler> provider7, Provider<DispatchersProvider> provider8) {
        this.analyticsStoreProvider = provider;
        this.profileStoreProvider = provider2;
        this.profileStateToViewStateProvider = provider3;
        this.analyticsViewEventToIntentProvider = provider4;
        this.profileViewEventToIntentProvider = provider5;
        this.commonNewsToErrorHandlerProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.dispatchersProvider = provider8;
    }

    public static OperatorScreenController_Factory create(Provider<AnalyticsStore> provider, Provider<OperatorProfileStore> provider2, Provider<OperatorProfileStateToViewState> provider3, Provider<AnalyticsViewEventToIntent> provider4, Provider<OperatorProfileViewEventToIntent> provider5, Provider<CommonNewsToErrorHandler> provider6, Provider<ChatErrorHandler> provider7, Provider<DispatchersProvider> provider8) {
        return new OperatorScreenController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Argument order here is the controller constructor's order, which matches the create order.
     * Each call constructs a new controller.
     */
    public static OperatorScreenController newInstance(AnalyticsStore analyticsStore, OperatorProfileStore operatorProfileStore, OperatorProfileStateToViewState operatorProfileStateToViewState, AnalyticsViewEventToIntent analyticsViewEventToIntent, OperatorProfileViewEventToIntent operatorProfileViewEventToIntent, CommonNewsToErrorHandler commonNewsToErrorHandler, ChatErrorHandler chatErrorHandler, DispatchersProvider dispatchersProvider) {
        return new OperatorScreenController(analyticsStore, operatorProfileStore, operatorProfileStateToViewState, analyticsViewEventToIntent, operatorProfileViewEventToIntent, commonNewsToErrorHandler, chatErrorHandler, dispatchersProvider);
    }

    @Override // javax.inject.Provider
    public OperatorScreenController get() {
        return newInstance(this.analyticsStoreProvider.get(), this.profileStoreProvider.get(), this.profileStateToViewStateProvider.get(), this.analyticsViewEventToIntentProvider.get(), this.profileViewEventToIntentProvider.get(), this.commonNewsToErrorHandlerProvider.get(), this.errorHandlerProvider.get(), this.dispatchersProvider.get());
    }
}
