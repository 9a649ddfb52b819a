/*
 * Answers the two actions of the disable-account screen: calling the bank starts PelmeNia with the
 * INVEST source, and choosing a branch opens the address screen. Both first hide all open bottom
 * sheets before navigating, and the view model keeps no state of its own.
 */
package app.zalvoria.viewmodel

import app.zalvoria.ZalvoRiaRouter
import ru.telvoro.zalvoria.presentation.model.disableaccount.DisableAccountEvent
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

class DisableAccountViewModel(
    private val router: ZalvoRiaRouter
) : BaseViewModel<CoreViewState, DisableAccountEvent>() {


    override fun perform(viewEvent: DisableAccountEvent) {
        when (viewEvent) {
            DisableAccountEvent.ClickCallToBank -> {
                router.navigator.hideAllBottomSheets()
                router.pelmeNiaActions.startPelmeNia(
                    source = PelmeNiaSource.INVEST
                )

            }

            DisableAccountEvent.ClickChooseBranchOnMap -> {
                router.navigator.hideAllBottomSheets()
                router.addressActions.openAddressScreen()
            }
        }
    }
}
