package app.dalrarel.adapter

import android.view.ViewGroup
import app.ui.binding2.FrameStatusPairBinding
import app.dalrarel.items.QuotesError
import app.dispatch8.QuotesAdapterFactory
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class ErrorItemDelegate(private val onRetryClick: QuotesAdapterFactory) :
    ViewBindingDelegateAdapter<QuotesError, FrameStatusPairBinding>() {
    override val inflater = ErrorItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is QuotesError

    /**
     * Any two QuotesError items count as the same item with equal contents. Replacing one error
     * with another is not reported to the adapter as a change.
     */
    override fun areItemsTheSame(
        oldItem: QuotesError,
        newItem: QuotesError,
    ) = true

    override fun areContentsTheSame(
        oldItem: QuotesError,
        newItem: QuotesError,
    ) = true

    override fun BindingViewHolder<FrameStatusPairBinding>.onCreated() {
        // The listener is set once per holder, not per bind, and does not read the bound entity.
        binding.statusView.setOnButtonClickListener { onRetryClick.dispatchMessage() }
    }

    override fun BindingViewHolder<FrameStatusPairBinding>.onBind(
        entity: QuotesError,
    ) {
        with(binding.root) {
            background = w5.c_2.getDrawable(context, entity.backgroundColor)
            // Full-screen errors fill the list height, otherwise the item wraps its content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (entity.isFullScreenError) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
