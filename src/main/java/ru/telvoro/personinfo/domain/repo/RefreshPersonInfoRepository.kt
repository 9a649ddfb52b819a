/*
 * Pairs non-suspending observers, one Flow2 per profile section, with suspending update, fetch,
 * load and refresh calls whose results are typed only as Any, so callers depend on what
 * implementations return. Updates take plain strings or domain entities.
 */
package ru.telvoro.personinfo.domain.repo

import app.flow.Flow2
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.entity.JobInfoEntity

interface RefreshPersonInfoRepository {
    fun observePassport(): Flow2
    fun observeAddress(): Flow2
    fun observeContacts(): Flow2
    fun observeEmail(): Flow2
    fun observeRegion(): Flow2
    fun observeJobInfo(): Flow2
    fun observeIncomeSources(): Flow2

    suspend fun updateEmail(email: String): Any
    suspend fun updateRegion(regionId: String): Any
    suspend fun updateAddress(address: ChangeAddressRequestEntity): Any
    suspend fun updateJobInfo(jobInfo: JobInfoEntity): Any
    suspend fun fetchPersonInfo(): Any

    suspend fun loadPersonInfo(): Any
    suspend fun refreshPersonInfo(value: String): Any
}
