package app.withdrawal2

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel

/**
 * Контент блока оплаты.
 *
 * @property title заголовок
 * @property formattedAmount форматированная сумма
 * @property isClickable признак возможности взаимодействия
 * @property subtitle дополнительное описание под заголовком
 */
internal data class Content(
    val title: String,
    val subtitle: String?,
    val formattedAmount: String,
    val isClickable: Boolean
) : PaymentModel
