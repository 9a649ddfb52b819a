/*
 * Builds an OrderCardBinding from the history item layout. The root is cast to ConstraintLayout
 * first, then six children are looked up in order: imageView, priceTextView, statusImageView,
 * statusTextView, subtitleTextView, titleTextView; imageView is a ViennaSquircle, statusImageView
 * an AppCompatImageView and the rest ViennaTextView. Each lookup runs only after the previous one
 * succeeded; the first miss ends in a NullPointerException naming its id.
 */
package zennelio.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.OrderCardBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

class HistoryItemInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, OrderCardBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): OrderCardBinding {
        // attachToRoot is false, so attaching is left to the next step, where p2!! throws
        // NullPointerException if p3 is true and no parent is given.
        val root = p1.inflate(LayoutResources.zennelio_item_history, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // This cast comes before any child lookup, so a root of another type fails with
        // ClassCastException even when all children exist.
        val root2 = root as ConstraintLayout
        // _id tracks the current lookup; for example, if imageView and priceTextView are found but
        // statusImageView is not, the message names IdResources.statusImageView.
        var _id = IdResources.imageView
        val imageView = ViewBindings.findChildViewById<ViennaSquircle>(root, _id)
        if (imageView != null) {
            _id = IdResources.priceTextView
            val priceTextView = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
            if (priceTextView != null) {
                _id = IdResources.statusImageView
                val statusImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, _id)
                if (statusImageView != null) {
                    _id = IdResources.statusTextView
                    val statusTextView = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                    if (statusTextView != null) {
                        _id = IdResources.subtitleTextView
                        val subtitleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                        if (subtitleTextView != null) {
                            _id = IdResources.titleTextView
                            val titleTextView = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                            if (titleTextView != null) {
                                // root2 is passed as both of the first two constructor arguments.
                                return OrderCardBinding(root2, root2, imageView, priceTextView, statusImageView, statusTextView, subtitleTextView, titleTextView)
                            }
                        }
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(_id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        val instance = HistoryItemInflater(3, OrderCardBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemHistoryBinding;", 0)
    }
}
