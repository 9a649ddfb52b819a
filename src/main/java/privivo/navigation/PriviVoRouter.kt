/*
 * Turns the PriviVo screen's navigation requests into calls on the global navigator, app-level
 * actions and transaction history actions. Detail screens for penalties and arrests are built by a
 * fragment factory from the given entity and pushed onto the back stack. The start screen is a
 * compose fragment built from a bundle. Details open PriviVoActivity through an intent created
 * from the injected context.
 */
package privivo.navigation

import android.content.Context
import android.content.Intent
import app.broker.viewmodel.ComposeFragmentContentImpl
import app.broker.viewmodel.DetailsFragmentFactory
import app.bundle.BundleFactory
import app.activity2.NavigationHelper
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.privivo.AppActions
import ru.telvoro.privivo.TransactionHistoryActions
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.privivo.presentation.navigation.Router
import ru.telvoro.privivo.presentation.ui.PriviVoActivity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment

internal class PriviVoRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val context: Context,
    private val transactionHistoryActions: TransactionHistoryActions,
) : Router {

    override fun openMain() {
        // Going to main clears the whole back stack rather than navigating to a specific screen.
        navigator.clearBackStack()
    }

    override fun openBack() {
        // Back is handled by clearing the app session through appActions, not by popping the
        // navigator.
        appActions.clearSession()
    }

    override fun close() {
        navigator.close()
    }

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun openStart() {
        // The start fragment gets its compose content and banner through its arguments bundle.
        val bundle = BundleFactory.createBundle().also {
            it.putFragmentContent(ComposeFragmentContentImpl())
            it.putVelveLiaBanner("")
        }
        val fragment = ComposeFragment().apply { arguments = bundle }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openPenaltyInfo(accountPenaltyInfoEntity: AccountPenaltyInfoEntity) {
        val fragment = DetailsFragmentFactory.newDetailsFragment(
            detailsScreenModel = DetailsScreenModel.PenaltiesDetailsScreenModel(accountPenaltyInfoEntity)
        )
        // The fragment is added to the back stack so that back returns to the screen that opened
        // the penalty details.
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            false
        )
    }

    override fun openArrestInfo(priviVoInfoEntity: PriviVoInfoEntity) {
        val fragment = DetailsFragmentFactory.newDetailsFragment(
            detailsScreenModel = DetailsScreenModel.ArrestsDetailsScreenModel(priviVoInfoEntity)
        )
        NavigationHelper.showFragment(
            navigator,
            fragment,
            addToBackStack = true,
            false
        )
    }

    override fun openFrom(navigationHandler: PriviVoActivity) {
        // Registers the given activity as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Opens PriviVoActivity as a fresh intent from the injected context.
     */
    override fun openDetails() {
        navigator.navigate(
            Intent(context, PriviVoActivity::class.java)
        )
    }

    override fun openOperation(subtype: TransactionOperationSubtype) {
        // Shows transaction history filtered to the given operation subtype.
        transactionHistoryActions.showTransactionsBySubtype(subtype)
    }
}
