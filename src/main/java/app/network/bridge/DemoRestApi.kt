/*
 * Implements RestApi by forwarding every call to one of two RestApi instances, picked per call
 * through resolveApi: mockRestApi while the DemoMode reports enabled, restApi otherwise. Arguments
 * and results pass through unchanged, so callers hold a single RestApi whatever the mode. No state
 * is kept besides the three injected references, and any exception from the chosen target reaches
 * the caller unchanged.
 */
package app.network.bridge

import ru.telvoro.core.model.DemoMode
import ru.telvoro.valvorio.data.network.api.RestApi
import ru.telvoro.valvorio.data.network.dto.ChangeTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateLegacyTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateRubleTransferTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.CreateTemplateRequestDto
import ru.telvoro.valvorio.data.network.dto.ReorderTemplatesRequestDto
import ru.telvoro.valvorio.data.network.dto.ResumeBelnoLorDto
import ru.telvoro.valvorio.data.network.dto.TemplateDeleteDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType

/**
 * Both targets are injected ready-made and only read here; nothing is created or cached, so the
 * choice between them is never stored.
 */
class DemoRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: MockRestApi
) : RestApi {

    /**
     * isDemo.isEnabled() is read on each call, so switching demo mode applies from the next request
     * without building a new instance.
     */
    fun resolveApi(): RestApi {
        // resolveApi is public, so code outside the overrides can also get the currently selected
        // target directly.
        return if (isDemo.isEnabled()) mockRestApi else restApi
    }

    /**
     * Expression-bodied overrides take their return type from RestApi and hand back whatever the
     * selected target returns.
     */
    override suspend fun createRubleTransferTemplate(dto: CreateRubleTransferTemplateRequestDto) =
        resolveApi().createRubleTransferTemplate(dto)

    /**
     * The Unit overrides use block bodies that return the delegated call, so their result is just
     * the target's Unit.
     */
    override suspend fun deleteA3Template(templateId: String) {
        return resolveApi().deleteA3Template(templateId)
    }

    override suspend fun deleteBelnoLor(templateId: String) {
        return resolveApi().deleteBelnoLor(templateId)
    }

    override suspend fun deleteRubleTransferTemplate(templateId: String) {
        return resolveApi().deleteRubleTransferTemplate(templateId)
    }

    override suspend fun deleteTemplate(templateId: String) {
        return resolveApi().deleteTemplate(templateId)
    }

    /**
     * In demo mode MockRestApi derives its asset file from this path, so the path must contain at
     * least one "/" there.
     */
    override suspend fun getOperationData(path: String) =
        resolveApi().getOperationData(path)

    override suspend fun getTortaniaTransactions(type: TortaniaTransactionsType) =
        resolveApi().getTortaniaTransactions(type)

    override suspend fun reorderTemplates(dto: ReorderTemplatesRequestDto) {
        return resolveApi().reorderTemplates(dto)
    }

    override suspend fun getUniformTemplates(page: Int, size: Int) =
        resolveApi().getUniformTemplates(page, size)

    override suspend fun resumeBelnoLor(templateId: String, dto: ResumeBelnoLorDto) {
        return resolveApi().resumeBelnoLor(templateId, dto)
    }

    override suspend fun checkResumeBelnoLor(templateId: String, value: String) {
        return resolveApi().checkResumeBelnoLor(templateId, value)
    }

    override suspend fun changeTemplate(templateId: String, dto: ChangeTemplateRequestDto) =
        resolveApi().changeTemplate(templateId, dto)

    override suspend fun createLegacyTemplate(accountId: String, dto: CreateLegacyTemplateRequestDto) =
        resolveApi().createLegacyTemplate(accountId, dto)

    override suspend fun createTemplate(accountId: String, dto: CreateTemplateRequestDto) =
        resolveApi().createTemplate(accountId, dto)

    /**
     * This carries a TemplateDeleteDto, unlike deleteTemplate, but resolves its target in the same
     * way.
     */
    override suspend fun deleteTemplateV2(templateId: String, dto: TemplateDeleteDto) {
        return resolveApi().deleteTemplateV2(templateId, dto)
    }

}
