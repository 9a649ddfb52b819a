/*
 * Maps an account-cashback search result into its analytic model. Title and link are copied, and
 * each cashback entry is converted into a flat record of names and strings.
 */
package search.mapper

import analytics.model.AccountCashbackAnalyticModel
import analytics.model.CashbackAmount
import analytics.model.CashbackAnalyticModel
import analytics.model.PeriodAnalyticModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.SearchResultsEntity

class AccountCashbackMapper :
    CoreMapper<SearchResultsEntity.AccountCashbackElementEntity, AccountCashbackAnalyticModel> {
    /**
     * Enum fields become their constant names, so renaming a constant changes the analytic value.
     * An empty cashback list gives an empty cashback list.
     */
    override fun map(from: SearchResultsEntity.AccountCashbackElementEntity): AccountCashbackAnalyticModel {
        return AccountCashbackAnalyticModel(
            title = from.title,
            link = from.link,
            cashback = from.cashback.map {
                // When period is null, both period fields become empty strings, and a null period
                // type alone empties only the type field. Of the amount, only its unit is carried
                // over.
                CashbackAnalyticModel(
                    type = it.type.name,
                    status = it.status.name,
                    period = PeriodAnalyticModel(
                        value = it.period?.value.orEmpty(),
                        type = it.period?.type?.name.orEmpty()
                    ),
                    amount = CashbackAmount(
                        unit = it.amount.unit
                    )
                )

            }

        )
    }
}
