/*
 * Models a screen header as one of three immutable variants that share an optional title, subtitle
 * and left and right buttons. Each variant carries both kotlinx and Java serialization markers.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
sealed class HeaderModel: java.io.Serializable {
    /**
     * Variants may narrow these types; ImageHeader makes title non-null.
     */
    abstract val title: String?
    abstract val subtitle: String?
    abstract val leftButton: HeaderButtonModel?
    abstract val rightButton: HeaderButtonModel?

    @Serializable
    @Immutable
    data class ImageHeader(
        override val title: String,
        override val subtitle: String?,
        val imageUrl: String,
        override val leftButton: HeaderButtonModel?,
        override val rightButton: HeaderButtonModel?
    ): HeaderModel()

    /**
     * Progress is optional and defaults to null, so callers may omit it.
     */
    @Serializable
    @Immutable
    data class SimpleHeader(
        override val title: String?,
        override val subtitle: String?,
        val progress: Int? = null,
        override val leftButton: HeaderButtonModel?,
        override val rightButton: HeaderButtonModel?
    ): HeaderModel()

    /**
     * Unlike SimpleHeader, progress is a required non-null Int with no default.
     */
    @Serializable
    @Immutable
    data class ProgressBarHeader(
        override val title: String?,
        override val subtitle: String?,
        val progress: Int,
        override val leftButton: HeaderButtonModel?,
        override val rightButton: HeaderButtonModel?
    ): HeaderModel()
}
