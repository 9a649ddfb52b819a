/*
 * Test double for the person-info RestApi that prepares a canned response before each real call.
 * Every method first passes the matching restApi function reference to registerPathMock on the
 * interceptor and attaches JSON response files to the returned mock. Only then does it delegate to
 * restApi with the same arguments, returning that result unchanged. Methods returning
 * OtpConfirmationResult chain respondOk and respondError, each with its own status code and file;
 * the others cast the mock to GarroNiaMock and attach a single 200 response. Registration always
 * precedes delegation, so the response is in place before the request is issued.
 */
package misarel

import app.autotest.mock.GarroNiaMock
import app.autotest.MockInterceptor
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
 * [RestApi] that registers a mock response on [autoTestMocker] for each call
 * and then delegates the call to [restApi].
 */
class AutoTestRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {

    /**
     * Here respondOk is given status 403 with the address file and respondError status 200 with
     * the empty-email file; that empty-email file is also used by changeJobInfo,
     * updateEmailFromDigitalProfile, verifyEmailFromDigitalProfile and verifyExpiredEmail, so
     * editing it changes all five mocked flows.
     */
    override suspend fun changeAddressInfo(body: ChangeAddressRequestEntity): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::changeAddressInfo).respondOk(403, "personinfo_update_address_ao.json")
            .respondError(200, "personinfo_contact_email_empty.json")
        return restApi.changeAddressInfo(body)
    }

    /**
     * The cast throws ClassCastException if registerPathMock returns any other mock type, and
     * since it runs before delegation the real call is then never made.
     */
    override suspend fun changeClientRegion(body: ClientRegionChangeEntity): ClientRegionEntity? {
        (autoTestMocker.registerPathMock(restApi::changeClientRegion) as GarroNiaMock)
            .respondOk(200, "personinfo_change_region_response.json")
        return restApi.changeClientRegion(body)
    }

    /**
     * changeContactEmail and verifyEmail share personinfo_contact_email.json as their respondError
     * file, so editing it affects both mocked flows.
     */
    override suspend fun changeContactEmail(body: PersonContactEmailEntity): OtpConfirmationResult<PersonContactEmailEntity>? {
        autoTestMocker.registerPathMock(restApi::changeContactEmail).respondOk(403, "personinfo_contact_email_ao.json")
            .respondError(200, "personinfo_contact_email.json")
        return restApi.changeContactEmail(body)
    }

    override suspend fun changeContactPhone(body: PersonContactPhoneEntity): OtpConfirmationResult<PersonContactPhoneEntity>? {
        autoTestMocker.registerPathMock(restApi::changeContactPhone).respondOk(403, "personinfo_contact_phone_ao.json")
            .respondError(200, "personinfo_contact_phone.json")
        return restApi.changeContactPhone(body)
    }

    override suspend fun changeJobInfo(body: JobInfoEntity): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::changeJobInfo).respondOk(403, "personinfo_update_job_ao.json")
            .respondError(200, "personinfo_contact_email_empty.json")
        return restApi.changeJobInfo(body)
    }

    /**
     * The region list, digital profile and user details each get exactly one 200 file and no error
     * response.
     */
    override suspend fun getDictionaryRegions(): List<RegionEntity>? {
        (autoTestMocker.registerPathMock(restApi::getDictionaryRegions) as GarroNiaMock)
            .respondOk(200, "personinfo_regions.json")
        return restApi.getDictionaryRegions()
    }

    override suspend fun getDigitalProfile(): DigitalProfileEntity? {
        (autoTestMocker.registerPathMock(restApi::getDigitalProfile) as GarroNiaMock)
            .respondOk(200, "personinfo_digital_profile.json")
        return restApi.getDigitalProfile()
    }

    override suspend fun getUserDetails(): UserDetailsEntity? {
        (autoTestMocker.registerPathMock(restApi::getUserDetails) as GarroNiaMock)
            .respondOk(200, "personinfo_user.json")
        return restApi.getUserDetails()
    }

    override suspend fun updateEmailFromDigitalProfile(): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::updateEmailFromDigitalProfile).respondOk(403, "personinfo_update_email_ao.json")
            .respondError(200, "personinfo_contact_email_empty.json")
        return restApi.updateEmailFromDigitalProfile()
    }

    override suspend fun verifyEmail(body: PersonContactEmailEntity): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::verifyEmail).respondOk(403, "personinfo_verify_email_ao.json")
            .respondError(200, "personinfo_contact_email.json")
        return restApi.verifyEmail(body)
    }

    /**
     * updateEmailFromDigitalProfile and verifyEmailFromDigitalProfile register identical files, so
     * their mocked responses cannot be told apart by content.
     */
    override suspend fun verifyEmailFromDigitalProfile(body: VerificationEmailRequestEntity): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::verifyEmailFromDigitalProfile).respondOk(403, "personinfo_update_email_ao.json")
            .respondError(200, "personinfo_contact_email_empty.json")
        return restApi.verifyEmailFromDigitalProfile(body)
    }

    /**
     * Shares personinfo_verify_email_ao.json with verifyEmail, but its respondError file is the
     * empty-email one instead of personinfo_contact_email.json.
     */
    override suspend fun verifyExpiredEmail(body: PersonContactEmailEntity): OtpConfirmationResult<Unit>? {
        autoTestMocker.registerPathMock(restApi::verifyExpiredEmail).respondOk(403, "personinfo_verify_email_ao.json")
            .respondError(200, "personinfo_contact_email_empty.json")
        return restApi.verifyExpiredEmail(body)
    }
}
