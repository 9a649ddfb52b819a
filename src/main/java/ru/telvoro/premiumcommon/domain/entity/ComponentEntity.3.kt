package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The sealed base is serialized by ComponentEntitySerializer rather than a generated polymorphic
 * serializer.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    @Parcelize
    @Serializable
    data class SecondaryButtonComponentEntity(
        val title: String,
        val link: String,
        val type: ComponentType = ComponentType.SECONDARY_BUTTON
    ) : ComponentEntity()

    @Parcelize
    @Serializable
    data class SpaceComponentEntity(
        val height: Int,
        val type: ComponentType = ComponentType.SPACE
    ) : ComponentEntity()

}
