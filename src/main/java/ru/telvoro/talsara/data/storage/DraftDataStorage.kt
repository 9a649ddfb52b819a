/*
 * Holds draft data and draft input data as two separate values; both getters are nullable, so
 * callers must handle absence.
 */
package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity

interface DraftDataStorage {
	fun getDraftData(): DraftDataEntity?
	fun setDraftData(draftData: DraftDataEntity)
	fun setDraftInputData(draftInputData: DraftInputDataEntity)
	fun getDraftInputData(): DraftInputDataEntity?
}
