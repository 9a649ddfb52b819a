package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The class-level serializer is ComponentEntitySerializer, not the generated sealed-class one.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    @Serializable
    @Parcelize
    data object Unknown : ComponentEntity()

    /**
     * When omitted, type defaults to TITLE.
     */
    @Serializable @Parcelize
    data class TitleComponentEntity(
        val title: String,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.TITLE,
    ) : ComponentEntity()
}
