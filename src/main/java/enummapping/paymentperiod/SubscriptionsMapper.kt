/*
 * Converts subscription domain entities into list and SBP models for the subscriptions screen.
 * toListModel yields either SubscriptionsModel.Empty or a list model holding a total title, rows
 * built one by one through toSubscriptionModel, and a show-all flag. mapSbpLinks maps each SBP
 * link through toSbpSubscriptionModel in the same way. Dates go through the shared DateFormatter2
 * and amounts through NumberFormats with two decimals.
 */
package enummapping.paymentperiod

import app.subscriptions.SubscriptionsStrings
import java.util.Locale
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity
import ru.telvoro.subscriptions.domain.entity.SubscriptionsListEntity.SubscriptionPreviewEntity
import ru.telvoro.subscriptions.presentation.model.PaymentStatus
import ru.telvoro.subscriptions.presentation.model.SbpSubscriptionModel
import ru.telvoro.subscriptions.presentation.model.SubscriptionsModel
import ru.telvoro.subscriptions.presentation.model.SubscriptionsModel.SubscriptionsListModel.SubscriptionModel
import ru.telvoro.uiext.NumberFormats

class SubscriptionsMapper(
    private val dateExt: DateFormatter2,
    private val resourceManager: ResourceManager,
) {
    /**
     * Keeps the input order and sizes the result to the input, so an empty input gives an empty
     * list.
     */
    fun mapSbpLinks(sbpLinks: List<SbpLinkEntity>): ArrayList<SbpSubscriptionModel> {
        val models = ArrayList<SbpSubscriptionModel>(sbpLinks.size)
        for (link in sbpLinks) {
            models.add(toSbpSubscriptionModel(link))
        }
        return models
    }

    /**
     * accountNumberText fills a string resource with the masked account CB, never the raw number.
     */
    fun toSbpSubscriptionModel(sbpLinkEntity: SbpLinkEntity): SbpSubscriptionModel =
        SbpSubscriptionModel(
            id = sbpLinkEntity.qrcId,
            brandName = sbpLinkEntity.brandName,
            accountNumberText = resourceManager.getFormattedString(
                SubscriptionsStrings.subscriptions_main_sbp_account_number,
                Account.getMaskedCba(sbpLinkEntity.accountCB),
            ),
            legalName = sbpLinkEntity.legalName,
            successTitle = sbpLinkEntity.successTitle,
        )

    fun toListModel(
        entity: SubscriptionsListEntity,
        isPreview: Boolean,
    ): SubscriptionsModel {
        val list: List<SubscriptionPreviewEntity>? = entity.subscriptions
        // A null list and an empty list both give Empty, so no total title is ever built without
        // rows.
        if (list == null) return SubscriptionsModel.Empty
        if (list.isEmpty()) return SubscriptionsModel.Empty
        // Preview caps rows at 4. With 6 entities, preview shows 4 and sets showAll. With 3, it
        // shows all 3 because take never pads, and showAll stays false. Outside preview every row
        // shows and showAll is always false.
        val size = if (isPreview) 4 else list.size
        val amount = entity.totalAmount
        val cur = Currency(amount.currency)
        val symbol = cur.symbol
        // The total uses the same formatAmountDefault arguments as each row, so header and rows
        // share one number style; the title is the total label, a space, then this text.
        val formatAmountDefault = NumberFormats.formatAmountDefault(symbol, amount.amount, 2, false)
        val total = resourceManager.getString(SubscriptionsStrings.subscriptions_main_total_sum)
        val title = "$total $formatAmountDefault"
        val taken: List<SubscriptionPreviewEntity> = list.take(size)
        val mapped = ArrayList<SubscriptionModel>(taken.size)
        for (item in taken) {
            mapped.add(toSubscriptionModel(item))
        }
        val showAll = isPreview && list.size > 4
        return SubscriptionsModel.SubscriptionsListModel(title, mapped, showAll)
    }

    fun toSubscriptionModel(from: SubscriptionPreviewEntity): SubscriptionModel {
        val rubles = Currency.Factory.create(from.billingAmount.currency)
        val formatted = dateExt.formatDate(from.date)
        // The date text is lowercased with Locale.ROOT, so the today and tomorrow resources and
        // month names appear in lower case, while the raw date is still kept in paymentDate.
        val lowerCase = formatted.lowercase(Locale.ROOT)
        val formatAmountDefault = NumberFormats.formatAmountDefault(
            rubles.symbol,
            from.billingAmount.amount,
            2,
            false,
        )
        val status = PaymentStatus.get(from.status)
        return SubscriptionModel(
            id = from.id,
            name = from.name,
            logo = from.logo,
            paymentDateString = lowerCase,
            paymentDate = from.date,
            amount = formatAmountDefault,
            status = status,
        )
    }
}
