/*
 * Builds a NamedValueBinding by inflating the named-value layout and looking up its two required
 * text views, name and value. A missing view fails at once with the resource name of the id that
 * was not found.
 */
package fund.details.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.NamedValueBinding

/**
 * Фабрика inflate для делегата именованного значения
 */
internal class NamedValueInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> NamedValueBinding {

    companion object {
        @JvmField
        val instance = NamedValueInflater()
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): NamedValueBinding {
        // Inflated with attachToRoot false so that the root view is returned; it is added by hand
        // below, and parent still supplies layout params.
        val rootView = inflater.inflate(LayoutRes.rcdetails_item_fund_details_named_value, parent, false)
        if (attachToRoot) {
            // A null parent combined with attachToRoot true throws here.
            parent!!.addView(rootView)
        }
        // id is reassigned before each lookup, so the error branches report whichever id failed.
        var id = IdRes.name
        val name = ViewBindings.findChildViewById(rootView, id) as ViennaTextView?
        return if (name != null) {
            id = IdRes.value
            val value = ViewBindings.findChildViewById(rootView, id) as ViennaTextView?
            if (value != null) {
                NamedValueBinding(rootView as ConstraintLayout, name, value)
            } else {
                val missingId = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
