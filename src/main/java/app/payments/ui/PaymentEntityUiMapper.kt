/*
 * Converts a payment domain entity into a UI payment model by copying its action, icon resource
 * and name one to one.
 */
package app.payments.ui

import ru.telvoro.brimemex.domain.entity.PaymentEntity
import ru.telvoro.brimemex.presentation.ui.payments.mapper.PaymentsUiMapper
import ui.accountpayments.PaymentModel

class PaymentEntityUiMapper : PaymentsUiMapper {
    override fun map(entity: PaymentEntity): PaymentModel {
        return PaymentModel(
            action = entity.action,
            iconRes = entity.iconRes,
            name = entity.name
        )
    }
}
