/*
 * Shows one insurance program as a card. setProgram fills the header texts from the model, then
 * builds one horizontal row per term into extraView, with the term name on the left and either a
 * money text or a check or cross icon on the right. setSelection swaps the action view's
 * background between two colors resolved once at construction. The header views come from
 * ProductDetailBinding inflated into this layout, while every term row is created in code.
 */
package ru.telvoro.velbezo.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.insurance.resources.VelbeZoDimens
import app.insurance.resources.VelbeZoDrawables
import app.insurance.resources.VelbeZoIds
import app.insurance.resources.VelbeZoStrings
import productviews.ProductDetailBinding
import ru.telvoro.velbezo.presentation.model.VelbeZoBooleanProgramModel
import ru.telvoro.velbezo.presentation.model.VelbeZoMoneyProgramModel
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.uiext.setShownState
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.resources11.StyleResources

class VelbeZoProgramView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val binding: ProductDetailBinding =
        ProductDetailBinding.inflate(LayoutInflater.from(context), this)

    fun setProgram(program: VelbeZoProgramModel) = binding.run {
        // The title is shown only for marked programs.
        titleView.setShownState(program.isMarked)
        subtitleView.text = program.monthCost
        secondInfoView.text = program.name
        // coverAmount fills the format argument of velbezo_cover_until.
        firstInfoView.text =
            resources.getString(VelbeZoStrings.velbezo_cover_until, program.coverAmount)
        // Inside the nested apply blocks, it still means the current term, since apply passes the
        // view as this, not as it.
        program.terms.forEachIndexed { index, it ->
            val programRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Every row but the last gets a bottom border: with three terms, rows 0 and 1 are
                // bordered and row 2 is not; one term gives no border, and an empty list adds no
                // rows.
                if (index != program.terms.lastIndex) {
                    setBackgroundResource(VelbeZoDrawables.velbezo_bg_bottom_border)
                }
            }

            // Width 0 with weight 1 lets the name take all the width the value or icon leaves,
            // pushing that to the row's end.
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    setMargins(
                        resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                        resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program),
                        resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                        resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program)
                    )
                }

                text = it.name
                programRow.addView(this)

                // Money terms show their value as text and boolean terms show an icon; any other
                // term type gets only its name.
                if (it is VelbeZoMoneyProgramModel) {
                    TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program)
                            )
                            // Centers the value vertically in the row when the name wraps to
                            // several lines.
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        text = it.value
                        // The context-taking overload is deprecated but applies the style on every
                        // API level.
                        @Suppress("DEPRECATION")
                        setTextAppearance(
                            context,
                            StyleResources.TextInfo
                        )

                        programRow.addView(this)
                    }
                } else if (it is VelbeZoBooleanProgramModel) {
                    ImageView(context).apply {
                        id = VelbeZoIds.VelbeZoBooleanProgramImageView
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_horizontal_program),
                                resources.getDimensionPixelSize(VelbeZoDimens.velbezo_padding_vertical_program)
                            )
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        setImageResource(
                            if (it.value) {
                                ViennaIconIds.vienna_icon_checkmark_16
                            } else {
                                ViennaIconIds.vienna_icon_cross_16
                            }
                        )

                        programRow.addView(this)
                    }
                }

                // extraView resolves to the binding's view through the run receiver; the row is
                // added only after its name and value children.
                extraView.addView(programRow)
            }
        }
    }

    /**
     * Resolved once at construction and reused by every setSelection call.
     */
    private val selectedColor: Int =
        ContextCompat.getColor(context, ViennaColorIds.vienna_background_brand)

    private val unselectedColor: Int =
        ContextCompat.getColor(context, ViennaColorIds.vienna_button_opposite_disabled)

    /**
     * true paints actionView with the brand background, false with the disabled color; nothing
     * else changes.
     */
    fun setSelection(selection: Boolean) {
        when (selection) {
            true -> binding.actionView.setBackgroundColor(selectedColor)
            false -> binding.actionView.setBackgroundColor(unselectedColor)
        }
    }
}
