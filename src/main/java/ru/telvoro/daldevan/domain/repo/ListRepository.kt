package ru.telvoro.daldevan.domain.repo

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETListEntity
import ru.telvoro.daldevan.data.network.dto.list.SetListRequestDto

interface ListRepository {
    /**
     * Returns the unmapped business-model SETListEntity, not the domain SetListEntity.
     */
    suspend fun fetchList(request: SetListRequestDto): Result<SETListEntity>
}
