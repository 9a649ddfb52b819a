/*
 * Presents a choice of receipt type for a C2C transfer and acts on the user's pick. The state's
 * type list always holds MASKED and UNMASKED, and adds OBSC when an obscured name is given.
 * Selection events copy the chosen type into the state. The order click opens the receipt with
 * that type and reports analytics. After an order, the next resume closes this screen as well.
 */
package receipt.c2c.viewmodel

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.receipt.infrastructure.analytics.ReceiptAnalyticsEventHandler
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionEvent
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionState
import ru.telvoro.receipt.presentation.model.ReceiptType
import ru.telvoro.receipt.presentation.navigation.Router

class C2CReceiptSelectionViewModel(
    private val uuid: String,
    private val obscuredName: String?,
    private val c2CReceiptAnalyticParams: C2CReceiptAnalyticParams,
    private val analyticsEventHandler: ReceiptAnalyticsEventHandler,
    private val router: Router
) : BaseViewModel() {

    /**
     * Set only by the order click and never reset, so every OnResume after an order calls goBack.
     */
    private var orderPlaced: Boolean = false

    init {
        val types = buildList {
            add(ReceiptType.MASKED)
            add(ReceiptType.UNMASKED)
            // OBSC is offered only when obscuredName is non-null; with null the list has two
            // entries.
            obscuredName?.let {
                add(ReceiptType.OBSC)
            }
        }
        updateState(C2CReceiptSelectionState(types))
    }

    fun onViewEvent(viewEvent: C2CReceiptSelectionEvent) {
        when (viewEvent) {
            is C2CReceiptSelectionEvent.BackClick -> {
                router.goBack()
            }
            is C2CReceiptSelectionEvent.OrderButtonClick -> {
                router.openReceipt(
                    receiptId = uuid,
                    externalId = obscuredName.orEmpty(),
                    type = (stateData as C2CReceiptSelectionState).selectedReceiptType
                )
                // Only MASKED maps to a masked number; the when has no else branch, so each
                // ReceiptType value must appear in one of these branches.
                val maskingStatus = when ((stateData as C2CReceiptSelectionState).selectedReceiptType) {
                    ReceiptType.MASKED -> true
                    ReceiptType.UNMASKED, ReceiptType.OBSC -> false
                }
                analyticsEventHandler.trackC2CReceiptSelection(
                    c2CReceiptAnalyticParams.copy(isMaskedNumber = maskingStatus)
                )
                orderPlaced = true
            }
            is C2CReceiptSelectionEvent.ReceiptTypeSelected -> {
                updateState { (it as C2CReceiptSelectionState).copy(selectedReceiptType = viewEvent.type) }
            }
            is C2CReceiptSelectionEvent.OnResume -> {
                if (orderPlaced) router.goBack()
            }
        }
    }

    /**
     * Any event that is not a C2CReceiptSelectionEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as C2CReceiptSelectionEvent)
}
