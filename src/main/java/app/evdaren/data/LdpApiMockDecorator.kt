/*
 * Stands in for LdpApi in test builds by returning canned data. Two calls first register a mock
 * response with the autotest interceptor and then call the wrapped API. Upload and delete return
 * fixed values without touching the network, and position, industry and company-detail lookups
 * decode bundled JSON assets.
 */
package app.evdaren.data

import android.content.Context
import app.autotest.MockInterceptor
import app.connection.StringUtils
import okhttp3.MultipartBody
import kotlinx.serialization.builtins.ListSerializer
import retrofit2.Response
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappedEntity
import ru.telvoro.teldedex.domain.entity.DigitalProfileStatusEntity
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.domain.entity.IndustryEntity
import ru.telvoro.teldedex.domain.entity.NdflUploadedFileEntity
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import kotlinx.serialization.json.Json

/**
 * The wrapped ldpApi is reached only from digitalProfileStatus and sendSuccessRequestId.
 */
internal class LdpApiMockDecorator(
    private val kotlinXSerialization: Json,
    private val appContext: Context,
    private val autoTestMocker: MockInterceptor,
    private val ldpApi: LdpApi
) : LdpApi {

    /**
     * One shared instance, returned by every uploadFile call.
     */
    private val stubUploadedFile = NdflUploadedFileEntity(
        id = "test_id",
        uploadTime = "12312445123"
    )

    /**
     * Serialized to JSON and used as the mocked body for the profile status request.
     */
    private val stubDigitalProfile = DigitalProfileStatusEntity(
        digitalProfileAllowed = true,
        esiaRequestId = "12312445123"
    )

    override suspend fun digitalProfileStatus(): DigitalProfileStatusEntity {
        // Registers the stub response for autotests, then calls the real API.
        autoTestMocker.registerPathMock(ldpApi::digitalProfileStatus)
            .respondWithStatus(
                body = kotlinXSerialization.encodeToJsonElement(
                    DigitalProfileStatusEntity.serializer(),
                    stubDigitalProfile
                ).toString()
            )
        // The result is whatever the real call returns, so it matches stubDigitalProfile only if
        // the interceptor serves the registered body.
        return ldpApi.digitalProfileStatus()
    }

    override suspend fun confirmIncome(requestId: String, body: ProofIncomeEntity) {
        // No-op stub.
    }

    override suspend fun uploadFile(
        documentType: DocumentType,
        body: MultipartBody.Part
    ): NdflUploadedFileEntity {
        // documentType and body are ignored, and every upload yields the same id and time.
        return stubUploadedFile
    }

    override suspend fun deleteFile(fileId: String): Response<Unit> {
        // An HTTP 200 Response with a null body, built locally.
        return Response.success(null)
    }

    override suspend fun sendSuccessRequestId(requestId: String) {
        // Registered with respondWithStatus's defaults and no body, since the call returns Unit.
        autoTestMocker.registerPathMock(ldpApi::sendSuccessRequestId)
            .respondWithStatus()
        ldpApi.sendSuccessRequestId(requestId)
    }

    override suspend fun searchPosition(name: String): List<PositionEntity> {
        // The name filter is ignored, so every search returns the full asset list; malformed JSON
        // makes decodeFromString throw SerializationException.
        val json = StringUtils.readAssetText(appContext, KEY_POSITIONS)
        return kotlinXSerialization.decodeFromString(ListSerializer(PositionEntity.serializer()), json)
    }

    override suspend fun getIndustries(): List<IndustryEntity> {
        val json = StringUtils.readAssetText(appContext, KEY_INDUSTRIES)
        return kotlinXSerialization.decodeFromString(ListSerializer(IndustryEntity.serializer()), json)
    }

    override suspend fun getCompanyDetailsMapping(
        inn: String,
        uuid: String,
        deviceId: String
    ): CompanyDetailsMappedEntity {
        // inn, uuid and deviceId are unused; the result is always the same asset content.
        val json = StringUtils.readAssetText(appContext, KEY_DETAILS_MAPPING)
        return kotlinXSerialization.decodeFromString(CompanyDetailsMappedEntity.serializer(), json)
    }

    companion object {

        /**
         * Asset file names passed to readAssetText.
         */
        private const val KEY_POSITIONS = "teldedex_positions.json"

        private const val KEY_INDUSTRIES = "teldedex_industries.json"

        private const val KEY_DETAILS_MAPPING = "teldedex_details_mapping.json"
    }
}
