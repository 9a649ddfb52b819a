/*
 * A clickable text span with two behaviours, chosen by which constructor is used: a link that
 * reports its text to a ViennaLink listener, or an action span that runs a DispatchingLambda and
 * is drawn in a fixed underlined color. The constructor sets kind, and both onClick and
 * updateDrawState branch on it, so target must have the type that kind expects.
 */
package app.animation.values

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import loandetails.ui.DispatchingLambda
import ru.telvoro.alrazo.widget.ViennaLink

class LinkSpan : ClickableSpan {
    // 0: link inside a ViennaLink, 1: colored underlined action span
    private val kind: Int
    private val target: Any?
    private val index: Int

    constructor(target: ViennaLink?, index: Int) {
        this.kind = 0
        this.target = target
        this.index = index
    }

    constructor(target: DispatchingLambda?, color: Int) {
        this.kind = 1
        this.target = target
        this.index = color
    }

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val vl = target as ViennaLink
                val listener = vl.linkClickListener
                if (listener != null) {
                    val texts = vl.linkTexts
                    // An index out of range, for example 3 when there are two link texts, sends an
                    // empty string to the listener instead of throwing.
                    val tag = if (index in texts.indices) texts[index] else ""
                    listener.invoke(tag.toString())
                }
            }
            else -> {
                (target as DispatchingLambda).invoke()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                // Link spans take the paint's own linkColor and drop the underline.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
            else -> {
                ds.color = index
                ds.isUnderlineText = true
            }
        }
    }
}
