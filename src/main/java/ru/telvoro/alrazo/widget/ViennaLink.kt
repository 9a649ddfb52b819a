/*
 * Turns chosen substrings of its text into tappable links that report the tapped substring to a
 * single listener. Link strings and colors come from ViennaLink style attributes at construction,
 * or later through setStyle. Spans are built in applyLinks when the view attaches or setLinkText
 * is called, and they are removed on detach together with the movement method.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.res.getTextArrayOrThrow
import androidx.core.text.getSpans
import app.animation8.ColorStates
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.link.ViennaLink instead")
class ViennaLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaLinkAccentMedium
) : ViennaTextView(context, attrs, defStyleAttr) {

    internal lateinit var linkTexts: Array<CharSequence>

    internal var linkClickListener: ((String) -> Unit)? = null

    init {
        isClickable = true

        val ta = context.obtainStyledAttributes(attrs, StyleAttributes.ViennaLink, defStyleAttr, defStyleRes)

        val linkText = ta.getString(StyleAttributes.ViennaLink_linkText)
        // A single linkText attribute wins over the linkTexts array; if neither is set, the array
        // lookup throws and the list becomes empty, so no spans are added.
        linkTexts = if (linkText != null) {
            arrayOf(linkText)
        } else  {
            try {
                ta.getTextArrayOrThrow(StyleAttributes.ViennaLink_linkTexts)
            } catch (e: Throwable) {
                arrayOf()
            }
        }

        readStyleAttributes(ta)
        ta.recycle()
    }

    private fun applyLinks() {
        val spannableString = SpannableString(this.text)
        linkTexts.forEachIndexed { i, linkText ->
            val linkRegex = Regex(linkText.toString(), RegexOption.LITERAL)
            linkRegex.find(text ?: "")
                ?.also { result ->
                    val linkStart = result.range.first
                    // Regex ranges are inclusive but span ends are exclusive: for text "Read
                    // terms" and link "terms" the range is 5..9 and the span covers 5 until 10.
                    val linkEnd = result.range.last + 1
                    spannableString.setSpan(
                        LinkSpan(i), linkStart, linkEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
        }
        highlightColor = Color.TRANSPARENT // Trick to hide highlighting background of clickable span

        text = spannableString
    }

    private fun readStyleAttributes(ta: TypedArray) {
        val textAppearance = ta.getResourceId(StyleAttributes.ViennaLink_linkTextStyle, -1)
        setTextAppearance(textAppearance)

        val textColor = ta.getColor(StyleAttributes.ViennaLink_linkTextColor, 0)
        setTextColor(textColor)

        super.setStyle(ta.getResourceId(StyleAttributes.ViennaLink_linkTextStyle, -1))

        val linkColor = ta.getColor(StyleAttributes.ViennaLink_linkColor, 0)
        val pressedLinkColor = ta.getColor(StyleAttributes.ViennaLink_linkPressedLinkColor, 0)

        // This is read after setTextColor, so the middle entry is the linkTextColor value. The
        // three colors pair with ColorStates.states by position, and the pressed color falls back
        // to the link color when its attribute is 0 or missing.
        val enableColor = currentTextColor
        setLinkTextColor(
            ColorStateList(
                ColorStates.states,
                intArrayOf(
                    linkColor,
                    enableColor,
                    if (pressedLinkColor != 0) pressedLinkColor
                    else linkColor
                )
            )
        )
    }

    override fun onAttachedToWindow() {
        movementMethod = LinkMovementMethod.getInstance()

        applyLinks()

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        movementMethod = null
        (text as? Spannable)?.getSpans<ClickableSpan>(0, text?.length ?: 0)?.forEach { span ->
            (text as Spannable).removeSpan(span)
        }
        super.onDetachedFromWindow()
    }

    fun setLinkText(vararg linkText: String) {
        @Suppress("UNCHECKED_CAST")
        linkTexts = linkText as Array<CharSequence>
        applyLinks()
    }

    fun setOnLinkClickListener(onLinkClickListener: (linkText: String) -> Unit) {
        this.linkClickListener = onLinkClickListener
    }

    override fun setStyle(@StyleRes styleResId: Int) {
        // The highlight color and enabled flag are saved before restyling and put back afterwards,
        // so the transparent highlight from applyLinks and the current enabled state survive a
        // style change.
        val highlighting = highlightColor
        super.setStyle(styleResId)
        val isEnabled = isEnabled
        val ta = context.obtainStyledAttributes(styleResId, StyleAttributes.ViennaLink)
        readStyleAttributes(ta)
        ta.recycle()
        setEnabled(isEnabled)
        highlightColor = highlighting
    }

    private inner class LinkSpan(
        private val index: Int,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Cancels pending input callbacks on the view, such as a queued click, so tapping a
            // link does not also run the view's own click handling.
            widget.cancelPendingInputEvents()
            linkClickListener?.invoke(linkTexts[index].toString())
        }
    }
}
