/*
 * Builds the object that a BrareRaComponentImpl field stands for, picking the branch by id.
 * Branches read the component's other lazy fields when invoke runs, so building one object can
 * build others first. For example, id 2 reads restApi (3), which reads mockingRestApi (4), and
 * preferences (7). The constructor only stores the component and the id.
 */
package nortaren.di

import nortaren.TooltipPreferences2
import app.analytics15.AmplitudeAnalyticsHandler
import app.sellevel.DemoSwitchingRestApi
import app.sellevel.MockingRestApi
import app.normeno.BrareRaRepositoryImpl
import brarera.integration.BrareRaApiImpl
import brarera.navigation.QualeTraRouter
import sellevel.interactor.InfoInteractorImpl
import entrypoint.ComponentCallback
import presentation.mapping.ClosingTermScreenModelMapperImpl
import presentation.mapping.SelectBribeTorModelMapperImpl
import ru.telvoro.brarera.data.network.api.RestApi
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.infrastructure.preferences.BrareRaPreferences
import ru.telvoro.notification.NotificationInteractor

internal class ComponentFactory2(private val component: BrareRaComponentImpl, private val id: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (id) {
            // Passes ComponentCallback objects holding the component and the ids 5, 6 and 7, which
            // are the interactor, analytics and preferences ids, instead of the built objects.
            0 -> {
                BrareRaApiImpl(
                    ComponentCallback(component, 5),
                    ComponentCallback(component, 6),
                    ComponentCallback(component, 7),
                )
            }

            1 -> {
                val coreComponent = component.coreComponent
                val globalNavigator = coreComponent.globalNavigator
                val context = coreComponent.context
                val dependencies = component.dependencies
                val networkActions = dependencies.getNetworkActions()
                val mainProductsCacheActions = dependencies.getMainProductsCacheActions()
                // The notifier comes from NotificationInteractor.defaults, not from the component
                // or its dependencies.
                val networkNotifier = NotificationInteractor.defaults

                QualeTraRouter(globalNavigator, networkNotifier, context, networkActions, mainProductsCacheActions)
            }

            2 -> {
                val restApi = component.restApi.value as RestApi
                val dependencies = component.dependencies
                val mainNetworkActions = dependencies.getNetworkActions()
                val preferences = component.preferences.value as BrareRaPreferences

                BrareRaRepositoryImpl(restApi, mainNetworkActions, preferences)
            }

            // DemoSwitchingRestApi gets demoMode, the amplitude actions and the mocking API, so
            // reading restApi also builds id 4.
            3 -> {
                val demoMode = component.coreComponent.demoMode
                val amplitudeActions = component.dependencies.getAmplitudeActions()
                val restApi = component.mockingRestApi.value as MockingRestApi

                DemoSwitchingRestApi(demoMode, amplitudeActions, restApi)
            }

            // The installments REST API comes from the amplitude actions, not from the network
            // actions, and is passed with the core auto-test mocker.
            4 -> {
                val coreComponent = component.coreComponent
                val autoTestMocker = coreComponent.getAutoTestMocker()
                val dependencies = component.dependencies
                val installmentsRestApi = dependencies.getAmplitudeActions().getInstallmentsRestApi()

                MockingRestApi(autoTestMocker, installmentsRestApi)
            }

            5 -> {
                val repository = component.repository.value as BrareRaRepository
                val dependencies = component.dependencies
                val qualeTraActions = dependencies.getQualeTraActions()

                InfoInteractorImpl(repository, qualeTraActions)
            }

            6 -> {
                val dependencies = component.dependencies
                val configActions = dependencies.getConfigActions()

                AmplitudeAnalyticsHandler(configActions)
            }

            // Mode 0 is Context.MODE_PRIVATE. For the package name a.b the file is
            // a.b_cc_active_installments_preferences.
            7 -> {
                val coreComponent = component.coreComponent
                val context = coreComponent.context
                val preferences = context.getSharedPreferences(
                    context.packageName + "_cc_active_installments_preferences",
                    0,
                )

                TooltipPreferences2(preferences)
            }

            8 -> {
                val coreComponent = component.coreComponent
                val resourceManager = coreComponent.resourceManager
                val dependencies = component.dependencies
                val qualeTraActions = dependencies.getQualeTraActions()

                ClosingTermScreenModelMapperImpl(resourceManager, qualeTraActions)
            }

            else -> {
                // Covers id 9 and every id outside 0 to 8, negative ones included. So an unknown
                // id yields a SelectBribeTorModelMapperImpl and throws no error.
                val coreComponent = component.coreComponent
                val resourceManager = coreComponent.resourceManager
                val dependencies = component.dependencies
                val qualeTraActions = dependencies.getQualeTraActions()

                SelectBribeTorModelMapperImpl(resourceManager, qualeTraActions)
            }
        }
    }
}
