/*
 * Shows a list row whose content is one composable. The delegate claims CalnoRoItem entries and
 * inflates the row through CalnoRoInflater. On each bind it installs the lambda given at
 * construction into the row's compose view.
 */
package calnoro

import ru.telvoro.compositeadapter.DelegateAdapter2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import composeplatform.ListItemCompositionStrategy
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.torravan.databinding.RcdetailsItemFundCalnoRoBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class CalnoRoDelegate(
    private val onSetGoalContent: ComposableLambda,
) : DelegateAdapter2<CalnoRoItem, RcdetailsItemFundCalnoRoBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcdetailsItemFundCalnoRoBinding =
        CalnoRoInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is CalnoRoItem

    override fun bindItem(holder: BindingViewHolder<RcdetailsItemFundCalnoRoBinding>, entity: CalnoRoItem): Unit = with(holder) {
        binding.contentView.apply {
            setViewCompositionStrategy(ListItemCompositionStrategy)
            setContent {
                // Calls the stored composable with the current composer and 0 as its change flags.
                // The bound entity is never passed in, so every row of this type shows the same
                // content.
                onSetGoalContent(currentComposer, 0)
            }
        }
    }
}
