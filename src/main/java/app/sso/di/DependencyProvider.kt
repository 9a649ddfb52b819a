/*
 * Supplies SSO dependencies through a zero-argument function: each DependencyProvider pairs a
 * SharedSsoComponentImpl with an index, and invoke constructs the object that index stands for. It
 * draws on the component's core component, its deps bundle and its other members. Every call
 * builds a new top-level object and nothing is cached here, so repeated invocation yields separate
 * instances. Several branches read lazy holders such as sharedPrefsLazy, so those component
 * members must be usable whenever invoke runs. Index 12 wires the SSO API from deferred references
 * rather than values, and any index outside 0 to 28 builds the login flow interactor.
 */
package app.sso.di

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.dispatch4.MultiRoleHolder
import ru.telvoro.sso.infrastructure.security.EncryptedDataCipher
import ru.telvoro.sso.infrastructure.security.EncryptedDataCipher2
import ru.telvoro.sso.infrastructure.security.EncryptedPrefsProvider
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import auth2.AuthAnalyticsManager
import app.auth4.SsoApiImpl
import ssodata.DeeplinkIntentTokenHandlerImpl
import ssodata.SsoSessionApiImpl
import ssoenvironment.SsoEnvironment
import ssoexternal.ExternalAuthInfoRepository
import ssoexternal.ExternalLogoutTokenRepository
import app.di.factory2.ModuleGetterReference
import app.auth.AutoAuthCredentialsImpl
import app.auth.AutoAuthInteractorImpl
import app.auth.BiometricsSetupImpl
import app.auth.ChangeCredentialsInteractorImpl
import ssointeractor.ClientProfileImpl
import ssointeractor.EntranceInteractorImpl
import ssointeractor.LoginFlowInteractor
import app.auth.LogoutInteractorImpl
import ssointeractor.QuickLoginInteractorImpl
import ssointeractor.SsoSessionUpdaterImpl
import raltetra.CrashlyticsNonFatalLogger
import app.factory10.LogoutTokenRepositoryImpl
import ssomocks.SwitchingAuthApi
import mocks.SwitchingRmcpOauthApi
import app.auth.storage.AuthDataStorageImpl
import ssotheme.ThemeResolver
import ssotoken.TokenCipherProvider

/**
 * Implements () -> Any?, so an instance can go wherever a plain provider lambda is expected. The
 * result is untyped, and callers must cast it to the type their index produces.
 */
