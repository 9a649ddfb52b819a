/*
 * Models content components as one sealed hierarchy whose subclasses hold titles, links, icons or
 * sizes and can be both serialized with kotlinx.serialization and written to Android parcels
 * through @Parcelize. Every subclass except Unknown has a type property that defaults to its own
 * ComponentType constant, so an instance built in code carries the matching tag unless a caller
 * passes a different one.
 */
package ru.telvoro.premiumcommon.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * The base class names its own serializer, so serializing or decoding a ComponentEntity goes
 * through ComponentEntitySerializer instead of the sealed-class serializer the plugin would
 * otherwise generate.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {



        /**
         * Title and link are both required, and type is filled in when absent.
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

    /**
     * Unlike its siblings, title is nullable but has no default, so a constructor call must still
     * pass it, even if only as null.
     */
    @Serializable
    @Parcelize
    data class HighlightedTextCardComponentEntity(
        val title: String?,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.HIGHLIGHTED_TEXT_CARD
    ) : ComponentEntity()

    @Serializable
    @Parcelize
    data class LinkComponentEntity(
        val title: String,
        val link: String,
        val type: ComponentType = ComponentType.LINK
    ) : ComponentEntity()

    /**
     * Has the same fields as LinkComponentEntity and CellChevronComponentEntity; only the class
     * and the default type differ.
     */
    @Parcelize
    @Serializable
    data class PrimaryButtonComponentEntity(
        val title: String,
        val link: String,
        val type: ComponentType = ComponentType.PRIMARY_BUTTON
    ) : ComponentEntity()

    @Serializable
    @Parcelize
    data class CardSelectComponentEntity(
        val title: String,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.CARD_SELECT
    ) : ComponentEntity()

    /**
     * Number is an unchecked Int, so zero or negative values pass through unchanged.
     */
    @Serializable
    @Parcelize
    data class BulletPointComponentEntity(
        val number: Int,
        val title: String,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.BULLET_POINT
    ) : ComponentEntity()

    /**
     * The bar's fill is condition.progress out of condition.target; the title is shown below it.
     */
    @Serializable
    @Parcelize
    data class ProgressBarComponentEntity(
        val title: String? = null,
        val condition: ConditionComponentEntity,
        val type: ComponentType = ComponentType.PROGRESS_BAR
    ) : ComponentEntity()

    /**
     * Mirrors PrimaryButtonComponentEntity field for field, differing only in its default type.
     */
    @Parcelize
    @Serializable
    data class SecondaryButtonComponentEntity(
        val title: String,
        val link: String,
        val type: ComponentType = ComponentType.SECONDARY_BUTTON
    ) : ComponentEntity()

    /**
     * Height is a plain Int with no unit or range enforced here.
     */
    @Parcelize
    @Serializable
    data class SpaceComponentEntity(
        val height: Int,
        val type: ComponentType = ComponentType.SPACE
    ) : ComponentEntity()

    /**
     * Only title is required; subtitle, text and icon all default to null.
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

    @Parcelize
    @Serializable
    data class TextComponentEntity(
        val text: String,
        val type: ComponentType = ComponentType.TEXT
    ) : ComponentEntity()

    @Parcelize
    @Serializable
    data class SquircleCellComponentEntity(
        val title: String,
        val icon: ViennaIconName? = null,
        val type: ComponentType = ComponentType.SQUIRCLE_CELL
    ) : ComponentEntity()

    /**
     * Holds no fields and, alone among the subclasses, no type property.
     */
    @Serializable
    @Parcelize
    data object Unknown : ComponentEntity()

    /**
     * Subtitle defaults to null, so a title alone is enough to build one.
     */
    @Serializable @Parcelize
    data class TitleComponentEntity(
        val title: String,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.TITLE,
    ) : ComponentEntity()



}
