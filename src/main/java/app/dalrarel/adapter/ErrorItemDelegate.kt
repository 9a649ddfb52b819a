/*
 * Renders QuotesError items in a composite list adapter, creating views through ErrorItemInflater.
 * The retry listener is attached once per created view holder, while bindItem sets the background
 * and height from each item. Diff checks report every pair of error items as identical.
 */
package app.dalrarel.adapter

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.ViewGroup
import app.ui.binding2.FrameStatusPairBinding
import app.dalrarel.items.QuotesError
import app.dispatch8.QuotesAdapterFactory
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import androidx.core.content.ContextCompat

class ErrorItemDelegate(private val onRetryClick: QuotesAdapterFactory) :
    DelegateAdapter2<QuotesError, FrameStatusPairBinding>() {
    override val inflater = ErrorItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is QuotesError

    /**
     * Any two error items count as the same item, and the next override counts their contents as
     * equal too.
     */
    override fun checkItemsSame(oldItem: QuotesError, newItem: QuotesError) = true

    override fun checkContentsSame(oldItem: QuotesError, newItem: QuotesError) = true

    /**
     * Set when the holder is created rather than in bindItem, so rebinding never reassigns the
     * listener.
     */
    override fun onViewCreated(holder: BindingViewHolder<FrameStatusPairBinding>): Unit = with(holder) {
        binding.statusView.setOnButtonClickListener { onRetryClick.invoke() }
    }

    override fun bindItem(holder: BindingViewHolder<FrameStatusPairBinding>, entity: QuotesError): Unit = with(holder) {
        with(binding.root) {
            // backgroundColor is used as a drawable resource id, not as a colour value.
            background = ContextCompat.getDrawable(context, entity.backgroundColor)
            // Full-screen errors fill the list height, otherwise the item wraps its content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (entity.isFullScreenError) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
