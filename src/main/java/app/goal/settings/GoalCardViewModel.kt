/*
 * GoalCardViewModel turns user events on a single goal card into navigation, analytics calls and
 * reloads. The screen starts in Loading. Resumed and RetryClick run LoadGoalStateCoroutine, which
 * publishes Content, and Error is the state supplied to launchCoroutine alongside that block. Most
 * click handlers cast the current state to Content, so they assume a load has already finished.
 * The analyticsPending flag is shared with the loader.
 */
package app.goal.settings

import app.goal.analytics.GoalCardAnalytics
import app.goal.analytics.GoalSettingsAnalytics
import app.goal.analytics.GoalType
import app.flow3.GoalSource
import app.product.mapping.ProductRouterImpl
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pririnix.MeldaLiaActions
import ru.telvoro.pririnix.domain.entity.ProductAttributes
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent
import ru.telvoro.pririnix.presentation.model.card.GoalCardState
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Router
import pririnix.mapper.GoalCardMapper

class GoalCardViewModel(
    val goalId: Long,
    val entryProductId: String?,
    val entryPoint: GoalSource,
    val router: Router,
    val repository: GoalRepository,
    val mapper: GoalCardMapper,
    val analytics: GoalCardAnalytics,
    val meldaLiaActions: MeldaLiaActions,
    val settingsAnalyticsEventHandler: GoalSettingsAnalytics,
    val productsRouter: ProductRouterImpl,
    val settingsInteractor: GoalSettingsInteractor,
) : BaseViewModel<GoalCardState, GoalCardEvent>(
    GoalCardState.Loading,
) {
    /**
     * Read and cleared by LoadGoalStateCoroutine, so the screen-view event and the MeldaLia check
     * run once per view model instance rather than on every resume.
     */
    var analyticsPending = true

    override fun perform(event: GoalCardEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: GoalCardEvent) {
        when (event) {
            // Back leads to goal creation rather than to the previous screen.
            GoalCardEvent.BackClick -> {
                router.openGoalCreation()
            }

            // Both events reload the whole card, so returning to the screen refreshes it.
            GoalCardEvent.RetryClick, GoalCardEvent.Resumed -> {
                launchCoroutine({ updateState { GoalCardState.Error } }) {
                    LoadGoalStateCoroutine(
                        viewModel = this@GoalCardViewModel
                    ).invoke()
                }
            }

            GoalCardEvent.EditClick -> {
                // The cast throws ClassCastException if the state is still Loading or is Error.
                val goal = (getStateData() as GoalCardState.Content).settings
                (getStateData() as GoalCardState.Content).products.first {
                    // The loader gives pending products a null productId, so they are skipped
                    // here. If no product has an id and a known type, first() throws
                    // NoSuchElementException.
                    it.productId != null && it.productType != ProductType.UNKNOWN
                }.let { product ->
                    analytics.trackActiveGoalInteraction(
                        goalId,
                        "change"
                    )
                    // The earlier filter guarantees a non-null productId here.
                    GoalParams.GoalSettingsParams(
                        source = product.productId!!,
                        productType = product.productType,
                        goal = goal,
                        actionString = "goal_screen"
                    ).also { params ->
                        settingsAnalyticsEventHandler.trackSummaryView(
                            flowType = "change",
                            action = GoalType.FOR_ACCOUNT,
                            productType = params.productType.takeIf { it != ProductType.UNKNOWN }
                        )
                        // Navigation happens only after the summary-view event has been tracked.
                        router.openGoalSettings(params)
                    }
                }
            }

            // With more than one product the list opens, and with exactly one that product opens
            // directly. With an empty list, first() throws.
            GoalCardEvent.TopUpClick -> {
                analytics.trackActiveGoalInteraction(
                    goalId,
                    "top_up"
                )
                (getStateData() as GoalCardState.Content).products.let { products ->
                    if (products.size > 1) {
                        router.openGoalsList(products)
                    } else {
                        productsRouter.openProduct(
                            product = products.first()
                        )
                    }
                }
            }

            is GoalCardEvent.ProductClick -> {
                analytics.trackActiveGoalInteraction(
                    goalId,
                    "open_product"
                )
                // Types not matched below are tracked but open nothing.
                when (event.product.productType) {
                    // The id must parse as a Long. For example, "123" opens deposit 123, while a
                    // non-numeric id opens nothing.
                    ProductType.DEPOSIT -> event.product.productId?.toLongOrNull()?.let {
                        productsRouter.depositNavigator.openDeposit(it)
                    }

                    ProductType.INVEST_BOX -> {
                        productsRouter.openProductNavigator.open(OpenProductFlow.DEFAULT)
                    }

                    // If the card was reached from this same product's details, it goes to the
                    // goal list instead of reopening the product. If the attributes are not
                    // UifAttributes, the code is null and nothing opens.
                    ProductType.CAPITAL -> {
                        (event.product.attributes as? ProductAttributes.UifAttributes)?.fundId.let { fundCode ->
                            if (entryPoint == GoalSource.PRODUCT_DETAILS && entryProductId == event.product.productId) {
                                router.openGoalList()
                            } else {
                                fundCode?.let {
                                    productsRouter.investmentsRouter.openUif(it)
                                }
                            }
                        }
                    }

                    // The same back-to-list rule applies here. A null productId is passed as an
                    // empty string.
                    ProductType.CAPITAL_STRATEGIES -> {
                        (event.product.attributes as? ProductAttributes.StrategyAttributes)?.strategyId
                            .let { code ->
                                if (entryPoint == GoalSource.PRODUCT_DETAILS && entryProductId == event.product.productId) {
                                    router.openGoalList()
                                } else {
                                    code?.let {
                                        productsRouter.investmentsRouter.openStrategy(
                                            it,
                                            event.product.productId.orEmpty(),
                                        )
                                    }
                                }
                            }
                    }

                    else -> {}
                }
            }

            // The old chart result is replaced with a successful null result before
            // ChartLoadAction runs.
            GoalCardEvent.RetryChartClick -> {
                setStateData(
                    (getStateData() as GoalCardState.Content).copy(
                        chartResult = ResultHolder(Result.success(null))
                    )
                )
                launchCoroutine {
                    ChartLoadAction(this@GoalCardViewModel).invoke()
                }
            }

            // The goal is opened by id so its products can be changed.
            GoalCardEvent.EditProductsClick -> {
                router.openGoalById(goalId)
            }
        }
    }
}
