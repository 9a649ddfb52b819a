package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * ComponentEntitySerializer, not the default sealed-class handling, picks the subclass when
 * decoding.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    /**
     * Only title is required. Absent fields decode to null, and type defaults to
     * SQUIRCLE_CELL_CARD.
     */
    @Serializable
    @Parcelize
    data class SquircleCellCardComponentEntity(
        val title: String,
        val subtitle: String? = null,
        val text: String? = null,
        val icon: ViennaIconName? = null,
        val type: ComponentType = ComponentType.SQUIRCLE_CELL_CARD
    ) : ComponentEntity()
}
