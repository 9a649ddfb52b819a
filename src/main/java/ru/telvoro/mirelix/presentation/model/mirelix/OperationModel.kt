package ru.telvoro.mirelix.presentation.model.mirelix

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter

/**
 * Compose may skip recomposition for equal instances, so no field may change after construction.
 */
@Immutable
data class OperationModel(
    val name: String,
    val description: String?,
    val showItemToRestrictOperation: Boolean,
    val usageCode: String,
    // Value-class wrapper around the list of limit items
    val limitItems: ListFormatter<LimitItem>
)
