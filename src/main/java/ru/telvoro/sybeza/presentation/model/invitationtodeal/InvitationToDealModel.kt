/*
 * Holds the data for one deal invitation: deal number, image and title resources, an optional
 * subtitle, two lists of condition rows, optional branch name and address, and nested models for
 * additional expenses and deal documents. The @Immutable annotation tells Compose that an instance
 * will not change after it is built.
 */
package ru.telvoro.sybeza.presentation.model.invitationtodeal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel

@Immutable
data class InvitationToDealModel(
    val dealNumber: String,
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val subTitleResId: Int?,
    val dealConditions: List<DealConditionItem>,
    val howToPrepareItems: List<DealConditionItem>,
    val branchAddress: String?,
    val branchName: String?,
    val expensesModel: AdditionalExpensesModel,
    val documentsModel: DealDocumentsModel,
) {
    /**
     * One row of text with an icon and an optional description resource; viewEvent and
     * isChevronVisible default to null and false, so a row has no attached event or chevron unless
     * the caller sets them.
     */
    data class DealConditionItem(
        val titleText: String,
        @StringRes val descriptionResId: Int? = null,
        @DrawableRes val iconResId: Int,
        val isChevronVisible: Boolean = false,
        val viewEvent: InvitationToDealEvent? = null,
    )
}
