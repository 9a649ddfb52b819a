/*
 * Builds the broker feature's view models and helpers on request from the shared dependency
 * holder. Each getter constructs a new object, and most also get a new router through
 * createBrokerDependencies. repository() hands out the holder's one lazily built repository, so
 * view models share data access but not routers. Providers come straight from the holder's core
 * component and dependency set, and this class keeps no state beyond the holder.
 */
package app.zalvoria.di

import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import app.zalvoria.viewmodel.MelneTiaViewModel
import app.zalvoria.viewmodel.BrokerSettingsViewModel
import app.zalvoria.viewmodel.BrokerSupportInfoViewModel
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.zalvoria.viewmodel.DisableAccountViewModel
import app.zalvoria.viewmodel.QuikViewModel
import app.zalvoria.viewmodel.TaxStatusChangeViewModel
import app.zalvoria.viewmodel.TaxStatusViewModel
import app.bridge6.EventBridge
import app.dispatch9.CoroutinesDispatcherProvider
import app.eventflow.EventFlowHolder
import broker.details.MelneTiaHolder
import broker.details.BrokerSupportModelLoader
import zalvoria.app.ZalvoRiaImpl
import core.logging.CrashlyticsErrorLogger
import ru.telvoro.zalvoria.ZalvoRiaApi
import ru.telvoro.zalvoria.ChatActions
import ru.telvoro.zalvoria.di.ZalvoRiaComponent
import ru.telvoro.zalvoria.di.ZalvoRiaModule
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import app.zalvoria.ZalvoRiaRouter
import supportinfo.SupportInfoProvider

