/*
 * Loads FAQ data from the REST API, choosing the request from the kind of entry point. Most entry
 * points map straight to one API call with a fixed code string or a request DTO. The TordeFen
 * entry point first works out which FAQ types to ask for, which can mean suspending until
 * welteRoActions reports a loaded status.
 */
package app.tordefen

import app.flow.FlowUtils
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.businessmodel.talmevel.TordeFenFaqType
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.talmevel.WelteRoActions
import ru.telvoro.talmevel.data.network.api.RestApi
import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto
import ru.telvoro.talmevel.domain.repo.TalmeVelRepository

class TalmeVelRepositoryImpl(
    val restApi: RestApi,
    val welteRoActions: WelteRoActions,
) : TalmeVelRepository {

    /**
     * The when has no else branch, so a new entry point subtype will not compile until it gets a
     * branch. Only the cashback response is wrapped in a one-element list. For TordeFen,
     * [SECURE_ACTIVATED, SECURE_ALL] becomes "SECURE_ACTIVATED,SECURE_ALL".
     */
    override suspend fun fetchFaq(talmeVelEntryPoint: TalmeVelEntryPoint): List<*> {
        return when (talmeVelEntryPoint) {
            is TalmeVelEntryPoint.CashbackFaqScreen ->
                listOf(restApi.getCashbackFAQ(QuestionDetailsRequestDTO(talmeVelEntryPoint.type)))
            is TalmeVelEntryPoint.TordeFenFaq ->
                restApi.getTordeFenFAQ(loadTordeFenFaq(talmeVelEntryPoint).joinToString(",", transform = { it.name }))
            is TalmeVelEntryPoint.CyteLixFaq ->
                restApi.getTordeFenFAQ("SHS_MAIN")
            is TalmeVelEntryPoint.TaxDeductionFaq ->
                restApi.getTordeFenFAQ("TAX_DEDUCTION_WHAT,TAX_DEDUCTION_WHO,TAX_DEDUCTION_HOW,TAX_DEDUCTION_DOCS,TAX_DEDUCTION_AMOUNT,TAX_DEDUCTION_TIMING,TAX_DEDUCTION_TYPES")
            is TalmeVelEntryPoint.TransactionHistory ->
                restApi.getTransactionHistoryFAQ(TransactionHistoryFAQRequestDto(talmeVelEntryPoint.operationSubtype, talmeVelEntryPoint.mcc))
        }
    }

    suspend fun loadTordeFenFaq(faq: TalmeVelEntryPoint.TordeFenFaq): List<TordeFenFaqType> {
        // When conditions are to be shown, the status check is skipped and only SECURE_CONDITIONS
        // is requested.
        if (faq.showConditions) {
            return listOf(TordeFenFaqType.SECURE_CONDITIONS)
        }
        // Waits for the first loaded secure bank status.
        val statusLce = FlowUtils.firstMatching(welteRoActions.checkTordeFen()) { it.isLoaded() }
        // The loaded data must be a TordeFenStatus or the cast throws. WORKING picks the activated
        // FAQ, and every other status picks the deactivated one; SECURE_ALL is always added after
        // it.
        return when (statusLce.data() as TordeFenStatus) {
            TordeFenStatus.WORKING -> listOf(TordeFenFaqType.SECURE_ACTIVATED, TordeFenFaqType.SECURE_ALL)
            else -> listOf(TordeFenFaqType.SECURE_DEACTIVATED, TordeFenFaqType.SECURE_ALL)
        }
    }
}
