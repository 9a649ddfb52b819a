/*
 * Runs one of three main-screen data jobs chosen by mode, with value carrying that job's input.
 * Modes 0 and 1 start flow collections in a given coroutine scope: mode 0 watches the in-memory
 * cache-clear state through a delay, and mode 1 watches notification state. Any other mode takes
 * loaded products and first sends product statistics to analytics. It then updates the screen
 * according to whether the main products failed, came back empty or loaded.
 */
package allproducts

import app.accountclose.events.ActionSuspendLambda
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.mainproducts.DurationConstants
import app.mainscreen.MainProductsErrorHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

internal class MainScreenDataCollector(
    private val mode: Int,
    private val value: Any?,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // For modes 0 and 1, value must be a CoroutineScope; any other type throws
                // ClassCastException.
                val scope = value as CoroutineScope
                val flow =
                    com.bumptech.glide.c_2.x(
                        viewModel.clearInMemoryCacheUseCase.state,
                        DurationConstants.defaultDelay
                    )
                FlowUtils.launchIn(
                    CollectingFlow(flow, ActionSuspendLambda(viewModel, null, 23), 1),
                    scope
                )
            }

            1 -> {
                val scope = value as CoroutineScope
                FlowUtils.launchIn(
                    CollectingFlow(
                        viewModel.notificationsInteractor.observeState(),
                        NotificationsStateUpdate(viewModel, null),
                        1
                    ),
                    scope
                )
            }

            else -> {
                // Every other mode expects value to be a Triple of products, balance settings and
                // header style.
                val (
                    products,
                    balanceVisibleSettings,
                    headersStyle
                ) = value as Triple<AllProductsEntity, BalanceVisibleSettings, MainScreenHeadersStyle>
                viewModel.amplitudeAnalyticsEventHandler.apply {
                    // Each statistic is tracked only when its mapper returns a non-null model.
                    viewModel.mainProductStatMapper.map(products.mainProducts)?.let { model ->
                        trackProductsStat(model)
                    }
                    viewModel.brokerProductsStatMapper.map(products.brokerAccountProducts)?.let { model ->
                        trackBrokerProductsStat(model)
                    }
                }
                // Error, empty and success each get their own handler. Empty and success both use
                // MainProductsStateUpdate and are told apart only by the last argument, 3 or 4.
                products.mainProducts.fold(
                    onError = MainProductsErrorHandler(viewModel, 3),
                    onEmpty =
                        MainProductsStateUpdate(viewModel, products, headersStyle, balanceVisibleSettings, 3),
                    onSuccess =
                        MainProductsStateUpdate(viewModel, products, headersStyle, balanceVisibleSettings, 4)
                )
            }
        }
    }
}
