package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Serialized through ComponentEntitySerializer rather than the plugin-generated sealed-class
 * serializer. Subclasses are also Parcelable so they can travel in Android bundles.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    /**
     * Link Entity
     *
     * @property title Title
     * @property link Link
     * @property icon Icon
     * @property type Type
     */
    @Parcelize
    @Serializable
    data class SquircleCellChevronComponentEntity(
        val title: String,
        val link: String,
        val icon: ViennaIconName? = null,
        val type: ComponentType = ComponentType.SQUIRCLE_CELL_CHEVRON,
    ) : ComponentEntity()
}
