/*
 * Builds the auth settings screen objects (six view models, an event bridge and the network
 * actions) from the parent component it is constructed with. Each view model getter starts from
 * the router returned by createSettingsParams. It then adds what it needs from the parent's
 * dependencies, its core component and its value holders, and passes them by position to a
 * constructor. Apart from getNetworkActions, every getter builds new objects on each call, so two
 * calls give two distinct view models. No state is kept here beyond the parent reference.
 */
package app.authsettings.di;

import app.analytics2.DependencyHolder;

import app.bridge3.AppDependencies10;

import app.authsettings.flow.AuthSettingsViewModel;
import app.authsettings.flow.AuthorizedDevicesViewModel;
import app.authsettings.flow.CardsForAuthViewModel;
import app.authsettings.flow.ChangeLoginViewModel;
import app.authsettings.flow.ChangePasswordViewModel;
import app.authsettings.flow.ChangePasswordViewModel2;
import app.authsettings.flow.SsoViewModel;

import app.bridge6.EventBridge;

import app.lansaria.LoginRulesChecker;

import app.delegate.TaggedDelegate;

import app.cardmapper.CardWithAuthStateMapper;

import app.api4.DelegatingAdapter;

import app.core.factory.ComponentPropertyReference;

import auth.credentials.CredentialsInteractorImpl;

import devices.DeviceMapper;

import mapper.AuthorizedDeviceMapper;

import authsettings.routing.AuthSettingsRouter;

import ru.telvoro.authsettings.AuthSettingsApi;
import ru.telvoro.authsettings.AuthSettingsDependencies;
import ru.telvoro.authsettings.NetworkActions;
import ru.telvoro.authsettings.di.AuthSettingsComponent;
import ru.telvoro.authsettings.di.AuthSettingsModule;
import ru.telvoro.authsettings.infrastructure.LoginRulesProviderImpl;
import ru.telvoro.authsettings.infrastructure.analytics.AnalyticsEventHandler;
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordErrorTypeMapper;
import ru.telvoro.authsettings.presentation.ui.mapper.PasswordRuleNameMapper;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.Crashlytics;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;

public final class AuthSettingsComponentImpl implements AuthSettingsComponent, AuthSettingsModule {
    /**
     * Sole source of every collaborator; it is set once in the constructor and read by every
     * getter.
     */
    public final AuthSettingsComponent2 parent;

    public AuthSettingsComponentImpl(AuthSettingsComponent2 authSettingsComponent2) {
        this.parent = authSettingsComponent2;
    }

    @Override
    public final AuthSettingsApi getAuthSettingsApi() {
        // Builds a new EventBridge on each call around a reference made from the parent itself and
        // the fixed integer 15, not around any object resolved from the parent.
        return new EventBridge(new ComponentPropertyReference(parent, 15));
    }

