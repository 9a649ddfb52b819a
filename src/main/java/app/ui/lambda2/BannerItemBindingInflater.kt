/*
 * Builds the view binding for one banner row from the torvelin_banner_item layout, taking
 * arguments in the order LayoutInflater.inflate uses: inflater, parent, attach flag. The root is
 * inflated detached and is added to the parent afterwards only when the flag is set. Each of the
 * four child views is resolved by id before the binding is constructed.
 */
package app.ui.lambda2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import ru.telvoro.torvelin.R
import ru.telvoro.torvelin.databinding.TorvelinBannerItemBinding
import ru.telvoro.alrazo.widget.ViennaSpinner

object BannerItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TorvelinBannerItemBinding> {

    public override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean,
    ): TorvelinBannerItemBinding {
        val rootView = p0.inflate(R.layout.torvelin_banner_item, p1, false)
        // An attach request with a null parent fails with a NullPointerException at the !! below.
        if (p2) {
            p1!!.addView(rootView)
        }
        // The root must be a FrameLayout, because it is passed both as the binding root and as
        // bannerHolder.
        val bannerHolder = rootView as FrameLayout
        // A missing child id throws a NullPointerException that names the resource, so the layout
        // and this binding must keep the same ids.
        val bannerImage: ImageView = ViewBindings.findChildViewById(rootView, R.id.bannerImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.bannerImage)))
        val closeBannerButton: AppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.closeBannerButton)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.closeBannerButton)))
        val closeBannerFrameLayout: FrameLayout = ViewBindings.findChildViewById(rootView, R.id.closeBannerFrameLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.closeBannerFrameLayout)))
        val spinner: ViennaSpinner = ViewBindings.findChildViewById(rootView, R.id.spinner)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spinner)))
        return TorvelinBannerItemBinding(
            bannerHolder,
            bannerHolder,
            bannerImage,
            closeBannerButton,
            closeBannerFrameLayout,
            spinner,
        )
    }

}
