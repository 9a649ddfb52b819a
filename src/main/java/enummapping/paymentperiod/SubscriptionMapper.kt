/*
 * Maps one SubscriptionEntity to the single-subscription SubscriptionModel. The billing amount is
 * formatted and combined with the currency symbol and a per-year or per-month label into one
 * tariff string, optionally prefixed by the tariff name. The date title comes from DateFormatter2
 * and the status from PaymentStatus.get.
 */
package enummapping.paymentperiod

import app.subscriptions.SubscriptionsStrings
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.subscriptions.domain.entity.SubscriptionEntity
import ru.telvoro.subscriptions.presentation.model.PaymentPeriod
import ru.telvoro.subscriptions.presentation.model.PaymentStatus
import ru.telvoro.subscriptions.presentation.model.SubscriptionModel
import ru.telvoro.uiext.NumberFormats

class SubscriptionMapper(
    private val dateExt: DateFormatter2,
    private val resources: ResourceManager,
) : CoreMapper<SubscriptionEntity, SubscriptionModel> {
    override fun map(
        from: SubscriptionEntity,
    ): SubscriptionModel {
        val formatAmountDefault =
            NumberFormats.stripZeroDecimals(
                NumberFormats.formatDouble(from.billingAmount.amount.toDouble()),
            )
        val amount = Currency.Factory.create(from.billingAmount.currency)

        // The when below has no else yet is used as a value, so it compiles only while it covers
        // every PaymentPeriod entry; adding an entry forces a new branch here.
        val period = PaymentPeriod.get(from.period)
        val totalAmount: String =
            resources.getFormattedString(
                SubscriptionsStrings.subscriptions_single_tariff_amount,
                formatAmountDefault,
                amount.symbol,
                when (period) {
                    PaymentPeriod.YEAR -> {
                        resources.getString(SubscriptionsStrings.subscriptions_single_payment_year)
                    }

                    PaymentPeriod.MONTH -> {
                        resources.getString(SubscriptionsStrings.subscriptions_single_payment_month)
                    }
                },
            )

        val tariffName = from.tariffName
        var amount1 = totalAmount
        // The tariff name is prepended only when it is non-null and not blank, so "Pro" gives
        // "Pro, " followed by the amount text, while "  " leaves the amount text unchanged.
        if (tariffName != null) {
            if (tariffName.isNotEmpty() && !tariffName.isBlank()) {
                amount1 = "$tariffName, $amount1"
            }
        }
        return SubscriptionModel(
            name = from.name,
            category = from.category,
            logo = from.logo,
            tariffText = amount1,
            dateTitle = dateExt.formatDate(from.date),
            status = PaymentStatus.get(from.status),
        )
    }
}
