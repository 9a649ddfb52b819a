/*
 * Maps an integer key to the object that Me2MeComponentImpl caches behind each lazy field, and
 * builds a new instance on each invoke call. Branches pull their inputs from the component,
 * including other cached services. So key 3 first resolves the repository (key 1) and the mapper,
 * and key 4 first resolves MockRestApi (key 9).
 */
package app.me2me.di

import app.me2me.mock.DemoRestApiSwitch
import app.me2me.mock.MockRestApi
import app.me2me.ui.Me2MeApiImpl
import me2me.Me2MeTransferUseCase2
import me2me.TransferInfoInteractor
import me2me.data.repo.RestMe2MeRepository
import me2me.navigation.Me2MeRouter
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.me2me.domain.repo.Me2MeRepository
import java.time.Instant

class Me2MeFactory(
    private val component: Me2MeComponentImpl,
    private val keyFunction: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (keyFunction) {
            // A lambda is passed instead of a Router, so the router lazy (key 5) is resolved only
            // when the API first asks for it.
            0 -> Me2MeApiImpl(router = { component.getRouter() })
            1 -> RestMe2MeRepository(
                api = component.dependencies.getRestApi2()
            )
            // Instant.now() is read once, when this lazy first resolves, so the interactor keeps
            // that moment for the component's life.
            2 -> TransferInfoInteractor(
                state = component.getTransferState(),
                now = Instant.now()
            )
            3 -> Me2MeTransferUseCase2(
                repository = component.me2MeRepository.value as Me2MeRepository,
                bankNameMapper = component.coreMapper.value as CoreMapper,
                resourceManager = component.coreDependencies.coreComponent.resourceManager
            )
            4 -> DemoRestApiSwitch(
                demoMode = component.coreDependencies.coreComponent.demoMode,
                defaultRestApi = component.dependencies.getRestApi2(),
                mockRestApi = component.requestRepository.value as MockRestApi
            )
            5 -> Me2MeRouter(
                navigator = component.coreDependencies.coreComponent.globalNavigator,
                context = component.coreDependencies.coreComponent.context,
                userRepository = component.dependencies.getUserRepository()
            )
            // Keys 6 to 8 return objects from the dependencies unchanged; the component casts them
            // to its action interfaces.
            6 -> component.dependencies.getFeatureToggles()
            7 -> component.dependencies.getConfigProvider4()
            8 -> component.dependencies.getResourceProvider6()
            else -> MockRestApi(
                autoTestMocker = component.coreDependencies.coreComponent.getAutoTestMocker(),
                restApi = component.dependencies.getRestApi2()
            )
        }
    }
}
