/*
 * Works as a no-argument callback whose target, flag and payload are cast to different types
 * depending on kind. The branches cover launching a view model coroutine, running a callback and
 * advancing an element state, delegating a chat message click, signalling a boolean callback once,
 * and an optional haptic followed by a button click. Each kind must be built with arguments of the
 * matching types, or invoke fails with ClassCastException.
 */
package amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import amount.FormObserverLambda
import zh5.SelfIconButtonState
import kotlin.jvm.internal.Ref
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.delivery.ui.component.invokeClickIfNotSelecting
import app.ui.elements.ElementState

// Several unrelated click handlers share this class; kind selects which one runs
class ClickAction : () -> Any? {
    val kind: Int
    val target: Any?
    val flag: Boolean
    val payload: Any?

    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.payload = payload
    }

    /**
     * This constructor always builds kind 0, with the id stored as the payload.
     */
    constructor(viewModel: A2DAmountViewModel, id: String, flag: Boolean) {
        kind = 0
        this.target = viewModel
        this.flag = flag
        this.payload = id
    }

    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.payload = payload
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as A2DAmountViewModel
                val id = payload as String
                // The same id and flag go both to FormClickLambda, which runs as the block, and to
                // FormObserverLambda with case 2, which handles errors.
                viewModel.launchCoroutine(
                    onError = FormObserverLambda(viewModel, id, flag, 2),
                    block = FormClickLambda(viewModel, id, flag, null),
                )
            }

            1 -> {
                val movState = payload as MutableState<ElementState>
                (target as () -> Any?).invoke()
                // The target callback has already run at this point. Only when flag is true does
                // the state advance: DEFAULT becomes ACTIVE, FILLED becomes IN_USAGE, and any
                // other state stays as it is.
                if (flag) {
                    val nextState = when (movState.value) {
                        ElementState.DEFAULT -> ElementState.ACTIVE
                        ElementState.FILLED -> ElementState.IN_USAGE
                        else -> movState.value
                    }
                    movState.value = nextState
                }
            }

            2 -> {
                // This is the only branch that returns something other than Unit.
                return invokeClickIfNotSelecting(target as ChatsContentItem.Message, flag, payload as () -> Unit)
            }

            3 -> {
                // When flag is true, the callback is invoked with true and the BooleanRef is set,
                // so the caller can see that it fired. When flag is false, nothing happens.
                if (flag) {
                    (target as (Boolean) -> Any?).invoke(true)
                    (payload as Ref.BooleanRef).element = true
                }
            }

            else -> {
                // The haptic feedback depends on flag, but onClick is called in every case.
                if (flag) {
                    (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                (payload as SelfIconButtonState).onClick.invoke()
            }
        }
        return Unit
    }
}
