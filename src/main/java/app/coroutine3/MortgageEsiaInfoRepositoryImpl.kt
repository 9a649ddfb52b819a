/*
 * Fetches the user's ESIA info from the API and keeps the latest value in a property holder, keyed
 * by its first property descriptor, with the option of answering from that holder.
 */
package app.coroutine3

import app.sybeza.delegates.EsiaInfoPropertyHolder
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.EsiaInfoEntity
import ru.telvoro.sybeza.domain.repo.MortgageEsiaInfoRepository
import state.keys.keyOf

internal class MortgageEsiaInfoRepositoryImpl(
    private val api: RestApi,
    private val esiaCache: EsiaInfoPropertyHolder
) : MortgageEsiaInfoRepository {

    // получить данные пользователя из Госуслуг
    override suspend fun requestEsiaInfo(useCache: Boolean): EsiaInfoEntity? {
        val cachedKey: String =
            keyOf(esiaCache, EsiaInfoPropertyHolder.propertyDescriptors[0])
        val cached = esiaCache.get(cachedKey) as EsiaInfoEntity?
        if (useCache && cached != null) {
            return cached
        }

        val esiaInfoEntity = api.getEsiaInfo()
        val key: String = keyOf(esiaCache, EsiaInfoPropertyHolder.propertyDescriptors[0])
        // A null response removes the entry, so an older value cannot be served later.
        if (esiaInfoEntity == null) {
            esiaCache.remove(key)
        } else {
            esiaCache.putEntry(esiaInfoEntity, key)
        }

        return esiaInfoEntity
    }
}
