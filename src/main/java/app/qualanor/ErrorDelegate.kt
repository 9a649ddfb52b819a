package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics6.ActionDispatchLambda
import app.qualanor.views.StatusPairBinding
import ru.telvoro.qualanor.presentation.model.QualaNorError
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

// `ErrorDelegate` extends `BindingDelegateAdapter` and responds to adapter interactions with a single retry mechanism.
// This mechanism is handled via the `onRetryClick` callback provided during initialization.
class ErrorDelegate(
    val onRetryClick: ActionDispatchLambda
) : ViewBindingDelegateAdapter() {

    /**
     * Uses the shared stateless inflater instead of creating one per delegate.
     */
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> StatusPairBinding = ErrorItemBindingInflater.inflater

    // Determines valid `ItemType` instances (`QualaNorError` models).
    override fun isForViewType(item: ItemType) = item is QualaNorError

    // Returns the binding inflater responsible for creating the view.
    override fun bindingInflater() = inflater

    // Attaches specific listeners, like a button click listener, to support retry operations.
    override fun onViewCreated(viewHolder: BindingViewHolder<*>) {
        (viewHolder.binding as StatusPairBinding).secondaryStatus.apply {
            // Set once per holder, not on each bind. The retry callback takes no item data, so a
            // recycled holder needs no update.
            setOnButtonClickListener { onRetryClick() }
        }
    }
}
