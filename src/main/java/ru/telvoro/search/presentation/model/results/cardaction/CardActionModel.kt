/*
 * Holds one card-action search result that meets the result, category and comment contracts in a
 * single parcelable object. Its items list narrows the category's item type to ItemModel, so each
 * entry carries a title, description, deeplink URL and optional card data.
 */
package ru.telvoro.search.presentation.model.results.cardaction

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.search.presentation.model.results.base.CommentModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.base.ResultModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDataModel

@Immutable
@Parcelize
data class CardActionModel(
    override val titleAllScreen: String,
    override val isShowAllButton: Boolean,
    override val maxDisplayCount: Int,
    override val categoryName: String,
    override val countSearchResults: Int,
    override val comment: String?,
    override val title: String,
    override val items: List<ItemModel>
) : ResultModel, ResultByCategoryModel, CommentModel, Parcelable {

    /**
     * cardDataModel may be null when an item has no card details.
     */
    @Immutable
    @Parcelize
    data class ItemModel(
        override val id: String,
        val title: String,
        val description: String,
        val deeplinkUrl: String,
        val cardDataModel: CardDataModel?
    ) : ResultByCategoryItemModel, Parcelable
}
