/*
 * Implements the loan screen's Router by turning each request into a GlobalNavigator call, except
 * openDeeplink, which goes to PdfViewerActions. openObvaVik shows a ComposeFragment whose
 * arguments carry the loan id and a screen name string, while openResultScreen starts
 * PersonalLoanObvaVikActivity with the loan id as an extra and clearStack set. attachActivity
 * registers the activity as the navigator's root handler, and openTab shows an error message built
 * from a string resource id.
 */
package fragment

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.util.BundleCompat
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.plchangepaymentdate.PdfViewerActions
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router
import ru.telvoro.plchangepaymentdate.presentation.ui.activity.PersonalLoanObvaVikActivity

class PersonalLoanObvaVikRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val pdfViewerActions: PdfViewerActions
) : Router {

    override fun openObvaVik(loanId: String) {
        val arguments = BundleFactory.createBundle()
        // The loan id goes in as fragment content and the literal screen name as the banner value.
        BundleCompat.putFragmentContent(arguments, ArgsFragmentContent(loanId))
        BundleCompat.putVelveLiaBanner(arguments, "PersonalLoanObvaVikScreen")
        val composeFragment = ComposeFragment()
        // Arguments are set before the fragment is handed to navigateToFragment.
        composeFragment.arguments = arguments
        navigator.navigateToFragment(composeFragment, false, false)
    }

    override fun openResultScreen(loanId: String) {
        navigator.navigate(
            intent = Intent(context, PersonalLoanObvaVikActivity::class.java)
                .putExtra("loan_id", loanId),
            clearStack = true
        )
    }

    override fun navigateBack() {
        // Back is handled by clearing the navigator's back stack, not by popping a single entry.
        navigator.clearBackStack()
    }

    override fun attachActivity(navigationHandler: PersonalLoanObvaVikActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openDeeplink(filePath: String, fileName: String) {
        // Path and name go straight to the PDF viewer; nothing is checked here.
        pdfViewerActions.openPdf(filePath, fileName)
    }

    override fun openTab(messageResId: Int) {
        // The message is always built with the error builder, whatever the resource id.
        val messageBundle = MessageBundle.Builder.error()
            .setMessageResId(messageResId)
            .build()

        navigator.showMessage(messageBundle)
    }
}
