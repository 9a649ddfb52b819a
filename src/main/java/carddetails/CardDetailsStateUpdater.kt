/*
 * Groups several card-details callbacks into one function class, and the branch fixed at
 * construction picks which one runs. Most branches take the current CardDetailsState2 and return a
 * copy with one part rebuilt from the owner's UI constructor, banner provider or feature toggles.
 * Branch 3 handles a Throwable instead, and every branch above 6 turns a settings item into a card
 * action event.
 */
package carddetails

import app.cardsettings.CardSettingsItem
import app.screens.BottomSheetState2
import app.screens.CardActionEvent
import app.screens.CardDetailsState2

class CardDetailsStateUpdater(
    private val owner: CardDetailsViewModel,
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> (value as CardDetailsState2).let{ value ->
                with(owner) { with(uiConstructor) { value.copy(infoItems = updateUnblockItem(value.unblockContentState, value.infoItems)) } }
            }
            1 -> (value as CardDetailsState2).let{ value ->
                with(owner) { value.copy( cashbackBannerType = cashbackBannerTypeProvider.getBannerType())}
            }
            2 -> (value as CardDetailsState2).let{ value ->
                val credentials = value.credentialsState
                value.copy(
                    credentialsState = credentials.copy(visibilityState = BottomSheetState2.EXPANDED, belbeTia = credentials.belbeTia),
                    isTordeFenDisabled = !owner.featureToggles.isTordeFenEnabled(),
                )
            }
            // Tracks the error and switches lceState to ERROR through ScreenStateReducer(2). It
            // returns Unit, so the caller gets no new state back.
            3 -> { value as Throwable; with(owner) { analyticsTracker.trackLoadError(); updateState(ScreenStateReducer(2)) }; Unit }
            4 -> { value as CardDetailsState2; value.copy(infoItems = with(owner.uiConstructor) { buildBanners(value.infoItems) }) }
            5 -> { value as CardDetailsState2; value.copy(infoItems = with(owner.uiConstructor) { buildHeader(value.infoItems) }) }
            6 -> { value as CardDetailsState2; value.copy(infoItems = with(owner.uiConstructor) { buildFooter(value.infoItems) }) }
            else -> { value as CardSettingsItem; owner.processViewEvent(CardActionEvent(value.action)); Unit }
        }
    }
}