class DependencyProvider(
    val component: SharedSsoComponentImpl,
    val index: Int,
) : () -> Any? {
        // Builds the dependency selected by index from the SSO component.
        override fun invoke(): Any? =
            when (index) {
                // Inside coreComponent.run the bare names globalNavigator, context, demoMode,
                // mockInterceptor and resourceManager resolve to the core component. SSO providers
                // are read explicitly from component.deps, and the session holder from the
                // component itself.
                0 ->
                    component.coreComponent
                        .run {
                            SsoEnvironment(
                                globalNavigator,
                                component.deps.policyProvider,
                                component.deps.biometricProvider,
                                component.deps.sessionProvider,
                                component.deps.accountProvider,
                                component.sessionHolder,
                                component.deps.navigationProvider,
                                component.deps.dialogProvider,
                                component.deps.deviceProvider,
                                context,
                                demoMode,
                                mockInterceptor,
                                component.deps.secondaryConfig,
                                component.deps.seamlessAuthConfigProvider,
                                component.deps.eventProvider,
                                component.deps.cryptoConfig,
                                component.deps.networkProvider,
                                resourceManager,
                            )
                        }

                // Reads nothing from the component except deps.themeProvider.
                1 ->
                    ThemeResolver(component.deps.themeProvider)

                // Inside deps.run, themeProvider and resourceProvider both resolve to the deps
                // object.
                2 ->
                    component.deps.run {
                        AuthAnalyticsManager(
                            themeProvider,
                            resourceProvider,
                        )
                    }

                // Uses the app context's default shared preferences rather than the
                // sharedPrefsLazy store read by the storage and cipher branches.
                3 -> {
                    val defaultSharedPreferences: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(component.coreComponent.context)
                    SsoSessionApiImpl(
                        defaultSharedPreferences,
                        component.ssoRepository,
                    )
                }

                // Branches 4, 5, 24, 25 and 26 all read the same sharedPrefsLazy holder, so they
                // share one preferences source.
                4 ->
                    component.run {
                        SecureSessionStorage(
                            sharedPrefsLazy.value,
                            deps.seamlessAuthConfigProvider,
                            coreComponent.crashlytics,
                        )
                    }

                // Branches 5, 24 and 26 build the same cipher type over the same preferences,
                // config and crashlytics and differ only in the data entry. This one uses
                // tokenDataEntry, while 24 and 26 use dataEntryLazy and dataEntryLazy2.
                5 ->
                    component.run {
                        EncryptedDataCipher(
                            sharedPrefsLazy.value,
                            deps.seamlessAuthConfigProvider,
                            coreComponent.crashlytics,
                            tokenDataEntry,
                        )
                    }

                6 ->
                    ClientProfileImpl(
                        component.deps.seamlessAuthConfigProvider,
                        component.coreComponent.corePreferences,
                        component.deps.authProvider,
                    )

                // The bare corePreferences, tokenCache and crashlytics come from the core
                // component. Every other argument is named through component or component.deps.
                7 ->
                    component.coreComponent.run {
                        SsoSessionUpdaterImpl(
                            component.ssoRepository,
                            component.internalRefreshTokenInteractor,
                            component.logoutTokenRepository,
                            component.authDataStorage,
                            corePreferences,
                            component.authHelper,
                            tokenCache,
                            crashlytics,
                            component.sessionMemory,
                            component.deps.themeProvider,
                            component.deps.seamlessAuthConfigProvider,
                            component.deps.requestAuthenticationProvider,
                            component.deps.trackerProvider,
                        )
                    }

                // Inside run, this is the core crashlytics instance being wrapped.
                8 ->
                    component.coreComponent.crashlytics.run {
                        CrashlyticsNonFatalLogger(this)
                    }

                // Inside deps.run the bare pinProvider, loginEventProvider, featureConfig,
                // eventProvider and seamlessAuthConfigProvider come from deps, and the rest from
                // component. The auto-auth credentials lazy is resolved here, at construction,
                // rather than passed on as a holder.
                9 ->
                    component.deps.run {
                        EntranceInteractorImpl(
                            pinProvider,
                            loginEventProvider,
                            component.ssoPreferences,
                            component.router,
                            component.pinManager,
                            component.authDataStorage,
                            featureConfig,
                            component.deeplinkIntentTokenHandler,
                            component.refreshTokenDataCipher,
                            component.sessionMemory,
                            component.logoutInteractor,
                            component.onePinInformationInteractor,
                            component.onePinSetupInteractor,
                            eventProvider,
                            seamlessAuthConfigProvider,
                            component.autoAuthCredentialsInteractorLazy.value,
                        )
                    }

                // Combines the core client manager and coroutine dispatchers with the auth state
                // provider from deps.
                10 ->
                    component.coreComponent.run {
                        AuthDataStorageImpl(
                            clientManager,
                            component.deps.authStateProvider,
                            coroutineDispatchers,
                        )
                    }

                11 ->
                    component.deps.deeplinkDialogProvider.run {
                        // The deeplink dialog provider is the only input, and this refers to it
                        // inside run.
                        DeeplinkIntentTokenHandlerImpl(this)
                    }

                // SsoApiImpl receives mostly deferred handles rather than built objects.
                // ComponentPropertyRef indexes 0 to 7 stand for pinManager,
                // refreshTokenDataCipher, router, sessionUpdater, sessionMemory, ssoRepository,
                // changeCredentialsInteractor and entranceInteractor, each read from the component
                // only when get is called. ModuleGetterReference and SsoProviderFactory handles
                // are likewise made from the component plus an index. Only context, tokenCache,
                // mockInterceptor, coroutineScope and viewStateStore are passed as current values.
                // Argument order must match the constructor exactly, because many handles share a
                // type and a swapped index would still compile.
                12 ->
                    SsoApiImpl(
                        ModuleGetterReference(component, 21),
                        ComponentPropertyRef(component, 0),
                        SsoProviderFactory(component, 7),
                        SsoProviderFactory(component, 8),
                        SsoProviderFactory(component, 10),
                        ComponentPropertyRef(component, 1),
                        ComponentPropertyRef(component, 2),
                        ComponentPropertyRef(component, 3),
                        ComponentPropertyRef(component, 4),
                        ComponentPropertyRef(component, 5),
                        ComponentPropertyRef(component, 6),
                        ComponentPropertyRef(component, 7),
                        ModuleGetterReference(component, 11),
                        ModuleGetterReference(component, 12),
                        component.coreComponent.context,
                        ModuleGetterReference(component, 13),
                        SsoProviderFactory(component, 11),
                        ModuleGetterReference(component, 14),
                        component.coreComponent.tokenCache,
                        ModuleGetterReference(component, 15),
                        ModuleGetterReference(component, 16),
                        ModuleGetterReference(component, 17),
                        ModuleGetterReference(component, 18),
                        ModuleGetterReference(component, 19),
                        component.coreComponent.mockInterceptor,
                        ModuleGetterReference(component, 20),
                        ModuleGetterReference(component, 22),
                        ModuleGetterReference(component, 23),
                        ModuleGetterReference(component, 24),
                        ModuleGetterReference(component, 25),
                        ModuleGetterReference(component, 26),
                        component.coreComponent.coroutineScope,
                        component.coreComponent.viewStateStore,
                        ModuleGetterReference(component, 27),
                        ModuleGetterReference(component, 28),
                        ModuleGetterReference(component, 29),
                        SsoProviderFactory(component, 12),
                    )

                // Reads tokenCipherLazy.value at construction and pairs it with the seamless-auth
                // config provider.
                13 ->
                    TokenCipherProvider(
                        component.tokenCipherLazy.value,
                        component.deps.seamlessAuthConfigProvider,
                    )

                // Fetches the config on every invoke and returns a list with one repository per
                // external application, keyed by its applicationId. Two configured applications
                // give a two-element list, and none gives an empty list.
                14 ->
                    component.deps.seamlessAuthConfigProvider
                        .getConfig(component.coreComponent.context)
                        .externalApplications
                        .map {
                            ExternalAuthInfoRepository(
                                it.applicationId,
                                component.coreComponent.context,
                                component.coreComponent.crashlytics,
                            )
                        }

                // Same shape as 14 but builds logout-token repositories, in the order of the
                // config's externalApplications.
                15 ->
                    component.deps.seamlessAuthConfigProvider
                        .getConfig(component.coreComponent.context)
                        .externalApplications
                        .map {
                            ExternalLogoutTokenRepository(
                                it.applicationId,
                                component.coreComponent.context,
                                component.coreComponent.crashlytics,
                            )
                        }

                // Takes two ciphers: refreshTokenDataCipher as a component member, and the value
                // held by dataCipherLazy.
                16 ->
                    component.run {
                        QuickLoginInteractorImpl(
                            ssoRepository,
                            ssoPreferences,
                            sessionMemory,
                            refreshTokenDataCipher,
                            dataCipherLazy.value,
                        )
                    }

                17 ->
                    component.run {
                        // Built only from component members plus deps.authProvider, without
                        // reading any lazy holder.
                        ChangeCredentialsInteractorImpl(
                            authDataStorage,
                            logoutInteractor,
                            authHelper,
                            sessionUpdater,
                            ssoRepository,
                            ssoPreferences,
                            deps.authProvider,
                        )
                    }

                18 ->
                    AutoAuthInteractorImpl(
                        component.ssoRepository,
                        component.authHelper,
                    )

                // Depends only on the core preferences.
                19 ->
                    AutoAuthCredentialsImpl(component.coreComponent.corePreferences)

                20 ->
                    component.run {
                        // Reads externalApplicationsLazy and externalApplicationTokensLazy at
                        // construction, alongside the core view state store.
                        LogoutInteractorImpl(
                            onePinInformationInteractor,
                            ssoRepository,
                            logoutTokenRepository,
                            externalApplicationsLazy.value,
                            internalAuthInformationRepository,
                            externalApplicationTokensLazy.value,
                            coreComponent.viewStateStore,
                        )
                    }

                21 ->
                    component.run {
                        // Reads internalRefreshTokenRepositoryLazy.value at construction and takes
                        // feature config from deps.
                        BiometricsSetupImpl(
                            deps.featureConfig,
                            quickLoginInteractor,
                            nonFatalLogger,
                            sessionMemory,
                            internalRefreshTokenRepositoryLazy.value,
                            onePinInformationInteractor,
                        )
                    }

                22 ->
                    component.coreComponent.run {
                        // Needs only the core context and crashlytics.
                        EncryptedPrefsProvider(
                            context,
                            crashlytics,
                        )
                    }

                23 ->
                    component.run {
                        // Reads three lazy holders, logoutManagerLazy, dataCipherLazy and
                        // intentCipherLazy, next to refreshTokenDataCipher. Because run targets
                        // component here, the client manager and coroutine scope are reached
                        // through coreComponent explicitly.
                        LogoutTokenRepositoryImpl(
                            ssoPreferences,
                            coreComponent.clientManager,
                            pinManager,
                            logoutManagerLazy.value,
                            refreshTokenDataCipher,
                            dataCipherLazy.value,
                            intentCipherLazy.value,
                            coreComponent.coroutineScope,
                            deps.featureConfig,
                            deps.authTypeChangerProvider,
                            deps.biometricProvider,
                            deps.sessionResourceProvider,
                        )
                    }

                24 ->
                    component.run {
                        // dataEntryLazy.value is the entry that separates this cipher from
                        // branches 5 and 26.
                        EncryptedDataCipher(
                            sharedPrefsLazy.value,
                            deps.seamlessAuthConfigProvider,
                            coreComponent.crashlytics,
                            dataEntryLazy.value,
                        )
                    }

                25 ->
                    component.run {
                        // Unlike the EncryptedDataCipher branches, this cipher takes no
                        // seamless-auth config provider. Its entry, refreshTokenDataEntry, is a
                        // plain member rather than a lazy.
                        EncryptedDataCipher2(
                            sharedPrefsLazy.value,
                            coreComponent.crashlytics,
                            refreshTokenDataEntry,
                        )
                    }

                26 ->
                    component.run {
                        // Identical to 24 except that the entry is dataEntryLazy2.value.
                        EncryptedDataCipher(
                            sharedPrefsLazy.value,
                            deps.seamlessAuthConfigProvider,
                            coreComponent.crashlytics,
                            dataEntryLazy2.value,
                        )
                    }

                27 ->
                    component.coreComponent.run {
                        // Both API branches take demoMode and mockInterceptor from the core
                        // component plus deps.demoAuthProvider. This one also passes the context.
                        SwitchingAuthApi(
                            demoMode,
                            mockInterceptor,
                            component.deps.demoAuthProvider,
                            context,
                        )
                    }

                28 ->
                    component.coreComponent.run {
                        SwitchingRmcpOauthApi(
                            demoMode,
                            mockInterceptor,
                            component.deps.demoAuthProvider,
                        )
                    }

                else ->
                    component.run {
                        // Reached for 29 and for every other unmatched index, negatives included.
                        // Each call also creates a new MultiRoleHolder from feature config and the
                        // global navigator, and featureConfig is passed a second time directly.
                        LoginFlowInteractor(
                            router,
                            sessionMemory,
                            authDataStorage,
                            nonFatalLogger,
                            MultiRoleHolder(
                                deps.featureConfig,
                                coreComponent.globalNavigator,
                            ),
                            deps.featureConfig,
                            refreshTokenDataCipher,
                            analyticsManager,
                        )
                    }
            }
    }
