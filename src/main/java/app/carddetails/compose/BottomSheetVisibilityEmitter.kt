/*
 * Turns each Boolean it is invoked with into a CardDetailsEvent.BottomSheetVisibilityChanged and
 * hands it to onEvent.
 */
package app.carddetails.compose

import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent

class BottomSheetVisibilityEmitter(
    private val onEvent: (CardDetailsEvent) -> Unit,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isVisible: Boolean) {
        onEvent(CardDetailsEvent.BottomSheetVisibilityChanged(isVisible))
    }
}
