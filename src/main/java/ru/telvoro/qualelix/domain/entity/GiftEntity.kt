/*
 * Describes a gift read from JSON and passed as a Parcelable, with its image URL read from the key
 * "image".
 */
package ru.telvoro.qualelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer

/**
 * Each component in the list is decoded through ComponentEntitySerializer, and subtitle may be
 * null while the other fields must be present.
 */
@Serializable
@Parcelize
data class GiftEntity(
    @SerialName("image")
    val imageUrl: String,
    val title: String,
    val subtitle: String?,
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>
) : Parcelable
