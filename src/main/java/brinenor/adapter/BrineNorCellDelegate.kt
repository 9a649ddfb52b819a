/*
 * Delegate for CellDetailItem rows. It writes the header and value texts, applies the value style
 * and sets header visibility from its text. It also sets the value margin, container padding and
 * background on every bind rather than once, so a recycled view receives the same layout values
 * again each time it is bound.
 */
package brinenor.adapter

import android.content.res.ColorStateList
import android.widget.LinearLayout
import app.common5.setVisibilityIfNotBlank
import app.items.CellDetailItem
import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import ru.telvoro.brinenor.databinding.BrinenorItemHistoryDetailsCellBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.getColorOf

class BrineNorCellDelegate : DelegateAdapter2<DelegateAdapter.ItemType, BrinenorItemHistoryDetailsCellBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return item is CellDetailItem
    }

    override fun bindingInflater() = BrineNorCellBindingInflater

    override fun bindItem(holder: BindingViewHolder<BrinenorItemHistoryDetailsCellBinding>, item: DelegateAdapter.ItemType) {
        val data = item as CellDetailItem

        val binding = holder.binding

        val header = binding.header

        // The binding's background view is the container that receives the padding and tint below.
        val highlight = binding.background

        header.text = data.header

        val value = binding.value

        value.text = data.value
        value.setStyle(data.valueStyle)

        header.setVisibilityIfNotBlank()

        // Replaces the value's layout params on each bind. The top margin uses size s4 when the
        // header is null or empty, otherwise s1, so spacing follows whether a header sits above.
        value.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    this.setMargins(0, holder.context.resources.getDimension(
                            if (data.header.isNullOrEmpty()) ViennaDimenIds.vienna_layout_size_s4
                            else ViennaDimenIds.vienna_layout_size_s1).toInt(), 0, 0)
                }

        // getDimension returns pixels as a float, and toInt truncates, so 12.75 becomes 12. Top
        // and bottom both use s3, and the sides use s6.
        val paddingTop = holder.context.resources.getDimension(
                ViennaDimenIds.vienna_layout_size_s3).toInt()
        val paddingSide = holder.context.resources.getDimension(
                ViennaDimenIds.vienna_layout_size_s6).toInt()
        val paddingBottom = holder.context.resources.getDimension(
                ViennaDimenIds.vienna_layout_size_s3).toInt()

        holder.binding.background.setPadding(paddingSide, paddingTop, paddingSide, paddingBottom)

        // The same colour id is applied as the background resource and, resolved through
        // getColorOf, as the background tint.
        highlight.setBackgroundResource(ViennaColorIds.vienna_background_alt_primary)

        highlight.backgroundTintList = ColorStateList.valueOf(
                binding.root.getColorOf(ViennaColorIds.vienna_background_alt_primary))
    }

}
