/*
 * Turns a payment-type DTO from the network into a PaymentEntity for display. The DTO id is
 * matched against OperationType ids to choose the icon and the action to open. Mobile payments get
 * a dedicated open action. The seven other known types share OpenPaymentByType, which carries the
 * DTO id and name. Any other id yields null, so callers have to filter out or handle unknown
 * types.
 */
package brimemex.mapper

import app.resources8.ViennaIconIds
import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.PaymentEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.operation.OperationType

class PaymentEntityMapper : CoreMapper<PaymentOnlineTypeDto, PaymentEntity?> {

    override fun map(from: PaymentOnlineTypeDto): PaymentEntity? {
        // The DTO name is copied unchanged into every entity. For example, an id equal to
        // OperationType.TV_PAYMENT.id gives the TV icon and OpenPaymentByType(operationId = that
        // id, title = from.name).
        return when (from.id) {
            // This action carries no id or title, so the DTO name survives only in the entity's
            // name field.
            OperationType.MOBILE_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenMobilePayment,
                iconRes = ViennaIconIds.vienna_icon_mobile,
                name = from.name
            )
            OperationType.UTILITY_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_home,
                name = from.name
            )
            OperationType.ISP_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_internet,
                name = from.name
            )
            OperationType.TV_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_tv_3,
                name = from.name
            )
            OperationType.FIXED_PHONE_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_telephone,
                name = from.name
            )
            OperationType.PAYMENT_SYSTEM_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_wallet_2,
                name = from.name
            )
            OperationType.TRANSPORT_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_railway,
                name = from.name
            )
            // Miscellaneous is matched by its own fixed id and is not a fallback. Ids that match
            // no branch fall to else and return null.
            OperationType.MISCELLANEOUS_PAYMENT.id -> PaymentEntity(
                action = AccountActionEntity.OpenPaymentByType(operationId = from.id, title = from.name),
                iconRes = ViennaIconIds.vienna_icon_more_hor,
                name = from.name
            )
            else -> null
        }
    }
}
