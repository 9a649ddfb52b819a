/*
 * Serves installment-related requests from either a mock or the real network API, checking demo
 * mode on every call, so switching it takes effect on the next request. Transfer and card calls go
 * to C2C, statements go to RO, and options, details, benefits, text and availability go to LDP.
 * The real C2C and RO APIs are taken from networkActions when the switch is built, while the LDP
 * API is fetched only on its first use outside demo mode.
 */
package qualetra.network

import app.autotest.c2c.MockedC2CRestApi
import app.installment.api2.AutoTestInstallmentRestApi
import qualetra.mock.MockingRoRestApi
import ru.telvoro.qualetra.NetworkActions
import ru.telvoro.qualetra.data.network.api.QualeTraRestApi
import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.qualetra.data.network.api.ldp.LdpInstallmentRestApi
import ru.telvoro.qualetra.data.network.api.ro.RoRestApi
import ru.telvoro.qualetra.data.network.dto.AvailabilityDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.TextDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.core.model.DemoMode
import ru.telvoro.qualetra.domain.entity.BenefitsEntity
import ru.telvoro.qualetra.domain.entity.DescriptionEntity
import ru.telvoro.qualetra.domain.entity.OptionsDetailsEntityV3
import ru.telvoro.qualetra.domain.entity.OptionsEntity
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.domain.entity.RetrieveInitialDataEntity
import ru.telvoro.qualetra.domain.entity.StatementEntity

class QualeTraRestApiSwitch(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    private val mockLdpRestApi: AutoTestInstallmentRestApi,
    private val mockRoRestApi: MockingRoRestApi,
    private val mockC2CRestApi: MockedC2CRestApi
) : QualeTraRestApi {

    /**
     * Lazy, so getLdpApi is never called while every LDP request happens in demo mode; once read,
     * the same instance is reused.
     */
    private val ldpRestApiLazy = lazy { networkActions.getLdpApi() }
    /**
     * Created eagerly even when demo mode routes all C2C and RO calls to the mocks.
     */
    private val c2cRestApi: C2CRestApi = networkActions.getC2cApi()
    private val roRestApi: RoRestApi = networkActions.getRoApi()

    /**
     * The return type is inferred from the if-else, so it is the common type of both transferV3
     * results.
     */
    override suspend fun transferInstallment(request: TransferInstallmentDto) =
        if (demoMode.isEnabled()) mockC2CRestApi.transferV3(request) else c2cRestApi.transferV3(request)

    override suspend fun getOptionsDetailsV3(request: OptionsDetailsDtoV3): OptionsDetailsEntityV3 {
        return getLdpRestApi().getInstallmentOptionsDetailsV3(request)
    }

    override suspend fun getInstallmentOptions2(request: OptionsDto): OptionsEntity {
        return getLdpRestApi().getInstallmentOptions(request)
    }

    override suspend fun getBenefits(): BenefitsEntity {
        return getLdpRestApi().getInstallmentBenefits()
    }

    override suspend fun getInstallmentText(request: TextDto): DescriptionEntity {
        return getLdpRestApi().getInstallmentText(request)
    }

    override suspend fun getCardInfo(): RetrieveInitialDataEntity {
        return if (demoMode.isEnabled()) mockC2CRestApi.getCards() else c2cRestApi.getCards()
    }

    /**
     * cardId is passed unchanged to whichever API serves the statement.
     */
    override suspend fun getStatementById(cardId: Long): StatementEntity {
        return if (demoMode.isEnabled()) mockRoRestApi.getAccountStatement(cardId) else roRestApi.getAccountStatement(cardId)
    }

    override suspend fun checkAvailability(request: AvailabilityDto): ProfileEntity {
        return getLdpRestApi().getInstallmentAvailability(request)
    }

    // In demo mode the mocked API is used instead of the real one
    private fun getLdpRestApi(): LdpInstallmentRestApi =
        if (demoMode.isEnabled()) mockLdpRestApi else ldpRestApiLazy.value
}
