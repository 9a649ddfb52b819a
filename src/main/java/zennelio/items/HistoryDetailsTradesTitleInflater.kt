/*
 * Builds a SingleTextBinding whose root view is itself the text view, so there is no child lookup,
 * only a null check and a cast.
 */
package zennelio.items

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.SingleTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import zennelio.bridge.LayoutResources
import ru.telvoro.alrazo.widget.ViennaTextView

class HistoryDetailsTradesTitleInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, SingleTextBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): SingleTextBinding {
        val root = p1.inflate(LayoutResources.zennelio_item_history_details_trades_title, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // Guards the ViennaTextView cast below; a null root throws NullPointerException with the
        // message rootView.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout's root element is not a ViennaTextView.
        return SingleTextBinding(root as ViennaTextView)
    }

    companion object {
        val instance = HistoryDetailsTradesTitleInflater(3, SingleTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemHistoryDetailsTradesTitleBinding;", 0)
    }
}
