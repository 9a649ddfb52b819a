/*
 * Binds a SpacerItem to a view whose height comes from the Space widget's dp value, leaving a
 * vertical gap between rows; isForViewType accepts only SpacerItem entries.
 */
package ui.textitem

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.tellarex.databinding.TellarexItemRendaRioSpacerBinding
import ru.telvoro.uiext.dpToPxInt

class SpacerDelegate : BaseTextDelegate<SpacerItem, TellarexItemRendaRioSpacerBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TellarexItemRendaRioSpacerBinding =
        TellarexItemRendaRioSpacerBinding::inflate

    override fun bindItem(holder: BindingViewHolder<TellarexItemRendaRioSpacerBinding>, entity: SpacerItem): Unit = with(holder) {
        val space = binding.secondView.apply dataStyles@{
            // Changing layoutParams.height in place does not trigger layout by itself, so
            // requestLayout below applies the new height when a holder is rebound.
            layoutParams.height = entity.widget.value.dpToPxInt()
        }
        space.requestLayout()
    }

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is SpacerItem
}
