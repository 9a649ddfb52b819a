/*
 * Builds the binding for the banners container row. The torvelin_banners_item layout is inflated
 * detached and added to the parent only when the attach flag is set, and its FrameLayout root is
 * the binding's only view.
 */
package app.ui.lambda2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.telvoro.torvelin.R
import ru.telvoro.torvelin.databinding.TorvelinBannersItemBinding

object BannersItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TorvelinBannersItemBinding> {

    public override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean,
    ): TorvelinBannersItemBinding {
        val rootView = p0.inflate(R.layout.torvelin_banners_item, p1, false)
        if (p2) {
            p1!!.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return TorvelinBannersItemBinding(rootView as FrameLayout)
    }

}
