package ui.accountpayments

import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState

/**
 * The payments screen state before any payments are shown.
 */
object DefaultState : AccountPaymentsState
