/*
 * Shows SuggestButton2 items. bindItem styles the title through an injected TextView extension,
 * sets the squircle style and frame colour, then adjusts the button container's margins and tint.
 * Items are matched by equality, and contents are never reported as changed. A click anywhere on
 * the row hands the holder's current item to onClick. All sizes come from the item in dp and are
 * converted to pixels on each bind.
 */
package elrarix.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.content.res.ColorStateList
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import app.broker.model.SuggestButton2
import ru.telvoro.elrarix.databinding.ElrarixItemCalroRiaBinding
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.setOnClickHandler

class CalroRiaDelegate(
    internal val onClick: SuggestButton2.() -> Unit,
    private val applyMessageToTextView: TextView.(message: BrokerMessage) -> Unit,
) : DelegateAdapter2<SuggestButton2, ElrarixItemCalroRiaBinding>() {

    override val inflater = CalroRiaInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SuggestButton2

    /**
     * Equal items count as the same row, so any changed field makes the diff treat it as a
     * different row.
     */
    override fun checkItemsSame(oldItem: SuggestButton2, newItem: SuggestButton2) = oldItem == newItem

    /**
     * Always true, so items that pass checkItemsSame never trigger a content rebind.
     */
    override fun checkContentsSame(oldItem: SuggestButton2, newItem: SuggestButton2): Boolean {
        return true
    }

    override fun bindItem(holder: BindingViewHolder<ElrarixItemCalroRiaBinding>, entity: SuggestButton2): Unit = with(holder) {
        bind(entity)
        // The delegate does not format the title itself; the caller-supplied
        // applyMessageToTextView turns the BrokerMessage into text on this view.
        binding.title.applyMessageToTextView(entity.title)
        binding.squircleIcon.style = entity.squircleStyleRes
        binding.frame.setBackgroundColor(context.getThemeColor(entity.backgroundColor))

        // Only left and right are replaced here; top and bottom keep whatever the layout params
        // already hold.
        val buttonClipContainerLp = binding.buttonContainer.layoutParams as MarginLayoutParams
        val horizontalMarginPx = entity.buttonMarginHorizontalDp.dpToPxInt()
        buttonClipContainerLp.setMargins(
            horizontalMarginPx, buttonClipContainerLp.topMargin,
            horizontalMarginPx, buttonClipContainerLp.bottomMargin
        )

        // This second pass replaces only the top margin, keeping the left and right margins just
        // set and the existing bottom margin.
        val topMarginPx = entity.buttonTopMarginDp.dpToPxInt()
        (binding.buttonContainer.layoutParams as MarginLayoutParams).apply {
            this.setMargins(
                this.leftMargin, topMarginPx,
                this.rightMargin, this.bottomMargin
            )
        }

        // The container's tint comes from the theme colour named by the item.
        binding.buttonContainer.backgroundTintList = ColorStateList.valueOf(context.getThemeColor(entity.buttonBackgroundTintColor))
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixItemCalroRiaBinding>): Unit = with(holder) {
        // The click reads holder.item when it happens, so it reports the row's current
        // SuggestButton2 rather than the one shown at creation.
        binding.root.setOnClickHandler { onClick(item as SuggestButton2) }
    }
}
