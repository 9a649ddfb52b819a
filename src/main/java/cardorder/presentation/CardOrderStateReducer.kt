/*
 * Acts as a state function whose behaviour is chosen by kind: some kinds map a CardOrderState to a
 * new one, while others run side effects on the presenter and return Unit. The success kind stores
 * the flow's initial payload and then either processes the initial internal step or queues a
 * background error reducer. The error kind queues a foreground error reducer. Instances are passed
 * to presenter.updateState, including from this class itself.
 */
package cardorder.presentation

import app.connection.nonBlankOrNull
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.presentation.model.AddressState.AddressPrediction
import ru.telvoro.cardorder.presentation.model.AddressState.AddressPrediction.ActualAddress
import ru.telvoro.cardorder.presentation.model.AddressState.AddressPrediction.RegistrationAddress
import ru.telvoro.cardorder.presentation.model.CardOrderState

class CardOrderStateReducer(
    private val presenter: CardOrderViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        return when (kind) {
            START -> {
                val state: CardOrderState = obj as CardOrderState
                val address =
                    presenter.clientManager.address.nonBlankOrNull()
                val actualAddress =
                    presenter.clientManager.actualAddress.nonBlankOrNull()
                val predictions = mutableListOf<AddressPrediction>()
                if (address != null) {
                    predictions.add(RegistrationAddress(address))
                }
                // Example: if registration and actual are both "X", only RegistrationAddress is
                // added. If they are "X" and "Y", both are added, registration first. A null
                // address with actual "Y" gives only ActualAddress.
                if (actualAddress != null && actualAddress != address) {
                    predictions.add(ActualAddress(actualAddress))
                }
                state.copy(
                    addressState = state.addressState.copy(
                        predictions = predictions.toList()
                    )
                )
            }
            REDUCE_ON_SUCCESS -> {
                val cardOrderFlowEntity: CardOrderFlowEntity =
                    obj as CardOrderFlowEntity
                // find returns the first step whose id matches, or null; a missing or non-Internal
                // step leads to the background error branch.
                val step = cardOrderFlowEntity.steps.find { it.id == cardOrderFlowEntity.initialScreenId }
                // The initial payload is stored under key 0 before the step is processed.
                presenter.payloadsByStep[0] = cardOrderFlowEntity.initialPayload
                if (step is CardOrderFlowStep.Internal) {
                    presenter.processInternalStep(step)
                } else {
                    presenter.updateState(CardOrderStateReducer(presenter, BACKGROUND_ERROR))
                }
                Unit
            }
            REDUCE_ON_ERROR -> {
                // The throwable is not inspected, so every failure leads to the same error screen.
                val it = obj as Throwable
                presenter.updateState(CardOrderStateReducer(presenter, FOREGROUND_ERROR))
                Unit
            }

            // Both error kinds build their result from presenter.stateData rather than from obj,
            // and set the Error screen.
            BACKGROUND_ERROR -> {
                val state: CardOrderState = obj as CardOrderState
                (presenter.stateData as CardOrderState)
                    .copy(currentScreenState = CardOrderState.CurrentScreenState.Error)
            }
            FOREGROUND_ERROR -> {
                val state: CardOrderState = obj as CardOrderState
                (presenter.stateData as CardOrderState)
                    .copy(currentScreenState = CardOrderState.CurrentScreenState.Error)
            }
            else -> {
                val it: CardOrderState = obj as CardOrderState
                (presenter.stateData as CardOrderState)
                    .copy(currentScreenState = CardOrderState.CurrentScreenState.Loading)
            }
        }
    }
}

private const val START = 0
private const val REDUCE_ON_SUCCESS = 1
private const val REDUCE_ON_ERROR = 2
private const val BACKGROUND_ERROR = 3
private const val FOREGROUND_ERROR = 4
