/*
 * Implements RestructuringRepository by forwarding each call directly to the LdpApi passed to the
 * constructor, with no caching, mapping or error handling of its own. Three methods first pack
 * their nullable arguments into a request entity; the others pass them to the api as separate
 * arguments. Each method returns whatever its api call returns.
 */
package restructuring.repository

import ru.telvoro.elvaria.data.network.api.LdpApi
import ru.telvoro.elvaria.domain.entity.RestructuringAnswerRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowV2RequestEntity
import ru.telvoro.elvaria.domain.repo.RestructuringRepository

class RestructuringRepositoryImpl(private val api: LdpApi) : RestructuringRepository {

    /**
     * The three arguments are packed into RestructuringAnswerRequestEntity in the order received:
     * contract id, payment date source change, then new payment value.
     */
    override suspend fun loadPagedOffers(contractId: String?,
        paymentDateSourceChange: Int?,
        newPaymentValue: String?
    ) = api.answer(
        RestructuringAnswerRequestEntity(contractId,
            paymentDateSourceChange,
            newPaymentValue
        )
    )

    /**
     * Builds the V2 start-flow entity with a program id; confirmRestructuring below uses the older
     * entity, which has only contract id and service.
     */
    override suspend fun submitRestructuringRequest(contractId: String?, programId: String?, service: String?
    ) = api.startFlowV2(
        RestructuringStartFlowV2RequestEntity(contractId, programId, service)
    )

    override suspend fun getRestructuringDetails(contractId: String?) = api.faq(contractId)

    override suspend fun getRestructuringOffers(contractId: String?) = api.nothingFits(contractId)

    override suspend fun getAssistantConfig() = api.sign()

    /**
     * Option id is passed before contract id, matching the positional order of the api call;
     * swapping them would still compile since both are String?.
     */
    override suspend fun saveSelectedOption(optionId: String?, contractId: String?) =
        api.nothingFitsV2(optionId, contractId)

    override suspend fun getPaymentSchedule(contractId: String?) = api.getPrograms(contractId)

    override suspend fun confirmRestructuring(contractId: String?, service: String?) = api.startFlow(
        RestructuringStartFlowRequestEntity(contractId, service)
    )

    override suspend fun cancelRestructuring(optionId: String?, contractId: String?) =
        api.getProgramsV2(optionId, contractId)

    override suspend fun requestRestructuringDocument(
        optionId: String?,
        contractId: String?
    ) = api.faqV2(optionId, contractId)
}
