/*
 * Inflates the money item layout and builds a MoneyItemBinding by looking up six child views in a
 * fixed order. The first missing view aborts with a NullPointerException naming its resource. The
 * Barrier is only checked for presence and is not stored in the binding. The companion's shared
 * instance is what MoneyDelegate uses.
 */
package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import app.qualanor.views.MoneyItemBinding
import androidx.viewbinding.ViewBindings
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

// Class: MoneyItemBindingInflater
//
// Purpose: A binding inflater function that inflates the view binding for the money RecyclerView item layout.
class MoneyItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MoneyItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoneyItemBinding {
        // Inflated detached, then added by hand only when requested; parent!! throws if attaching
        // with a null parent.
        val view = inflater.inflate(QualaNorLayout.qualanor_money_item, parent, false)
        if (attachToParent) parent!!.addView(view)

        // Children are looked up in order; the id of the first missing one is reported
        var missingId = QualaNorId.container
        val container = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
        if (container != null) {
            missingId = QualaNorId.iconImageView
            val iconImageView = ViewBindings.findChildViewById(view, missingId) as ViennaSquircle?
            if (iconImageView != null) {
                missingId = QualaNorId.lockedMoneyTextView
                val lockedMoneyTextView = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
                if (lockedMoneyTextView != null) {
                    missingId = QualaNorId.moneyContainer
                    // The barrier must exist, but its reference is dropped after this check.
                    if ((ViewBindings.findChildViewById(view, missingId) as Barrier?) != null) {
                        missingId = QualaNorId.priceTextView
                        val priceTextView = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
                        if (priceTextView != null) {
                            missingId = QualaNorId.titleTextView
                            val titleTextView = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
                            if (titleTextView != null) {
                                // The root is cast to FrameLayout, so a layout with a different
                                // root type throws ClassCastException here.
                                return MoneyItemBinding(view as FrameLayout, container, iconImageView, lockedMoneyTextView, priceTextView, titleTextView)
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and missingId then holds the id last tried.
        // For example, if container and icon are found but lockedMoneyTextView is absent, the
        // message names lockedMoneyTextView.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    companion object {
        val inflater = MoneyItemBindingInflater()
    }
}
