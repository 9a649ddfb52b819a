package app.attachments.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import resources.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Root view of the item. */
    val rootView: View = view
    /** Image view. */
    val imageView: ImageView
    /** View showing the additional information which should be shown while content is loading. */
    val loadingContainer: ViewGroup
    /** View showing the file extension badge. */
    val extensionBadge: ImageView

    /**
     * Each cast throws if the layout lacks the id or holds another view type, so a mismatch fails
     * at holder creation, not at bind.
     */
    init {
        imageView = view.findViewById<View?>(R.id.image) as ImageView
        loadingContainer = view.findViewById<View?>(R.id.loadingLayout) as ViewGroup
        extensionBadge = view.findViewById<View?>(R.id.extensionBadgeView) as ImageView
    }
}
