/*
 * Renders ButtonItem entries in a delegate-based list. RendaRioButtonInflater creates the view
 * binding, and onViewCreated attaches one click listener per holder. bindItem then restyles and
 * retitles the button each time an item is bound, and switches its visibility and loading state.
 */
package ui.textitem

import app.rendaRio.RendaRioClickListener
import app.resources8.ViennaStyles
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.makeVisible
import loan.binding.RendaRioButtonBinding

internal class RendaRioButtonDelegate(
    private val onClick: RendaRioClickListener,
) : TextItemDiffCallback() {

    override val inflater = RendaRioButtonInflater

    /**
     * The adapter uses this check to route only ButtonItem entries to this delegate.
     */
    override fun isForViewType(item: ItemType) = item is ButtonItem

    override fun bindItem(h: BindingViewHolder<*>, item: ItemType) {
        item as ButtonItem
        h.bind(item)
        with(h.binding as RendaRioButtonBinding) {
            // The when covers all three styles with no else branch, so a new Button.Style value
            // must get its own mapping here.
            button.setStyle(
                when (item.widget.style) {
                    Button.Style.Accent -> ViennaStyles.TorleViaAccent
                    Button.Style.Ghost -> ViennaStyles.TorleViaGhost
                    Button.Style.Outline -> ViennaStyles.TorleViaOutline
                }
            )
            button.setTitle(item.widget.text)

            // Each branch sets the button's visibility, its loading flag and the done view
            // together, so a view recycled from any earlier state is fully reset. For example, a
            // holder that last showed Done gets its button back and its done view hidden when it
            // is rebound as Button.
            when (item.state) {
                ButtonState.Button -> button.makeVisible().also {
                    button.setLoading(false)
                    doneView.makeInvisible()
                }
                ButtonState.Loading -> button.makeVisible().also {
                    button.setLoading(true)
                    doneView.makeInvisible()
                }
                ButtonState.Done -> button.makeInvisible().also {
                    button.setLoading(false)
                    doneView.makeVisible()
                }
            }
        }
    }

    /**
     * The listener is attached once when the view is created, not at every bind. It therefore
     * receives the holder and binding, not a fixed item, and the handler works with whatever was
     * bound last.
     */
    override fun onViewCreated(h: BindingViewHolder<*>) = with(h.binding as RendaRioButtonBinding) {
        button.setOnClickListener { onClick.onButtonClick(h, this) }
    }
}
