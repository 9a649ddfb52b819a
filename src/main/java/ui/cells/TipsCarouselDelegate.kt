/*
 * Adapter delegate that claims TipsCarouselItem rows and inflates them through
 * CarouselTipsBindingInflater. On each bind it stores the item on the holder and sets the Compose
 * content of the binding's secondCompose view inside AppTheme.
 */
package ui.cells

import app.callbacks.DispatchLambda
import app.strategy.details2.StrategyDynamicsLazy
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTipsCarouselBinding

class TipsCarouselDelegate(
    internal val presenter: DispatchLambda,
    private val resources: StrategyDynamicsLazy,
) : DelegateAdapter2<TipsCarouselItem, RcapitalcommonItemCommonTipsCarouselBinding>() {
    override val inflater = CarouselTipsBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is TipsCarouselItem

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonTipsCarouselBinding>, entity: TipsCarouselItem): Unit = with(holder) {
        // Stored on the holder on every bind, before the content is set, so the holder always
        // refers to the row most recently bound.
        item = entity
        with(binding as RcapitalcommonItemCommonTipsCarouselBinding) {
            secondCompose.setContent {
                AppTheme {
                }
            }
        }
    }
}
