/*
 * Holds a list item view and caches its amount TextView, looked up once at construction.
 */
package welnorio.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.ViewIds

class AmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal val amountView: TextView = itemView.findViewById(ViewIds.amount)
}
