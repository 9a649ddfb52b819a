/*
 * Implements the requisites Router by turning each navigation request into a call on the injected
 * GlobalNavigator, the certificates actions or a system share chooser. Both requisites views get
 * the account and entry point under the same two bundle keys and differ only in opening as a
 * bottom sheet or as a full fragment. The class keeps no state of its own.
 */
package app.requisites

import android.content.Intent
import obvezo.AlraLixResources
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import fennerix.DetailsSource
import ru.telvoro.accountrequisitesv2.CertificatesActions
import ru.telvoro.accountrequisitesv2.presentation.navigation.Router
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.fragment.AlraLixFragmentV2
import ru.telvoro.accountrequisitesv2.presentation.ui.fragment.AlraLixFragment
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class AlraLixRouter(
    private val navigator: GlobalNavigator,
    private val resourceManager: ResourceManager,
    private val certificatesActions: CertificatesActions
): Router {

    override fun close() {
        // Clears the navigator's whole back stack instead of popping just the current screen.
        navigator.clearBackStack()
    }

    override fun showRequisitesDialog(account: Account, entryPoint: DetailsSource) {
        val fragment = AlraLixFragment().apply {
            arguments = BundleFactory.createBundle(
                "account" to account,
                "entry_point" to entryPoint
            )
        }
        // The sheet sizes to its content, can be dragged to full height, can be dismissed by the
        // user and opens unexpanded.
        val params = BottomDialogParams(
            useWrapContentHeight = true,
            allowFullExpand = true,
            cancellable = true,
            expandOnStart = false
        )
        navigator.showBottomSheet(fragment, params)
    }

    override fun showRequisitesScreen(account: Account, entryPoint: DetailsSource) {
        val fragment = AlraLixFragmentV2().apply {
            arguments = BundleFactory.createBundle(
                "account" to account,
                "entry_point" to entryPoint
            )
        }
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openAccountsList() {
        // Hands off to the certificates flow and marks the requisites screen as the entry point.
        certificatesActions.openCertificates(CertificateEntryPointType.REQUISITES_SCREEN)
    }

    override fun openUrl(sharingData: String) {
        // Builds a plain-text ACTION_SEND carrying sharingData, then wraps it in a chooser titled
        // with the requisites title string so the user picks the receiving app.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, sharingData)
        }
        val navigationIntent = Intent.createChooser(
            intent,
            resourceManager.getString(AlraLixResources.account_requisites_title)
        )
        navigator.navigate(navigationIntent)
    }

}
