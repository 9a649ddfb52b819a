/*
 * Forwards every A2d REST method unchanged to whichever implementation selectApi returns. It
 * chooses the mock when demo mode is enabled and the real API otherwise. Arguments and results
 * pass through untouched.
 */
package transfer4

import ru.telvoro.a2d.data.network.api.RestApi
import ru.telvoro.a2d.data.network.dto.TransferInitDto
import ru.telvoro.a2d.domain.entity.CheckParamsRequestEntity
import ru.telvoro.a2d.domain.entity.GetCommissionEntity
import ru.telvoro.a2d.domain.entity.SaveDraftRequestEntity
import ru.telvoro.core.model.DemoMode

internal class DemoA2dRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: MockA2dRestApi
) : RestApi {

    /**
     * Evaluated on each call, so every method, transfer included, follows the current demo
     * setting. A new RestApi method needs one more delegating override here.
     */
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) {
        mockRestApi
    } else {
        restApi
    }

    override suspend fun checkParams(requestEntity: CheckParamsRequestEntity) = selectApi().checkParams(requestEntity)

    override suspend fun getAccounts() = selectApi().getAccounts()

    override suspend fun getCommission(requestEntity: GetCommissionEntity) = selectApi().getCommission(requestEntity)

    override suspend fun getDraftForm(formId: String) = selectApi().getDraftForm(formId)

    override suspend fun getDraftId() = selectApi().getDraftId()

    override suspend fun getFirstStepForm() = selectApi().getFirstStepForm()

    override suspend fun getHistoryRepeatData(historyId: String) = selectApi().getHistoryRepeatData(historyId)

    /**
     * Both string parameters are passed through in order; the mock's choice of fixture does not
     * depend on their values.
     */
    override suspend fun getLimit(cardId: String, autoPayAvailable: String) = selectApi().getLimit(cardId, autoPayAvailable)

    override suspend fun getTemplateData(templateId: String) = selectApi().getTemplateData(templateId)

    override suspend fun saveDraft(requestDto: SaveDraftRequestEntity) = selectApi().saveDraft(requestDto)

    override suspend fun transfer(transferInitDto: TransferInitDto) = selectApi().transfer(transferInitDto)
}
