/*
 * Holds a task name with its components as one value that can be passed as a Parcelable or as
 * serialized data.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer

@Parcelize
@Serializable
data class TaskParams(
    val taskName: String,
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>
) : Parcelable
