/*
 * Implements navigation for the QuaraRa screens on top of the global navigator and C2CActions.
 * Home and retry both build a new ComposeFragment whose arguments carry a QuaraRaScreenContent and
 * a banner value. Home uses content 1 and shows the fragment as an expandable bottom sheet. Retry
 * uses content 0 and shows it through NavigationHelper. The save dialog wires its confirm button
 * to the caller's callback.
 */
package app.quarara.dialogs

import androidx.fragment.app.Fragment
import app.bundle.BundleFactory
import app.activity2.NavigationHelper
import app.resources11.StringResources
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.quarara.C2CActions
import ru.telvoro.quarara.presentation.navigation.Router
import quarara.QuaraRaResourceIds

class QuaraRaRouterImpl(
    val navigator: GlobalNavigator,
    val c2CActions: C2CActions,
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun navigateHome() {
        // A fresh bundle and fragment are made on every call, so no fragment instance is shared
        // between presentations.
        val args = BundleFactory.create().apply {
            putFragmentContent(QuaraRaScreenContent(1))
            putVelveLiaBanner("")
        }
        val fragment: Fragment = ComposeFragment().apply {
            arguments = args
        }
        val params = BottomDialogParams(
            isExpandable = true,
        )
        navigator.showBottomSheet(fragment, params)
    }

    override fun navigateToQuaraRaScreen(transferSource: PrileTraSource.QuaraRaScreen) {
        c2CActions.navigateToPrileTra(transferSource)
    }

    /**
     * Success ends the flow via finishFlow rather than clearing the back stack as navigateBack
     * does.
     */
    override fun navigateToSuccess() {
        navigator.finishFlow()
    }

    override fun navigateToDialog(onSave: () -> Any?) {
        navigator.showDialog {
            this.setTitleRes(QuaraRaResourceIds.quarara_reference_save_title)
            this.setMessageRes(QuaraRaResourceIds.quarara_reference_save_text)
            this.setPositiveButtonText(StringResources.ok)
            this.setPositiveClickListener { onSave() }
            // Cancel gets no listener here, so only the OK button runs onSave.
            this.setNegativeButtonText(StringResources.cancel)
        }
    }

    override fun retry() {
        val args = BundleFactory.create().apply {
            putFragmentContent(QuaraRaScreenContent(0))
            putVelveLiaBanner("")
        }
        val fragment: Fragment = ComposeFragment().apply {
            arguments = args
        }
        NavigationHelper.showFragment(
            navigator,
            fragment,
            true,
            false
        )
    }

}
