/*
 * Sends each of the three request methods to either the mock LDP client or the real one, reading
 * the demo flag on every call instead of once at construction, so switching demo mode affects the
 * next request. The RestApi method names differ from the client methods they call.
 */
package cardorder.network

import synonia.ldp.MockingLdpRestApi
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.data.network.api.RestApi
import ru.telvoro.synonia.data.network.api.ldp.LdpRestApi
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestResponseEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity
import ru.telvoro.core.model.DemoMode

/**
 * Адаптер,который переключает обращение между основным сервером и мок сервером в зависимости
 * от состояния из [DemoMode].
 */
internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    private val ldpRestApi: LdpRestApi,
    private val ldpMockRestApi: MockingLdpRestApi
) : RestApi {

    /**
     * The check is served by the chosen client's checkCard; the flag is evaluated once per call,
     * so a request keeps the client picked when it started.
     */
    override suspend fun checkMelvoLio(entity: CheckMelvoLioRequestRequestEntity): CheckMelvoLioRequestResponseEntity {
        return (if (isDemo.isEnabled()) ldpMockRestApi else ldpRestApi).checkCard(entity)
    }

    /**
     * getIntervals2 forwards to getIntervals on whichever client the flag selects at call time.
     */
    override suspend fun getIntervals2(entity: GetIntervalsRequestEntity): GetIntervalsResponseEntity {
        return (if (isDemo.isEnabled()) ldpMockRestApi else ldpRestApi).getIntervals(entity)
    }

    /**
     * Booking forwards to bookIntervalV2, and its OTP confirmation result is returned as is.
     */
    override suspend fun bookInterval(entity: BookIntervalEntity): OtpConfirmationResult<Unit> {
        return (if (isDemo.isEnabled()) ldpMockRestApi else ldpRestApi).bookIntervalV2(entity)
    }

}
