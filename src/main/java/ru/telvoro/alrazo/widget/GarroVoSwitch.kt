/*
 * Builds a list cell in code with a title, an optional subtitle and a switch at the end, plus a
 * spinner that can take the switch's place while loading. The constructor resolves the style
 * attributes and hands them to applyAttributes. That pass sets text colors and styles, adds the
 * children with ConstraintLayout constraints, forwards switch changes to onCheckedChange, and
 * applies the loading, enabled and text values. setStyle repeats the pass on the same child views.
 * Checked state is held only by the switcher.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation8.ColorStates
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

@Deprecated(
    message = "Use compose implementation " +
            "ru.telvoro.alrazo.compose.widget.cell.simple.ViennaSimpleCell " +
            "instead"
)
/**
 * defStyleRes defaults to the accent switch style, which is used when no theme attribute or XML
 * style supplies values.
 */
class GarroVoSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.GarroVoSwitchAccent
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private val iconMargin = context.resources.getDimensionPixelSize(
        ViennaDimenIds.vienna_layout_size_s4
    )

    @JvmField
    var titleColor: Int = 0x0

    @JvmField
    var subTitleColor: Int = 0x0

    @JvmField
    var disabledTextColor: Int = 0x0

    /**
     * Ids are generated at construction so the constraints can refer to siblings before those
     * siblings are added.
     */
    val titleView: ViennaTextView =
        ViennaTextView(context).also { it.id = View.generateViewId() }
    val subTitleView: ViennaTextView =
        ViennaTextView(context).also { it.id = View.generateViewId() }

    val switcher: ViennaSwitcher =
        ViennaSwitcher(context).also { it.id = View.generateViewId() }

    /**
     * Shares the switcher's slot, and setLoading decides which of the two is visible.
     */
    val spinner: ViennaSpinner =
        ViennaSpinner(context).also { it.id = View.generateViewId() }

    /**
     * Receives the new state whenever the switcher reports a change, and null leaves changes
     * unreported. The switcher's listener reads this property at call time, so it can be assigned
     * before or after construction.
     */
    var onCheckedChange: ((Boolean) -> Unit)? = null

    init {
        val horizontalPadding =
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)

        clipToPadding = false
        setPadding(horizontalPadding, iconMargin, horizontalPadding, iconMargin)

        val a = context.obtainStyledAttributes(
            attrs, StyleAttributes.GarroVoSwitch, defStyleAttr, defStyleRes
        )
        a.getString(StyleAttributes.GarroVoSwitch_cellSwitchTitle)
        a.getString(StyleAttributes.GarroVoSwitch_cellSwitchSubtitle)
        applyAttributes(a)
        a.recycle()
    }

    override fun isChecked(): Boolean =
        switcher.isChecked

    override fun setChecked(checked: Boolean) =
        switcher.setChecked(checked)

    override fun toggle() =
        switcher.toggle()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        titleView.isEnabled = enabled
        switcher.isEnabled = enabled
    }

    /**
     * While loading, the switcher becomes INVISIBLE rather than GONE, so it keeps its size and
     * position: the spinner stays centered on it and the title's end constraint still resolves.
     * For example, setLoading(true) shows the spinner in the switch's slot, and setLoading(false)
     * reverses both.
     */
    fun setLoading(isLoading: Boolean) {
        spinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        switcher.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * removeAllViews comes first because the pass adds the same views again, and adding a view
     * that already has a parent throws. Only enabled is saved and restored. The checked state
     * survives because applyAttributes never sets it on the switcher, while loading, title and
     * subtitle take the new style's values, with null for missing text.
     */
    fun setStyle(@StyleRes styleRes: Int) {
        val a = context.obtainStyledAttributes(styleRes, StyleAttributes.GarroVoSwitch)
        val wasEnabled = isEnabled
        removeAllViews()
        applyAttributes(a)
        setEnabled(wasEnabled)
        a.recycle()
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setSubtitle(subTitle: String?) {
        subTitleView.also {
            it.text = subTitle
            it.visibility =
                if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Expects no children, because it adds the title, subtitle, switcher and spinner each time.
     * Colors missing from the style fall back to 0, which is a fully transparent color.
     */
    private fun applyAttributes(a: TypedArray) {
        val colorStates = ColorStates.states

        titleColor = a.getColor(
            StyleAttributes.GarroVoSwitch_cellSwitchTitleColor, 0
        )
        subTitleColor = a.getColor(
            StyleAttributes.GarroVoSwitch_cellSwitchSubTitleColor, 0
        )
        disabledTextColor = a.getColor(
            StyleAttributes.GarroVoSwitch_cellSwitchDisabledTextColor, 0
        )

        val titleStyle = a.getResourceId(StyleAttributes.GarroVoSwitch_cellSwitchTitleStyle, 0)
        titleView.setStyle(titleStyle)
        // The three colors pair in order with the entries of ColorStates.states, and only the
        // middle entry uses disabledTextColor.
        titleView.setTextColor(
            ColorStateList(
                colorStates, intArrayOf(titleColor, disabledTextColor, titleColor)
            )
        )

        // Title and subtitle form a packed vertical chain between the parent's top and bottom,
        // centered by the 0.5 bias that is read from the head. Width 0 lets the title fill the
        // space up to iconMargin before the switcher.
        val titleLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToTop = subTitleView.id
            endToStart = switcher.id
            rightMargin = iconMargin

            verticalBias = 0.5f
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
        addView(titleView, titleLayoutParams)

        val subTitleStyle =
            a.getResourceId(StyleAttributes.GarroVoSwitch_cellSwitchSubTitleStyle, 0)
        subTitleView.setStyle(subTitleStyle)
        subTitleView.setTextColor(
            ColorStateList(
                colorStates, intArrayOf(subTitleColor, disabledTextColor, subTitleColor)
            )
        )

        // Ending at the title's end keeps the subtitle clear of the switcher as well.
        val subTitleLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToBottom = titleView.id
            endToEnd = titleView.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(subTitleView, subTitleLayoutParams)

        switcher.also {
            // The listener is assigned rather than added, so repeated passes from setStyle replace
            // it instead of stacking callbacks.
            it.onCheckedChangeListener = { isChecked ->
                onCheckedChange?.invoke(isChecked)
            }
        }
        // With top and bottom both constrained, a bias of 0.0 holds the switcher at the top when
        // the text makes the cell taller than the switch.
        addView(
            switcher,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    endToEnd = LayoutParams.PARENT_ID

                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID

                    verticalBias = 0.0f
                }
        )

        val spinnerStyle =
            a.getResourceId(StyleAttributes.GarroVoSwitch_cellSwitchSpinnerStyle, -1)
        spinner.setStyle(spinnerStyle)
        // Constrained start and end to the switcher with a 0.5 horizontal bias, the spinner is
        // centered on the switch's column and shares its top alignment.
        addView(
            spinner,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    startToStart = switcher.id
                    endToEnd = switcher.id

                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID

                    verticalBias = 0.0f
                    horizontalBias = 0.5f
                }
        )

        // Loading defaults to false and enabled to true when the style omits them. The title and
        // subtitle then come from the style, so a style without text clears it.
        setLoading(
            a.getBoolean(StyleAttributes.GarroVoSwitch_isCellSwitchLoading, false)
        )
        setEnabled(
            a.getBoolean(StyleAttributes.GarroVoSwitch_isCellSwitchEnabled, true)
        )
        setTitle(
            a.getString(StyleAttributes.GarroVoSwitch_cellSwitchTitle)
        )
        setSubtitle(
            a.getString(StyleAttributes.GarroVoSwitch_cellSwitchSubtitle)
        )

        // In the layout editor, placeholder texts replace the attribute texts so the preview shows
        // both lines.
        if (isInEditMode) {
            setTitle("Title")
            setSubtitle("Subtitle")
        }
    }
}
