/*
 * Section headers for list adapters, each holding a string resource id as its title.
 */
package ru.telvoro.valnodexV2.presentation.model

import androidx.annotation.StringRes
import app.resources7.StringIds
import ru.telvoro.compositeadapter.DelegateAdapter

sealed class SectionTitleModel(
    @StringRes val title: Int
) : DelegateAdapter.ItemType {

    /**
     * Single shared header instance whose title resource is fixed here.
     */
    data object PopularBanksSectionTitle : SectionTitleModel(title = StringIds.valnodex_v2_to_another_bank)
}
