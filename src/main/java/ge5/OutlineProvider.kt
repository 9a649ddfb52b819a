/*
 * Supplies view outlines for four target types chosen by kind: a card image view rounded by its
 * own radius, a fragment's view with only the top corners visibly rounded, a mask delegate's
 * bounds, and a chip. The target is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException on the first outline request.
 */
package ge5

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.chip.Chip
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.ui.view.UiBankCardImageView
import shape.MaskDelegate

/**
 * Задаёт контур вида; способ расчёта выбирается по [kind].
 */
internal class OutlineProvider(
    val target: Any,
    val kind: Int,
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        when (kind) {
            0 -> {
                val target = target as UiBankCardImageView
                outline?.setRoundRect(
                    0,
                    0,
                    target.width,
                    target.height,
                    UiBankCardImageView.cornerRadiusOf(target)
                )
            }
            1 -> {
                // Kind 1 needs a non-null view and outline; a null here throws
                // NullPointerException.
                val view = view!!
                val outline = outline!!
                val fragment = target as PortfolioV2Fragment
                val radiusPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16F, fragment.resources.displayMetrics
                ).toInt()
                // The rect is one radius taller than the view, so the bottom rounded corners fall
                // outside it and only the top corners look rounded; at density 2.0, 16dp gives
                // 32px, a rect of height plus 32 with radius 32.
                outline.setRoundRect(0, 0, view.width, view.height + radiusPx, radiusPx.toFloat())
            }
            2 -> {
                val target = target as MaskDelegate
                // With no shape model or with empty bounds, the outline is left untouched.
                if (target.shapeModel != null && !target.bounds.isEmpty()) {
                    val outlineRect = target.bounds
                    outline!!.setRoundRect(
                        outlineRect.left.toInt(),
                        outlineRect.top.toInt(),
                        outlineRect.right.toInt(),
                        outlineRect.bottom.toInt(),
                        target.cornerRadius
                    )
                }
            }
            else -> {
                val chipDrawable = (target as Chip).s
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline)
                } else {
                    // With no drawable the outline is made fully transparent instead of being
                    // given a shape.
                    outline!!.setAlpha(0F)
                }
            }
        }
    }
}
