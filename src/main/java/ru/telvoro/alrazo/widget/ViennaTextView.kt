package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import app.animation8.AscentDescentSpan
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import app.resources8.ViennaStyles

/**
 * Maps [android.widget.TextView] with necessary extensions that public API lacks.
 * Supports usage of all additional attributes:
 *  - baseline to top
 *  - baseline to bottom
 *  - letter spacing
 */
@Deprecated(
    message = "Use compose implementation ViennaText instead"
)
/**
 * Applies baselineToTop/baselineToBottom through an AscentDescentSpan wrapped around all text, and
 * strips that span again in getText.
 */
open class ViennaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaTextViewB1_regular
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Space between baseline and top of view.
     */
    var baselineToTop = 0

    /**
     * Space between baseline and bottom of view.
     */
    var baselineToBottom = 0

    /**
     * Default color if style attribute for it doesn't exist.
     */
    private val defaultTextColor: Int

    init {
        // A one-element array, so index 0 below is textColor.
        val frameworkAttrs = intArrayOf(android.R.attr.textColor)

        defaultTextColor = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)

        // Font padding would add to the spacing set by the baseline span.
        includeFontPadding = false

        // framework attributes
        // retrieve attributes
        var a = context.obtainStyledAttributes(attrs, frameworkAttrs, defStyleAttr, defStyleRes)

        // apply attributes
        this.setTextColor(
            try {
                // getColorOrThrow throws when textColor is undefined, and defaultTextColor is used
                // instead.
                a.getColorOrThrow(0)
            } catch (e: IllegalArgumentException) {
                null
            }
                ?: defaultTextColor
        )

        // recycle attributes
        a.recycle()

        // styled attributes
        if (attrs != null) {
            // retrieve attributes
            a = context.obtainStyledAttributes(attrs, StyleAttributes.ViennaTextView,0,0)

            // apply attributes
            applyAttributes(a)

            // recycle array
            a.recycle()
        } else {
            // With no XML attributes the default style is never applied by the framework, so it is
            // set here as a text appearance.
            setTextAppearance(defStyleRes)
            // retrieve attributes
            a = context.obtainStyledAttributes(defStyleRes, StyleAttributes.ViennaTextView)

            // apply attributes
            applyAttributes(a)

            // recycle array
            a.recycle()
        }
    }

    /**
     * Sets the text to be displayed with a span applying baseline to top and baseline to bottom sizes.
     *
     * @param text The text to display
     */
    private fun setTextWithLineHeight(text: CharSequence?) {

        // line height span is applied to the whole text
        val spannableString = SpannableString(text ?: "")
        // The span covers the whole text. For null the text is empty and the span is 0..0.
        // INCLUSIVE_INCLUSIVE extends it over text inserted at either edge.
        spannableString.setSpan(
            AscentDescentSpan(this@ViennaTextView.baselineToTop,  this@ViennaTextView.baselineToBottom),
            0,
            text?.length ?: 0,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Calls super directly; calling the overridden setText would recurse back here.
        super.setText(spannableString, BufferType.NORMAL)
    }

    /**
     * Apply ViennaTextView style attributes.
     *
     * @param a TypedArray
     */
    private fun applyAttributes(a: TypedArray) {
        baselineToTop = a.getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToTop, 0)

        baselineToBottom = a.getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToBottom, 0)

        // Re-wraps the current text with the new values. getText strips the old span first, so
        // spans do not stack.
        setTextWithLineHeight(text)

        letterSpacing = a.getFloat(StyleAttributes.ViennaTextView_letterSpacing, 0f)
    }

    /**
     * Return the text that TextView is displaying, without the line height spans.
     *
     * @return The text that TextView is displaying.
     *
     * @see .setText
     */
    override fun getText(): CharSequence? {
        // Text set through setText always carries an AscentDescentSpan, which is removed here
        // before returning.
        val text = super.getText()

        return when {
            text is Spannable -> {

                text.getSpans(0, text.length, AscentDescentSpan::class.java).forEach {
                    text.removeSpan(it)
                }
                text
            }

            // A Spanned that is not Spannable cannot drop spans, so a copy is returned instead.
            text is Spanned -> {
                val newText = SpannableString(text)

                newText.getSpans(0, newText.length, AscentDescentSpan::class.java).forEach {
                    newText.removeSpan(it)
                }
                newText
            }

            else -> text
        }
    }

    /**
     * Rewritten method to prevent changing of LineHeight.
     */
    override fun setLineHeight(lineHeight: Int) = Unit

    /**
     * Change current style.
     * This is used to override styles at runtime.
     *
     * @param style The style.
     */
    open fun setStyle(@StyleRes style: Int) {
        // retrieve attributes
        val a = context.obtainStyledAttributes(style, StyleAttributes.ViennaTextView)

        // Applied before applyAttributes so the letter spacing and baselines read from the style
        // are set last.
        setTextAppearance(style)

        // apply attributes
        applyAttributes(a)

        // recycle array
        a.recycle()
    }

    /**
     * Sets the text to be displayed and applies required baseline to top and baseline to bottom
     * spans just before that.
     *
     * @param text The text to display
     * @param type ignored, the text is always set as NORMAL
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // The TextView constructor can call this before the baselines are read; they are 0 then,
        // and applyAttributes later re-applies the text.
        setTextWithLineHeight(text)
    }

}
