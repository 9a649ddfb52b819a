/*
 * Implements the requisites repository by forwarding each call directly to RestApi, adding no
 * caching, mapping or error handling.
 */
package alralix.data.repo

import ru.telvoro.accountrequisitesv2.data.network.api.RestApi
import ru.telvoro.accountrequisitesv2.domain.repo.AlraLixRepository

class AlraLixRepositoryImpl(
    private val api: RestApi
) : AlraLixRepository {

    /**
     * The result type is inferred from getAlraLixV2.
     */
    override suspend fun fetchRequisites(accountId: Long) =
        api.getAlraLixV2(accountId)

    /**
     * observeRequisites calls the non-V2 getAlraLix, while fetchRequisites calls
     * getAlraLixV2.
     */
    override suspend fun observeRequisites(accountId: Long) =
        api.getAlraLix(accountId)
}
