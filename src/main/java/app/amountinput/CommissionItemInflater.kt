/*
 * Inflates the commission row layout and assembles its binding from ten required child views,
 * failing with a message that names the first one not found. The shared INSTANCE is what
 * CommissionDelegate supplies as its inflater; invoke takes the layout inflater, an optional
 * parent and an attach flag, and returns the binding.
 */
package app.amountinput

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.brinenor.databinding.BrinenorOrderCommissionItemBinding
import ru.telvoro.alrazo.widget.ViennaSpinner
import ru.telvoro.alrazo.widget.ViennaTextView

internal class CommissionItemInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, BrinenorOrderCommissionItemBinding> {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): BrinenorOrderCommissionItemBinding {
        // Always inflates unattached so the inflated root itself is returned; layout parameters
        // still come from p2 when it is given.
        val root = p1.inflate(LayoutRes.brinenor_order_commission_item, p2, false)
        if (p3) {
            // Attaching happens here instead; p3 true with a null parent throws
            // NullPointerException from p2!!.
            p2!!.addView(root)
        }

        // Идентификатор искомой вью; попадает в сообщение об ошибке, если вью не найдена
        var id = IdRes.commissionAmountView
        // Each lookup runs only after the previous view was found, and id is reassigned before it,
        // so on failure id holds the first missing view. A found view of the wrong class throws
        // ClassCastException from the cast instead of reaching the error message.
        val commissionAmountView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
        if (commissionAmountView != null) {
            id = IdRes.commissionErrorTextView
            val commissionErrorTextView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
            if (commissionErrorTextView != null) {
                id = IdRes.commissionHintButton
                val commissionHintButton = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                if (commissionHintButton != null) {
                    id = IdRes.commissionTextView
                    val commissionTextView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
                    if (commissionTextView != null) {
                        id = IdRes.nkdAmountView
                        val nkdAmountView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
                        if (nkdAmountView != null) {
                            id = IdRes.nkdHintButton
                            val nkdHintButton = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                            if (nkdHintButton != null) {
                                id = IdRes.nkdTextView
                                val nkdTextView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
                                if (nkdTextView != null) {
                                    id = IdRes.progress
                                    val progress = ViewBindings.findChildViewById(root, id) as ViennaSpinner?
                                    if (progress != null) {
                                        id = IdRes.totalAmountView
                                        val totalAmountView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
                                        if (totalAmountView != null) {
                                            id = IdRes.totalTextView
                                            val totalTextView = ViewBindings.findChildViewById(root, id) as ViennaTextView?
                                            if (totalTextView != null) {
                                                // The root must be a ConstraintLayout, otherwise
                                                // this cast throws ClassCastException.
                                                return BrinenorOrderCommissionItemBinding(root as ConstraintLayout, commissionAmountView, commissionErrorTextView, commissionHintButton, commissionTextView, nkdAmountView, nkdHintButton, nkdTextView, progress, totalAmountView, totalTextView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if commissionHintButton is absent, the
        // first two lookups succeed, id holds IdRes.commissionHintButton, and the exception text
        // carries that id's resource name.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared instance; invoke keeps no state between calls, so it serves every row.
         */
        val INSTANCE = CommissionItemInflater(3, BrinenorOrderCommissionItemBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/brinenor/databinding/BrinenorOrderCommissionItemBinding;", 0)
    }
}
