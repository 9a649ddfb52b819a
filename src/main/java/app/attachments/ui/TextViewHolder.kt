/*
 * Caches the sender, time, text, header and content views of a message row once, when the holder
 * is created, so each bind reuses them; TextWithAttachmentsViewHolder extends it.
 */
package app.attachments.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R

open class TextViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    val sender = view.findViewById<TextView>(R.id.sender)
    val time = view.findViewById<TextView>(R.id.time)
    val text = view.findViewById<TextView>(R.id.text)
    val headerLayout = view.findViewById<ViewGroup>(R.id.headerLayout)
    val contentLayout = view.findViewById<ViewGroup>(R.id.contentLayout)
}
