/*
 * Builds a ZennelioItemHistoryMoneyBinding by inflating the money history layout and looking up
 * its five child views by ID in a fixed order. Each lookup is attempted only after the previous
 * one succeeded. The ID of the first missing view is turned into a resource name for the
 * exception. The object has the (LayoutInflater, ViewGroup?, Boolean) function shape that
 * MoneyHistoryAdapterDelegate uses as its inflater.
 */
package zennelio.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding7.UiUtils
import zennelio.bridge.IdResources
import zennelio.bridge.LayoutResources
import ru.telvoro.zennelio.databinding.ZennelioItemHistoryMoneyBinding
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

// Inflates the money history item layout and binds its child views.
internal object MoneyHistoryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ZennelioItemHistoryMoneyBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ZennelioItemHistoryMoneyBinding {
        // Inflates without attaching and adds the view manually afterwards. A null parent with
        // attachToParent true fails with a NullPointerException from the !! operator.
        val view = inflater.inflate(LayoutResources.zennelio_item_history_money, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Holds the ID of the view being looked up, reported if it is missing
        var missingId = IdResources.priceTextView
        val priceTextView = UiUtils.findChildView(missingId, view) as ViennaTextView?
        if (priceTextView != null) {
            missingId = IdResources.squircleImageView
            val squircleImageView = UiUtils.findChildView(missingId, view) as ViennaSquircle?
            if (squircleImageView != null) {
                missingId = IdResources.statusImageView
                val statusImageView = UiUtils.findChildView(missingId, view) as AppCompatImageView?
                if (statusImageView != null) {
                    missingId = IdResources.statusTextView
                    val statusTextView = UiUtils.findChildView(missingId, view) as ViennaTextView?
                    if (statusTextView != null) {
                        missingId = IdResources.titleTextView
                        val titleTextView = UiUtils.findChildView(missingId, view) as ViennaTextView?
                        if (titleTextView != null) {
                            // The root view fills two constructor slots. The arguments are
                            // positional, so their order must match the binding's constructor.
                            return ZennelioItemHistoryMoneyBinding(
                                root,
                                root,
                                priceTextView,
                                squircleImageView,
                                statusImageView,
                                statusTextView,
                                titleTextView
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
