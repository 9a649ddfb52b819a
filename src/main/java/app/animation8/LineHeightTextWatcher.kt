/*
 * After every edit, drops any AscentDescentSpan and sets one fresh span over the whole text, so
 * spans never pile up. The inclusive end keeps text typed at the end covered.
 */
package app.animation8

import android.text.Editable
import android.text.Spanned

class LineHeightTextWatcher(private val ascent: Int, private val descent: Int) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        editable?.getSpans(0, editable.length, AscentDescentSpan::class.java)?.forEach {
            editable.removeSpan(it)
        }

        editable?.setSpan(
            AscentDescentSpan(ascent, descent),
            0,
            editable.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
}
