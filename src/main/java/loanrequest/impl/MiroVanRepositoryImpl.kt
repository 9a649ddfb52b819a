/*
 * Repository that runs the LdpApi calls on the provider's IO dispatcher and converts request DTOs
 * into LoanRequest entities.
 */
package loanrequest.impl

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import valmeza.ldp.DemoAwareLdpApi
import ru.telvoro.mirovan.data.network.api.LdpApi
import ru.telvoro.mirovan.domain.repo.MiroVanRepository

class MiroVanRepositoryImpl(
    ldpApi: DemoAwareLdpApi,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : MiroVanRepository {

    internal val ldpApi: LdpApi = ldpApi

    /**
     * Returns null when the response has no results and an empty list for an empty results list;
     * otherwise it returns one entity per DTO, in the same order.
     */
    override suspend fun loadRequests(): List<LoanRequest>? {
        return withContext(dispatcherProvider.ioDispatcher) {
            ldpApi.loadLastRequests().run {
                this.results?.let {
                    mutableListOf<LoanRequest>().also { list ->
                        it.forEach { requestDto ->
                            list.add(requestDto.toEntity())
                        }
                    }
                }
            }
        }
    }

    /**
     * The API result is discarded, so callers get only completion or the thrown error.
     */
    override suspend fun loadRequestById(id: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            ldpApi.loadRequestById(id)
        }
    }
}
