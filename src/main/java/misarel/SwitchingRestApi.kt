/*
 * Routes each person-info RestApi call to either the production API or the auto-test mock wrapper.
 * Every override calls activeApi and forwards its arguments and result unchanged, adding no logic
 * of its own. Because the mock side is an AutoTestRestApi, demo-mode calls register canned
 * responses on that wrapper's interceptor and then reach the RestApi it holds, not this class's
 * restApi.
 */
package misarel

import ru.telvoro.core.model.DemoMode
import ru.telvoro.personinfo.data.network.api.RestApi
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.entity.ClientRegionChangeEntity
import ru.telvoro.personinfo.domain.entity.JobInfoEntity
import ru.telvoro.personinfo.domain.entity.ClientRegionEntity
import ru.telvoro.personinfo.domain.entity.DigitalProfileEntity
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.domain.entity.PersonContactPhoneEntity
import ru.telvoro.personinfo.domain.entity.RegionEntity
import ru.telvoro.personinfo.domain.entity.VerificationEmailRequestEntity

/**
 * [RestApi] wrapper that given two instances
 * chooses which one to delegate to
 * based on [DemoMode.isEnabled] state in runtime every method call
 */
class SwitchingRestApi(
    val isDemo: DemoMode,
    val restApi: RestApi,
    val mockRestApi: AutoTestRestApi
) : RestApi {
    /**
     * The flag is not cached, so toggling demo mode affects the next request; a suspended call
     * already in progress keeps the instance chosen when it started.
     */
    fun activeApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else restApi

    /**
     * Every override follows this one-line pattern; routing a new RestApi method through activeApi
     * is what keeps it switchable.
     */
    override suspend fun changeAddressInfo(body: ChangeAddressRequestEntity): OtpConfirmationResult<Unit>? {
        return activeApi().changeAddressInfo(body)
    }

    override suspend fun changeClientRegion(body: ClientRegionChangeEntity): ClientRegionEntity? {
        return activeApi().changeClientRegion(body)
    }

    override suspend fun changeContactEmail(body: PersonContactEmailEntity): OtpConfirmationResult<PersonContactEmailEntity>? {
        return activeApi().changeContactEmail(body)
    }

    override suspend fun changeContactPhone(body: PersonContactPhoneEntity): OtpConfirmationResult<PersonContactPhoneEntity>? {
        return activeApi().changeContactPhone(body)
    }

    override suspend fun changeJobInfo(body: JobInfoEntity): OtpConfirmationResult<Unit>? {
        return activeApi().changeJobInfo(body)
    }

    override suspend fun getDictionaryRegions(): List<RegionEntity>? {
        return activeApi().getDictionaryRegions()
    }

    override suspend fun getDigitalProfile(): DigitalProfileEntity? {
        return activeApi().getDigitalProfile()
    }

    override suspend fun getUserDetails(): UserDetailsEntity? {
        return activeApi().getUserDetails()
    }

    override suspend fun updateEmailFromDigitalProfile(): OtpConfirmationResult<Unit>? {
        return activeApi().updateEmailFromDigitalProfile()
    }

    override suspend fun verifyEmail(body: PersonContactEmailEntity): OtpConfirmationResult<Unit>? {
        return activeApi().verifyEmail(body)
    }

    override suspend fun verifyEmailFromDigitalProfile(body: VerificationEmailRequestEntity): OtpConfirmationResult<Unit>? {
        return activeApi().verifyEmailFromDigitalProfile(body)
    }

    /**
     * Null results from either delegate are passed through as they are; no fallback to the other
     * instance is attempted.
     */
    override suspend fun verifyExpiredEmail(body: PersonContactEmailEntity): OtpConfirmationResult<Unit>? {
        return activeApi().verifyExpiredEmail(body)
    }

}
