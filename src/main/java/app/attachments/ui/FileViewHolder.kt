package app.attachments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import resources.R

class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Root view of the item. */
    val rootView: View = view
    /** File name view. */
    val fileNameView: TextView
    /** View showing the additional information which should be shown while content is loading. */
    val loadingContainer: ViewGroup
    /** View showing the file extension badge. */
    val extensionBadge: ImageView

    /**
     * Each cast throws if the layout lacks the id or holds another view type, so a layout mismatch
     * fails when the holder is created.
     */
    init {
        fileNameView = view.findViewById<View?>(R.id.file) as TextView
        loadingContainer = view.findViewById<View?>(R.id.loadingLayout) as ViewGroup
        extensionBadge = view.findViewById<View?>(R.id.extensionBadgeView) as ImageView
    }
}
