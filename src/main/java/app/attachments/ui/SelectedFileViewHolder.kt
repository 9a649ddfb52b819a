/*
 * Looks up the views of a selected-file item once, when the holder is built: the text, the remove
 * button, the extension badge and a background view. It also finds two ConstraintLayout Groups
 * that show or hide their referenced views together for the loading and preview states. Each
 * lookup except the background is cast to a fixed type, so a layout lacking an id or using another
 * widget fails at construction.
 */
package app.attachments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import resources.R

class SelectedFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Root view of the item. */
    val rootView: View = view
    /** Text view. */
    val textView: TextView
    /** Remove button. */
    val removeButton: ImageView
     /** Extension badge view. */
    val extensionBadge: ImageView
    /** Loading group. */
    val loadingGroup: Group
    /** Preview group. */
    val previewGroup: Group
    val loadingCircleBg: View

    init {
        textView = view.findViewById<View?>(R.id.text) as TextView
        removeButton = view.findViewById<View?>(R.id.remove) as ImageView
        extensionBadge = view.findViewById<View?>(R.id.extensionBadgeView) as ImageView
        loadingGroup = view.findViewById<View?>(R.id.loadingLayout) as Group
        previewGroup = view.findViewById<View?>(R.id.previewLayout) as Group
        // This lookup has no cast because the type argument is inferred as View from the field.
        loadingCircleBg = view.findViewById(R.id.loadingCircleBg)
    }
}
