/*
 * Builds the dependencies of DetailsComponentImpl, one per caseIndex, as the factory function
 * behind each of its LazyFactory fields. invoke returns Any, so every caller casts the value to
 * the type it expects. Several cases read other fields of the same component, such as restApi,
 * tlsRestApi, config and accountStateRepository, so building one dependency can trigger building
 * those first. Any index outside 0 to 11 yields a TlsRestApi stub proxy.
 */
package bravitro.details.di

import app.bridge.ServiceLocator2
import app.bridge.StubProvider
import app.core.factory.ComponentPropertyReference
import app.brametro.ZalviNixApiImpl
import app.bravitro.mapping2.BraviTroErrorMapperImpl
import app.bravitro.mapping2.BraviTroPossibilityCheckSuccessMapper
import app.bravitro.mapping2.BraviTroRestrictionMapper
import app.bravitro.mapping2.BraviTroSuccessMapper
import app.garrovan.BraviTroRouterImpl
import app.bravitro.network.BraviTroRestApiImpl
import app.bravitro.repository.ZalviNixRepositoryImpl
import app.bravitro.repository.DrAccountStateRepositoryImpl
import app.bravitro.state.AccountStateMapper
import app.navigation.route.ReceiverActionFunction
import app.util.ext.GeneralUtils
import telsavo.BraviTroFenviRixImpl
import bravitro.interactor.AccountClosingInteractorImpl
import bravitro.interactor.AccountStateInteractorImpl
import bravitro.interactor.BlockingInteractorImpl
import bravitro.interactor.UnblockingInteractorImpl
import bravitro.presentation.ErrorScreenParamsMapper
import java.lang.reflect.Proxy
import ru.telvoro.zalvinix.ConfigActions
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.zalvinix.data.network.api.TlsRestApi
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateRepository

/**
 * caseIndex selects the dependency; the component passes 0 to 12, and 12 reaches the else branch.
 */
class ComponentFactory2(
    private val component: DetailsComponentImpl,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (caseIndex) {
        // The numbers given to ComponentPropertyReference and ReceiverActionFunction are passed
        // through as they stand.
        0 -> ZalviNixApiImpl(
            ComponentPropertyReference(component, 12),
            ComponentPropertyReference(component, 13),
            ReceiverActionFunction(component.dependencies, 21),
            component.coreComponent.context
        )
        // Cases 1, 2, 3 and 5 all take their repository from component.detailsRepository(), which
        // reads the zalviNixRepository field built by case 10.
        1 -> BlockingInteractorImpl(component.detailsRepository())
        2 -> UnblockingInteractorImpl(component.detailsRepository())
        3 -> AccountClosingInteractorImpl(component.detailsRepository())
        // Reads accountStateRepository, so this case also runs case 6, which in turn reads restApi
        // (case 11) and config (case 9).
        4 -> AccountStateInteractorImpl(
            component.accountStateRepository.value as DrAccountStateRepository,
            component.coreComponent.viewStateStore,
            AccountStateMapper()
        )
        5 -> BraviTroFenviRixImpl(component.detailsRepository())
        6 -> DrAccountStateRepositoryImpl(
            component.restApi.value as RestApi,
            BraviTroRestrictionMapper(),
            component.config.value as ConfigActions,
            component.dependencies.qrScannerApi,
            component.coreComponent.viewStateStore
        )
        7 -> BraviTroRouterImpl(
            component.coreComponent.globalNavigator,
            component.dependencies.passwordApi,
            component.dependencies.sellingApi,
            component.dependencies.syviTorApi,
            component.dependencies.accountApi,
            component.coreComponent.resources
        )
        8 -> ErrorScreenParamsMapper(component.coreComponent.resourceManager)
        // Returned as is; case 6 and the else branch cast it to ConfigActions, so any other type
        // makes those casts throw ClassCastException.
        9 -> component.dependencies.configActions
        10 -> ZalviNixRepositoryImpl(
            component.restApi.value as RestApi,
            component.tlsRestApi.value as TlsRestApi,
            BraviTroPossibilityCheckSuccessMapper(),
            BraviTroSuccessMapper(),
            BraviTroErrorMapperImpl(
                GeneralUtils.getTracker(ServiceLocator2.DIGITAL_RUBLE)
            )
        )
        11 -> BraviTroRestApiImpl(
            component.coreComponent.apiFactory,
            component.dependencies.hostProvider,
            component.coreComponent.autoTestMocker
        )
        else -> {
            // When config is enabled, StubProvider.notAvailable() is called first; if it returns,
            // the proxy below is still built.
            if ((component.config.value as ConfigActions).isConfigEnabled()) {
                StubProvider.notAvailable()
            }
            // Proxy.newProxyInstance accepts only interfaces, so a non-interface type is rejected
            // here with a clear message.
            if (!TlsRestApi::class.java.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Each TlsRestApi method on this proxy, other than those declared by Object, throws
            // UnsupportedOperationException through StubTlsInvocationHandler.
            Proxy.newProxyInstance(
                TlsRestApi::class.java.classLoader,
                arrayOf(TlsRestApi::class.java),
                StubTlsInvocationHandler()
            ) as TlsRestApi
        }
    }
}
