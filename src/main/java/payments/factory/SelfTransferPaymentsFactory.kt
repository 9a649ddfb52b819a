/*
 * Supplies the payments menu for transfers between one's own accounts: a header followed by a
 * single internal-transfer item.
 */
package payments.factory

import app.resources11.DrawableResources
import app.legacy.StringResources
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeHeader
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.rmobile.viewmodels.payments.factory.PaymentsFactory

/**
 * Список пунктов меню для перевода между своими счетами.
 */
class SelfTransferPaymentsFactory : PaymentsFactory {
    /**
     * Both arguments are ignored, so every call returns a fresh list with the same two entries.
     */
    override fun fetchPayments(
        onlineTypes: List<PaymentOnlineTypes.Type>,
        typeItems: List<PaymentTypeItem>
    ): List<Any> {
        return mutableListOf<Any>().apply {
            add(PaymentTypeHeader(StringResources.payments_myself))
            add(
                PaymentTypeItem(
                    PaymentTypeItem.TypeId.INTERNAL_TRANSFER,
                    DrawableResources.icv_between_bills,
                    StringResources.payments_between_my_accounts
                )
            )
        }
    }
}
