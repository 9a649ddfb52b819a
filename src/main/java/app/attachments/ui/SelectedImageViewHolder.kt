/*
 * Looks up the views of a selected-image item once, at construction: the image, the remove button,
 * the extension badge and a background view. It also finds two ConstraintLayout Groups that toggle
 * the loading and preview states as units. The explicit casts mean a layout with a missing id or a
 * different widget type fails as soon as the holder is built.
 */
package app.attachments.ui

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import resources.R

class SelectedImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Root view of the item. */
    val rootView: View = view
    /** Image view. */
    val imageView: ImageView
    /** Remove button. */
    val removeButton: ImageView
    /** Extension badge view. */
    val extensionBadge: ImageView
    /** Loading group. */
    val loadingGroup: Group
    /** Preview group. */
    val previewGroup: Group
    val loadingBg: View

    init {
        imageView = view.findViewById<View?>(R.id.image) as ImageView
        removeButton = view.findViewById<View?>(R.id.remove) as ImageView
        extensionBadge = view.findViewById<View?>(R.id.extensionBadgeView) as ImageView
        loadingGroup = view.findViewById<View?>(R.id.loadingLayout) as Group
        previewGroup = view.findViewById<View?>(R.id.previewLayout) as Group
        // This lookup uses an explicit View type argument and no cast.
        loadingBg = view.findViewById<View>(R.id.loadingCircleBg)
    }
}
