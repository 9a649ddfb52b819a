/*
 * Builds an account cashback search item from the element's list of cashback entries. It picks the
 * money-type entry for the current period and for the previous period. Each picked entry becomes
 * an amount with two decimals, followed by a short month name when the period value parses as
 * yyyy-MM. The item is dropped only when neither period has an entry.
 */
package app.search.mapper

import app.search.SearchArrays
import app.search.SearchStrings
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.UUID
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.AccountCashbackModelMapper
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.uiext.NumberFormats

class CashbackModelMapperImpl(
    private val resourceManager: ResourceManager,
) : AccountCashbackModelMapper {

    /**
     * Returns null when no entry matches, which the caller uses to leave that period out.
     */
    private fun buildCashbackModel(
        cashbackEntities: List<SearchResultsEntity.CashbackEntity>,
        type: SearchResultsEntity.CashbackTypeEntity,
        periodType: SearchResultsEntity.CashbackPeriodTypeEntity
    ): AccountCashbackModel.CashbackModel? {

        // Takes the first entry matching both type and period type. An entry with a null period
        // never matches, because its period type reads as null.
        val cashbackEntity = cashbackEntities.firstOrNull { entity ->
            entity.type == type && entity.period?.type == periodType
        } ?: return null

        val value = cashbackEntity.period?.value
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM")

        // A missing value, or text that does not fit yyyy-MM such as one with a day part, gives a
        // null month instead of an exception. The amount is then shown alone.
        val month = runCatching {
            value?.let {
                YearMonth.parse(cashbackEntity.period?.value, formatter)
                    .monthValue
            }
        }.getOrNull()

        val amount = cashbackEntity.amount
        val formattedAmount = NumberFormats.formatAmountDefault(amount.unit, amount.value, 2, false)
        // monthValue runs 1..12, so month - 1 indexes the short-month array 0..11; month 3 selects
        // index 2.
        val cashbackSum = if (month != null) {
            resourceManager.getFormattedString(
                SearchStrings.search_cashback_value,
                formattedAmount,
                resourceManager.getStringArray(SearchArrays.search_cashback_months_short)[month - 1]
            )
        } else {
            formattedAmount
        }

        // The entry's status is passed through unchanged next to the formatted sum.
        return AccountCashbackModel.CashbackModel(cashbackSum, cashbackEntity.status)

    }

    /**
     * Both lookups search the same list, one for the CURRENT period and one for the PREVIOUS
     * period, and each only for MONEY entries.
     */
    override fun buildItemModel(elementEntity: SearchResultsEntity.AccountCashbackElementEntity): AccountCashbackModel.ItemModel? {

        val thisMonthCashbackModel = buildCashbackModel(
            elementEntity.cashback,
            SearchResultsEntity.CashbackTypeEntity.MONEY,
            SearchResultsEntity.CashbackPeriodTypeEntity.CURRENT
        )

        val prevMonthCashbackModel = buildCashbackModel(
            elementEntity.cashback,
            SearchResultsEntity.CashbackTypeEntity.MONEY,
            SearchResultsEntity.CashbackPeriodTypeEntity.PREVIOUS
        )

        // One present period is enough to build the item, and the missing one is left as null.
        if (thisMonthCashbackModel == null && prevMonthCashbackModel == null)
            return null

        // A fresh random uuid id on each call means the same entity gets a new id every time it is
        // mapped. needsPaint defaults to true without an icon, and a missing link becomes "".
        return AccountCashbackModel.ItemModel(
            id = UUID.randomUUID().toString(),
            iconUrl = elementEntity.icon?.url,
            isNeedsPaintTint = elementEntity.icon?.needsPaint ?: true,
            title = elementEntity.title,
            accountNameWithCba = "${elementEntity.account.name} ${Account.getMaskedCba(elementEntity.account.cba, 4)}",
            currentMoneyCashbackModel = thisMonthCashbackModel,
            previousMoneyCashbackModel = prevMonthCashbackModel,
            deeplinkUrl = elementEntity.link ?: ""
        )
    }

}
