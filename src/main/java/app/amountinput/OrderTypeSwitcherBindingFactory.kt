/*
 * Inflates the order type switcher layout, whose root is a RadioGroup, and looks up its two radio
 * buttons by id. If either button is absent, it throws a NullPointerException naming the missing
 * id's resource.
 */
package app.amountinput

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.broker.bindings.OrderTypeSwitcherItemBinding
import app.galrivex.IdRes
import app.galrivex.LayoutRes

object OrderTypeSwitcherBindingFactory : (LayoutInflater, ViewGroup, Boolean) -> OrderTypeSwitcherItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): OrderTypeSwitcherItemBinding {
        val rootView = p1.inflate(LayoutRes.brinenor_order_type_switcher_item, p2, false)
        if (p3) {
            p2.addView(rootView)
        }

        // Holds the id of the view being looked up, so the error names the one that is missing
        var idIndex: Int = IdRes.firstRadioButton
        // Example: if firstRadioButton is found but secondRadioButton is not, idIndex already
        // holds secondRadioButton when that lookup fails, so the message names that id.
        val childView = ViewBindings.findChildViewById(rootView, idIndex) as RadioButton?
        if (childView != null) {
            idIndex = IdRes.secondRadioButton
            val secondButton = ViewBindings.findChildViewById(rootView, idIndex) as RadioButton?
            if (secondButton != null) {
                return OrderTypeSwitcherItemBinding(rootView as RadioGroup, childView, secondButton, rootView)
            }
        }

        // Reached only when one of the lookups returned null.
        val resourceName = rootView.resources.getResourceName(idIndex)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
