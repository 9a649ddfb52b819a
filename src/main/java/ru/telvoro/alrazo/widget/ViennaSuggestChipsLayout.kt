/*
 * Wraps a ViennaSuggestChips in a vertical layout with screen-edge padding on both sides. XML can
 * supply a chips style, which defaults to ViennaSuggestChipsPrimary, and a string-array whose
 * entries become enabled chips. Chip taps go to this layout's own listener, while enabled state
 * and styling are delegated to the inner chips view.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import app.animation.values.SuggestChipModel
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.chips.suggest.ViennaSuggestChips instead")
class ViennaSuggestChipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val chipsView: ViennaSuggestChips = ViennaSuggestChips(context)

    internal var onChipClickListener: ((String) -> Unit)? = null

    init {
        val spaceXxl = resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)
        orientation = VERTICAL
        setClipToPadding(false)
        setClipChildren(false)
        setPadding(spaceXxl, 0, spaceXxl, 0)

        // No default style attribute or resource is given, so only attributes written in the XML
        // apply here.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSuggestChipsLayout, 0, 0).run {
            setStyle(getResourceId(StyleAttributes.ViennaSuggestChipsLayout_suggestChipsStyle, ViennaStyles.ViennaSuggestChipsPrimary))
            // -1 means no array was given. Otherwise every string becomes an enabled chip, in
            // array order.
            getResourceId(StyleAttributes.ViennaSuggestChipsLayout_suggestChips, -1).let {
                if (it != -1) {
                    val chips = resources.getStringArray(it).map { value ->
                        SuggestChipModel(title = value, isEnabled = true)
                    }.toTypedArray()
                    chipsView.setChips(*chips)
                }
            }
            recycle()
        }

        // The field is read at tap time, so a listener set after construction still receives
        // titles.
        chipsView.setOnChipClickListener { onChipClickListener?.invoke(it) }
        addView(chipsView)
    }

    // Only the chips view keeps the requested index; any other child is placed first.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // For example, a header added after construction goes to index 0, above the chips, and a
        // second non-chip child goes before the first. The init call addView(chipsView) also
        // passes through here and keeps its own index.
        super.addView(child, if (child is ViennaSuggestChips) index else 0, params)
    }

    override fun isEnabled(): Boolean {
        return chipsView.isEnabled
    }

    fun setChips(vararg suggestChip: SuggestChipModel) {
        chipsView.setChips(*suggestChip)
    }

    override fun setEnabled(enabled: Boolean) {
        chipsView.isEnabled = enabled
    }

    fun setOnChipClickListener(callback: (String) -> Unit) {
        onChipClickListener = callback
    }

    fun setStyle(@StyleRes styleRes: Int) {
        chipsView.setStyle(styleRes)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
