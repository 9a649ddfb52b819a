/*
 * Pledge regions are read synchronously as a nullable entity, while directory loading and fetching
 * are suspend calls.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity

interface MortgageDirectoryRepository {

    fun getPledgeRegions(): MortgageDirectoryPledgeRegionsEntity?

    suspend fun loadDirectoryData(): Any?

    suspend fun getDirectories(): Any?

}
