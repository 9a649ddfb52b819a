/*
 * Turns each Router call into a single GlobalNavigator action: a fragment change, a bottom sheet,
 * a message, a progress toggle or an activity start. Data reaches the target screens through
 * Bundle arguments, and each fragment must read the same key string. The router keeps no
 * navigation state of its own; it only holds the injected context and navigator.
 */
package sylefen.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference
import app.norvolia.SyleFenStrings
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenItemModel
import ru.telvoro.sylefen.presentation.navigation.Router
import ru.telvoro.sylefen.presentation.ui.activity.SyleFenActivity
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenContentFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenDescriptionFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenInfoFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenRequestFragment

internal class SyleFenRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    private val emptyReference = WeakReference<Any>(null)

    /**
     * Closing does not pop the current screen; it navigates to a new SyleFenRequestFragment.
     */
    override fun close() {
        navigator.navigateToFragment(SyleFenRequestFragment(), true, false)
    }

    override fun showContent(syleFenContentModel: SyleFenContentModel) {
        navigator.navigateToFragment(
            SyleFenContentFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one SyleFenContentFragment reads, or the fragment
                    // finds no content model.
                    putParcelable("ARG_LOAN_RATING_CONTENT", syleFenContentModel)
                }
            },
            false,
            false
        )
    }

    override fun showError(description: String) {
        navigator.navigateToFragment(
            SyleFenInfoFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one SyleFenInfoFragment reads for its description
                    // text.
                    putString("arg_description", description)
                }
            },
            false,
            false
        )
    }

    /**
     * The flag is forwarded unchanged: true shows the progress indicator and false hides it.
     */
    override fun showProgress(isShow: Boolean) {
        navigator.setProgressVisible(isShow)
    }

    /**
     * Despite the name, no screen is opened; it shows an error message built from a string
     * resource.
     */
    override fun showStart() {
        navigator.showMessage(
            MessageBundle.Builder
                .error()
                .setMessageResId(SyleFenStrings.sylefen_ao_error)
                .build()
        )
    }

    /**
     * The form opens as a draggable bottom sheet with no arguments.
     */
    override fun showResult() {
        navigator.showBottomSheet(
            fragment = SyleFenFormFragment(),
            params = BottomDialogParams(needDraggable = true)
        )
    }

    /**
     * JvmSuppressWildcards keeps the Java signature as List<SyleFenItemModel>. The list is copied
     * into an ArrayList because putParcelableArrayList accepts only that type.
     */
    override fun showPoints(levels: List<@JvmSuppressWildcards SyleFenItemModel>) {
        navigator.showBottomSheet(
            fragment = SyleFenDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("ARG_LOAN_LEVELS", ArrayList(levels))
                }
            },
            params = BottomDialogParams(needDraggable = true)
        )
    }

    override fun showInfo() {
        // Starts SyleFenActivity from the injected context instead of swapping a fragment.
        navigator.navigateWithDefaults(
            Intent(context, SyleFenActivity::class.java)
        )
    }

    /**
     * This only hides all open bottom sheets and opens no help screen.
     */
    override fun showHelp() {
        navigator.hideAllBottomSheets()
    }

    /**
     * The whole back stack is cleared, not just the top entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }
}
