package ru.telvoro.lannolin

import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity

interface LannoLinApi {
    /**
     * The accruals' total count and amount; a failed fetch is thrown.
     */
    suspend fun getAccrualsInfo(): AccrualsInfoEntity
}
