package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The base type is encoded and decoded with ComponentEntitySerializer, not the generated
 * sealed-class serializer.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {



        /**
         * The defaulted type may be omitted from input, and with default Json settings it is not
         * written out.
         */
        @Serializable
        @Parcelize
        data class CellChevronComponentEntity(
            val title: String,
            val link: String,
            val type: ComponentType = ComponentType.CELL_CHEVRON,
        ) : ComponentEntity()

        @Serializable
        @Parcelize
        data class CopyComponentEntity(
            val title: String,
            val subtitle: String,
            val type: ComponentType = ComponentType.COPY,
        ) : ComponentEntity()



}
