/*
 * Wraps an optional MainInfoEntity so it can be passed as a Parcelable or serialized, null
 * included.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.domain.entity.MainInfoEntity

@Serializable
@Parcelize
data class TasksParams(
    val mainInfo: MainInfoEntity?
) : Parcelable
