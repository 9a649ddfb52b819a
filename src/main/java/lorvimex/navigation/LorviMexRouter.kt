/*
 * Maps the screen's navigation requests onto a GlobalNavigator, building each fragment with its
 * arguments in a Bundle under string keys that the receiving screens read. The tracker screen and
 * the details activity both get the reference under "reference_key", while the report screens get
 * button flags.
 */
package lorvimex.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import intents.putExtra
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.lorvimex.presentation.navigation.Router
import ru.telvoro.lorvimex.presentation.ui.activity.LorviMexActivity
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexChooseReportFragment
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexFragment
import ru.telvoro.lorvimex.presentation.ui.fragment.LorviMexReportFragment
import lorvimex.R

internal class LorviMexRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {
    override fun close() {
        // Closing clears the whole back stack rather than popping one screen.
        navigator.clearBackStack()
    }

    override fun openMain() {
        // Goes back first, then shows an error message from a string resource on whatever screen
        // is now visible.
        navigator.onBackPressed()
        navigator.showMessage(
            message =
                MessageBundle.Builder
                    .error()
                    .setMessageResId(
                        R.string.lorvimex_foreign_transfer_tracker_error,
                    ).build(),
        )
    }

    override fun openTracker(reference: String) {
        navigator.navigateToFragment(
            fragment =
                LorviMexFragment().apply {
                    arguments = bundleOf("reference_key" to reference)
                },
            isBackStack = false,
            isFullscreen = false,
        )
    }

    override fun openReport(showChatButton: Boolean) {
        // Shown as a bottom sheet that can't be dragged, with the chat button flag under the same
        // key that openChooseReport uses.
        navigator.showBottomSheet(
            fragment =
                LorviMexChooseReportFragment().apply {
                    arguments = bundleOf("show_chat_button" to showChatButton)
                },
            bottomDialogParams = BottomDialogParams(isDraggable = false),
        )
    }

    override fun openChooseReport(
        showMoneyReceivedButton: Boolean,
        showChatButton: Boolean,
    ) {
        // All bottom sheets are hidden first, so the sheet opened by openReport doesn't stay over
        // the new screen.
        navigator.hideAllBottomSheets()

        navigator.navigateToFragment(
            fragment =
                LorviMexReportFragment().apply {
                    arguments =
                        bundleOf(
                            "money_received_button" to showMoneyReceivedButton,
                            "show_chat_button" to showChatButton,
                        )
                },
            isBackStack = true,
            isFullscreen = false,
        )
    }

    override fun openDetails(reference: String) {
        val intent = Intent(context, LorviMexActivity::class.java)
        // Uses the pair-taking putExtra extension, keeping the same key as openTracker.
        intent.putExtra("reference_key" to reference)
        navigator.startActivity(intent)
    }
}
