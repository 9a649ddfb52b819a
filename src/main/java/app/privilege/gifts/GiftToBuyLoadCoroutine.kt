/*
 * Loads one gift's details for GiftToBuyViewModel. It shows LoadingState, requests task details by
 * the gift name from params and maps their buttons to UI models. It then shows
 * GiftToBuyClientInfoState and reports an opened event listing the button types.
 */
package app.privilege.gifts

import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonType
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import tracking.segmentEntry
import util.filterNotNullValues

class GiftToBuyLoadCoroutine (private val viewModel: GiftToBuyViewModel) {
    suspend operator fun invoke() {
        val params = viewModel.params
        viewModel.updateState(GiftToBuyState.LoadingState)
        val interactor = viewModel.interactor
        val giftToBuyInfo = interactor.requestTaskDetails(params.giftName)
        // Null buttons become an empty list before mapping.
        val buttons = viewModel.uiMapper.toGiftToBuyButtonModels(giftToBuyInfo.buttons.orEmpty())
        viewModel.updateState { GiftToBuyState.GiftToBuyClientInfoState(giftToBuyInfo, buttons) }
        val analytics = viewModel.analytics
        // No buttons at all is reported as a missing value, not as an empty list
        val availableButtons = buttons.takeIf { it.isNotEmpty() }
            ?.mapNotNull { button ->
                button.type.takeIf { buttonType -> buttonType != GiftToBuyButtonType.UNKNOWN }
            }
            ?.joinToString()
        // Types are joined with ", " and UNKNOWN ones are skipped; with one UNKNOWN and one other
        // button, only the other type is sent.
        analytics.tracker.sendEvent(
            "Premium_Selectable_Privileges_Item_Opened",
            filterNotNullValues(
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    segmentEntry(analytics.segmentSource, "segment"),
                    "item_type" to "gift",
                    "item_name" to params.giftName,
                    "button_available" to availableButtons
                )
            )
        )
    }
}
