/*
 * Feeds suggestion items into a RecyclerView, inflating one row layout for all of them and showing
 * at most the first five.
 */
package synonia.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.norrator.impl.Layouts
import app.ui.lambdas3.LambdaDispatcher

internal class SuggestionAdapter(
    private val onClickListener: LambdaDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutRes = Layouts.synonia_item_suggestion
    private val maxItems = 5

    /**
     * Changing this list does not redraw anything by itself; RecyclerView only sees changes after
     * a notify call.
     */
    internal val items = ArrayList<Any>()

    /**
     * Caps the visible count: with 8 items it reports 5, and with 3 it reports 3. A maxItems of 0
     * would turn the cap off.
     */
    override fun getItemCount(): Int = if (items.size > maxItems && maxItems != 0) {
        maxItems
    } else {
        items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestionViewHolder(
            containerView = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false),
            onClickListener = onClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionViewHolder).bind(items[position])
    }

}
