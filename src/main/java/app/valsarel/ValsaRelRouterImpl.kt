/*
 * Maps the ValsaRel feature's navigation requests onto the global navigator and AppActions. Back
 * and close become navigator calls, and card details open BenefitsInfoFragment in a bottom dialog.
 * Walk-in acceptance is handed to AppActions.
 */
package app.valsarel

import app.bundle.BundleFactory
import app.resources.R
import java.lang.ref.WeakReference
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.lanvanex.AppActions
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.presentation.navigation.Router
import ru.telvoro.lanvanex.presentation.ui.fragment.BenefitsInfoFragment

class ValsaRelRouterImpl(
    private val appActions: AppActions,
    private val navigator: GlobalNavigator,
) : Router {

    private var refreshListener: WeakReference<Runnable> = WeakReference(null)

    private val defaultErrorMessage = MessageBundle.Builder.error()
        .setMessageResId(R.string.error_service_unavailable)
        .build()

    /**
     * Going back clears the whole back stack instead of popping a single screen.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun closeScreen() {
        navigator.closeCurrentScreen()
    }

    override fun openCardDetail(lpc: String, gpc: String, entryPoint: String) {
        // Starts from the default dialog parameters but turns off wrap-content sizing for this
        // dialog only.
        val aboutCardDialogParams = BottomDialogParams.DEFAULT.copy(isWrapContent = false)
        navigator.showBottomDialog(
            BenefitsInfoFragment().apply {
                arguments = BundleFactory.create(
                    "ARG_LPC" to lpc,
                    "ARG_GPC" to gpc,
                    "ARG_ENTRY" to entryPoint
                )
            },
            aboutCardDialogParams
        )
    }

    /**
     * Delegates entirely to AppActions, and the navigator plays no part in this path.
     */
    override fun openWalkInAcceptance(creditCardData: AcceptWalkInValsaRelData, entryPoint: String) {
        appActions.openWalkInAcceptance(creditCardData, entryPoint)
    }
}
