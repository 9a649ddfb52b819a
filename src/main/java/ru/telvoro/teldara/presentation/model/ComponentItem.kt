/*
 * Defines a closed, parcelable set of content items (button, bullet point, title and plain text),
 * so a when expression over them can cover every kind.
 */
package ru.telvoro.teldara.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
sealed interface ComponentItem : Parcelable {
    @Parcelize
    data class PrimaryButtonItem(
        val link: String,
        val title: String
    ) : ComponentItem

    /**
     * Text and number default to null, so a bullet can carry only a title.
     */
    @Parcelize
    data class BulletPointItem(
        val title: String,
        val text: String? = null,
        val number: Int? = null
    ) : ComponentItem

    @Parcelize
    data class TitleItem(
        val text: String
    ) : ComponentItem

    @Parcelize
    data class TextItem(
        val text: String
    ) : ComponentItem
}
