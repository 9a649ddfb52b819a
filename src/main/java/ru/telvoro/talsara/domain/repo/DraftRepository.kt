/*
 * Pairs synchronous calls that reset draft input, returning the new input data, and store draft
 * input or draft data with suspending calls that check a draft by id, save draft input into a
 * status result and send a draft with an SMS flag.
 */
package ru.telvoro.talsara.domain.repo

import ru.telvoro.talsara.domain.entity.draft.SendDraftResponseEntity

import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import ru.telvoro.talsara.domain.entity.draft.SaveDraftStatusEntity

interface DraftRepository {
    fun reset(): DraftInputDataEntity
    fun saveDraftInputData(data: DraftInputDataEntity)
    fun saveDraftData(data: DraftDataEntity)
    suspend fun checkDraft(draftId: String)
    suspend fun saveDraft(data: DraftInputDataEntity): SaveDraftStatusEntity
    suspend fun sendDraft(draftId: String, smsSended: Boolean): SendDraftResponseEntity
}
