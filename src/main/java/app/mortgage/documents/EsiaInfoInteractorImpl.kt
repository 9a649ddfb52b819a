/*
 * Builds a request URL from repository data and passes URL models to observers through a shared
 * flow. loadEsiaInfo stamps each request with a fresh random id and pulls the success and error
 * redirects out of the same parameter list. fetchEsiaUrl pushes a model into the flow, and
 * getEsiaInfoFlow hands out a read-only view of it.
 */
package app.mortgage.documents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.sybeza.domain.entity.EsiaInfoEntity
import ru.telvoro.sybeza.domain.interaction.EsiaInfoInteractor
import ru.telvoro.sybeza.domain.repo.MortgageEsiaInfoRepository
import ru.telvoro.sybeza.presentation.model.workinfo.EsiaUrlInfoModel
import java.util.UUID

internal class EsiaInfoInteractorImpl(
    private val repo: MortgageEsiaInfoRepository
) : EsiaInfoInteractor {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while nobody collects is lost.
     */
    private val urlChannel: MutableSharedFlow<EsiaUrlInfoModel> = MutableSharedFlow()

    override fun getEsiaInfoFlow(): SharedFlow<EsiaUrlInfoModel> {
        return urlChannel.asSharedFlow()
    }

    override suspend fun loadEsiaInfo(selfStart: Boolean): EsiaUrlInfoModel {
        val requestEsiaInfo: EsiaInfoEntity = repo.requestEsiaInfo(selfStart)
        val requestId = UUID.randomUUID()

        val url = requestEsiaInfo.run {
            "https://$url?request_id=$requestId&${params.joinToString("&") { param -> "${param.name}=${param.value}" }}"
        }
        // The first parameter with the matching name wins, and an empty string stands in when it
        // is absent.
        val successUrl = requestEsiaInfo.params.find { it.name == "redirect_url_success" }?.value ?: ""
        val errorUrl = requestEsiaInfo.params.find { it.name == "redirect_url_error" }?.value ?: ""

        return EsiaUrlInfoModel(
            requestId = requestId.toString(),
            url = url,
            successUrl = successUrl,
            errorUrl = errorUrl
        )
    }

    override suspend fun fetchEsiaUrl(esiaUrlInfo: EsiaUrlInfoModel) {
        urlChannel.emit(esiaUrlInfo)
    }
}
