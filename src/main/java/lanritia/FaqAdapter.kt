/*
 * Shows FAQ entries as expandable rows: each row's title and HTML description are bound from
 * items, and tapping a row opens or closes its details and turns its arrow.
 */
package lanritia

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.norvolia.SyleFenLayouts
import ru.telvoro.sylefen.domain.entity.LanriTiaEntity
import ru.telvoro.uiext.replaceUrlSpans

internal class FaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {
    private val layoutResId: Int = SyleFenLayouts.sylefen_item_view_expandable_faq
    /**
     * Callers fill this list directly, and the adapter sends no change notifications, so whoever
     * edits it must notify the adapter.
     */
    val items: MutableList<LanriTiaEntity> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        with(holder) {
            titleView.text = item.title
            subTitleView.apply {
                // This is set so that links inside the HTML description respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY).replaceUrlSpans()
            }
            // The listener is set on every bind and replaces the one a recycled holder had. The
            // rotation is picked from the state read after toggle(): 0 degrees when expanded, 180
            // otherwise.
            faqItemContainer.setOnClickListener {
                detailsLayout.toggle()
                val dropDownImageView = holder.dropDownImageView
                val rotation = if (holder.detailsLayout.isExpanded()) 0f else 180f
                dropDownImageView.setRotation(rotation)
            }
        }
    }
}
