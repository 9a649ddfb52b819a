/*
 * Holds one category of account-cashback search results as immutable, parcelable values, so
 * Compose can treat them as stable and Android can save or pass them in a Bundle. The outer model
 * fills the shared result, category and comment interfaces, and its items list holds only this
 * file's ItemModel.
 */
package ru.telvoro.search.presentation.model.results

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.base.CommentModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

/**
 * Parcelize builds the Parcelable code from the constructor properties, so every property type,
 * nested models included, must be parcelable too.
 */
@Immutable
@Parcelize
data class AccountCashbackModel(
    override val titleAllScreen: String,
    override val isShowAllButton: Boolean,
    override val maxDisplayCount: Int,
    override val categoryName: String,
    override val countSearchResults: Int,
    override val comment: String?,
    override val title: String,
    override val items: List<ItemModel>,
) : ResultModel,
    ResultByCategoryModel,
    CommentModel,
    Parcelable {

    /**
     * Модель кэшбэка: значение и статус
     */
    @Parcelize
    @Immutable
    data class CashbackModel(
        val value: String,
        val status: SearchResultsEntity.CashbackStatusTypeEntity,
    ) : Parcelable

    /**
     * Both cashback fields are nullable, so an item may carry neither, one or both. Tint and icon
     * text default to off and null, so callers can omit them.
     */
    @Parcelize
    @Immutable
    data class ItemModel(
        override val id: String,
        val iconUrl: String?,
        val isNeedsPaintTint: Boolean = false,
        val iconText: String? = null,
        val title: String,
        val accountNameWithCba: String,
        val currentMoneyCashbackModel: CashbackModel?,
        val previousMoneyCashbackModel: CashbackModel?,
        val deeplinkUrl: String,
    ) : ResultByCategoryItemModel, Parcelable
}
