/*
 * Builds the mortgage-request list for a widget. It fetches the term infos and stores them in the
 * shared holder. It then starts detail fetches concurrently, but only for approved or
 * pledge-selection requests that have an app number, and waits for them. Every term info is mapped
 * to a widget entity, and approved amount and rate from the details take priority.
 */
package app.bridge3

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import app.coroutines12.CoroutineLauncher
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity as WidgetMortgageRequestEntity

class MortgageRequestsLoader(
    private val cacheStore: LoanRequestHolder
) {

    suspend fun load(scope: CoroutineScope): List<WidgetMortgageRequestEntity> {
        val termsInfos = AppDependencies9.getSybeZaApi().fetchTermsInfo()
        // The raw list is stored before any detail fetch, so the holder is filled even when
        // details fail. An error from fetchTermsInfo itself propagates and the holder is left as
        // it was.
        cacheStore.requests = termsInfos

        val profilesByAppNumber: MutableMap<String, MortgageRequestDetailsEntity?> = mutableMapOf()

        // If two requests share an app number, toMap keeps the later pair, and only that deferred
        // is awaited.
        val deferreds = termsInfos.mapNotNull { entity ->
            val isTargetStatus = entity.status?.code == RequestStatusEntity.Code.ApplicationApproved ||
                entity.status?.code == RequestStatusEntity.Code.PledgeSelection
            if (!isTargetStatus) return@mapNotNull null

            val appNumber = entity.appNumber ?: return@mapNotNull null
            appNumber to CoroutineLauncher.async(scope) {
                AppDependencies9.getSybeZaApi().fetchRequestProfile(appNumber)
            }
        }.toMap()

        // All fetches are started before the first await, so the waits overlap. Any throwable from
        // one fetch skips only that entry.
        deferreds.forEach { (appNumber, deferred) ->
            try {
                val fetched = deferred.await()
                if (fetched != null) {
                    profilesByAppNumber[appNumber] = fetched
                }
            } catch (e: Throwable) {
                // A failed details request only leaves that request without details
            }
        }

        // The output keeps the order and count of termsInfos. Requests without details keep their
        // own amount and get a null rate.
        return termsInfos.map { info ->
            WidgetMortgageRequestEntity(
                appNumber = info.appNumber ?: "",
                status = WidgetMortgageRequestEntity.Status(
                    code = info.status?.code?.let { sourceCode ->
                        WidgetMortgageRequestEntity.Code.entries.find { it.name == sourceCode.name }
                            ?: WidgetMortgageRequestEntity.Code.Unsupported
                    } ?: WidgetMortgageRequestEntity.Code.Unsupported,
                    nameRu = info.status?.nameRu ?: "",
                    nameEn = info.status?.nameEn ?: "",
                ),
                amount = profilesByAppNumber[info.appNumber]?.approvedTerm?.amount?.let {
                    // The approved amount is converted through its string form. A missing profile
                    // or term, or a null app number, falls back to info.amount.
                    BigDecimal(it.toString())
                } ?: info.amount,
                isHomeEquity = info.flow == MortgageRequestEntity.FlowEntity.HOME_EQUITY,
                rate = profilesByAppNumber[info.appNumber]?.approvedTerm?.rate,
            )
        }
    }
}
