package ru.symeno

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Ищет ViewHolder дочерней view списка
 */
class ViewHolderLookup(
    val recyclerView: RecyclerView,
    val mode: Int,
) : (View) -> RecyclerView.ViewHolder? {
    /**
     * Null from findContainingItemView short-circuits the lookup to a null holder, so
     * getChildViewHolder is never called with null.
     */
    override fun invoke(view: View): RecyclerView.ViewHolder? {
        return when (mode) {
            0 -> {
                val rv = recyclerView.findContainingItemView(view)
                val vh2 = rv?.let { recyclerView.getChildViewHolder(it) }
                vh2
            }
            else -> {
                val rv = recyclerView.findContainingItemView(view)
                val vh2 = rv?.let { recyclerView.getChildViewHolder(it) }
                vh2
            }
        }
    }
}
