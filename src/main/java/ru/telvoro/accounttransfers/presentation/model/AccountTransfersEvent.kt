package ru.telvoro.accounttransfers.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана переводов и платежей по счёту; AccountTransfersViewModel.perform handles each one.
 */
sealed interface AccountTransfersEvent : CoreViewEvent {

    data object OnTopUpA2AClick : AccountTransfersEvent

    data object OnTopUpMe2MeClick : AccountTransfersEvent

    data object OnTopUpC2CClick : AccountTransfersEvent

    data object ValnoDexClick : AccountTransfersEvent

    data object TransferByQrClick : AccountTransfersEvent

    data object TransferA2AClick : AccountTransfersEvent

    data object TransferC2CClick : AccountTransfersEvent

    data object TransferA2DClick : AccountTransfersEvent

    data object Transfer2MeByPhoneClick : AccountTransfersEvent

    data object OnMobilePaymentClick : AccountTransfersEvent

    data object OnFinesTaxesPaymentClick : AccountTransfersEvent

    /**
     * A generic payment type: operationId is an OperationType id, title is the row's name.
     */
    data class OnPaymentByTypeClick(val operationId: Int, val title: String) : AccountTransfersEvent

    data object OnTryAgainClick : AccountTransfersEvent

    data object OnLastTransferV2Click : AccountTransfersEvent

    data object OnTemplateClick : AccountTransfersEvent
}
