/*
 * Handles navigation for the RenviNor flow. The initialize method puts RenviNorFragment on screen,
 * the exit methods end the flow through the shared GlobalNavigator, and other screens open through
 * injected actions objects or as a bottom dialog. The navigator is public so that
 * CloseSuspendLambda can exit through it.
 */
package renvinor.navigation

import android.content.Context
import androidx.core.os.bundleOf
import app.activity2.NavigationHelper
import app.util.ArgumentsHelper
import ru.telvoro.renvinor.AccountsListActions
import ru.telvoro.renvinor.AppActions
import ru.telvoro.renvinor.MessagesActions
import ru.telvoro.renvinor.SuccessScreenActions
import ru.telvoro.renvinor.presentation.model.TaxTooltipModel
import ru.telvoro.renvinor.presentation.navigation.Router
import ru.telvoro.renvinor.presentation.ui.fragment.RenviNorFragment
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor

class RenviNorRouter(
    val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val successScreenActions: SuccessScreenActions,
    private val messagesActions: MessagesActions,
    private val accountsListActions: AccountsListActions
) : Router {

    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    fun initialize() {
        NavigationHelper.showFragment(navigator, RenviNorFragment(), true, false)
    }

    fun navigateBack() {
        navigator.clearBackStack()
    }

    fun closeFlow() {
        navigator.exit()
    }

    /**
     * The Router interface's close routes through closeFlow, so both end the flow with
     * navigator.exit.
     */
    override fun close() = closeFlow()

    /**
     * Calls processSuccessParams first and then returns what observeSuccess yields. Because run
     * ignores its receiver, the first call is made only for its effect.
     */
    suspend fun showSuccessScreen(argument: SuccessScreenParams) = successScreenActions.processSuccessParams(argument).run {
        successScreenActions.observeSuccess()
    }

    /**
     * Показать информацию о налогообложении в тултипе
     */
    fun showTaxTooltip(model: TaxTooltipModel) {
        // Packs the model into a Bundle under TAX_INFO_MODEL_ARG, and ArgumentsHelper then adds
        // more entries to that same bundle.
        val params = bundleOf("TAX_INFO_MODEL_ARG" to model)
        ArgumentsHelper.putFragmentContent(params, TaxTooltipContent())
        ArgumentsHelper.putVelveLiaBanner(params, "")
        // The arguments are assigned before the fragment is given to showBottomDialog, which shows
        // it with isAdjustResize set.
        ComposeFragment().also {
            it.arguments = params
            navigator.showBottomDialog(it, BottomDialogParams(isAdjustResize = true))
        }
    }
}
