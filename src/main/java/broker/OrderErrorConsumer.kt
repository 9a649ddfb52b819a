/*
 * Error consumer that logs each RmException under the order category and publishes it as a
 * Failure; variant 0 tags it commission_error and posts it to the main state, while any other
 * variant tags it no_data and posts it to the data state.
 */
package broker

import app.result2.Failure

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Error handler of the order screen: variant 0 handles commission errors,
 * any other variant handles missing order data.
 */
internal class OrderErrorConsumer(
    private val viewModel: OrderCreateViewModel,
    private val variant: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (variant) {
            0 -> {
                viewModel.analytics.logError(
                    "order",
                    "commission_error",
                    e
                )
                viewModel.postState(Failure(e))
            }
            else -> {
                viewModel.analytics.logError(
                    "order",
                    "no_data",
                    e
                )
                viewModel.postDataState(Failure(e))
            }
        }
    }
}
