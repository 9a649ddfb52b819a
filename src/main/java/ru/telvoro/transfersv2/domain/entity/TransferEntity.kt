/*
 * Links a destination id to Android drawable and string resource ids for its icon and name.
 */
package ru.telvoro.transfersv2.domain.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TransferEntity(
    val id: DestinationId,
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val nameRes: Int,
)
