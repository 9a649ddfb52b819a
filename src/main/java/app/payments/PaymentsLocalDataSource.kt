/*
 * Supplies a fixed, locally built list of payment entries instead of loading them from elsewhere.
 * getPayments returns exactly one entry, which opens fines and taxes payment, and pairs an icon id
 * with a title read from ResourceManager on each call.
 */
package app.payments

import app.dorvidor.BrimeMexStrings
import app.resources8.ViennaIconIds
import ru.telvoro.brimemex.data.source.local.LocalPaymentsDataSource
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.PaymentEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class PaymentsLocalDataSource(
    private val resourceManager: ResourceManager
) : LocalPaymentsDataSource {

    override fun getPayments(): List<PaymentEntity> = buildList {
        add(
            PaymentEntity(
                action = AccountActionEntity.OpenFinesTaxesPayment,
                iconRes = ViennaIconIds.vienna_icon_fines_taxes,
                name = resourceManager.getString(BrimeMexStrings.brimemex_payments_title_payments_item_taxes),
            )
        )
    }


}
