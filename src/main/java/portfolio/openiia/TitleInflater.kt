/*
 * Inflates the title layout, attaches it to the parent if asked, and checks that its subtitle and
 * title text views exist. It then wraps the root in LayoutBinding. TitleDelegate uses the shared
 * instance.
 */
package portfolio.openiia

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.LayoutBinding

class TitleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LayoutBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBinding {
        val view = layoutInflater.inflate(LayoutRes.rcdetails_item_portfolio_open_iia_title, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the child being looked up; reported when that child is missing
        var id = IdRes.subtitleTextView
        // Both children are checked only for presence and are not kept in the binding. id tracks
        // the one being checked, so a missing view is named in the exception.
        if ((ViewBindings.findChildViewById(view, id) as ViennaTextView?) != null) {
            id = IdRes.titleTextView
            if ((ViewBindings.findChildViewById(view, id) as ViennaTextView?) != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return LayoutBinding(view as ConstraintLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val instance: TitleInflater = TitleInflater()
    }
}
