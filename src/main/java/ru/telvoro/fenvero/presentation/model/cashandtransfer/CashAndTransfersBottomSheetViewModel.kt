/*
 * Runs the cash-and-transfers bottom sheet. It keeps the given description as fixed state and
 * reports an opened event once, when it is built. On a button click it opens that button's url
 * through the router, then reports a clicked event. Both analytics events share the entry point,
 * the segmentPair entry, the sheet title and the privilege name. They differ only in sending the
 * list of buttons or the name of the clicked one.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import premium.benefit.segmentPair
import kotlin.collections.listOfNotNull
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.presentation.navigation.Router

class CashAndTransfersBottomSheetViewModel(
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val params: FenveRoParams,
    private val clientManager: ClientManager,
    private val description: CashAndTransfersEntity.ButtonEntity.Description,
) : BaseViewModel(
    CashAndTransfersBottomSheetState(description),
) {

    /**
     * Runs once per ViewModel instance, so a recreated ViewModel reports the sheet as opened
     * again.
     */
    init {
        sendOpenEvent(description)
    }

    private fun sendClickEvent(description: CashAndTransfersEntity.ButtonEntity.Description, clickedButton: String) {
        amplitudeActions.sendEvent(
            eventName = "Privilege_Transfers_and_Cash_Sheet_Clicked",
            eventProperties = mapOf(
                "entry_point" to params.entryPoint,
                clientManager.segmentPair("segment"),
                "sheet_type" to description.title,
                "button_name" to clickedButton,
                "privilege_name" to "LimitsAndTransfers",
            ),
        )
    }

    private fun sendOpenEvent(description: CashAndTransfersEntity.ButtonEntity.Description) {
        // A missing secondary button drops out, so a sheet with one button reports a one-element
        // list.
        val buttons = listOfNotNull(description.primaryButton.name, description.secondaryButton?.name)
        amplitudeActions.sendEvent(
            eventName = "Privilege_Transfers_and_Cash_Sheet_Opened",
            eventProperties = mapOf(
                "entry_point" to params.entryPoint,
                clientManager.segmentPair("segment"),
                "sheet_type" to description.title,
                "button_list" to buttons,
                "privilege_name" to "LimitsAndTransfers",
            ),
        )
    }

    /**
     * Any event other than a button click fails this cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        perform(event as CashAndTransfersBottomSheetButtonClickedEvent)
    }

    fun perform(viewEvent: CashAndTransfersBottomSheetButtonClickedEvent) {
        // Navigation comes first, so the click is reported only if openBenefitDetails returns
        // normally.
        router.openBenefitDetails(viewEvent.button.url)
        sendClickEvent(description, viewEvent.button.name)
    }
}
