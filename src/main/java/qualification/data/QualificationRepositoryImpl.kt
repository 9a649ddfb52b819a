/*
 * Implements QualificationRepository by handing each suspend call straight to RestApi with the
 * same arguments. It adds no caching, retries or error handling, so any exception from RestApi
 * reaches the caller unchanged.
 */
package qualification.data

import ru.telvoro.valratra.data.network.api.RestApi
import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRequestEntity
import ru.telvoro.valratra.domain.repo.QualificationRepository

/**
 * Реализация QualificationRepository поверх RestApi.
 */
class QualificationRepositoryImpl(
    private val restApi: RestApi
) : QualificationRepository {

    /**
     * Each return type is inferred from the matching RestApi call, so it must stay compatible with
     * what QualificationRepository declares or the override no longer compiles.
     */
    override suspend fun getQualificationSurveySteps() =
        restApi.getQualificationSurveySteps()

    override suspend fun getQualificationFilesRules() =
        restApi.getQualificationFilesRules()

    override suspend fun runQualificationAO(requestEntity: QualificationAORequestEntity) =
        restApi.runQualificationAO(requestEntity)

    override suspend fun getQualificationFinalStep(qualificationId: String) =
        restApi.getQualificationFinalStep(qualificationId)

    override suspend fun checkFilesStatus(qualificationId: String) =
        restApi.checkFilesStatus(qualificationId)

    /**
     * Unlike the other methods, this returns only the packageId field of the RestApi response, not
     * the whole response.
     */
    override suspend fun sendFiles(filesData: List<FileData>) =
        restApi.sendFiles(filesData).packageId

    override suspend fun getQualificationInfo() =
        restApi.getQualificationInfo()

    override suspend fun getSignInfo(request: QualificationSignRequestEntity) =
        restApi.getSignInfo(request)

    override suspend fun sendSignFiles(packageId: String, requestSignEntity: QualificationSignStatusRequestEntity) =
        restApi.sendSignFiles(packageId, requestSignEntity)

    override suspend fun checkSignFilesStatus(packageId: String) =
        restApi.checkSignFilesStatus(packageId)
}
