/*
 * View state that pairs a branch model with a string resource id for the button text and a flag
 * for whether opening the address on a map is offered.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.CoreViewState

data class BranchInfoState(
    val model: BranchInfoModel,
    @StringRes val buttonTextResId: Int,
    val isOpenAddressOnMapAvailable: Boolean,
) : CoreViewState {

    companion object {
        /**
         * Starting state with an empty name and address, the map button text already set, and the
         * map action turned off.
         */
        val initial = BranchInfoState(
            model = BranchInfoModel(
                name = "",
                address = "",
            ),
            buttonTextResId = SybeZaStringIds.sybeza_itd_branch_info_bottom_sheet_btn_open_on_map,
            isOpenAddressOnMapAvailable = false,
        )
    }
}
