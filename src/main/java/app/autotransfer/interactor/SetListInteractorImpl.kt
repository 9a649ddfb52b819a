/*
 * Loads a SET list. It wraps the request envelope in a SetListRequestDto and suspends on the
 * repository fetch. After the fetch it reads the SDK status and then the SDK configuration. The
 * returned entity is built by the mapper from the configuration result.
 */
package app.autotransfer.interactor

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETListEntity
import ru.telvoro.daldevan.BraviTroSdkActions
import ru.telvoro.daldevan.data.network.dto.list.SetListRequestDto
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity
import ru.telvoro.daldevan.domain.interactor.ListInteractor
import ru.telvoro.daldevan.domain.mapper.SetListEntityMapper
import ru.telvoro.daldevan.domain.repo.ListRepository

class SetListInteractorImpl(
    private val repository: ListRepository,
    private val braviTroSdkActions: BraviTroSdkActions,
    private val setListEntityMapper: SetListEntityMapper,
) : ListInteractor {

    override suspend fun loadList(requestEntity: EnvelopeRequestEntity): SETListEntity {
        val request = SetListRequestDto(requestEntity.envelope)
        val response = repository.fetchList(request)
        val controls = response.envelope

        // These SDK calls run only after the repository fetch returns. An exception from the fetch
        // skips them.
        val sdkConfig = braviTroSdkActions.getSdkStatus()
        val result = braviTroSdkActions.getSdkConfig()

        return setListEntityMapper.map(result)
    }
}
