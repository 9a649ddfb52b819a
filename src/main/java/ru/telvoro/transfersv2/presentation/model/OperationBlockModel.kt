package ru.telvoro.transfersv2.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Модель блока операций.
 *
 * @property isSkeleton Признак состояния загрузки.
 * @property titleRes Ресурс заголовка блока операций.
 * @property operations Список доступных операций.
 */
@Immutable
data class OperationBlockModel(
    val isSkeleton: Boolean,
    @StringRes val titleRes: Int,
    val operations: List<OperationModel>,
)
