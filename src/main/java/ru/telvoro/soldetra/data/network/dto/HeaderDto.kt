/*
 * Describes a screen header received over the network as one of three kotlinx.serialization
 * variants: a plain header with optional progress, an image header, and a header whose progress is
 * required. Every variant shares title, subtitle and two optional buttons, and each button is read
 * through HeaderButtonSerializer.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class HeaderDto {
    /**
     * Each subclass defaults this to its own serial name, so a header built in code reports its
     * variant.
     */
    abstract val type: String
    /**
     * Title and subtitle are nullable in every variant, so callers must handle missing text.
     */
    abstract val title: String?
    abstract val subtitle: String?
    abstract val leftButton: HeaderButtonDto?
    abstract val rightButton: HeaderButtonDto?

    /** Обычный заголовок с необязательным progress */
    @Serializable
    @SerialName("SimpleHeader")
    data class SimpleHeader(
        override val type: String = "SimpleHeader",
        override val title: String?,
        override val subtitle: String?,
        val progress: Int? = null,
        @Serializable(with = HeaderButtonSerializer::class)
        override val leftButton: HeaderButtonDto?,
        @Serializable(with = HeaderButtonSerializer::class)
        override val rightButton: HeaderButtonDto?
    ) : HeaderDto()

    /** Заголовок с изображением */
    @Serializable
    @SerialName("ImageHeader")
    data class ImageHeader(
        override val type: String = "ImageHeader",
        override val title: String?,
        override val subtitle: String?,
        val imagePath: String?,
        @Serializable(with = HeaderButtonSerializer::class)
        override val leftButton: HeaderButtonDto?,
        @Serializable(with = HeaderButtonSerializer::class)
        override val rightButton: HeaderButtonDto?
    ) : HeaderDto()

    /** Заголовок с прогресс-баром */
    @Serializable
    @SerialName("ProgressBarHeader")
    data class ProgressBarHeader(
        override val type: String = "ProgressBarHeader",
        override val title: String?,
        override val subtitle: String?,
        val progress: Int,
        @Serializable(with = HeaderButtonSerializer::class)
        override val leftButton: HeaderButtonDto?,
        @Serializable(with = HeaderButtonSerializer::class)
        override val rightButton: HeaderButtonDto?
    ) : HeaderDto()
}
