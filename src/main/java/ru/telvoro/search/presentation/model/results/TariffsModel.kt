/*
 * Holds one category of tariff search results as Parcelable data that Compose treats as
 * unchanging, with its entries drawn from a sealed item type whose single variant adds a drawable
 * icon.
 */
package ru.telvoro.search.presentation.model.results

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.model.results.base.ResultModel

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field,
 * including each item in the list, must itself be parcelable.
 */
@Immutable
@Parcelize
data class TariffsModel(
    override val title: String,
    override val categoryName: String,
    override val countSearchResults: Int,
    override val titleAllScreen: String,
    override val isShowAllButton: Boolean,
    override val maxDisplayCount: Int,
    override val items: List<ItemModel>
) : ResultModel, ResultByCategoryModel, Parcelable {

    /**
     * Being sealed, a when over items can cover every variant without an else branch.
     */
    @Stable
    sealed interface ItemModel : ResultByCategoryItemModel, Parcelable {
        val deeplinkUrl: String
        val title: String
        val description: String

        @Immutable
        @Parcelize
        data class AccountTariffModel(
            override val id: String,
            override val title: String,
            override val description: String,
            override val deeplinkUrl: String,
            @get:DrawableRes val iconRes: Int,
        ) : ItemModel
    }
}
