/*
 * Starts and then reads back a digital-profile check. getIxberixPageUrl has to run first: it
 * resets the stored state, makes a new id, asks for the page URL and saves the id and the returned
 * permission id. getDigitalProfileStatus then loads the profile by the stored id. It returns an
 * under-eighteen status when the birth date gives an age below 18, a Profile with mapped data when
 * it does not, and an error type when a DigitalProfileException is thrown.
 */
package app.interactor

import app.address2.MultiMapper
import app.identifier.IdGenerator
import app.order.repository.DigitalProfileRepositoryImpl
import java.time.LocalDate
import ru.telvoro.talsara.domain.entity.DigitalProfileStatusEntity
import ru.telvoro.talsara.domain.entity.UserDataEntity
import ru.telvoro.talsara.domain.interactor.EsiaInteractor
import ru.telvoro.talsara.infrastructure.exception.DigitalProfileException

class EsiaInteractorImpl(
    val repository: DigitalProfileRepositoryImpl,
    idGenerator: IdGenerator,
    val userDataEntityMapper: MultiMapper,
) : EsiaInteractor {

    override suspend fun getIxberixPageUrl(): String {
        val storage = repository.dpmStorage
        // Clearing first means a failed request leaves no id from an earlier attempt behind.
        storage.clear()
        val dpmId = IdGenerator.toText()
        val orderRegistration = repository.restApi.getIxberixWebPageURL(
            applicationCode = "NTB_DC",
            dpmId = dpmId
        )
        // The ids are saved only after the request has returned.
        storage.setDpmId(dpmId)
        storage.setSessionId(orderRegistration.permissionId.toString())
        return orderRegistration.url
    }

    override suspend fun getDigitalProfileStatus(): DigitalProfileStatusEntity {
        val dpmId = repository.dpmStorage.getDpmId()
        try {
            val response = repository.getDigitalProfile(dpmId)
            val date = response.birthDate
            val today = LocalDate.now()
            // When there is no birth date, the age check is skipped and the profile is returned.
            date?.let {
                // Full years between the birth date and today
                val years = today.year - date.year
                // If this year's birthday is still ahead of today, one year is taken off. Someone
                // whose 18th birthday is next month gets 18 - 1 = 17 and is rejected. For a 29
                // February birth date, withYear gives 28 February in non-leap years.
                val age = if (date.withYear(today.year).isAfter(today)) years - 1 else years
                if (age < 18) {
                    return DigitalProfileStatusEntity.UserUnderEighteen
                }
            }

            return DigitalProfileStatusEntity.Profile(
                email = response.email,
                registrationAddress = response.registrationAddress,
                data = userDataEntityMapper.map(response) as UserDataEntity
            )
        } catch (e: DigitalProfileException) {
            // All three passport codes map to the same type, and any other code maps to
            // UNKNOWN_ERROR. Exceptions of other types are not caught and pass to the caller.
            val type = when (e.error) {
                "PASSPORT_NOT_ACTUAL" -> DigitalProfileStatusEntity.Error.Type.PASSPORT_NOT_CONFIRMED
                "PASSPORT_TYPE_INCORRECT" -> DigitalProfileStatusEntity.Error.Type.PASSPORT_NOT_CONFIRMED
                "PASSPORT_UNVERIFIED" -> DigitalProfileStatusEntity.Error.Type.PASSPORT_NOT_CONFIRMED
                "PROFILE_NOT_TRUSTED" -> {
                    DigitalProfileStatusEntity.Error.Type.ACCOUNT_NOT_CONFIRMED
                }
                else -> DigitalProfileStatusEntity.Error.Type.UNKNOWN_ERROR
            }
            return DigitalProfileStatusEntity.Error(type)
        }
    }
}
