package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

// Serializable and parcelable UI components; each subclass defaults its type to its own component type.
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    /**
     * Type defaults to TEXT, so building one in code needs only the text.
     */
    @Parcelize
    @Serializable
    data class TextComponentEntity(
        val text: String,
        val type: ComponentType = ComponentType.TEXT
    ) : ComponentEntity()

    /**
     * Only the title is required; icon falls back to null and type to SQUIRCLE_CELL.
     */
    @Parcelize
    @Serializable
    data class SquircleCellComponentEntity(
        val title: String,
        val icon: ViennaIconName? = null,
        val type: ComponentType = ComponentType.SQUIRCLE_CELL
    ) : ComponentEntity()
}
