/*
 * Immutable Compose UI model pairing a destination id with a drawable icon and display name.
 */
package ru.telvoro.transfersv2.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.transfersv2.domain.entity.DestinationId

@Immutable
data class OperationModel(
    val id: DestinationId,
    @DrawableRes val iconRes: Int,
    val name: String,
)
