/*
 * Shows a SuggestionsItem as two buttons, set all and set half, whose labels and click callbacks
 * both come from the item; the binding is built by SuggestionsInflater instead of a generated
 * inflate reference.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import app.viewbinding.screens.SuggestionsBinding
import ru.telvoro.ixveren.presentation.model.SuggestionsItem
import ru.telvoro.uiext.setOnClickHandler

class SuggestionsDelegate : DelegateAdapter2<SuggestionsItem, SuggestionsBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is SuggestionsItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> SuggestionsBinding =
        SuggestionsInflater

    override fun bindItem(holder: BindingViewHolder<SuggestionsBinding>, entity: SuggestionsItem): Unit = with(holder) {
        with(binding) {
            setAll.text = entity.setAllTitle
            // Each handler calls back into the entity bound last, so a recycled row fires the
            // current item's callbacks.
            setAll.setOnClickHandler { entity.onSetAllClicked() }
            setHalf.text = entity.setHalfTitle
            setHalf.setOnClickHandler { entity.onSetHalfClicked() }
        }
    }
}
