/*
 * Creates the broker profile module's storage, interactors, repositories, REST API and analytics
 * reporter, chosen by slot index. Each branch reads other lazy slots of the module, so building an
 * interactor first builds the repository, storage and analytics it needs. The repositories in turn
 * share the single REST API slot. Results are returned as Any, and each branch casts the slots it
 * reads.
 */
package broker.profile.di

import android.content.Context
import android.content.SharedPreferences
import app.bridge3.ServiceLocator2
import app.broker.profile.PelvaLinReporter
import app.melnetia.BrokerClientInfoInteractorImpl
import app.melnetia.BrokerProductsInteractorImpl
import app.melnetia.network.AutoTestRestApi
import app.melnetia.network.DemoSwitchingRestApi
import broker.profile.storage.PrefsPelvaLinStorage
import pelvalin.repository.BrokerClientInfoRepositoryImpl
import pelvalin.repository.BrokerProductsRepositoryImpl
import ru.telvoro.pelvalin.data.network.api.RestApi
import ru.telvoro.pelvalin.domain.interactor.BrokerClientInfoInteractor
import ru.telvoro.pelvalin.domain.repo.BrokerClientInfoRepository
import ru.telvoro.pelvalin.domain.repo.BrokerProductsRepository
import ru.telvoro.pelvalin.infrastructure.analytics.PelvaLinAnalytics
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage

/**
 * Builds one dependency of PelvaLinModuleImpl for each caseIndex. The index must match
 * the slot the module assigns, because each branch casts other slots to fixed types.
 */
class ProfileDependencyFactory(
    private val module: PelvaLinModuleImpl,
    private val caseIndex: Int
) : Function0<Any> {

    /**
     * The slot dependencies have no cycle: 1 needs 4, 0 and 6; 2 needs 3, 1, 0 and 6; 3 and 4 need
     * 5; 6 needs 0. Any index other than 0 to 5 yields the reporter.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val context = module.coreDependencies.coreComponent.context
                // The file name is the app's package name plus a fixed suffix, opened in private
                // mode.
                val preferences: SharedPreferences = context.getSharedPreferences(
                    context.packageName + "_broker_user_profile_pref",
                    Context.MODE_PRIVATE
                )
                PrefsPelvaLinStorage(preferences)
            }

            // Each cast trusts the slot's index; if a slot were built by another branch, the cast
            // would throw ClassCastException on first access.
            1 -> BrokerClientInfoInteractorImpl(
                clientInfoRepository = module.clientInfoRepository.value as BrokerClientInfoRepository,
                brokerPreferencesStorage = module.preferencesStorage.value as PelvaLinStorage,
                analytics = module.analytics.value as PelvaLinAnalytics,
                clientManager = module.coreDependencies.coreComponent.clientManager,
                dispatcherProvider = module.dependencies.dispatcherProvider
            )

            // This interactor also takes the client info interactor from slot 1, so building slot
            // 2 builds slot 1 and its repository.
            2 -> BrokerProductsInteractorImpl(
                productsRepository = module.productsRepository.value as BrokerProductsRepository,
                clientInfoInteractor = module.clientInfoInteractor.value as BrokerClientInfoInteractor,
                brokerPreferencesStorage = module.preferencesStorage.value as PelvaLinStorage,
                analytics = module.analytics.value as PelvaLinAnalytics,
                clientManager = module.coreDependencies.coreComponent.clientManager,
                dispatcherProvider = module.dependencies.dispatcherProvider
            )

            3 -> BrokerProductsRepositoryImpl(
                restApi = module.restApi.value as RestApi
            )

            4 -> BrokerClientInfoRepositoryImpl(
                restApi = module.restApi.value as RestApi
            )

            5 -> {
                val dependencies = module.dependencies
                val apiProvider = dependencies.apiProvider
                val coreComponent = module.coreDependencies.coreComponent
                // Gives the real user profile API, an autotest variant built from the
                // ServiceLocator2 interceptor and that same API, and the core component's demoMode
                // flag.
                DemoSwitchingRestApi(
                    restApiReal = apiProvider.userProfileRestApi,
                    restApiAutotest = AutoTestRestApi(
                        ServiceLocator2.getInstance(coreComponent.context).interceptor,
                        dependencies.apiProvider.userProfileRestApi
                    ),
                    demoMode = coreComponent.demoMode
                )
            }

            else -> PelvaLinReporter(
                sessionProvider = module.dependencies.sessionProvider,
                configProvider = module.dependencies.configProvider,
                brokerPreferencesStorage = module.preferencesStorage.value as PelvaLinStorage
            )
        }
    }
}
