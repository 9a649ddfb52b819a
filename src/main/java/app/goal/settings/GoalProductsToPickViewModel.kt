/*
 * View model for the goal product picker: it starts in Loading, records a picker view and runs
 * loadGoalProducts(false) as soon as it is built. Each later view event either navigates through
 * router or launches a coroutine. A product click runs updateGoalProduct, retry runs
 * loadGoalProducts(true), and the open-account action starts the product-opening flow. Every
 * launched coroutine gets the same failure handler, which replaces whatever state is shown with
 * Error. Because of that, any failure in loading, updating or navigating ends on the error screen,
 * where RetryClick can reload.
 */
package app.goal.settings

import app.goal.analytics.GoalSettingsAnalytics
import app.goal.analytics.GoalSuccessAnalytics
import gi4.PririNixStrings
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickEvent
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState
import ru.telvoro.pririnix.presentation.navigation.Router
import pririnix.mapper.ProductsMapper2
import pririnix.mapper.SuccessButtonsMapper

class GoalProductsToPickViewModel(
    internal val router: Router,
    internal val goalProductsInteractor: GoalProductsInteractor,
    internal val goalSettingsInteractor: GoalSettingsInteractor,
    internal val mapper: ProductsMapper2,
    internal val successParamsFlow: GoalSettingsStateHolder,
    internal val resourceManager: ResourceManager,
    internal val analyticsEventHandler: GoalSettingsAnalytics,
    internal val successScreenElementsProvider: SuccessButtonsMapper,
    internal val successAnalyticsEventHandler: GoalSuccessAnalytics
) : BaseViewModel<GoalProductsToPickState, GoalProductsToPickEvent>(GoalProductsToPickState.Loading) {
    init {
        analyticsEventHandler.trackPickerView()
        // Without this handler a failed first load would leave the screen stuck in Loading.
        launchCoroutine({ stateData = GoalProductsToPickState.Error }) {
            loadGoalProducts(false)
        }
    }

    override fun perform(viewEvent: GoalProductsToPickEvent) {
        when (viewEvent) {
            is GoalProductsToPickEvent.ProductClick -> {
                // The clicked product's type is sent with the "existing_product" interaction
                // before the update starts, so it is tracked even if the update fails.
                analyticsEventHandler.trackPickerInteraction("existing_product", viewEvent.model.type)
                launchCoroutine({ stateData = GoalProductsToPickState.Error }) {
                    updateGoalProduct(
                        product = viewEvent.model
                    )
                }
            }
            // Back navigation is synchronous and skips the Error fallback.
            GoalProductsToPickEvent.BackClick -> router.openGoalList()
            // Retry passes true where the initial load passes false, so loadGoalProducts can tell
            // a user retry from the first load.
            GoalProductsToPickEvent.RetryClick -> launchCoroutine({ stateData = GoalProductsToPickState.Error }) {
                loadGoalProducts(true)
            }
            GoalProductsToPickEvent.OpenAccountClick -> {
                // A new account has no type yet, so null is sent in place of a product type.
                analyticsEventHandler.trackPickerInteraction("new_product", null)
                launchCoroutine({ stateData = GoalProductsToPickState.Error }) {
                    // Opening the flow runs inside the Error fallback, so a failure here also
                    // switches the screen to Error.
                    router.openProductFlow(
                        title = resourceManager.getString(PririNixStrings.pririnix_products_showcase_title),
                        flow = OpenProductFlow.INCOME_SPENDING_GOAL
                    )
                }
            }
        }
    }
}
