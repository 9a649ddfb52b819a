/*
 * Converts an online-payment type DTO into a TransferEntity by matching its id against
 * OperationType ids. Each match picks its own icon and title string. The mobile branch is the only
 * one that gets DestinationId.Mobile. The other eight categories get DestinationId.CommonPayment,
 * built from the DTO id and the same string resource used as the title. Any id outside the listed
 * types maps to null, so callers must filter out or handle null results.
 */
package transfers.mapper

import app.resources8.ViennaIconIds
import ui.transfers.res.StringResources
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.transfersv2.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.entity.TransferEntity

/**
 * Маппер типа онлайн-платежа в [TransferEntity] с иконкой и заголовком.
 * Для неизвестного типа возвращает null.
 */
class PaymentOnlineTypeMapper : CoreMapper<PaymentOnlineTypeDto, TransferEntity?> {
    /**
     * Ids are compared in branch order, and the first equal one wins. For example, an id equal to
     * OperationType.ISP_PAYMENT.id gives CommonPayment(id, internet string), the internet icon and
     * the internet title.
     */
    override fun map(from: PaymentOnlineTypeDto): TransferEntity? {
        return when (from.id) {
            // The mobile result carries no id and no title inside its destination, unlike every
            // other branch.
            OperationType.MOBILE_PAYMENT.id -> TransferEntity(
                destinationId = DestinationId.Mobile,
                iconRes = ViennaIconIds.vienna_icon_mobile,
                title = StringResources.uitransfers_block_payments_item_mobile
            )
            OperationType.UTILITY_PAYMENT.id -> {
                // The resource is read once so the destination and the visible title always name
                // the same string. The DTO id is carried along so the destination keeps the exact
                // category it came from.
                val resource = StringResources.uitransfers_block_payments_item_utility
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_home,
                    title = resource,
                )
            }
            OperationType.ISP_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_internet
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_internet,
                    title = resource,
                )
            }
            OperationType.GOVERMENT_SERVICE.id -> {
                val resource = StringResources.uitransfers_block_payments_item_goverment
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_ixberix_1,
                    title = resource,
                )
            }
            OperationType.TV_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_tv
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_tv_3,
                    title = resource,
                )
            }
            OperationType.FIXED_PHONE_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_phone
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_telephone,
                    title = resource,
                )
            }
            OperationType.PAYMENT_SYSTEM_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_emoney
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_wallet_2,
                    title = resource
                )
            }
            OperationType.TRANSPORT_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_transport
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_transport,
                    title = resource
                )
            }
            OperationType.MISCELLANEOUS_PAYMENT.id -> {
                val resource = StringResources.uitransfers_block_payments_item_others
                TransferEntity(
                    destinationId = DestinationId.CommonPayment(from.id, resource),
                    iconRes = ViennaIconIds.vienna_icon_more_hor,
                    title = resource
                )
            }
            else -> {
                // An unrecognised id returns null rather than throwing an error. Adding a new
                // payment category therefore needs a new branch here, or that category silently
                // disappears.
                null
            }
        }
    }
}
