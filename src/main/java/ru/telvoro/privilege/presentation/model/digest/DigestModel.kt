/*
 * Holds the data a screen needs to show one digest: header texts, an optional profit button,
 * publication date and read count as ready-made strings, and a list of news entries. Each news
 * entry pairs an image string with an ordered list of ComponentItem blocks. ComponentItem is a
 * closed set of block kinds, so a when over it can cover every case. Blocks are Parcelable and
 * kotlinx-serializable, and one kind nests further blocks for a bottom sheet.
 */
package ru.telvoro.privilege.presentation.model.digest

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.domain.entity.ProfitButtonEntity

@Immutable
data class DigestModel(
    val digestId: Long,
    val title: String,
    val subtitle: String,
    val profitButton: ProfitButtonEntity?,
    val news: List<NewsModel>,
    val publicationDate: String,
    val readCount: String
) {
    /**
     * image is a plain String, unlike the drawable resource ids that some blocks below use for
     * icons.
     */
    @Immutable
    data class NewsModel(
        val image: String,
        val components: List<ComponentItem>
    ) {

        @Stable
        @Serializable
        @Parcelize
        sealed class ComponentItem : Parcelable {

            @Serializable
            data class TitleItem(
                val text: String
            ) : ComponentItem()

            @Serializable
            data class SpaceItem(
                val height: Int
            ) : ComponentItem()

            @Serializable
            data class TextItem(
                val text: String
            ) : ComponentItem()

            @Serializable
            data class CellChevronItem(
                val link: String,
                val title: String
            ) : ComponentItem()

            @Serializable
            data class PrimaryButtonItem(
                val link: String,
                val title: String
            ) : ComponentItem()

            @Serializable
            data class SecondaryButtonItem(
                val link: String,
                val title: String
            ) : ComponentItem()

            @Serializable
            data class HighlightedTextCardItem(
                val title: String,
                val text: String?
            ) : ComponentItem()

            @Serializable
            data class SquircleCellCardItem(
                val title: String,
                @DrawableRes val iconRes: Int,
                val subtitle: String? = null,
                val text: String? = null
            ) : ComponentItem()

            /**
             * bottomSheetComponents is typed as ComponentItem, so it may hold any block kind, this
             * one included, nested to any depth.
             */
            @Serializable
            data class SquircleCellChevronItem(
                val link: String? = null,
                val title: String,
                @DrawableRes val iconRes: Int,
                val bottomSheetComponents: List<ComponentItem>? = null
            ) : ComponentItem()

            @Serializable
            data class LinkItem(
                val link: String,
                val title: String
            ) : ComponentItem()

            @Serializable
            data class SquircleCellItem(
                val text: String,
                @DrawableRes val iconRes: Int,
            ) : ComponentItem()

            @Serializable
            data class BulletPointItem(
                val title: String,
                val text: String? = null,
                val number: Int? = null
            ) : ComponentItem()

            @Serializable
            data class CardSelectItem(
                val text: String,
                val title: String? = null
            ) : ComponentItem()
        }
    }
}
