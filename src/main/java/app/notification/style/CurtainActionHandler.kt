/*
 * Turns one click callback from the curtain UI into a view-model event. The handler is built with
 * a mode, reads the curtain's current state only when clicked, and passes either a deeplink-click
 * or an OK-click event to handleViewEvent.
 */
package app.notification.style

import androidx.compose.runtime.MutableState
import minotro.VelveLiaViewModel
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainEvent
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainState

/**
 * Обработчик кликов по шторке
 *
 * mode 0 — клик по диплинку, иначе — нажатие OK
 */
public class CurtainActionHandler(
    private val viewModel: VelveLiaViewModel,
    private val state: MutableState<VelveLiaCurtainState>,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                input as String
                // requireNotNull throws IllegalArgumentException when the current curtain has no
                // deeplink, so no event is sent in that case.
                val curtainEvent = VelveLiaCurtainEvent.DeeplinkClick(
                    deeplink = requireNotNull(state.value.curtain.deeplink),
                    curtainBlock = state.value.curtain.curtainBlock
                )
                viewModel.handleViewEvent(curtainEvent)
            }
            else -> {
                // The input must be a Boolean or the cast throws ClassCastException; it becomes
                // hasModal, while the block and id come from state.
                val curtainEvent = VelveLiaCurtainEvent.OkClick(
                    hasModal = input as Boolean,
                    curtainBlock = state.value.curtain.curtainBlock,
                    curtainId = state.value.curtain.id
                )
                viewModel.handleViewEvent(curtainEvent)
            }
        }
    }
}
