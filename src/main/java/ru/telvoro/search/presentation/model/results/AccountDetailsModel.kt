/*
 * Describes a search result category of accounts as immutable, parcelable data for Compose: the
 * outer model holds the category header, result count, display limit and comment, plus a list of
 * items. Each item pairs display text, a deeplink and an icon with an account reference. Parcelize
 * generates the Parcel writing and reading for all three classes.
 */
package ru.telvoro.search.presentation.model.results

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.search.presentation.model.results.base.CommentModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

/**
 * Every field overrides a member of the three result interfaces, and items is typed as a list of
 * ItemModel.
 */
@Parcelize
@Immutable
data class AccountDetailsModel(
    override val titleAllScreen: String,
    override val isShowAllButton: Boolean,
    override val maxDisplayCount: Int,
    override val categoryName: String,
    override val countSearchResults: Int,
    override val comment: String?,
    override val title: String,
    override val items: List<ItemModel>,
) : ResultModel, ResultByCategoryModel, CommentModel, Parcelable {
    /**
     * Only id comes from the item interface; iconRes must be a drawable resource id.
     */
    @Parcelize
    @Immutable
    data class ItemModel(
        override val id: String,
        val accountModel: AccountModel,
        val title: String,
        val description: String,
        val deeplinkUrl: String,
        @DrawableRes val iconRes: Int
    ) : ResultByCategoryItemModel, Parcelable

    @Parcelize
    @Immutable
    data class AccountModel(
        val id: Long,
        val type: AccountType
    ) : Parcelable
}
