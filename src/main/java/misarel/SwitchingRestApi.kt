package misarel

import ru.telvoro.core.model.DemoMode
import ru.telvoro.personinfo.data.network.api.RestApi
import ru.telvoro.personinfo.domain.entity.AddressRegionEntity
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.entity.ClientRegionChangeEntity
import ru.telvoro.personinfo.domain.entity.JobInfoEntity
import ru.telvoro.personinfo.domain.entity.PersonAssuranceEntity
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.domain.entity.PersonContactPhoneEntity
import ru.telvoro.personinfo.domain.entity.PersonDetailsEntity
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
     * isEnabled is read on every call, so switching demo mode affects the next request without
     * rebuilding this object. In demo mode calls go to AutoTestRestApi, which registers mocks and
     * then delegates to its own restApi.
     */
    fun activeApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else restApi

    /**
     * Each method calls activeApi() exactly once, so a single request never mixes the two
     * instances even if demo mode changes meanwhile.
     */
    override suspend fun changeAddressInfo(body: ChangeAddressRequestEntity) {
        return activeApi().changeAddressInfo(body)
    }

    override suspend fun changeClientRegion(body: ClientRegionChangeEntity) {
        return activeApi().changeClientRegion(body)
    }

    override suspend fun changeContactEmail(body: PersonContactEmailEntity) {
        return activeApi().changeContactEmail(body)
    }

    override suspend fun changeContactPhone(body: PersonContactPhoneEntity) {
        return activeApi().changeContactPhone(body)
    }

    override suspend fun changeJobInfo(body: JobInfoEntity) {
        return activeApi().changeJobInfo(body)
    }

    override suspend fun getDictionaryRegions(): List<AddressRegionEntity> {
        return activeApi().getDictionaryRegions()
    }

    override suspend fun getDigitalProfile(): PersonAssuranceEntity {
        return activeApi().getDigitalProfile()
    }

    override suspend fun getUserDetails(): PersonDetailsEntity {
        return activeApi().getUserDetails()
    }

    override suspend fun updateEmailFromDigitalProfile() {
        return activeApi().updateEmailFromDigitalProfile()
    }

    override suspend fun verifyEmail(body: PersonContactEmailEntity) {
        return activeApi().verifyEmail(body)
    }

    override suspend fun verifyEmailFromDigitalProfile(body: VerificationEmailRequestEntity) {
        return activeApi().verifyEmailFromDigitalProfile(body)
    }

    override suspend fun verifyExpiredEmail(body: PersonContactEmailEntity) {
        return activeApi().verifyExpiredEmail(body)
    }

}
