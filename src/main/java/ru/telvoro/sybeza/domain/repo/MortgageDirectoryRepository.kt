package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity

interface MortgageDirectoryRepository {

    /**
     * Read without suspending and nullable, so callers must handle its absence before use.
     */
    val pledgeRegions: MortgageDirectoryPledgeRegionsEntity?

    suspend fun loadDirectoryData(): Any?

    suspend fun getDirectories(): Any?

}
