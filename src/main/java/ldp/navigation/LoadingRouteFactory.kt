/*
 * Binds one draft id and product type into both the Loading destination's composable and the
 * factory that builds its view model, so the screen and the view model see the same arguments.
 */
package ldp.navigation

import app.ldp.component.LdpComponentHolder
import app.navigation.NavGraphSpecBuilder
import app.navigation.destination.composableDestination
import app.viewmodel.extras.ViewModelCreationExtras
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

class LoadingRouteFactory(
    draftId: String,
    productType: ProductType
) {
    val graph: NavGraphSpecBuilder.() -> Unit = {
        composableDestination(LoadingRoute::class, emptyMap(), emptyList()) {
            LoadingScreenContent(
                productType = productType,
                draftId = draftId
            )
        }
    }

    /**
     * Each invocation asks LdpComponentHolder for the loading component.
     */
    val viewModelFactory: ViewModelCreationExtras.() -> Any = {
        LdpComponentHolder.getLoadingComponent().getLoadingViewModel(
            draftId = draftId,
            productType = productType
        )
    }
}
