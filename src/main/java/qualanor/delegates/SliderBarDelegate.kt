/*
 * Adapter delegate that shows a SliderModel2 item as one slider view, inflated by SliderInflater.
 * Full binds and payload binds both end in bind, which stores the model on the holder and passes
 * its name, percent, value and color to the slider. The change payload is the new model itself, so
 * a partial update redraws the slider from that model alone.
 */
package qualanor.delegates

import app.model2.SliderModel2
import ru.telvoro.ralroro.databinding.RalroroItemSliderBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

class SliderBarDelegate : DelegateAdapter2<SliderModel2, RalroroItemSliderBinding>() {

    override val inflater = SliderInflater

    override fun isForViewType(item: ItemType): Boolean = item is SliderModel2

    override fun checkContentsSame(oldItem: SliderModel2, newItem: SliderModel2): Boolean =
            (oldItem as SliderModel2).color == (newItem as SliderModel2).color

    override fun createChangePayload(oldItem: SliderModel2, newItem: SliderModel2): Any = newItem as SliderModel2

    override fun bindItem(holder: BindingViewHolder<RalroroItemSliderBinding>, item: SliderModel2) {
        bind(holder, item)
    }

    override fun bindItemWithPayloads(
            holder: BindingViewHolder<RalroroItemSliderBinding>,
            item: SliderModel2,
            payloads: List<Any>
    ) {
        // Uses the first payload that is a SliderModel2. If no payload is one, the view is left as
        // it was.
        payloads.firstNotNullOfOrNull { it as? SliderModel2 }?.let { bind(holder, it) }
    }

    private fun bind(holder: BindingViewHolder<RalroroItemSliderBinding>, entity: SliderModel2) {
        holder.item = entity
        with(holder.binding.secondSlider) {
            setInfo(
                    title = entity.name,
                    percent = entity.percent.toFloat(),
                    value = entity.value,
                    sliderColor = entity.color
            )
        }
    }
}
