/*
 * Carries out each Router request by handing it to one injected collaborator: GlobalNavigator for
 * fragments, sheets, activities and the root handler, AppActions for URLs, PdfViewerActions for
 * documents, NotificationInteractor for top notifications, and a clipboard helper for text. The
 * class keeps no state of its own beyond these references and the Context.
 */
package advent.navigation

import android.content.Context
import android.content.Intent
import bundle.bundleOf
import app.connection.StringUtils
import intents.args
import navigation.startActivity
import ru.telvoro.advent.AppActions
import ru.telvoro.advent.PdfViewerActions
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetModel
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.advent.presentation.ui.activity.AdventActivity
import ru.telvoro.advent.presentation.ui.fragment.AllTipsFragment
import ru.telvoro.advent.presentation.ui.fragment.ConditionsBottomSheetFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

/**
 * Реализация [Router]
 */
@Suppress("TooManyFunctions")
class AdventRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val pdfViewerActions: PdfViewerActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun closeScreen() {
        // Clears the whole back stack rather than popping only the current screen.
        navigator.clearBackStack()
    }

    override fun showCalendar(link: String) {
        appActions.openUrl(link)
    }

    override fun openLink(textToCopy: String) {
        // Only copies the text to the clipboard through the Context; no link is opened here.
        StringUtils.copyToClipboard(context, textToCopy)
    }

    override fun showMessage(url: String, displayName: String) {
        pdfViewerActions.openPdf(url, displayName)
    }

    override fun showConditionsBottomSheet(model: ConditionsBottomSheetModel) {
        navigator.showBottomSheet(
            fragment = ConditionsBottomSheetFragment().apply {
                // The model travels in the fragment arguments under the key arg_model, so the
                // sheet has to read it back with that same key.
                arguments = bundleOf("arg_model" to model)
            },
            params = BottomDialogParams(isExpanded = true),
        )
    }

    override fun goBack() {
        // Pushes a new AllTipsFragment and records it in the back stack, so pressing back from the
        // tips list returns to the screen that called this.
        navigator.navigateToFragment(
            fragment = AllTipsFragment(),
            addToBackStack = true,
            isSubFlow = false,
        )
    }

    override fun showNotification(notification: TopNotification) {
        notificationInteractor.show(notification)
    }

    override fun showDialog(calendarName: String?, entryPoint: String?, showAllTips: Boolean) {
        val intent = Intent(
            context,
            AdventActivity::class.java,
        ).apply {
            // The three values become Intent extras under the keys calendar_name, entry_point and
            // show_all_tips.
            args(
                "calendar_name" to calendarName,
                "entry_point" to entryPoint,
                "show_all_tips" to showAllTips,
            )
        }
        navigator.startActivity(intent)
    }

    override fun openAdventScreen(navigationHandler: AdventActivity) {
        // Makes the given activity the navigator's root handler and finishes the activity that was
        // current before.
        navigator.setRootHandler(
            navigationHandler = navigationHandler,
            finishCurrentActivity = true,
        )
    }
}
