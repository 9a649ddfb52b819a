/*
 * Checks whether a phone number is blacklisted for fast payments, and relays a signal from
 * applyFastpay to whoever collects getFastpayConfig.
 */
package transfer.data.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.domain.repo.FastpayRepository

class FastpayRepositoryImpl(
    api: RestApi,
) : FastpayRepository {

    private val restApi = api

    /**
     * The flow has no replay and no buffer. So emit suspends until every current collector takes
     * the value, and a signal sent while nobody collects is lost.
     */
    private val updates = MutableSharedFlow<Unit>()

    override suspend fun getFastpayInfo(phoneNumber: String): Boolean {
        val phoneDigits = phoneNumber.digits()
        // Returns the response's inBlacklist flag as is.
        return restApi.checkFastPayNumber(phoneDigits).inBlacklist
    }

    override fun getFastpayConfig(): SharedFlow<Unit> = updates.asSharedFlow()

    override suspend fun applyFastpay() {
        updates.emit(Unit)
    }

}
