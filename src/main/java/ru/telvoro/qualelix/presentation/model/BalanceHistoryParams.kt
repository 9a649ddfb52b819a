/*
 * Wraps the main info entity as a screen argument that can be both serialized and parceled.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.domain.entity.MainInfoEntity

@Serializable
@Parcelize
data class BalanceHistoryParams(
    val mainInfo: MainInfoEntity
) : Parcelable
