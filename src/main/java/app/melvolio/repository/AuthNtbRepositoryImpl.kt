/*
 * Backs the authorization repository with a remote API and a cache that holds the procuration card
 * search request. requestAuthToken fills the cache the first time, using the SSO token.
 * getSearchRequest, getAuthToken and getProcurationCardFlowInfo read only that cache, so they
 * return null until it has been filled. fetchSearchRequest and authorizeCard call the API, and if
 * that call throws they clear the cached request before rethrowing, so the next requestAuthToken
 * fetches it again.
 */
package app.melvolio.repository

import app.connection.StringUtils
import ru.telvoro.belbevik.SsoActions
import ru.telvoro.belbevik.data.network.api.authntb.RestApi
import ru.telvoro.belbevik.data.network.dto.NtbDataDto
import ru.telvoro.belbevik.data.network.dto.PhoneDto
import ru.telvoro.belbevik.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity
import ru.telvoro.belbevik.domain.repo.AuthNtbRepository
import ru.telvoro.businessmodel.currency.Currency
import app.melvolio.registration.SearchProcurationCardStore

class AuthNtbRepositoryImpl(
    private val api: RestApi,
    private val cache: SearchProcurationCardStore,
    private val ssoActions: SsoActions
) : AuthNtbRepository {
    override fun getSearchRequest(): SearchProcurationCardRequestEntity? {
        return cache.getSearchProcurationCardRequest2()
    }

    /**
     * Sends the current SSO token, wrapped in PhoneDto, to the cancel endpoint and returns nothing
     * on success.
     */
    override suspend fun fetchSearchRequest() {
        val ssoToken = ssoActions.ssoToken
        try {
            api.cancelProcurationCardRequest(PhoneDto(ssoToken))
        } catch (ex: Throwable) {
            // Drops the cached request so that a later requestAuthToken goes back to the network;
            // the exception still reaches the caller.
            cache.setSearchProcurationCardRequest(null)
            throw ex
        }
    }

    override suspend fun authorizeCard(
        lastName: String,
        firstName: String,
        middleName: String,
        birthDate: String,
        phone: String
    ): Boolean {
        // A blank middle name is sent as a null patronymic, so "  " becomes null, and the phone is
        // reformatted by StringUtils.formatPhone before it is sent.
        val ntbData = NtbDataDto(
            lastName = lastName,
            firstName = firstName,
            patronymic = middleName.ifBlank { null },
            birthDate = birthDate,
            phone = StringUtils.formatPhone(phone)
        )
        try {
            val response = api.verifyNtbDataWithProcurationCard(ntbData)
            // The result is the response's success flag; a false result leaves the cache as it is,
            // and only a thrown exception clears it.
            return response.isSuccess
        } catch (ex: Throwable) {
            cache.setSearchProcurationCardRequest(null)
            throw ex
        }
    }

    override suspend fun requestAuthToken(): SearchProcurationCardRequestEntity {
        val ssoToken = ssoActions.ssoToken
        // Cache-first lookup: the network is hit only when nothing is cached, and the fetched
        // value is stored for later reads.
        var data: SearchProcurationCardRequestEntity? = cache.getSearchProcurationCardRequest2()
        if (data == null) {
            data = api.searchProcurationCardRequest(PhoneDto(ssoToken))

            cache.setSearchProcurationCardRequest(data)
        }
        return data
    }

    override fun getAuthToken(): String? {
        val data: SearchProcurationCardRequestEntity? = cache.getSearchProcurationCardRequest2()
        // Null when nothing is cached or when the cached request has no principal.
        return data?.principal?.fullName
    }

    override fun getProcurationCardFlowInfo(): ProcurationCardFlowInfoEntity? {
        val data: SearchProcurationCardRequestEntity? = cache.getSearchProcurationCardRequest2()
        // Maps the cached response into flow info; when the response has no currency, the RUB id
        // is used as the default.
        return data?.let { response ->
            ProcurationCardFlowInfoEntity(
                lastProcurationCard = response.lpc,
                isGenerationProcurationCard = response.gpc,
                defaultCurrency = response.currency ?: Currency.Name.RUB.id,
                productId = response.productId
            )
        }
    }
}