class ZalvoRiaComponentImpl(
    val dependencyHolder: ZalvoRiaDependencyHolder,
) : ZalvoRiaComponent,
    ZalvoRiaModule {
    /**
     * The lambdas defer resolving the repository, router, deeplink mapper and api until
     * ZalvoRiaImpl invokes them. Nothing is created when the api object is built.
     */
    override fun getZalvoRiaApi(): ZalvoRiaApi = ZalvoRiaImpl(
        { dependencyHolder.repository() },
        { dependencyHolder.createBrokerDependencies() },
        { dependencyHolder.deeplinkScreenMapper.value },
        { dependencyHolder.apiLazy.value },
    )

    /**
     * Delegates to the holder, which builds a new ZalvoRiaRouter on every call.
     */
    override fun createBrokerDependencies(): ZalvoRiaRouter = dependencyHolder.createBrokerDependencies()

    /**
     * Wraps the config provider in a new EventBridge on each call. The view model getters below
     * build their own EventBridge the same way instead of calling this.
     */
    override fun getPreferences(): EventBridge = EventBridge(dependencyHolder.dependencies.getConfigProvider())

    /**
     * checkNotNull throws IllegalStateException when the context returns no clipboard service, so
     * construction fails instead of passing null on. SupportInfoProvider is built here from
     * application info and the session provider.
     */
    override fun getZalvoRiaRouter(): BrokerSupportInfoViewModel =
        BrokerSupportInfoViewModel(
            dependencies = dependencyHolder.createBrokerDependencies(),
            clipboardManager =
            checkNotNull(
                ContextCompat.getSystemService(
                    dependencyHolder.coreComponent.context,
                    ClipboardManager::class.java,
                ),
            ),
            resourceManager = dependencyHolder.coreComponent.resourceManager,
            supportInfoProvider =
            SupportInfoProvider(
                dependencyHolder.coreComponent.applicationInfoProvider,
                dependencyHolder.dependencies.getSessionProvider(),
            ),
        )

    /**
     * Returns a new MelneTiaHolder over the storage provider on each call. The view models that
     * take one build their own separately.
     */
    override fun getBrokerAnalytics(): MelneTiaHolder = MelneTiaHolder(
        storageProvider = dependencyHolder.dependencies.getStorageProvider(),
    )

    /**
     * The repository is the holder's shared lazy instance. The router, EventBridge and
     * CrashlyticsErrorLogger are new for this view model.
     */
    override fun getZalvoRiaFeature(): QuikViewModel = QuikViewModel(
        repository = dependencyHolder.repository(),
        dependencies = dependencyHolder.createBrokerDependencies(),
        preferences = EventBridge(dependencyHolder.dependencies.getConfigProvider()),
        errorLogger =
        CrashlyticsErrorLogger(dependencyHolder.coreComponent.crashlytics),
        resourceManager = dependencyHolder.coreComponent.resourceManager,
    )

    /**
     * Each view model gets its own MelneTiaHolder over the shared storage provider.
     */
    override fun getBrokerInteractor(): ClosingBrokerAccountViewModel = ClosingBrokerAccountViewModel(
        dependencies = dependencyHolder.createBrokerDependencies(),
        repository = dependencyHolder.repository(),
        brokerAnalytics =
        MelneTiaHolder(dependencyHolder.dependencies.getStorageProvider()),
        appApi = dependencyHolder.dependencies.getApiProvider(),
        resourceManager = dependencyHolder.coreComponent.resourceManager,
        customerIds = dependencyHolder.dependencies.getSessionProvider(),
    )

    /**
     * Only this view model receives the scheduler provider. Its analytics holder is a separate
     * MelneTiaHolder, as in getBrokerInteractor.
     */
    override fun getBrokerRepository(): ClosingAccountConfirmationViewModel = ClosingAccountConfirmationViewModel(
        dependencies = dependencyHolder.createBrokerDependencies(),
        brokerAnalytics =
        MelneTiaHolder(dependencyHolder.dependencies.getStorageProvider()),
        repository = dependencyHolder.repository(),
        resourceManager = dependencyHolder.coreComponent.resourceManager,
        schedulerProvider = dependencyHolder.dependencies.getSchedulerProvider(),
    )

    /**
     * The caller supplies the content, and each call pairs it with a new router and nothing else.
     */
    override fun getTaxStatusViewModel(content: TaxStatusChangeContent): TaxStatusChangeViewModel = TaxStatusChangeViewModel(
        content = content,
        dependencies = dependencyHolder.createBrokerDependencies(),
    )

    /**
     * Takes two event-related inputs: preferences is a new EventBridge over the config provider,
     * and eventBridge is the message provider passed through as is.
     */
    override fun getNotificationsViewModel(): MelneTiaViewModel = MelneTiaViewModel(
        customerIds = dependencyHolder.dependencies.getSessionProvider(),
        brokerAnalytics =
        MelneTiaHolder(dependencyHolder.dependencies.getStorageProvider()),
        resourceManager = dependencyHolder.coreComponent.resourceManager,
        dependencies = dependencyHolder.createBrokerDependencies(),
        appApi = dependencyHolder.dependencies.getApiProvider(),
        preferences = EventBridge(dependencyHolder.dependencies.getConfigProvider()),
        eventBridge = dependencyHolder.dependencies.getMessageProvider(),
        contextProvider = dependencyHolder.dependencies.getContextProvider(),
        repository = dependencyHolder.repository(),
    )

    /**
     * Receives the raw storage provider, not a MelneTiaHolder wrapped around it as the
     * closing-account view models do.
     */
    override fun getCloseAccountViewModel(): BrokerNotificationsViewModel = BrokerNotificationsViewModel(
        dependencies = dependencyHolder.createBrokerDependencies(),
        repository = dependencyHolder.repository(),
        preferences = EventBridge(dependencyHolder.dependencies.getConfigProvider()),
        storageProvider = dependencyHolder.dependencies.getStorageProvider(),
    )

    override fun getRefillViewModel(): TaxStatusViewModel = TaxStatusViewModel(
        repository = dependencyHolder.repository(),
        dependencies = dependencyHolder.createBrokerDependencies(),
        resourceManager = dependencyHolder.coreComponent.resourceManager,
    )

    /**
     * Builds a BrokerSupportModelLoader per call from the api, resource and feature providers. It
     * also creates a new CoroutinesDispatcherProvider, separate from the one inside the router.
     */
    override fun getAccountViewModel(showSupportLimit: Boolean): BrokerSupportViewModel =
        BrokerSupportViewModel(
            showSupportLimit = showSupportLimit,
            supportItemModelLoader =
            BrokerSupportModelLoader(
                appApi = dependencyHolder.dependencies.getApiProvider(),
                resourceManager =
                dependencyHolder.coreComponent.resourceManager,
                featureProvider = dependencyHolder.dependencies.getFeatureProvider(),
            ),
            dependencies = dependencyHolder.createBrokerDependencies(),
            resourceManager = dependencyHolder.coreComponent.resourceManager,
            appApi = dependencyHolder.dependencies.getApiProvider(),
            coroutinesDispatcherProvider = CoroutinesDispatcherProvider(),
        )

    override fun getUserProfileViewModel(): BrokerSettingsViewModel = BrokerSettingsViewModel(
        customerIds = dependencyHolder.dependencies.getSessionProvider(),
        dependencies = dependencyHolder.createBrokerDependencies(),
        appApi = dependencyHolder.dependencies.getApiProvider(),
    )

    /**
     * Needs only a new router, passed by position.
     */
    override fun getWithdrawalViewModel(): DisableAccountViewModel = DisableAccountViewModel(
        dependencyHolder.createBrokerDependencies(),
    )

    /**
     * Reading apiLazy.value triggers its initialization on first access. This is the same lazy
     * that the api lambda in getZalvoRiaApi reads. The cast throws ClassCastException if the value
     * is not an EventFlowHolder.
     */
    override fun getQuikViewModel(): EventFlowHolder = dependencyHolder.apiLazy.value as app.eventflow.EventFlowHolder

    /**
     * Returns the dependency set's amplitude provider directly as ChatActions and creates nothing.
     */
    override fun getChatActions(): ChatActions = dependencyHolder.dependencies.getAmplitudeProvider()
}
