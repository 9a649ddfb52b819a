package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.presentation.model.workinfo.EsiaUrlInfoModel

/**
 * EsiaInfoInteractor предоставляет функциональность для получения
 * данных, связанных с ЕСИА.
 */
interface EsiaInfoInteractor {

    /**
     * The refresh flag is passed in by the caller. The loaded data is not returned by this call.
     */
    suspend fun loadEsiaInfo(refresh: Boolean)

    suspend fun fetchEsiaUrl(esiaInfo: EsiaUrlInfoModel)

    /**
     * Values come out star-projected, so their type is not fixed by this signature.
     */
    fun getEsiaInfoFlow(): Flow2<*>
}
