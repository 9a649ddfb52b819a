/*
 * Builds a MultiTextBinding from the trade-details layout. It inflates without attaching, attaches
 * to the parent when asked, then looks up eight text views in a fixed order: commission,
 * commissionTitle, nkd, nkdTitle, priceTitle, quantity, sum, time. Each lookup runs only if the
 * previous one succeeded, and the first miss falls through to a NullPointerException naming that
 * id.
 */
package zennelio.items

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MultiTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

class HistoryDetailsTradeInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, MultiTextBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): MultiTextBinding {
        // attachToRoot is always false here, so the parent, if any, only supplies layout params;
        // attaching happens in the next step.
        val root = p1.inflate(LayoutResources.zennelio_item_history_details_trade, p2, false)
        if (p3) {
            // Throws NullPointerException when p3 is true and p2 is null.
            p2!!.addView(root)
        }
        // _id is reassigned before each lookup, so after a miss it names the view that was not
        // found; for example, if commission, commissionTitle and nkd exist but nkdTitle does not,
        // the message carries the resource name of IdResources.nkdTitle.
        var _id = IdResources.commission
        val commission = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
        if (commission != null) {
            _id = IdResources.commissionTitle
            val commissionTitle = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
            if (commissionTitle != null) {
                _id = IdResources.nkd
                val nkd = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                if (nkd != null) {
                    _id = IdResources.nkdTitle
                    val nkdTitle = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                    if (nkdTitle != null) {
                        _id = IdResources.priceTitle
                        val priceTitle = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                        if (priceTitle != null) {
                            _id = IdResources.quantity
                            val quantity = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                            if (quantity != null) {
                                _id = IdResources.sum
                                val sum = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                                if (sum != null) {
                                    _id = IdResources.time
                                    val time = ViewBindings.findChildViewById<ViennaTextView>(root, _id)
                                    if (time != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a ConstraintLayout; it runs only after all eight
                                        // views are found.
                                        return MultiTextBinding(root as ConstraintLayout, commission, nkd, nkdTitle, quantity, sum, time)
                                    }
                                }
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
        val instance = HistoryDetailsTradeInflater(3, MultiTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemHistoryDetailsTradeBinding;", 0)
    }
}
