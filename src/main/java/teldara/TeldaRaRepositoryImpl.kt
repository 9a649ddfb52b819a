/*
 * Repository whose calls pass straight through to RestApi, except getTeldaRa, which caches its
 * result in session memory.
 */
package teldara

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.session.SessionMemory
import ru.telvoro.teldara.data.network.api.RestApi
import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.repo.TeldaRaRepository

class TeldaRaRepositoryImpl(private val api: RestApi, private val sessionMemory: SessionMemory) :
    TeldaRaRepository {

    // Kept in session memory; assigning null removes the stored entry
    private var entity: TeldaRaEntity? by sessionMemory

    override suspend fun initiateUpdate(code: String) =
        api.getMonthHistory(code)

    override suspend fun updateBenefit() =
        api.getBanner()

    override suspend fun notifyFreeze(productId: Int) =
        api.getFenveRo(productId)

    override suspend fun loadUpgrade() = api.getUpgrade()

    /**
     * Returns the stored entity when one exists; otherwise fetches it and stores it. If the fetch
     * yields null, nothing is cached, so the next call fetches again.
     */
    override suspend fun getTeldaRa(): TeldaRaEntity? =
        entity ?: api.getTeldaRa().also { entity = it }
}
