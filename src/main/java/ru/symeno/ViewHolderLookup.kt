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
     * Null from F short-circuits the lookup to a null holder, so P is never called with null.
     */
    override fun invoke(view: View): RecyclerView.ViewHolder? {
        return when (mode) {
            0 -> {
                val rv = recyclerView.F(view)
                val vh2 = rv?.let { recyclerView.P(it) }
                vh2
            }
            else -> {
                val rv = recyclerView.F(view)
                val vh2 = rv?.let { recyclerView.P(it) }
                vh2
            }
        }
    }
}
