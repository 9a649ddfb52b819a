/*
 * Adapter delegate for one PortfolioStatisticsRestModel row: a slider with an optional toggle
 * button, inside a frame styled by the row's TOP, MIDDLE or BOTTOM position. The click listener is
 * set once per created view, while bind sets the slider, the button and the frame's background and
 * padding on every bind. Updates carry the new model as the payload, and payload binds run the
 * same bind with it.
 */
package qualanor.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import androidx.core.view.isVisible
import app.hints.ui.PortfolioStatisticsFunction
import app.model2.PortfolioStatisticsRestModel
import app.model2.Position
import ralroro.res.DrawableIds
import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import ui.binding2.SliderControlsBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.dimenToPx
import ru.telvoro.uiext.setOnClickHandler
import themeutils.resolveColorAttr

/**
 * The callback is invoked with no arguments, so it gets no information about which row was
 * clicked.
 */
class SliderItemDelegate(
    private val onButtonClick: PortfolioStatisticsFunction
) : DelegateAdapter2<PortfolioStatisticsRestModel, SliderControlsBinding>() {

    override val inflater = PortfolioRestBindingInflater

    override fun isForViewType(item: ItemType): Boolean =
        item is PortfolioStatisticsRestModel

    override fun checkItemsSame(oldItem: PortfolioStatisticsRestModel, newItem: PortfolioStatisticsRestModel) =
        (oldItem as PortfolioStatisticsRestModel) == (newItem as PortfolioStatisticsRestModel)

    override fun checkContentsSame(oldItem: PortfolioStatisticsRestModel, newItem: PortfolioStatisticsRestModel) =
        (oldItem as PortfolioStatisticsRestModel).showButton == (newItem as PortfolioStatisticsRestModel).showButton ||
            (oldItem as PortfolioStatisticsRestModel).title == (newItem as PortfolioStatisticsRestModel).title

    override fun createChangePayload(oldItem: PortfolioStatisticsRestModel, newItem: PortfolioStatisticsRestModel) = newItem as PortfolioStatisticsRestModel

    override fun onViewCreated(holder: BindingViewHolder<SliderControlsBinding>) {
        // The listener is set here rather than in bind, so each holder gets one listener however
        // many times it is rebound.
        holder.binding.buttonView.setOnClickHandler { onButtonClick() }
    }

    override fun bindItem(holder: BindingViewHolder<SliderControlsBinding>, item: PortfolioStatisticsRestModel) {
        bind(holder, item)
    }

    override fun bindItemWithPayloads(holder: BindingViewHolder<SliderControlsBinding>, item: PortfolioStatisticsRestModel, payloads: List<Any>) {
        // Only the first payload is looked at. If it is not a PortfolioStatisticsRestModel, the
        // safe cast gives null and nothing is rebound.
        payloads.map { it as? PortfolioStatisticsRestModel }.firstOrNull()
                ?.let { bind(holder, it) }
    }

    private fun bind(holder: BindingViewHolder<SliderControlsBinding>, entity: PortfolioStatisticsRestModel) {
        holder.item = entity

        with(holder.binding) {
            // The slider color is the fixed warning color id for every row, not a value from the
            // model.
            sliderView.setInfo(
                title = entity.title,
                percent = entity.percent,
                value =  entity.valueString,
                sliderColor = ViennaColorIds.vienna_text_and_icons_warning
            )

            buttonView.isVisible = entity.showButton
            // The icon is the open-down icon only for a TOP row; MIDDLE and BOTTOM rows get the
            // hide icon.
            buttonView.setImageResource(
                if (entity.position == Position.TOP) ViennaIconIds.vienna_icon_select_open_down
                else ViennaIconIds.vienna_icon_select_hide
            )

            // Each branch sets the background and the vertical padding because recycled views keep
            // what an earlier bind set. For example, a view first bound as TOP and later as MIDDLE
            // must lose its drawable and top padding.
            when (entity.position) {
                Position.TOP -> {
                    val context = sliderFrame.context

                    sliderFrame.setBackgroundResource(
                        if (entity.showButton) DrawableIds.ralroro_bg_rounded_16
                        else DrawableIds.ralroro_bg_rounded_16_top_gray
                    )

                    val paddingTop = context.resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)
                    // The bottom padding is dimenToPx(12) when the button shows and 0 otherwise.
                    // Left and right padding are kept from the view.
                    val paddingBottom = if (entity.showButton) context.dimenToPx(12) else 0
                    sliderFrame.setPadding(
                        sliderFrame.paddingLeft,
                        paddingTop,
                        sliderFrame.paddingRight,
                        paddingBottom
                    )
                }

                Position.BOTTOM -> {
                    val context = sliderFrame.context

                    sliderFrame.setBackgroundResource(DrawableIds.ralroro_bg_rounded_16_bottom)

                    sliderFrame.setPadding(
                        sliderFrame.paddingLeft,
                        0,
                        sliderFrame.paddingRight,
                        context.dimenToPx(12)
                    )
                }

                Position.MIDDLE -> {
                    val context = sliderFrame.context
                    // A MIDDLE row gets a plain color resolved from the theme attribute instead of
                    // a drawable, and zero vertical padding.
                    sliderFrame.setBackgroundColor(context.resolveColorAttr(ViennaColorIds.vienna_background_secondary))

                    sliderFrame.setPadding(sliderFrame.paddingLeft, 0, sliderFrame.paddingRight, 0)
                }
            }
        }
    }
}
