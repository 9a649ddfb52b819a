/*
 * Builds a rounded card that shows a tip message with an optional button below it, both stacked
 * vertically in a LinearLayout. On construction, styled attributes are read and handed to
 * applyAttributes, which sets the background, the text style and color, both texts and the
 * button's look. Later, setStyle applies a different style resource the same way but keeps the
 * texts already shown. The tipsText and tipsButtonText setters write straight into the child
 * views. Button clicks are forwarded to a lambda given through setOnButtonClickListener.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles
import app.squircle.BorderRadius
import app.squircle.ButtonSize

@Suppress("MemberVisibilityCanBePrivate")
@Deprecated(
    message = "Use compose implementation ru.telvoro.alrazo.compose.widget.tip.ViennaTips instead",
)
class ViennaTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaTipsNeutral,
) : ViennaCardView(context, attrs, defStyleAttr) {

    companion object {

        const val ZERO = 0

    }

    private val tipsContainer: LinearLayout = LinearLayout(context)

    private val tipsTextView: ViennaTextView = ViennaTextView(context)

    private val tipsButton: TorleVia = TorleVia(context)

    /**
     * Declared before the init block, so the value is already resolved when init applies it to all
     * four sides of the card.
     */
    private val contentPadding = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)

    var tipsText: String? = null
        set(value) {
            field = value
            tipsTextView.text = value
        }

    var tipsButtonText: String? = null
        set(value) {
            field = value
            tipsButton.setTitle(value)
            // The button is hidden for null, empty or whitespace-only text, so a style that
            // defines no tipsButtonText shows only the message.
            tipsButton.isVisible = !value.isNullOrBlank()
        }

    init {
        tipsContainer.orientation = LinearLayout.VERTICAL

        setBorderRadii(BorderRadius.XL)

        setPadding(contentPadding)

        // Values resolve from the XML attributes first, then from defStyleAttr, then from
        // defStyleRes, which defaults to the neutral tips style; the array is recycled as soon as
        // it has been read.
        val attributes = context.obtainStyledAttributes(attrs, StyleAttributes.ViennaTips, defStyleAttr,
            defStyleRes)
        applyAttributes(attributes)
        attributes.recycle()

        addView(tipsContainer)

        // Button padding and a zero minimum height are set after applyAttributes has run, and
        // setStyle sets the same values again after restyling.
        with(tipsButton) {
            setPadding(
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4),
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2),
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4),
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2),
            )
            minimumHeight = ZERO
        }

        tipsContainer.addView(tipsTextView)
        tipsContainer.addView(tipsButton, LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            topMargin = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
        })

        // Sample content for the layout editor preview
        if (isInEditMode) {
            // The preview check reads the view's text, so a tipsText that came from attributes is
            // kept rather than replaced.
            if (tipsTextView.text.isNullOrEmpty()) tipsTextView.text =
                "Не удалось заплатить 199 ₽.\nЭтой суммы сейчас нет на карте"

            if (tipsButtonText.isNullOrEmpty()) {
                tipsButton.isVisible = true
                tipsButton.setTitle("Пополнить карту")
            }
        }
    }

    fun applyAttributes(array: TypedArray) {
        setCardBackgroundColor(array.getResourceId(StyleAttributes.ViennaTips_tipsBackgroundColor, 0))

        // When the style defines no text appearance, -1 is what gets passed to setStyle.
        val appearance = array.getResourceId(StyleAttributes.ViennaTips_tipsTextStyle, -1)
        tipsTextView.setStyle(appearance)
        // Both texts go through their setters, so an attribute that is left unset becomes null,
        // and for the button text that hides the button.
        tipsText = array.getString(StyleAttributes.ViennaTips_tipsText)
        tipsTextView.setTextColor(array.getColor(StyleAttributes.ViennaTips_tipsTextColor, 0))

        tipsButtonText = array.getString(StyleAttributes.ViennaTips_tipsButtonText)
        tipsButton.setTextStyle(ViennaStyles.ViennaTextViewB2_medium)
        tipsButton.setTitleTextColor(array.getColor(StyleAttributes.ViennaTips_tipsTextColor, 0))
        tipsButton.setButtonColorsAndSize(
            buttonBorderColor = array.getColor(StyleAttributes.ViennaTips_tipsButtonStrokeColor, 0),
            buttonBackgroundColor = array.getColor(StyleAttributes.ViennaTips_tipsButtonBackgroundColor, 0),
            newButtonSize = ButtonSize.values()[array.getInt(StyleAttributes.ViennaTips_tipsButtonSize, 0)])
    }

    fun setOnButtonClickListener(callback: () -> Unit) {
        tipsButton.setOnClickListener { callback() }
    }

    fun setStyle(@StyleRes styleRes: Int) {
        // Both texts are captured before applyAttributes, which overwrites them with the new
        // style's values, often null. They are restored right after.
        val tipsButtonText = tipsButtonText
        val tipsText = tipsText
        val attributes = context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaTips)
        applyAttributes(attributes)
        attributes.recycle()
        this.tipsButtonText = tipsButtonText
        this.tipsText = tipsText
        tipsButton.setPadding(
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4),
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2),
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4),
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2),
        )
        tipsButton.minimumHeight = ZERO
    }
}
