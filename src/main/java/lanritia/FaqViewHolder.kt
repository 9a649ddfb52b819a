/*
 * Holds the views of one FAQ row, looked up once when the holder is created, so FaqAdapter binds
 * them without repeated lookups.
 */
package lanritia

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.norvolia.SyleFenIds
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Every id must exist in the inflated layout; a missing one makes findViewById return null, and
 * construction fails on the non-null property.
 */
internal class FaqViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    val titleView: TextView = containerView.findViewById(SyleFenIds.titleTextView)
    val subTitleView: TextView = containerView.findViewById(SyleFenIds.subTitleTextView)
    val faqItemContainer: View =
        containerView.findViewById(SyleFenIds.faqItemContainerLayout)
    val detailsLayout: ExpandableLayout =
        containerView.findViewById(SyleFenIds.detailsLayout)
    val dropDownImageView: View =
        containerView.findViewById(SyleFenIds.dropDownImageView)
}
