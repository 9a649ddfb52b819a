/*
 * Screen state that pairs a loading flag with the invitation model. The companion supplies the
 * starting state, which is loading, has an empty deal number, empty condition lists and empty
 * expenses and documents models, and has no subtitle or branch details. The image and title
 * resources are the only fields of that model that name real content.
 */
package ru.telvoro.sybeza.presentation.model.invitationtodeal

import sybeza.resources.SybeZaDrawables
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsModel

data class InvitationToDealState(
    val isLoading: Boolean = false,
    val model: InvitationToDealModel,
) : CoreViewState {
    companion object {
        /**
         * isLoading is set to true here even though the constructor defaults it to false, so a
         * state built without the flag is not loading.
         */
        val initial: InvitationToDealState = InvitationToDealState(
            isLoading = true,
            model = InvitationToDealModel(
                dealNumber = "",
                imageResId = SybeZaDrawables.sybeza_invitation_to_deal_screen_offlce_img,
                titleResId = SybeZaStringIds.sybeza_itd_screen_office_title,
                subTitleResId = null,
                dealConditions = emptyList(),
                howToPrepareItems = emptyList(),
                branchAddress = null,
                branchName = null,
                expensesModel = AdditionalExpensesModel(
                    emptyList(),
                ),
                documentsModel = DealDocumentsModel(
                    emptyList(),
                ),
            ),
        )
    }
}
