/*
 * Caches the icon, text and time views of an info message row once, when the holder is created,
 * for reuse on every bind.
 */
package app.attachments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R

class InfoViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    val icon = view.findViewById<ImageView>(R.id.icon)
    val text = view.findViewById<TextView>(R.id.text)
    val time = view.findViewById<TextView>(R.id.time)
}
