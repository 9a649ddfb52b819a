/*
 * Lists the kinds of feature rows. Each kind pairs a string resource for its title with a drawable
 * resource for its icon. The showRightArrow flag defaults to true, and only DELETE_CO_BORROWER
 * sets it to false.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds

enum class BorrowerFeatureItemType(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    val showRightArrow: Boolean = true,
) {
    PERSONAL_DATA(
        titleResId = SybeZaStringIds.sybeza_personal_data_title,
        iconResId = ViennaIconIds.vienna_icon_shines,
    ),
    WORK(
        titleResId = SybeZaStringIds.sybeza_work_title,
        iconResId = ViennaIconIds.vienna_icon_case,
    ),
    FAMILY(
        titleResId = SybeZaStringIds.sybeza_family_title,
        iconResId = ViennaIconIds.vienna_icon_people_1,
    ),
    DOCUMENTS(
        titleResId = SybeZaStringIds.sybeza_documents_title,
        iconResId = ViennaIconIds.vienna_icon_docs,
    ),
    /**
     * This is the only entry that overrides showRightArrow; the other four keep the default of
     * true.
     */
    DELETE_CO_BORROWER(
        titleResId = SybeZaStringIds.sybeza_item_delete_co_borrower_title,
        iconResId = ViennaIconIds.vienna_icon_closecancelx,
        showRightArrow = false,
    ),
}
