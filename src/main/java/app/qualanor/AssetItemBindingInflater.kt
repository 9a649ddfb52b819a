package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import qualevex.QualaNorId
import qualevex.QualaNorLayout
import app.qualanor.views.FrameAssetBinding
import androidx.viewbinding.ViewBindings
import ru.telvoro.qualanor.presentation.ui.customView.AssetView

// Inflates the asset item layout into a FrameAssetBinding whose root is a FrameLayout
class AssetItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameAssetBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FrameAssetBinding {
        // Inflate a layout; attach it to a parent if flag is true
        val root = layoutInflater.inflate(
            QualaNorLayout.qualanor_asset_item,
            parent,
            false
        )

        // The view is always inflated detached and added here by hand, so attachToParent = true
        // with a null parent throws at the !! operator.
        if (attachToParent) {
            parent!!.addView(root)
        }

        val assetViewId = QualaNorId.assetView
        // If the layout has no assetView child, this throws a NullPointerException that names the
        // missing resource.
        val assetView = ViewBindings.findChildViewById(root, assetViewId) as AssetView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(assetViewId)))
        // The layout root must be a FrameLayout, or this cast throws.
        return FrameAssetBinding(root as FrameLayout, assetView)
    }

    // Shared instance of `AssetItemBindingInflater`
    companion object {
        val inflater = AssetItemBindingInflater()
    }
}
