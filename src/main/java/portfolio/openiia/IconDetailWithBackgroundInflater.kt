/*
 * Builds IconDetailWithBackgroundBinding for the icon card layout by inflating it and looking up
 * its card, icon and title children in turn. The first missing child stops the search, and its id
 * supplies the resource name in the thrown exception. IconDetailWithBackgroundDelegate uses the
 * shared instance.
 */
package portfolio.openiia

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import ru.telvoro.alrazo.widget.ViennaCardView
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.IconDetailWithBackgroundBinding

class IconDetailWithBackgroundInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, IconDetailWithBackgroundBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): IconDetailWithBackgroundBinding {
        val view = layoutInflater.inflate(
            LayoutRes.rcdetails_item_portfolio_open_iia_icon_detail_with_background,
            parent,
            false
        )
        // The layout is inflated with attachToParent false and added by hand here, so parent must
        // be non-null in that case.
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the child being looked up; reported when that child is missing
        var id = IdRes.cardView
        val cardView = ViewBindings.findChildViewById(view, id) as ViennaCardView?
        if (cardView != null) {
            id = IdRes.iconImageView
            val iconImageView = ViewBindings.findChildViewById(view, id) as ImageView?
            if (iconImageView != null) {
                id = IdRes.titleTextView
                val titleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
                if (titleTextView != null) {
                    // The root view must be a FrameLayout, otherwise this cast throws.
                    return IconDetailWithBackgroundBinding(view as FrameLayout, cardView, iconImageView, titleTextView)
                }
            }
        }
        // For example, if iconImageView is absent, id still holds IdRes.iconImageView, so the
        // message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val instance = IconDetailWithBackgroundInflater()
    }
}
