/*
 * Suspending conversion of a ResultArgumentModel into a ResultModel, so callers must run it inside
 * a coroutine.
 */
package ru.telvoro.garronia.presentation.mapper

import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultModel

interface ResultModelMapper {
    suspend fun mapResultArgument(
        resultArgument: ResultArgumentModel,
    ): ResultModel
}
