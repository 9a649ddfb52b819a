/*
 * Runs one of two deferred UI actions, reading its three untyped constructor arguments according
 * to mode; the file-level suppression lets it reference the internal TextActionModeCallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package quotedetails.listeners

import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
import app.compose.lambda4.ActionModeCallbackWrapper
import app.compose.lambda4.ActionModeSession
import app.compose.lambda4.TextContextMenuController
import app.ui.binding2.DetailsHolder
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.uiext.show

/**
 * Mode 0 shows the buttons and updates them for the given state;
 * any other mode starts a floating text action mode.
 */
class DeferredActionRunnable(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val mode: Int,
) : Runnable {
    override fun run() {
        // Callers must pass the arguments in the order that matches mode, or the casts below throw
        // ClassCastException when the runnable runs.
        when (mode) {
            0 -> {
                val binding = first as DetailsHolder
                val fragment = second as QuoteDetailsFragment
                val screen = third as QuoteDetailsState
                // The buttons are shown before both are refreshed from the same state.
                binding.buttonsLayout.show()
                fragment.updateSellButton(screen)
                fragment.updateBuyButton(screen)
            }
            else -> {
                val controller = first as TextContextMenuController
                val callback = second as TextActionModeCallback
                val session = third as ActionModeSession
                // The callback is wrapped and started as a floating action mode on the
                // controller's view; startActionMode returns null when no mode was started.
                val startedMode = controller.view.startActionMode(
                    ActionModeCallbackWrapper(callback),
                    ActionMode.TYPE_FLOATING
                )
                controller.actionMode == startedMode
                // When no mode started, the session is closed so it does not stay open.
                if (startedMode == null) {
                    session.close()
                }
            }
        }
    }
}
