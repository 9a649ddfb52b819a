/*
 * Holds an optional title, subtitle and image for status content, and any of the three may be
 * null.
 */
package ru.telvoro.core.exception

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class UnknownStatusContent(
    val title: UiElementData? = null,
    val subtitle: UiElementData? = null,
    val image: Image? = null,
) : Parcelable {

    /**
     * An image is either a local resource id or a remote URL, so a when over it needs just these
     * two cases.
     */
    sealed interface Image : Parcelable {

        @Parcelize
        data class Local(
            val resId: Int
        ) : Image

        @Parcelize
        data class Remote(
            val url: String
        ) : Image
    }
}
