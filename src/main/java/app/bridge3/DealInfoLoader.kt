/*
 * Fetches deal information from the SybeZa api, stores the raw response on the shared
 * LoanRequestHolder, and turns its deal into a list of at most one DealRequestEntity.
 */
package app.bridge3

import ru.telvoro.mirovan.domain.entity.DealRequestEntity
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.SybeZaApi

class DealInfoLoader(private val holder: LoanRequestHolder) {

    suspend fun load(): List<DealRequestEntity> {
        val api: SybeZaApi = SybeZaModule.api()
        // The holder is updated before the null check, so it keeps the latest response even when
        // the result is an empty list.
        holder.dealInfo = api.getDealInfo()

        val deal = holder.dealInfo.deal ?: return emptyList()

        // The status code is matched to a Code entry by exact, case-sensitive name; any code
        // without a matching entry becomes Unsupported.
        return listOf(
            DealRequestEntity(
                deal = DealRequestEntity.Deal(
                    dealNumber = deal.dealNumber,
                    status = deal.status.let { status ->
                        DealRequestEntity.Status(
                            code = MortgageRequestEntity.Code.entries.firstOrNull { it.name == status.code } ?: MortgageRequestEntity.Code.Unsupported,
                            nameRu = status.nameRu,
                            nameEn = status.nameEn
                        )
                    },
                    amount = deal.amount.toBigDecimal(),
                    dealDate = deal.dealDate
                )
            )
        )
    }
}
