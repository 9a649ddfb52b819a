package app.withdrawal2

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel

/**
 * The tax block with no payment to show: the default of [StateData.taxModel], with its None and
 * Loading forms that the payment amount section draws as empty space or skeletons.
 */
object EmptyPaymentModel : PaymentModel {

    object None : PaymentModel

    object Loading : PaymentModel
}
