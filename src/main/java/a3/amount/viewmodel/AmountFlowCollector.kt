/*
 * Runs one coroutine job on the amount view model, selected by caseId. Cases 1 to 10 each collect
 * one stream into a CustomDetailsCollector whose index is caseId minus one, and that collector
 * decides what the values do. Case 0 only emits null into the view model's channel, and any other
 * id calls loadFields and then processScreen(null). Collecting suspends until the flow completes
 * or the coroutine is cancelled, so an observing case keeps its launching coroutine busy for that
 * long.
 */
package a3.amount.viewmodel

import app.categories.MappingFlowCollector
import app.flow.CollectingFlow
import app.flow.FlowUtils
import com.bumptech.glide.c_2
import transform.AmountStateTransform

class AmountFlowCollector(
    val viewModel: A3AmountViewModel,
    val caseId: Int,
) {
    suspend fun run() {
        when (caseId) {
            // Case 8 collects this same channel, so the null emitted here is delivered to
            // collector index 7.
            0 -> viewModel.channel.emit(null)
            1 -> {
                val origin = viewModel.a2aActions

                origin.submitRequest().collect(
                    CustomDetailsCollector(viewModel, 0)
                )
            }

            2 -> {
                val origin = viewModel.norviRoActions

                origin.observeDetails().collect(
                    CustomDetailsCollector(viewModel, 1)
                )
            }

            3 -> {
                val origin = viewModel.norviRoActions

                origin.observeErrors().collect(
                    CustomDetailsCollector(viewModel, 2)
                )
            }

            4 -> {
                val origin = viewModel.destinationChipInteractor.observeState()

                // observeState returns a holder whose flow property is collected, unlike the other
                // cases, which collect the returned flow directly.
                origin.flow.collect(
                    CustomDetailsCollector(viewModel, 3)
                )
            }

            5 -> {
                val origin = viewModel.norviRoActions

                origin.observeSteps().collect(
                    CustomDetailsCollector(viewModel, 4)
                )
            }

            6 -> {
                val origin = viewModel.norviRoActions

                origin.observeLoading().collect(
                    CustomDetailsCollector(viewModel, 5)
                )
            }

            7 -> {
                val origin = viewModel.norviRoActions

                origin.observeResults().collect(
                    CustomDetailsCollector(viewModel, 6)
                )
            }

            8 -> {
                val origin = viewModel.channel

                // The channel is turned into a flow, and each value passes through
                // MappingFlowCollector with argument 6 before it reaches collector index 7.
                FlowUtils.asFlow(origin).collect(
                    MappingFlowCollector(
                        CustomDetailsCollector(viewModel, 7),
                        6
                    )
                )
            }

            9 -> {
                val origin = viewModel.amountInputActions.observeAmountState()
                // Amount states go through AmountStateTransform first, then c_2.w with 300L is
                // applied, and collector index 8 receives the result.
                val converted = c_2.w(CollectingFlow(origin, AmountStateTransform(viewModel, null, 5), 1), 300L)

                converted.collect(
                    CustomDetailsCollector(viewModel, 8)
                )
            }

            10 -> {
                val origin = viewModel.norviRoActions

                origin.observeNavigation().collect(
                    CustomDetailsCollector(viewModel, 9)
                )
            }

            else -> {
                val origin = viewModel.norviRoActions

                // Reached for id 11, as AmountErrorConsumer passes it, and for any id below 0 or
                // above 10.
                origin.loadFields()
                origin.processScreen(null)
            }
        }
    }
}
