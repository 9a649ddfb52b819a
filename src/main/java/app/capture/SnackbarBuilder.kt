/*
 * Collects snackbar settings in mutable properties and turns them into a Snackbar2 when show is
 * called. show attaches the dismiss callback and anchor, passes the snackbar to a caller-supplied
 * configure step and refreshes its timeout. It then records a MessageBundle.DisplayResult on the
 * content view's tag. Properties must be set before show, because it reads them only then.
 */
package app.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import app.snackbar.Snackbar2
import ru.telvoro.core.model.MessageBundle

class SnackbarBuilder(
    val context: Context
) {
    var contentView: View? = null
    var message: CharSequence = ""
    var durationMs: Int = 5000
    var iconRes: Int = 0
    var colorRes: Int? = null
    /**
     * Converts 16 dp to pixels: densityDpi divided by the 160 dpi baseline, times 16, so a 480 dpi
     * screen gives 48 px.
     */
    var elevation: Float = context.resources.displayMetrics.densityDpi.toFloat() /
            DisplayMetrics.DENSITY_DEFAULT * 16f
    var icon: Drawable? = null

    var actionLabel: String = ""
    var onAction: () -> Unit = {}
    var closeable: Boolean = true
    val onClick: () -> Unit = {}

    var contentDescription: CharSequence = ""
    var anchorView: View? = null
    var onDismissed: (() -> Unit)? = null


    var timestamp = 0L
    var priority: MessageBundle.Priority = MessageBundle.Priority.default()
    var onCancel: () -> Unit = {}
    var dismissible: Boolean = false

    fun show(configure: (Snackbar2) -> Unit) {
        // Throws IllegalStateException when no content view was set.
        val view = contentView ?: error("contentView not set")
        val snackbar = Snackbar2.make(view, message, durationMs)

        // The callback list may be null and is created on first use. The added event wraps the
        // whole builder.
        onDismissed?.let {
            if (snackbar.callbacks == null) {
                snackbar.callbacks = ArrayList()
            }
            snackbar.callbacks.add(BoundEvent(this))
        }

        anchorView?.let {
            snackbar.setAnchorView(it)
            snackbar.isAnchored = true
        }

        configure.invoke(snackbar)

        // Called after configure, so it acts on whatever configure changed on the snackbar.
        snackbar.updateTimeout()

        val displayResult = MessageBundle.DisplayResult(
            timestamp = timestamp,
            priority = priority,
            cancellable = CancellableAdapter(snackbar)
        )
        // Overwrites any earlier tag on the view.
        view.tag = displayResult
    }

    fun setMessageRes(resId: Int) {
        message = context.getString(resId)
    }
}
