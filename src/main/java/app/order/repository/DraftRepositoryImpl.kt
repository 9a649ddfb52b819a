/*
 * Keeps draft input and draft data in local storage and calls the draft endpoints for checking,
 * saving and sending. Server errors are narrowed: 400 on check, and 400 or 404 on send, become
 * IncorrectDraftException, while other statuses are rethrown. Saving tells a new draft, answered
 * with 201 and a body holding its id, apart from an update answered with 204.
 */
package app.order.repository

import network.mapHttpException
import restapi.RestApiImpl
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.network.dto.SaveDraftResponseDto
import ru.telvoro.talsara.data.network.dto.SendDraftRequestDto
import ru.telvoro.talsara.data.storage.DraftDataStorage
import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import ru.telvoro.talsara.domain.entity.draft.SaveDraftStatusEntity
import ru.telvoro.talsara.domain.repo.DraftRepository
import ru.telvoro.talsara.infrastructure.exception.IncorrectDraftException
import kotlinx.serialization.json.Json

class DraftRepositoryImpl(
    private val storage: DraftDataStorage,
    restApi: RestApiImpl,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val kotlinXSerialization: Json,
) : DraftRepository {
    /**
     * The implementation passed in is kept only through the RestApi interface type.
     */
    internal val restApi: RestApi = restApi

    override fun reset(): DraftInputDataEntity {
        // Returns the stored input, or a fresh default entity when nothing has been stored.
        return storage.getDraftInputData() ?: DraftInputDataEntity()
    }

    override fun saveDraftInputData(data: DraftInputDataEntity) {
        storage.setDraftInputData(data)
    }

    override fun saveDraftData(data: DraftDataEntity) {
        storage.setDraftData(data)
    }

    override suspend fun checkDraft(draftId: String) {
        // An empty id fails with IllegalArgumentException before any network call.
        require(draftId.isNotEmpty()) { "draftId for checking draft is empty" }
        try {
            restApi.checkDraft(draftId = draftId)
        } catch (e: ServerException) {
            if (e.statusCode == 400) {
                throw IncorrectDraftException
            }
            throw e
        }
    }

    override suspend fun saveDraft(data: DraftInputDataEntity): SaveDraftStatusEntity {
        val response = restApi.saveDraft(value = data)
        if (!response.isSuccessful) {
            // The core mapper turns non-2xx answers into exceptions before the code is inspected.
            throw response.mapHttpException(
                mapper = coreExceptionMapper,
            )
        }
        // Only 201 and 204 are expected, so any other success code, such as 200, throws.
        return when (response.code()) {
            201 -> {
                // The body must be present and decode as SaveDraftResponseDto. A missing body
                // throws IllegalArgumentException from requireNotNull.
                SaveDraftStatusEntity.Created(
                    draftId = kotlinXSerialization
                        .decodeFromString(
                            deserializer = SaveDraftResponseDto.serializer(),
                            string = requireNotNull(response.body()?.string()),
                        )
                        .draftId,
                )
            }
            204 -> {
                SaveDraftStatusEntity.Updated
            }
            else -> throw IllegalArgumentException("Unknown 2xx code")
        }
    }

    /**
     * Returns whatever restApi.sendDraft returns. The run block only lets the check and the try
     * sit in an expression body.
     */
    override suspend fun sendDraft(draftId: String, smsSended: Boolean) = run {
        require(draftId.isNotEmpty()) { "draftId for sending draft is empty" }
        try {
            restApi.sendDraft(
                draftRequest = SendDraftRequestDto(
                    draftId = draftId,
                    smsSended = smsSended,
                ),
            )
        } catch (e: ServerException) {
            when (e.statusCode) {
                400, 404 -> throw IncorrectDraftException
                else -> throw e
            }
        }
    }
}
