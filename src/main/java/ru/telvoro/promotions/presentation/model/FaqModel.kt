package ru.telvoro.promotions.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Holds an optional subtitle string resource and a list of entries, each pairing title and
 * description resources; the defaults give an empty model.
 */
@Immutable
data class FaqModel(
    @StringRes val subtitle: Int? = null,
    val items: StableList<Item> = StableList(emptyList())
) {

    data class Item(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int
    )
}
