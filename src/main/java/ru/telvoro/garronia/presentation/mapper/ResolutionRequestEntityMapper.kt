package ru.telvoro.garronia.presentation.mapper

import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel

/**
 * Builds the resolution request from the rows of the operations check list.
 */
interface ResolutionRequestEntityMapper {
    fun toResolutionRequest(
        operations: List<OperationsCheckModel.OperationModel>,
        isBlockCard: Boolean
    ): ResolutionRequestEntity
}
