/*
 * Shows MessageBundle messages as bottom sheets over a bound activity; bind must come first, and
 * requireActivity fails until it has been called. showMessage picks a target view, either from the
 * provider or the cached first child of the activity's content root. It reads the displayed result
 * from that view's tag and drops the new message if the displayed one has higher priority or the
 * same nonzero id. Otherwise it cancels the displayed message and shows the new one with a
 * background chosen by type, while hideMessage only cancels whatever the tag holds.
 */
package app.navigation9

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.gift.ui2.ContentLambda
import app.resources11.DrawableResources
import app.ui.binding7.UiHelpers
import appcomponent.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.view.MessagesHandler
import java.lang.ref.WeakReference

class ViewMessagesHandler : MessagesHandler {
    /**
     * Held weakly so the handler does not keep the activity alive; it starts empty.
     */
    var activityRef: WeakReference<Activity?> = WeakReference(null)
    var viewProvider: (() -> View?)? = null
    var callback: (() -> Any?)? = null
    var cachedRoot: ViewGroup? = null

    val requireActivity: Activity
        get() = activityRef.get()
            ?: error("Make sure you've called bind() before")

    fun bind(
        activity: AppCompatActivity,
        viewProvider: (() -> View?)?,
        callback: (() -> Any?)?
    ) {
        // Binding again while the previous activity is still reachable throws
        // IllegalStateException; once that activity has been collected, bind succeeds again.
        check(activityRef.get() == null) {
            "MessageHandler is already bound to an activity: $requireActivity"
        }

        this.activityRef = WeakReference(activity)
        this.viewProvider = viewProvider
        this.callback = callback
    }

    override fun showMessage(messages: MessageBundle) = with(messages) {
        if (isEmpty) return@with

        val context = CoreApplication.instance
        val comp: phone.metadata.ScreenRenderer = AppComponentHolder.get().getCoreComponent() as ScreenRenderer
        // Runs for every non-empty bundle, even when no target view is found below.
        comp.render()

        val view = viewProvider?.invoke() ?: findContentRoot() ?: return@with

        val displayed = view.tag as? MessageBundle.DisplayResult

        // Examples: displayed priority above the new one gives compareTo > 0 and the new message
        // is skipped; equal priority gives 0 and the new one replaces it; nothing displayed gives
        // -1 and it proceeds.
        val displayedHasHigherPriority = (displayed?.priority?.compareTo(priority) ?: -1) > 0

        // Messages with id 0 are never treated as the same message.
        val isSameMessage =
            (displayed?.id == messages.id) && messages.id != 0L

        if (displayedHasHigherPriority || isSameMessage) return@with

        // The previous message is cancelled before the new sheet is shown.
        displayed?.cancellable?.onCancel()

        val backgroundRes = when (type) {
            MessageBundle.Type.INFO -> DrawableResources.core_bg_snackbar_info
            MessageBundle.Type.SUCCESS -> DrawableResources.core_bg_snackbar_success
            MessageBundle.Type.ERROR -> DrawableResources.core_bg_snackbar_error
            // BANNER gets 0 rather than a drawable resource id.
            MessageBundle.Type.BANNER -> 0
            MessageBundle.Type.NONE -> DrawableResources.core_bg_snackbar_info
        }

        UiHelpers.showBottomSheet(
            requireActivity,
            ContentLambda(messages, view, backgroundRes, this@ViewMessagesHandler)
        )
    }


    override fun hideMessage() {
        val view = viewProvider?.invoke() ?: findContentRoot() ?: return
        val displayed = view.getTag() as? MessageBundle.DisplayResult
        displayed?.cancellable?.onCancel()
    }

    fun findContentRoot(): ViewGroup? {
        if (cachedRoot == null) {
            val root = requireActivity.findViewById<ViewGroup>(android.R.id.content)
            // Only a ViewGroup child is cached; if the lookup yields null, it is repeated on the
            // next call.
            cachedRoot = root?.getChildAt(0) as? ViewGroup
        }
        return cachedRoot
    }
}
