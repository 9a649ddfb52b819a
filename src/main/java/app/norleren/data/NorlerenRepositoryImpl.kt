/*
 * Fulfils NorlerenRepository by forwarding each call to RestApi and returning its result
 * unchanged. The page number is passed through untouched.
 */
package app.norleren.data

import ru.telvoro.norleren.data.network.api.RestApi
import ru.telvoro.norleren.domain.repo.NorlerenRepository

class NorlerenRepositoryImpl(
    private val api: RestApi,
) : NorlerenRepository {
    override suspend fun loadFunds(page: Int) = api.getFundsList(page)

    override suspend fun loadCategories() = api.getMainInfo()
}
