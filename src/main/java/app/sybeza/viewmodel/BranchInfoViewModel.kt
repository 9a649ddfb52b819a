/*
 * Shows branch information. At creation it asks the router whether the branch address can be
 * opened. Each event then passes the address, together with that stored result, to the router.
 */
package app.sybeza.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEffect
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * Вью модель фичи BranchInfo.
 *
 * @param branchInfo с данными для отображения информации об отделении
 */
class BranchInfoViewModel(
    branchInfo: BranchInfoModel,
    private val router: Router,
) : BaseViewModel<BranchInfoState, BranchInfoEvent>(
    BranchInfoState.initial.copy(model = branchInfo)
) {

    init {
        // This check runs once in init, so later changes to the state do not recompute the flag.
        val canOpenAddressOnMap = router.canOpenUrl(stateData.model.address)
        updateState { copy(isOpenAddressOnMapAvailable = canOpenAddressOnMap) }
    }

    /**
     * The contents of the event are ignored, and every event leads to the same router call.
     */
    override fun perform(viewEvent: BranchInfoEvent) {
        router.openLoginWithFlag(
            addressRoute = stateData.model.address,
            setFlag = stateData.isOpenAddressOnMapAvailable
        )
    }
}
