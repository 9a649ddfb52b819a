/*
 * Builds one dependency of GalveViaComponentImpl per call: invoke() switches on index and takes
 * collaborators from the component's lazies, its dependencies or coreComponent. In
 * GalveViaComponentImpl each instance backs its own lazy, so each branch runs at most once per
 * component. Reading another lazy inside a branch builds that dependency first. For example, index
 * 4 reads component.repository, which runs branch 5, which runs 6 (which runs 7) and then the else
 * branch for restApiLazy's 8. Any index outside 0 to 7 builds the rest api.
 */
package app.galvevia.di

import app.creditcard.mapper2.ActivePropositionMapper
import app.creditcard.mapper2.CreditCardProductEntityMapper
import app.creditcard.mapper2.RecommendedProductMapper
import app.creditcard.products.GalveViaApiImpl
import app.galvevia.navigation.CreditCardProductRouterImpl
import galvevia.data.repository.CreditCardProductRepositoryImpl
import galvevia.interactor.CreditCardProductInteractorImpl
import galvevia.network.DemoSwitchingRestApi
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvevia.LanvaNexActions
import ru.telvoro.galvevia.TellaRexActions
import ru.telvoro.galvevia.data.mapper.CreditCardProductMapper
import ru.telvoro.galvevia.data.network.api.RestApi
import ru.telvoro.galvevia.domain.storage.BelneRixStorage

/** Creates the lazily provided dependencies of [GalveViaComponentImpl], selected by [index]. */
class GalveViaFactory(
    val component: GalveViaComponentImpl,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        // The api receives getters rather than values, so the repository and router are resolved
        // only when the api reads them.
        0 -> GalveViaApiImpl().apply {
            repositoryProvider = DependencyGetter(component, 0)
            secondaryRepositoryProvider = DependencyGetter(component, 1)
            resourceManager = component.coreComponent.resourceManager
        }
        1 -> component.dependencies.lanvaNexActions
        2 -> component.dependencies.tellaRexActions
        // The two action lazies read here only forward objects from dependencies, through branches
        // 1 and 2.
        3 -> CreditCardProductRouterImpl(
            globalNavigator = component.coreComponent.globalNavigator,
            context = component.coreComponent.context,
            detailActions = component.detailActionsLazy.value as LanvaNexActions,
            propositionActions = component.propositionActionsLazy.value as TellaRexActions,
        )
        4 -> CreditCardProductInteractorImpl(
            repository = component.repository,
            productStorage = component.storageLazy.value as BelneRixStorage,
            schedulers = component.schedulers,
            coreUtils = component.dependencies.coreUtils,
        )
        5 -> CreditCardProductRepositoryImpl(
            mapper = component.productMapperLazy.value as CreditCardProductMapper,
            api = component.restApiLazy.value as RestApi,
        )
        // Two separate RecommendedProductMapper instances are created, one for each of the two
        // mapper arguments.
        6 -> CreditCardProductEntityMapper(
            analytics = component.dependencies.analytics,
            recommendedProductMapper = RecommendedProductMapper(),
            ourAssetsMapper = RecommendedProductMapper(),
            coreMapper = component.coreMapperLazy.value as CoreMapper,
        )
        // Reads coreMapperAltLazy, not coreMapperLazy, whose value is this very mapper; reading
        // coreMapperLazy here would recurse into the lazy still being initialized.
        7 -> ActivePropositionMapper(component.coreMapperAltLazy.value as CoreMapper)
        else -> DemoSwitchingRestApi(
            component.coreComponent.demoMode,
            component.dependencies.network,
            component.coreComponent.deepLinkNavigator,
        )
    }
}