    @Override
    public final ChangePasswordViewModel2 getChangePasswordViewModel2() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter createSettingsParams = authSettingsComponent2.createSettingsParams();
        CredentialsInteractorImpl credentialsInteractorImpl = authSettingsComponent2.credentialsInteractor();
        AuthSettingsDependencies authSettingsDependencies = authSettingsComponent2.dependencies;
        AppDependencies10 provideSchedulers = authSettingsDependencies.provideSchedulers();
        CoreComponent coreComponent = authSettingsComponent2.coreComponent;
        ResourceManager resourceManager = coreComponent.getResourceManager();
        // These casts assume serviceLazyE holds a PasswordRuleNameMapper and serviceLazyF a
        // PasswordErrorTypeMapper; a value of any other type throws ClassCastException here.
        PasswordRuleNameMapper passwordRuleNameMapper = (PasswordRuleNameMapper) authSettingsComponent2.serviceLazyE.getValue();
        PasswordErrorTypeMapper passwordErrorTypeMapper = (PasswordErrorTypeMapper) authSettingsComponent2.serviceLazyF.getValue();
        Crashlytics crashlytics = coreComponent.getCrashlytics();
        AppDependencies10 provideLogger = authSettingsDependencies.provideLogger();
        // The constructor order differs from the fetch order: logger comes before schedulers, and
        // the error type mapper before the rule name mapper. Logger and schedulers are both
        // AppDependencies10, so the compiler won't catch a swap.
        return new ChangePasswordViewModel2(createSettingsParams, provideLogger, provideSchedulers, passwordErrorTypeMapper, passwordRuleNameMapper, crashlytics, resourceManager, credentialsInteractorImpl);
    }

    @Override
    public final SsoViewModel getSsoViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        AppDependencies10 appDependencies10ProvideSchedulers = authSettingsComponent2.dependencies.provideSchedulers();
        // Only the router and schedulers reach this view model; no credentials, logger or
        // resources are passed.
        return new SsoViewModel(authSettingsRouterCreateSettingsParams, appDependencies10ProvideSchedulers);
    }

    @Override
    public final NetworkActions getNetworkActions() {
        // Returns whatever provideConfigs gives, with no wrapping and no new object built here.
        return this.parent.dependencies.provideConfigs();
    }

    @Override
    public final ChangeLoginViewModel getChangeLoginViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        AuthSettingsDependencies authSettingsDependencies = authSettingsComponent2.dependencies;
        AppDependencies10 appDependencies10ProvideSchedulers = authSettingsDependencies.provideSchedulers();
        CredentialsInteractorImpl credentialsInteractorImplA = authSettingsComponent2.credentialsInteractor();
        // A new LoginRulesChecker over a new LoginRulesProviderImpl is made on each call rather
        // than taken from the parent, so view models built here never share one.
        LoginRulesChecker loginRulesChecker = new LoginRulesChecker(new LoginRulesProviderImpl());
        CoreComponent coreComponent = authSettingsComponent2.coreComponent;
        ResourceManager resourceManager = coreComponent.getResourceManager();
        Crashlytics crashlytics = coreComponent.getCrashlytics();
        AppDependencies10 appDependencies10ProvideLogger = authSettingsDependencies.provideLogger();
        // Schedulers and logger share the type AppDependencies10, so their positions must be
        // matched to the constructor by hand.
        return new ChangeLoginViewModel(authSettingsRouterCreateSettingsParams, appDependencies10ProvideSchedulers, credentialsInteractorImplA, loginRulesChecker, resourceManager, crashlytics, appDependencies10ProvideLogger);
    }

    @Override
    public final ChangePasswordViewModel getChangePasswordViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        AuthSettingsDependencies authSettingsDependencies = authSettingsComponent2.dependencies;
        AppDependencies10 appDependencies10ProvideSchedulers = authSettingsDependencies.provideSchedulers();
        CredentialsInteractorImpl credentialsInteractorImplA = authSettingsComponent2.credentialsInteractor();
        AppDependencies10 appDependencies10ProvideLogger = authSettingsDependencies.provideLogger();
        CoreComponent coreComponent = authSettingsComponent2.coreComponent;
        ResourceManager resourceManager = coreComponent.getResourceManager();
        PasswordErrorTypeMapper passwordErrorTypeMapper = (PasswordErrorTypeMapper) authSettingsComponent2.serviceLazyF.getValue();
        PasswordRuleNameMapper passwordRuleNameMapper = (PasswordRuleNameMapper) authSettingsComponent2.serviceLazyE.getValue();
        Crashlytics crashlytics = coreComponent.getCrashlytics();
        // Takes the same collaborators as getChangePasswordViewModel2, in the same argument order;
        // only the class built differs.
        return new ChangePasswordViewModel(authSettingsRouterCreateSettingsParams, appDependencies10ProvideLogger, appDependencies10ProvideSchedulers, passwordErrorTypeMapper, passwordRuleNameMapper, crashlytics, resourceManager, credentialsInteractorImplA);
    }

    @Override
    public final AuthSettingsViewModel getAuthSettingsViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        AuthSettingsDependencies authSettingsDependencies = authSettingsComponent2.dependencies;
        AppDependencies10 appDependencies10ProvideStorage = authSettingsDependencies.provideStorage();
        AppDependencies10 appDependencies10ProvideSchedulers = authSettingsDependencies.provideSchedulers();
        AppDependencies10 appDependencies10ProvideLogger = authSettingsDependencies.provideLogger();
        // The value from authStorageLazy is cast to AnalyticsEventHandler;
        // getAuthorizedDevicesViewModel reads the same field, so both view models get whatever
        // object it yields.
        AnalyticsEventHandler analyticsEventHandler = (AnalyticsEventHandler) authSettingsComponent2.authStorageLazy.getValue();
        // Storage, schedulers and logger are three AppDependencies10 values passed by position, so
        // their order must follow the constructor exactly.
        return new AuthSettingsViewModel(authSettingsRouterCreateSettingsParams, appDependencies10ProvideStorage, appDependencies10ProvideSchedulers, analyticsEventHandler, appDependencies10ProvideLogger);
    }

    @Override
    public final AuthorizedDevicesViewModel getAuthorizedDevicesViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        // The delegate wraps a DependencyHolder built from the parent's service, the DeviceMapper
        // from serviceLazyG, the String from contextLazy, a logger and the auth API, all resolved
        // now, when the view model is created.
        TaggedDelegate taggedDelegate = new TaggedDelegate(new DependencyHolder(authSettingsComponent2.service(), (DeviceMapper) authSettingsComponent2.serviceLazyG.getValue(), (String) authSettingsComponent2.contextLazy.getValue(), authSettingsComponent2.dependencies.provideLogger(), authSettingsComponent2.dependencies.provideAuthApi()));
        AuthorizedDeviceMapper authorizedDeviceMapper = (AuthorizedDeviceMapper) authSettingsComponent2.serviceLazyH.getValue();
        CoreComponent coreComponent = authSettingsComponent2.coreComponent;
        ResourceManager resourceManager = coreComponent.getResourceManager();
        // Coroutine scope and crash reporting come straight from the core component, and the
        // analytics handler from the same authStorageLazy cast used for the auth settings view
        // model.
        return new AuthorizedDevicesViewModel(authSettingsRouterCreateSettingsParams, taggedDelegate, authorizedDeviceMapper, resourceManager, coreComponent.getCoroutineScope(), coreComponent.getCrashlytics(), (AnalyticsEventHandler) authSettingsComponent2.authStorageLazy.getValue());
    }

    @Override
    public final CardsForAuthViewModel getCardsForAuthViewModel() {
        AuthSettingsComponent2 authSettingsComponent2 = this.parent;
        AuthSettingsRouter authSettingsRouterCreateSettingsParams = authSettingsComponent2.createSettingsParams();
        // Unlike the devices delegate, this one wraps only a DelegatingAdapter over the parent's
        // service.
        TaggedDelegate taggedDelegate = new TaggedDelegate(new DelegatingAdapter(authSettingsComponent2.service()));
        // The card mapper comes from the parent field restApi, cast to CardWithAuthStateMapper; a
        // value of another type throws ClassCastException.
        CardWithAuthStateMapper cardWithAuthStateMapper = (CardWithAuthStateMapper) authSettingsComponent2.restApi.getValue();
        CoreComponent coreComponent = authSettingsComponent2.coreComponent;
        Crashlytics crashlytics = coreComponent.getCrashlytics();
        return new CardsForAuthViewModel(authSettingsRouterCreateSettingsParams, taggedDelegate, cardWithAuthStateMapper, crashlytics, coreComponent.getCoroutineScope(), coreComponent.getResourceManager());
    }
}
