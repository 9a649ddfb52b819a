/*
 * Models screen components as a sealed hierarchy that can be passed between Android components as
 * Parcelable and encoded with kotlinx.serialization. The base class is tied to
 * ComponentEntitySerializer, while each subclass has a generated serializer; every subclass except
 * Unknown carries a type field defaulting to its matching ComponentType.
 */
package ru.telvoro.norleren.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * A custom serializer on the sealed base replaces the default polymorphic one, so
 * ComponentEntitySerializer decides how payloads map to subclasses.
 */
@Serializable(with = ComponentEntitySerializer::class)
sealed class ComponentEntity : Parcelable {

    @Parcelize
    @Serializable
    data class TextComponentEntity(
        val text: String,
        val type: ComponentType = ComponentType.TEXT,
    ) : ComponentEntity()

    @Parcelize
    @Serializable
    data class TitleComponentEntity(
        val title: String,
        val subtitle: String? = null,
        val type: ComponentType = ComponentType.TITLE,
    ) : ComponentEntity()

    /**
     * Unlike TitleComponentEntity, subtitle here is required.
     */
    @Parcelize
    @Serializable
    data class CellTitleComponentEntity(
        val title: String,
        val subtitle: String,
        val type: ComponentType = ComponentType.CELL_TITLE,
    ) : ComponentEntity()

    @Parcelize
    @Serializable
    data class SquircleCellComponentEntity(
        val title: String,
        val icon: ViennaIconName? = null,
        val number: String? = null,
        val type: ComponentType = ComponentType.SQUIRCLE_CELL,
    ) : ComponentEntity()

    @Parcelize
    @Serializable
    data class SimpleCellComponentEntity(
        val title: String,
        val link: String,
        val icon: ViennaIconName? = null,
        val type: ComponentType = ComponentType.SIMPLE_CELL,
    ) : ComponentEntity()

    /**
     * As a data object, Unknown has a single instance with no fields.
     */
    @Parcelize
    @Serializable
    data object Unknown : ComponentEntity()

    /**
     * height has no default, so input without it fails generated decoding.
     */
    @Parcelize
    @Serializable
    data class SpaceComponentEntity(
        val height: Int,
        val type: ComponentType = ComponentType.SPACE,
    ) : ComponentEntity()
}
