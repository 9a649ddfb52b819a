/*
 * Implements the safe box Router. Screens inside the flow are pushed as ComposeFragments that
 * carry their inputs in arguments. Messages and settings open as new SafeBoxActivity Intents
 * through GlobalNavigator. Before navigation, every ComposeFragment gets its Compose screen and an
 * empty title through putComposeContent and putComposeTitle.
 */
package renrera.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import composefragment.putComposeContent
import composefragment.putComposeTitle
import intentextras.putExtras

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.renrera.presentation.navigation.Router
import ru.telvoro.renrera.presentation.ui.activity.SafeBoxActivity

internal class SafeBoxRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun openSafeBox(safeBoxId: Int) {
        val args = bundleOf(
            "safe_box_id_key" to safeBoxId,
        )
        putComposeContent(args) { SafeBoxScreen() }
        putComposeTitle(args, "")

        val fragment = ComposeFragment().apply {
            arguments = args
        }

        // Both flags are false here; openChat passes openLastBottomSheet in the second position.
        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * Registers the activity as root handler and keeps its fragments.
     */
    override fun bindActivity(navigationHandler: SafeBoxActivity) {
        navigator.setRootHandler(navigationHandler, preserveFragments = true)
    }

    /**
     * The argument keys here carry a safe_box_ prefix, unlike the extra keys in showMessage, so
     * code reading either set has to use the matching names.
     */
    override fun openChat(prolongationText: String, chatMessage: String, openLastBottomSheet: Boolean) {
        val args = bundleOf(
            "safe_box_prolongation_text_key" to prolongationText,
            "safe_box_chat_message_key" to chatMessage,
        )
        putComposeContent(args) { SafeBoxChatScreen() }
        putComposeTitle(args, "")
        val fragment = ComposeFragment().apply {
            arguments = args
        }
        navigator.navigateToFragment(
            fragment,
            openLastBottomSheet,
            false,
        )
    }

    /**
     * Opens a new SafeBoxActivity with both texts as Intent extras rather than pushing a fragment.
     */
    override fun showMessage(prolongationText: String, chatMessage: String) {
        Intent(context, SafeBoxActivity::class.java)
            .apply {
                putExtras(
                    "prolongation_text_key" to prolongationText,
                    "chat_message_key" to chatMessage,
                )
            }
            .run {
                navigator.navigateWithDefaults(this)
            }
    }

    /**
     * Reuses the safe_box_id_key name from openSafeBox, but as an Intent extra for a new activity
     * instead of a fragment argument.
     */
    override fun openSafeBoxSettings(safeBoxId: Int) {
        Intent(context, SafeBoxActivity::class.java)
            .apply {
                putExtras(
                    "safe_box_id_key" to safeBoxId,
                )
            }
            .run {
                navigator.navigateWithDefaults(this)
            }
    }
}
