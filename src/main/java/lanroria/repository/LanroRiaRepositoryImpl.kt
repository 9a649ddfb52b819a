/*
 * Implements the LanroRiaRepository calls on top of RestApi. Four calls catch
 * ServerValidationException and rethrow it through mapException: fetchLandingPage, saveLanding,
 * loadFormByToken and saveFullForm. The other calls pass RestApi results and errors straight
 * through. submitFullForm converts a FullFormEntity into the CheckSignerDto request, and
 * getBranchByCityCode turns the first branch response into a BranchEntity.
 */
package lanroria.repository

import app.capture.formatDateDotted

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.lanroria.data.network.api.RestApi
import ru.telvoro.lanroria.data.network.dto.CheckSignerDto
import ru.telvoro.lanroria.domain.entity.BranchEntity
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity
import ru.telvoro.lanroria.domain.exception.CommonBusinessAccountException
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel

class LanroRiaRepositoryImpl(
    val api: RestApi,
    val json: kotlinx.serialization.json.Json
) : LanroRiaRepository {

    override suspend fun fetchLandingPage() =
        try {
            // Only validation failures are translated here; any other exception from the call
            // propagates unchanged.
            api.getAccounts()
        } catch (e: ServerValidationException) {
            throw mapException(e)
        }


    override suspend fun saveLanding(entity: LandingEntity) {
        try {
            api.landing(entity)
        } catch (e: ServerValidationException) {
            throw mapException(e)
        }
    }

    /**
     * first throws NoSuchElementException when no country has the given code.
     */
    override suspend fun getLandingById(code: String): CountryEntity =
        api.getCountries().first { it.code == code }

    override suspend fun loadFormByToken(application: String) =
        try {
            api.getTariffs(application)
        } catch (e: ServerValidationException) {
            throw mapException(e)
        }

    override suspend fun saveFullForm(entity: FullFormEntity) {
        try {
            api.sendFullForm(entity)
        } catch (e: ServerValidationException) {
            throw mapException(e)
        }
    }

    override suspend fun getClientProfile() =
        api.signFullForm()

    override suspend fun sendOtp() =
        api.getSignDetails()

    override suspend fun submitFullForm(from: FullFormEntity) =
        with(from) {
            // requireNotNull fails with IllegalArgumentException on a null email before any
            // request is sent, and both dates pass through formatDateDotted.
            val dto = CheckSignerDto(
                email = requireNotNull(email),
                lastname = person.lastName,
                firstname = person.firstName,
                middlename = person.middleName,
                birthday = formatDateDotted(person.birthday),
                identDoc = CheckSignerDto.IdentDoc(
                    identDocCode = "21",
                    series = person.document.series,
                    identNumber = person.document.number,
                    identDate = formatDateDotted(person.document.issueDate)
                )
            )
            api.checkSigner(dto)
        }

    override suspend fun getApplicationStatus() =
        api.getCountries()

    override suspend fun getAccountRequest() =
        api.getAnnualTurnovers()

    // Branches are queried by the first two characters of the city code
    override suspend fun getBranchByCityCode(cityCode: String): BranchEntity =
        api.getBranches(cityCode.substring(0, 2)).first().let {
            // Only the first returned branch is used. An empty list makes first throw, and a city
            // code shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            BranchEntity(
                cityName = it.cityName,
                branchCode = it.branchCode,
                cityCode = it.cityCode,
                cityGroup = it.cityGroup
            )
        }

    /**
     * Decodes the server error body into CommonErrorModel and wraps it in
     * CommonBusinessAccountException. If decoding throws for any reason, the original
     * ServerValidationException is returned instead, so callers always have an RmException to
     * throw.
     */
    fun mapException(e: ServerValidationException): RmException = try {
        CommonBusinessAccountException(json.decodeFromString(CommonErrorModel.serializer(), e.body))
    } catch (exception: Exception) {
        e
    }

}
